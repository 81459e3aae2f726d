// Stand-in for Vungle SDK: class download.DownloadCallback, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package download;

public interface DownloadCallback {
}
