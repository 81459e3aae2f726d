// Stands in for the Unity SCAR adapter's ad metadata (placement id and query info), which
// scar/core's loader and errors take; not served. Called members only.
package query;

public class AdRequestInfo {
    public final String placementId;
    public final String queryInfoMetadata;

    public AdRequestInfo(String placementId, String queryInfoMetadata) {
        this.placementId = placementId;
        this.queryInfoMetadata = queryInfoMetadata;
    }
}
