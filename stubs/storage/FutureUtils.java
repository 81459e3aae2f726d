// Stand-in for an SDK-internal future helper: class storage.FutureUtils, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package storage;

public class FutureUtils {
    public interface Mapper {
        Object apply(Object item);
    }
}
