// Stand-in for Firebase components: class app.inject.PendingValue, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.inject;

public class PendingValue {
    public interface Listener {
        void onAvailable(app.inject.ValueSource value);
    }
}
