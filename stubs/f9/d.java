// Stand-in for Google datatransport runtime: class f9.d, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package f9;

public interface d {
    int cleanUp();
    Iterable<y8.s> D();
}
