/*
 * Static wrappers that create or configure platform builders for application media capabilities,
 * playback metrics, content info and track-change events. Each one forwards to a single builder
 * call.
 */
package platformapi;

import android.content.ClipData;
import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class MediaCapabilityBuilders {
    public static ApplicationMediaCapabilities.Builder addDolbyVisionHdrType(ApplicationMediaCapabilities.Builder builder) {
        // Adds the Dolby Vision feature string to the supported HDR types and returns the builder.
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        // source is one of ContentInfo's source constants describing where the content came from.
        return new ContentInfo.Builder(clip, source);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int v) {
        builder.setDrmType(v);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long duration) {
        // Duration is in milliseconds, as the platform setter expects.
        builder.setNetworkTransferDurationMillis(duration);
    }

    public static void enableTrackState(TrackChangeEvent.Builder builder) {
        // Marks the track as on; no parameter allows setting any other state.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float rate) {
        builder.setVideoFrameRate(rate);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bits) {
        // Bitrate is given in bits per second.
        builder.setBitrate(bits);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        // Flags are a bitmask of ContentInfo's flag constants.
        builder.setFlags(flags);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int type) {
        builder.setPlaybackType(type);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
