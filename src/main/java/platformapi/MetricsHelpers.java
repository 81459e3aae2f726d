/*
 * Static wrappers for HDR capability, network event, playback metric, track-change, content-info
 * and notification action builders, plus an empty method. Each wrapper forwards to one platform
 * builder call, and the setters with fixed values supply a constant string.
 */
package platformapi;

import android.app.Notification;
import android.media.ApplicationMediaCapabilities;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;

public final class MetricsHelpers {
    public static ApplicationMediaCapabilities.Builder addHdr10PlusType(ApplicationMediaCapabilities.Builder builder) {
        // Adds the HDR10+ feature string to the supported HDR types and returns the builder.
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // Reports a fixed version string instead of a caller-supplied one.
        return builder.setPlayerVersion("1.2.0-beta01");
    }

    public static void noOp() {}

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        // When required is true, the action asks for the device to be unlocked before it runs.
        builder.setAuthenticationRequired(required);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int type) {
        builder.setStreamType(type);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mime) {
        // The MIME type of the samples, as opposed to the container.
        builder.setSampleMimeType(mime);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri link) {
        // Attaches a link URI to the content being built.
        builder.setLinkUri(link);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
        // Counts video frames that were dropped during playback.
        builder.setVideoFramesDropped(count);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String lang) {
        builder.setLanguage(lang);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int source) {
        builder.setStreamSource(source);
    }
}
