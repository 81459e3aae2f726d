// Stand-in for Firebase components: class app.inject.ValueSource, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.inject;

public interface ValueSource {
}
