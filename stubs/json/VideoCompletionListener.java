// Stand-in for an SDK-internal char source: class json.VideoCompletionListener, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package json;

public interface VideoCompletionListener {
    char charAt(int index);
}
