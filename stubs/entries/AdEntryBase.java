// Stand-in for an SDK-internal interface: class entries.AdEntryBase, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package entries;

public interface AdEntryBase {
}
