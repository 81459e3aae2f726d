/*
 * Draws a row of six color swatches and lets a tap pick one, reporting the chosen hex string to a
 * listener. The width is split into six equal slots; from left to right, yellow, red, green, blue,
 * white and gray sit at their centers. onDraw paints each swatch and gives the one matching
 * selectedColor a larger white ring inside a blue halo. It also records each swatch's hit
 * rectangle and a shared vertical band. onTouchEvent reads those to map a touch to a color,
 * updates selectedColor and calls invalidate so the next onDraw moves the highlight.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import pdfreader.pdfeditor.pdf.viewer.R;

import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.InputSignatureColorListener;

import app.helpers.DisplayUtils;

public class CircleView extends View {
    /**
     * Hit rectangles for the swatches, rewritten on every onDraw and all zero until the first
     * draw; onTouchEvent reads only their left and right edges and leaves the vertical test to the
     * band in top and bottom.
     */
    public final RectF greenBounds = new RectF();
    public final RectF redBounds = new RectF();
    public final RectF yellowBounds = new RectF();
    public final RectF blueBounds = new RectF();
    public final RectF grayBounds = new RectF();
    public final RectF whiteBounds = new RectF();
    /**
     * Outer radius of the blue halo behind the selected swatch: its enlarged ring radius plus 2dp,
     * recomputed whenever a selected swatch is drawn.
     */
    public float highlightRadius = 0;
    /**
     * Vertical touch band, set at the start of each onDraw from the view's center and the ring
     * radius at that moment; both stay 0 before the first draw, so no touch can match until then.
     */
    public float top;
    public float bottom;
    /**
     * Ring and disc radii are overwritten during onDraw: a selected swatch adds 1dp to each, and
     * every unselected swatch resets them to 11dp and 9dp, so the values left afterwards depend on
     * the swatch drawn last.
     */
    public float radius = DisplayUtils.dpToPxFloat(11);
    public float innerRadius = DisplayUtils.dpToPxFloat(9);
    /**
     * Besides ColorChangeListener, this object must implement InputSignatureColorListener, because
     * the touch handler casts it to that type before calling onColorSelected.
     */
    public ColorChangeListener listener;
    /**
     * Hex string of the highlighted swatch, compared with equals against the exact literals used
     * below, so case matters (white is lowercase #ffffff) and any other value leaves all six
     * swatches unhighlighted; starts on red.
     */
    public String selectedColor = "#FF7566";

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new RectF();
        getContext().obtainStyledAttributes(attrs, R.styleable.circleView).recycle();
    }

    /**
     * True only strictly inside the band from the last onDraw; a y exactly on top or bottom does
     * not count.
     */
    public final boolean isWithinBand(float y) {
        return y > top && y < bottom;
    }


    /**
     * Each swatch is drawn in up to three concentric layers (an optional halo, a ring that is
     * white when selected and light gray otherwise, then the colored disc), and its bounds are
     * stored afterwards. Swatches are handled one after another and share the radius fields, so
     * each branch must set the radii before its ring is drawn.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        top = centerY - radius;
        bottom = centerY + radius;
        // getWidth() / 6 is integer division before widening to float; for a 600px view the slot
        // is 100, centerX is 300, and the six centers fall at 50, 150, 250, 350, 450 and 550.
        float segmentWidth = getWidth() / 6;
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // Selected case: enlarge ring and disc by 1dp, paint the blue halo 2dp beyond the ring,
        // then switch to white so the ring drawn next forms a white border between halo and disc.
        if (selectedColor.equals("#66F263")) {
            radius = radius + DisplayUtils.dpToPxFloat(1);
            innerRadius = innerRadius + DisplayUtils.dpToPxFloat(1);
            highlightRadius = radius + DisplayUtils.dpToPx(2);

            // Highlight circle for green
            paint.setColor(Color.parseColor("#6DA9DD"));
            canvas.drawCircle(centerX - (segmentWidth / 2), centerY, highlightRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
        } else {
            // Unselected case restores the default radii, which also undoes growth left by a
            // swatch selected earlier in this draw, and uses a light gray ring.
            radius = DisplayUtils.dpToPxFloat(11);
            innerRadius = DisplayUtils.dpToPxFloat(9);
            paint.setColor(Color.parseColor("#E1E6E8"));
        }
        canvas.drawCircle(centerX - (segmentWidth / 2), centerY, radius, paint);
        paint.setColor(Color.parseColor("#66F263"));
        canvas.drawCircle(centerX - (segmentWidth / 2), centerY, innerRadius, paint);
        // Bounds span the ring, not the halo, so the selected swatch's hit area is 1dp wider on
        // each side than an unselected one's.
        greenBounds.left = (centerX - (segmentWidth / 2)) - radius;
        greenBounds.top = centerY - radius;
        greenBounds.right = (centerX - (segmentWidth / 2)) + radius;
        greenBounds.bottom = centerY + radius;


        // Red sits one slot left of green, at centerX minus 1.5 slots.
        if (selectedColor.equals("#FF7566")) {
            radius = radius + DisplayUtils.dpToPxFloat(1);
            innerRadius = innerRadius + DisplayUtils.dpToPxFloat(1);
            highlightRadius = radius + DisplayUtils.dpToPx(2);
            // Red highlight circle
            paint.setColor(Color.parseColor("#6DA9DD"));
            canvas.drawCircle(centerX - (segmentWidth * 1.5f), centerY, highlightRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
        } else {
            radius = DisplayUtils.dpToPxFloat(11);
            innerRadius = DisplayUtils.dpToPxFloat(9);
            paint.setColor(Color.parseColor("#E1E6E8"));
        }
        canvas.drawCircle(centerX - (segmentWidth * 1.5f), centerY, radius, paint);
        paint.setColor(Color.parseColor("#FF7566"));
        canvas.drawCircle(centerX - (segmentWidth * 1.5f), centerY, innerRadius, paint);
        redBounds.left = (centerX - (segmentWidth * 1.5f)) - radius;
        redBounds.top = centerY - radius;
        redBounds.right = (centerX - (segmentWidth * 1.5f)) + radius;
        redBounds.bottom = centerY + radius;


        // Yellow takes the leftmost slot, 2.5 slots left of center.
        if (selectedColor.equals("#FFEB66")) {
            radius = radius + DisplayUtils.dpToPxFloat(1);
            innerRadius = innerRadius + DisplayUtils.dpToPxFloat(1);
            highlightRadius = radius + DisplayUtils.dpToPx(2);

            // Yellow highlight circle
            paint.setColor(Color.parseColor("#6DA9DD"));
            canvas.drawCircle(centerX - (segmentWidth * 2.5f), centerY, highlightRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
        } else {
            radius = DisplayUtils.dpToPxFloat(11);
            innerRadius = DisplayUtils.dpToPxFloat(9);
            paint.setColor(Color.parseColor("#E1E6E8"));
        }
        canvas.drawCircle(centerX - (segmentWidth * 2.5f), centerY, radius, paint);
        paint.setColor(Color.parseColor("#FFEB66"));
        canvas.drawCircle(centerX - (segmentWidth * 2.5f), centerY, innerRadius, paint);
        yellowBounds.left = (centerX - (segmentWidth * 2.5f)) - radius;
        yellowBounds.top = centerY - radius;
        yellowBounds.right = (centerX - (segmentWidth * 2.5f)) + radius;
        yellowBounds.bottom = centerY + radius;


        // Blue, white and gray mirror the left half, at 0.5, 1.5 and 2.5 slots right of center.
        if (selectedColor.equals("#699DFF")) {
            radius = radius + DisplayUtils.dpToPxFloat(1);
            innerRadius = innerRadius + DisplayUtils.dpToPxFloat(1);
            highlightRadius = radius + DisplayUtils.dpToPx(2);
            // Blue highlight circle
            paint.setColor(Color.parseColor("#6DA9DD"));
            canvas.drawCircle(centerX + (segmentWidth / 2), centerY, highlightRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
        } else {
            radius = DisplayUtils.dpToPxFloat(11);
            innerRadius = DisplayUtils.dpToPxFloat(9);
            paint.setColor(Color.parseColor("#E1E6E8"));
        }
        canvas.drawCircle(centerX + (segmentWidth / 2), centerY, radius, paint);
        paint.setColor(Color.parseColor("#699DFF"));
        canvas.drawCircle(centerX + (segmentWidth / 2), centerY, innerRadius, paint);
        blueBounds.left = (centerX + (segmentWidth / 2)) - radius;
        blueBounds.top = centerY - radius;
        blueBounds.right = (centerX + (segmentWidth / 2)) + radius;
        blueBounds.bottom = centerY + radius;


        // When white is selected, its ring and disc are both white, so the halo alone marks it as
        // selected.
        if (selectedColor.equals("#ffffff")) {
            radius = radius + DisplayUtils.dpToPxFloat(1);
            innerRadius = innerRadius + DisplayUtils.dpToPxFloat(1);
            highlightRadius = radius + DisplayUtils.dpToPx(2);
            // White highlight circle
            paint.setColor(Color.parseColor("#6DA9DD"));
            canvas.drawCircle(centerX + (segmentWidth * 1.5f), centerY, highlightRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
        } else {
            radius = DisplayUtils.dpToPxFloat(11);
            innerRadius = DisplayUtils.dpToPxFloat(9);
            paint.setColor(Color.parseColor("#E1E6E8"));
        }
        canvas.drawCircle(centerX + (segmentWidth * 1.5f), centerY, radius, paint);
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawCircle(centerX + (segmentWidth * 1.5f), centerY, innerRadius, paint);
        whiteBounds.left = (centerX + (segmentWidth * 1.5f)) - radius;
        whiteBounds.top = centerY - radius;
        whiteBounds.right = (centerX + (segmentWidth * 1.5f)) + radius;
        whiteBounds.bottom = centerY + radius;


        // Gray is drawn last, so its branch decides the radius left in the field, which sets the
        // band height at the start of the next onDraw.
        if (selectedColor.equals("#696B6E")) {
            radius = radius + DisplayUtils.dpToPxFloat(1);
            innerRadius = innerRadius + DisplayUtils.dpToPxFloat(1);
            highlightRadius = radius + DisplayUtils.dpToPx(2);
            // Gray highlight circle
            paint.setColor(Color.parseColor("#6DA9DD"));
            canvas.drawCircle(centerX + (segmentWidth * 2.5f), centerY, highlightRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
        } else {
            radius = DisplayUtils.dpToPxFloat(11);
            innerRadius = DisplayUtils.dpToPxFloat(9);
            paint.setColor(Color.parseColor("#E1E6E8"));
        }
        canvas.drawCircle(centerX + (segmentWidth * 2.5f), centerY, radius, paint);
        paint.setColor(Color.parseColor("#696B6E"));
        canvas.drawCircle(centerX + (segmentWidth * 2.5f), centerY, innerRadius, paint);
        grayBounds.left = (centerX + (segmentWidth * 2.5f)) - radius;
        grayBounds.top = centerY - radius;
        grayBounds.right = (centerX + (segmentWidth * 2.5f)) + radius;
        grayBounds.bottom = centerY + radius;


    }

    /**
     * Only ACTION_DOWN selects: x must fall strictly between a swatch's left and right edges and y
     * inside the shared band. The listener hears the new hex before selectedColor changes, and
     * invalidate schedules the redraw that moves the highlight. Every event is consumed by
     * returning true, including ones that hit no swatch.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            // Each swatch is tested in its own if; one touch can match several only if their rings
            // overlap, which requires a slot narrower than a ring's diameter.
            if (x > greenBounds.left && x < greenBounds.right) {
                if (isWithinBand(y)) {
                    if (listener != null) ((InputSignatureColorListener) listener).onColorSelected("#66F263");
                    selectedColor = "#66F263";
                    invalidate();
                }
            }
            if (x > redBounds.left && x < redBounds.right) {
                if (isWithinBand(y)) {
                    if (listener != null) ((InputSignatureColorListener) listener).onColorSelected("#FF7566");
                    selectedColor = "#FF7566";
                    invalidate();
                }
            }
            if (x > yellowBounds.left && x < yellowBounds.right) {
                if (isWithinBand(y)) {
                    if (listener != null) ((InputSignatureColorListener) listener).onColorSelected("#FFEB66");
                    selectedColor = "#FFEB66";
                    invalidate();
                }
            }
            if (x > blueBounds.left && x < blueBounds.right) {
                if (isWithinBand(y)) {
                    if (listener != null) ((InputSignatureColorListener) listener).onColorSelected("#699DFF");
                    selectedColor = "#699DFF";
                    invalidate();
                }
            }
            if (x > whiteBounds.left && x < whiteBounds.right) {
                if (isWithinBand(y)) {
                    if (listener != null) ((InputSignatureColorListener) listener).onColorSelected("#ffffff");
                    selectedColor = "#ffffff";
                    invalidate();
                }
            }
            if (x > grayBounds.left && x < grayBounds.right) {
                if (isWithinBand(y)) {
                    if (listener != null) ((InputSignatureColorListener) listener).onColorSelected("#696B6E");
                    selectedColor = "#696B6E";
                    invalidate();
                }
            }
        }
        return true;
    }

    /**
     * Replaces any earlier listener; with null, taps still change the selection but nobody is
     * notified.
     */
    public void setListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; callbacks reach the listener only through the cast in onTouchEvent.
     */
    public interface ColorChangeListener {
    }
}
