/*
 * Dims the whole view with a translucent fill, except for a horizontal rectangular window that it
 * outlines in blue. The window is centered vertically and inset by the same amount from the left
 * of the view and from the screen's shorter side.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import pdfreader.pdfeditor.pdf.viewer.R;

import app.helpers.DisplayUtils;

public class TakeRectangleView extends View {

    public int width;
    public int height;
    public final Context context;
    public final Paint fillPaint;
    public final Paint strokePaint;

    public TakeRectangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(getResources().getColor(R.color.black_262728_trans60));

        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(DisplayUtils.dpToPxFloat(4.0F));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        this.strokePaint.setColor(getResources().getColor(R.color.blue_2194FF));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.reset();
        // The left edge is a fixed inset from the view's left. The right edge is measured from the
        // screen's shorter dimension, not from the view width, so in a view narrower or wider than
        // that the window is not centered horizontally.
        float left = DisplayUtils.dpToPxFloat(58.0F);
        // The window is 104 units tall and centered on the view's vertical midpoint. height / 2 is
        // integer division, so an odd height loses half a pixel.
        float top = this.height / 2 - DisplayUtils.dpToPxFloat(52.0F);
        path.moveTo(left, top);

        int screenMin = Math.min(Resources.getSystem().getDisplayMetrics().heightPixels,
            Resources.getSystem().getDisplayMetrics().widthPixels);
        float right = screenMin - DisplayUtils.dpToPxFloat(58.0F);
        path.lineTo(right, top);

        float bottom = top + DisplayUtils.dpToPxFloat(104.0F);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.lineTo(left, top);

        // XOR of the full-view rectangle with the window rectangle removes the window from the
        // mask, so the fill covers everything except the window.
        Path maskPath = new Path();
        maskPath.addRect(0.0F, 0.0F, (float) this.width, (float) this.height, Path.Direction.CCW);
        Path holePath = new Path();
        holePath.addRect(left, top, right, bottom, Path.Direction.CW);
        maskPath.op(holePath, Path.Op.XOR);
        canvas.drawPath(maskPath, this.fillPaint);
        // The outline is drawn after the mask, so the stroke sits on top of the dimmed area around
        // the window.
        canvas.drawPath(path, this.strokePaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size stored here drives the mask size and the vertical centering in onDraw. Before
        // the first layout, both values are 0.
        this.width = this.getWidth();
        this.height = this.getHeight();
    }
}
