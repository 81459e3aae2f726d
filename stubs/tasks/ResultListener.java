// Stand-in for an SDK-internal task: class tasks.ResultListener, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package tasks;

public interface ResultListener {
    void onResult(Object value);
}
