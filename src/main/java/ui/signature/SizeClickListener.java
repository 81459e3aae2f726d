/*
 * Handles a tap on one pen-size choice in the signature settings. It calls b(false) on the
 * previously recorded size view and b(true) on this one, then records this view as current. It
 * stores this listener's index as the size level in the shared pen config and in shared
 * preferences. Any registered settings listener is told last.
 */
package ui.signature;

import android.content.Context;
import android.content.SharedPreferences;
import android.king.signature.view.CircleView;
import android.view.View;

public final class SizeClickListener implements View.OnClickListener {
    public final CircleView circleView;
    public final SignatureSettings settings;
    public final int sizeIndex;

    public SizeClickListener(SignatureSettings signatureSettings, CircleView circleView, int sizeIndex) {
        this.settings = signatureSettings;
        this.circleView = circleView;
        this.sizeIndex = sizeIndex;
    }

    @Override
    public final void onClick(View view) {
        SignatureSettings signatureSettings = this.settings;
        CircleView previousView = signatureSettings.sizeCircleView;
        if (previousView != null) {
            previousView.b(false);
        }
        CircleView selectedView = this.circleView;
        selectedView.b(true);
        signatureSettings.sizeCircleView = selectedView;
        // The index itself is the level, so a listener built with index 2 stores sizeLevel 2; the
        // value is not range-checked here.
        int sizeLevel = this.sizeIndex;
        SignatureConfig.penConfig.sizeLevel = sizeLevel;
        Context context = signatureSettings.context;
        // This is the same preferences file and mode as the color setting, so both choices are
        // kept side by side.
        SharedPreferences.Editor edit = context.getSharedPreferences("sp_sign_setting", 0).edit();
        edit.putInt("sizeLevel", sizeLevel);
        edit.apply();
        SignatureSettings.SettingsListener settingsListener = signatureSettings.listener;
        if (settingsListener != null) {
            settingsListener.onSizeLevelChanged(sizeLevel);
        }
    }
}
