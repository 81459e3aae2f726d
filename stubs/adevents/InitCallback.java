// Stand-in for Vungle SDK: class adevents.InitCallback, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package adevents;

public interface InitCallback {
}
