// Stand-in for an SDK-internal callback: class e8.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package e8;

public interface b_2 {
}
