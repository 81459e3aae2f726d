// Stand-in for an SDK-internal callback: class c6.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package c6;

public interface g_2 {
    Object i = null;
}
