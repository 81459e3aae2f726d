// Stand-in for Google datatransport runtime: class f9.c, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package f9;

public interface c {
    Object c();
}
