// Stand-in for Firebase remote config: class configstore.ParameterHandler, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package configstore;

public class ParameterHandler {
    public jc.d activeCache;
    public final java.util.Set<com.google.android.gms.common.util.BiConsumer> listeners = new java.util.HashSet<>();
    public java.util.concurrent.Executor executor;
    public jc.d defaultCache;
}
