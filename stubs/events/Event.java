// Stand-in for an SDK event bus: class events.Event, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package events;

public class Event {
}
