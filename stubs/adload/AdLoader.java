// Stand-in for an ad SDK (ad loader): class adload.AdLoader, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package adload;

public class AdLoader {
    public static class ResponseHandler {
        public static void handleResponse(adload.AdLoader p0, admodel.AdRequestInfo p1, adresponse.AdResponseBody p2) {}
        public static void handleFailure(adload.AdLoader p0, Throwable p1, admodel.AdRequestInfo p2) {}
    }
}
