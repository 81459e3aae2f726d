// Stand-in for Firebase Messaging: class intents.IntentProcessor, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package intents;

public class IntentProcessor {
    public void processIntent(android.content.Intent p0) {}
}
