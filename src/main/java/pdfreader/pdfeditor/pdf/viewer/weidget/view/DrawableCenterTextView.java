/*
 * Centers a text and up to four custom drawables (left, top, right, bottom) as one group inside
 * the view. The constructor reads each drawable along with its own width and height from the
 * DrawableTextView attributes. onDraw shifts the canvas so the whole group is centered and lets
 * TextView draw the centered text. It then places each drawable beside the text's measured edge,
 * using the compound drawable padding as the gap.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import pdfreader.pdfeditor.pdf.viewer.R;

public class DrawableCenterTextView extends AppCompatTextView {
    /**
     * Slots 0 to 3 hold the left, top, right and bottom drawables, matching where onDraw places
     * them; widths and heights use the same indices.
     */
    public final Drawable[] drawables = new Drawable[4];
    public final int[] drawableWidths = new int[4];
    public final int[] drawableHeights = new int[4];

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        // Center gravity is required: onDraw assumes the text sits at the view's center when
        // placing the drawables around it.
        setGravity(Gravity.CENTER);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawables[0] = array.getDrawable(3);
        drawables[1] = array.getDrawable(9);
        drawables[2] = array.getDrawable(6);
        drawables[3] = array.getDrawable(0);
        // Sizes default to 0, so a drawable given without a size gets empty bounds and draws
        // nothing, though the padding still shifts the layout.
        drawableWidths[0] = array.getDimensionPixelSize(5, 0);
        drawableWidths[1] = array.getDimensionPixelSize(11, 0);
        drawableWidths[2] = array.getDimensionPixelSize(8, 0);
        drawableWidths[3] = array.getDimensionPixelSize(2, 0);
        drawableHeights[0] = array.getDimensionPixelSize(4, 0);
        drawableHeights[1] = array.getDimensionPixelSize(10, 0);
        drawableHeights[2] = array.getDimensionPixelSize(7, 0);
        drawableHeights[3] = array.getDimensionPixelSize(1, 0);
        array.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int translationX = 0;
        int translationY = 0;
        int drawablePadding = getCompoundDrawablePadding();
        // With both side drawables the gaps cancel and only the width difference counts; with one,
        // the shift is half of drawable plus gap. Example: a 40px left icon and 8px padding give
        // (40 + 8) / 2 = 24, moving icon, gap and text right so they are centered together. The
        // vertical block below follows the same rule.
        if (drawables[0] != null && drawables[2] != null) {
            translationX = (drawableWidths[0] - drawableWidths[2]) / 2;
        } else if (drawables[0] != null) {
            translationX = (drawableWidths[0] + drawablePadding) / 2;
        } else if (drawables[2] != null) {
            translationX = -(drawableWidths[2] + drawablePadding) / 2;
        }

        if (drawables[1] != null && drawables[3] != null) {
            translationY = (drawableHeights[1] - drawableHeights[3]) / 2;
        } else if (drawables[1] != null) {
            translationY = (drawableHeights[1] + drawablePadding) / 2;
        } else if (drawables[3] != null) {
            translationY = -(drawableHeights[3] + drawablePadding) / 2;
        }

        // The translation is not restored, so the text drawn by super and the drawables drawn
        // below share the same shifted origin.
        canvas.translate(translationX, translationY);

        super.onDraw(canvas);

        // Center of the padded content area, the point the gravity-centered text is arranged
        // around.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;

        CharSequence text = getText();
        boolean isEmpty = text.toString().isEmpty();
        // Half the text width; with empty text the hint is measured instead, so side icons sit
        // next to the visible hint.
        float textWidth = getPaint().measureText((isEmpty && getHint() != null ? getHint() : text).toString()) / 2;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // Half the line height from ascent to descent, used to keep the top and bottom drawables
        // clear of the text.
        float textHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;

        if (drawables[0] != null) {
            int left = (int) (centerX - textWidth - drawablePadding - drawableWidths[0]);
            canvas.save();
            int top = (int) (centerY - drawableHeights[0] / 2);
            drawables[0].setBounds(left, top, left + drawableWidths[0], top + drawableHeights[0]);
            drawables[0].draw(canvas);
            canvas.restore();
        }

        if (drawables[2] != null) {
            int left = (int) (centerX + textWidth + drawablePadding);
            canvas.save();
            int top = (int) (centerY - drawableHeights[2] / 2);
            drawables[2].setBounds(left, top, left + drawableWidths[2], top + drawableHeights[2]);
            drawables[2].draw(canvas);
            canvas.restore();
        }

        // The top drawable is centered horizontally and ends one padding above the text's upper
        // edge.
        if (drawables[1] != null) {
            int left = (int) (centerX - drawableWidths[1] / 2);
            int bottom = (int) (centerY - textHeight - drawablePadding);
            int top = bottom - drawableHeights[1];
            int right = left + drawableWidths[1];
            canvas.save();
            drawables[1].setBounds(left, top, right, bottom);
            drawables[1].draw(canvas);
            canvas.restore();
        }

        // The bottom drawable mirrors the top one, starting one padding below the text's lower
        // edge.
        if (drawables[3] != null) {
            int left = (int) (centerX - drawableWidths[3] / 2);
            int top = (int) (centerY + textHeight + drawablePadding);
            int right = left + drawableWidths[3];
            int bottom = top + drawableHeights[3];
            canvas.save();
            drawables[3].setBounds(left, top, right, bottom);
            drawables[3].draw(canvas);
            canvas.restore();
        }
    }
}
