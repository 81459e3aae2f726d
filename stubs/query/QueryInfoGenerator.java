// Stands in for the Unity SCAR adapter's query-info generator, a field of
// scar/core/BaseScarAdLoader; not served. No member is called.
package query;

public class QueryInfoGenerator {
}
