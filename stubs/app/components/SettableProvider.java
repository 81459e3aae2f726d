// Stand-in for Firebase components: class app.components.SettableProvider, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.components;

public class SettableProvider {
    public Object current = UNSET;
    public static final Object UNSET = new Object();
    public app.inject.PendingValue.Listener pendingListener;
}
