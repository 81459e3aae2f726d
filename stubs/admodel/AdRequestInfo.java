// Stand-in for an ad SDK: class admodel.AdRequestInfo, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package admodel;

public class AdRequestInfo {
}
