/*
 * Handles a tap on one color choice in the signature settings. It calls b(false) on the previously
 * recorded color view and b(true) on this one, then records this view as current. It parses the
 * color at this listener's index and stores it in three places: the settings object, the shared
 * pen config and shared preferences. Any registered settings listener is told last.
 */
package ui.signature;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.king.signature.view.CircleView;
import android.view.View;

public final class ColorClickListener implements View.OnClickListener {
    public final CircleView circleView;
    public final int colorIndex;
    public final SignatureSettings settings;

    public ColorClickListener(SignatureSettings signatureSettings, CircleView circleView, int colorIndex) {
        this.settings = signatureSettings;
        this.circleView = circleView;
        this.colorIndex = colorIndex;
    }

    @Override
    public final void onClick(View view) {
        SignatureSettings signatureSettings = this.settings;
        CircleView circleView = signatureSettings.colorCircleView;
        // No earlier view may be recorded yet, and in that case there is nothing to reset.
        if (circleView != null) {
            circleView.b(false);
        }
        CircleView selectedView = this.circleView;
        selectedView.b(true);
        // colorIndex must lie within SignatureSettings.colors, and parseColor throws
        // IllegalArgumentException on a string it cannot read.
        int parseColor = Color.parseColor(SignatureSettings.colors[this.colorIndex]);
        signatureSettings.color = parseColor;
        signatureSettings.colorCircleView = selectedView;
        SignatureConfig.penConfig.color = parseColor;
        Context context = signatureSettings.context;
        // apply writes to disk in the background, so only the in-memory fields set above are sure
        // to be current right after the click.
        SharedPreferences.Editor edit = context.getSharedPreferences("sp_sign_setting", 0).edit();
        edit.putInt("color", parseColor);
        edit.apply();
        SignatureSettings.SettingsListener settingsListener = signatureSettings.listener;
        if (settingsListener != null) {
            settingsListener.onColorChanged(signatureSettings.color);
        }
    }
}
