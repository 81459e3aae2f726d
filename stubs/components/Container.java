// Stand-in for Firebase components: class components.Container, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package components;

public interface Container {
}
