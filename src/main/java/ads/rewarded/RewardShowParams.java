/*
 * Show options for a rewarded ad: an optional dialog to show while waiting, whether to wait with
 * it, and immersive mode.
 */
package ads.rewarded;

import android.app.Dialog;

import ads.AdShowContext;

public final class RewardShowParams extends AdShowContext {
    public Dialog dialog = null;
    public boolean useDialog = false;
    public boolean immersiveMode = false;
}
