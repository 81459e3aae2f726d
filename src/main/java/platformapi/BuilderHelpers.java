/*
 * Static one-line wrappers over Android platform calls for media capability, playback metric,
 * track-change and content-info builders, display rounded corners, notification builders and
 * package checksums. Each method forwards its arguments to a single platform call and returns that
 * call's result, if any.
 */
package platformapi;

import android.app.Notification;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class BuilderHelpers {
    public static ApplicationMediaCapabilities.Builder newApplicationMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static ApplicationMediaCapabilities.Builder addHdr10Type(ApplicationMediaCapabilities.Builder builder) {
        // Adds the HDR10 feature string to the supported HDR types and returns the builder for
        // chaining.
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // Sets the player name to a fixed string rather than a caller-supplied one.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static RoundedCorner getRoundedCornerAt(int position, Display display) {
        // position is one of Display's rounded-corner position constants; the platform returns
        // null when the display reports no corner there.
        return display.getRoundedCorner(position);
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    // requests the whole-file SHA-256 checksum
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList certificates, PackageManager.OnChecksumsReadyListener callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false excludes split APKs, and certificates is passed as the trusted-installer list;
        // results arrive later through the listener.
        packageManager.requestChecksums(packageName, false, 8, certificates, callback);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
        // Counts bytes read from the network during playback.
        builder.setNetworkBytesRead(bytes);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mime) {
        // The MIME type of the container format, as opposed to the sample type.
        builder.setContainerMimeType(mime);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }
}
