// Stand-in for the signature pad library's PaintView (android.king.signature.view), which is not
// served: a small drawing pad. Strokes are drawn with the current pen colour into a bitmap;
// a stroke shows as it is drawn and goes into the bitmap when the finger lifts; h_3 tells whether
// anything was drawn and c_3 is the drawn bitmap. Called members only.
package android.king.signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View {
    /** Whether anything was drawn since the last reset. */
    public boolean h_3;
    /** The bitmap the strokes are drawn into. */
    public Bitmap c_3;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX, lastY;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10f);
        paint.setColor(Color.BLACK);
    }

    /** Sets up a drawing bitmap of the given size; the path names where the library keeps its files. */
    public void a(int width, int height, String path) {
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap old = c_3;
        c_3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(c_3);
        if (old != null) {
            canvas.drawBitmap(old, 0, 0, null);
            old.recycle();
        }
        invalidate();
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    /** Clears the drawing. */
    public void d() {
        if (c_3 != null) {
            c_3.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        h_3 = false;
        invalidate();
    }

    /** Releases the drawing bitmap. */
    public void c() {
        if (c_3 != null && !c_3.isRecycled()) {
            c_3.recycle();
        }
        c_3 = null;
        canvas = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (canvas != null) {
                    canvas.drawPath(path, paint);
                    h_3 = true;
                }
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        super.onDraw(viewCanvas);
        if (c_3 != null) {
            viewCanvas.drawBitmap(c_3, 0, 0, null);
        }
        viewCanvas.drawPath(path, paint);
    }
}
