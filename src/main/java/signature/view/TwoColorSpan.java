package signature.view;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text from startColor at the top to endColor at the bottom when useGradient is
 * set, else in startColor.
 */
public final class TwoColorSpan extends CharacterStyle implements UpdateAppearance {
    public int startColor;
    public int endColor;
    public boolean useGradient;

    @Override
    public void updateDrawState(TextPaint paint) {
        if (useGradient) {
            paint.setShader(new LinearGradient(0, 0, 0, paint.getTextSize(), startColor, endColor, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(startColor);
        }
    }
}
