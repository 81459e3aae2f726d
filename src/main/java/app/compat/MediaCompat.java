/*
 * Static wrappers for audio, media session, text, notification, job, image decoder and display
 * cutout APIs, each forwarding its arguments or a fixed constant.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;

public final class MediaCompat {
    // Stream 3 is the music stream.
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        // Arguments arrive as pid, uid, package name, but the constructor takes the package name
        // first, so callers must keep this method's order.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint textPaint) {
        // The builder is returned unbuilt so callers can set more options first.
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void addNotificationPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setJobImportantWhileForeground(JobInfo.Builder builder) {
        // Always marks the job important while the app is in the foreground; there is no way to
        // clear it here.
        builder.setImportantWhileForeground(true);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        // Allocator value 3 is the hardware allocator.
        imageDecoder.setAllocator(3);
    }

    public static void setDrawableNoRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 plays the animation once with no repeats.
        animatedImageDrawable.setRepeatCount(0);
    }

    public static void getSafeBottomInset(DisplayCutout displayCutout) {
        // The bottom safe inset is read but not returned.
        displayCutout.getSafeInsetBottom();
    }
}
