/*
 * Draws a prebuilt bitmap as a translucent drawable. Alpha and color filter changes go to both the
 * bitmap paint and the overlay paint, so the two stay in step.
 */
package ui.signature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SignatureDrawable extends Drawable {
    public Bitmap bitmap;
    public Paint bitmapPaint;
    public Canvas canvas;
    public Path clipPath;
    public Paint overlayPaint;
    public Path maskPath;
    public Paint strokePaint;

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // bitmap and bitmapPaint must be set before the first draw. The bounds are ignored, so the
        // bitmap is drawn at its own size from the canvas's top-left corner.
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.bitmapPaint);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent whatever the alpha, so callers always blend it.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.bitmapPaint.setAlpha(alpha);
        this.overlayPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.bitmapPaint.setColorFilter(colorFilter);
        this.overlayPaint.setColorFilter(colorFilter);
    }
}
