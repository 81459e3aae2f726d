// Stand-in for an SDK-internal callback: class support.IntPairReceiver, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package support;

public interface IntPairReceiver {
    void accept(int first, int second);
}
