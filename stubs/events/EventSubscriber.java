// Stand-in for an SDK event bus: class events.EventSubscriber, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package events;

public interface EventSubscriber {
    void handle(events.EventMessage message);
}
