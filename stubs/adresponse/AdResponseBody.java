// Stand-in for an ad SDK: class adresponse.AdResponseBody, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package adresponse;

public class AdResponseBody {
}
