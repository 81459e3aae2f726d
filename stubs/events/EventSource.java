// Stand-in for an SDK event bus: class events.EventSource, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package events;

public class EventSource {
    public interface Listener {
        void onEvent(events.Event event);
    }
}
