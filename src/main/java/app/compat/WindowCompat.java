/*
 * Static setters for notification actions and styles, decoder memory policy and window cutout
 * mode, each passing its argument or a fixed constant through.
 */
package app.compat;

import android.app.Notification;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

public final class WindowCompat {
    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void setGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        messagingStyle.setGroupConversation(isGroupConversation);
    }

    public static void setDefaultMemorySizePolicy(ImageDecoder imageDecoder) {
        // Resets the decoder to its default memory policy rather than a reduced one.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        // Takes any mode from the caller, unlike the short-edges-only setter in ImageWindowCompat.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
