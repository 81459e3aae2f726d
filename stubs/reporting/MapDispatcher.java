// Stand-in for an SDK event reporter: class reporting.MapDispatcher, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package reporting;

public class MapDispatcher {
    public static void dispatch(reporting.MapDispatcher p0, java.util.HashMap p1) {}
}
