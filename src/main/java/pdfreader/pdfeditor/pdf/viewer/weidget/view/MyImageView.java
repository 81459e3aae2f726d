/*
 * Draws the image as usual, then a rectangular stroke in a fixed gray color just inside the edges
 * of the drawing area.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import pdfreader.pdfeditor.pdf.viewer.R;

import app.helpers.DisplayUtils;

public class MyImageView extends ImageView {

    public final int borderColor;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderColor = context.getResources().getColor(R.color.gray_DAE2E7);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The stroke is centered on the rectangle's outline, so insetting by the full stroke width
        // leaves half a stroke of gap. With clip bounds 0..100 and a width of 4, the rectangle is
        // 4..96 and the stroke covers 2..6 and 94..98.
        Rect rect = canvas.getClipBounds();
        rect.left += DisplayUtils.dpToPx(2.0F);
        rect.top += DisplayUtils.dpToPx(2.0F);
        rect.right -= DisplayUtils.dpToPx(2.0F);
        rect.bottom -= DisplayUtils.dpToPx(2.0F);

        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(2.0F));

        canvas.drawRect(rect, paint);
    }
}
