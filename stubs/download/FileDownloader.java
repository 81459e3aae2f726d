// Stand-in for Vungle SDK: class download.FileDownloader, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package download;

public class FileDownloader {
    public static void startDownload(download.FileDownloader p0, com.vungle.ads.internal.downloader.DownloadRequest p1, download.DownloadCallback p2) {}
}
