// Stand-in for InMobi SDK (Kotlin callbacks): class callbacks.TaskCallback, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package callbacks;

public interface TaskCallback {
}
