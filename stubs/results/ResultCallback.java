// Stand-in for Google Play Billing: class results.ResultCallback, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package results;

public interface ResultCallback {
    void deliver(Object result);
}
