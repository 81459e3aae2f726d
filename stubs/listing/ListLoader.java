// Stand-in for an ad SDK (list loader): class listing.ListLoader, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package listing;

public class ListLoader {
    public static void load(String p0, listing.ListLoader p1, callbacks.OnListLoaded p2) {}
}
