// Stand-in for Vungle SDK: class app.adnetwork.InitializationCallback, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.adnetwork;

public interface InitializationCallback {
}
