package app.compat;

import android.app.Notification;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

/**
 * Every call here needs API level 28 or later.
 */
public final class WindowCompat {
    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void setGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        messagingStyle.setGroupConversation(isGroupConversation);
    }

    /**
     * 0 is MEMORY_POLICY_LOW_RAM, not MEMORY_POLICY_DEFAULT (1). It may decode to a smaller pixel
     * format.
     */
    public static void setDefaultMemorySizePolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
