// Stand-in for Google datatransport runtime: class g9.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package g9;

public interface a_2 {
    public interface a_3 {
        Object execute();
    }
}
