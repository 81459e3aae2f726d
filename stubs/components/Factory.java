// Stand-in for Firebase components: class components.Factory, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package components;

public interface Factory {
    Object create(components.Container scope);
}
