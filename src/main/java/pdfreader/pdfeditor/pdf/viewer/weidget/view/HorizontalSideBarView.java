/*
 * Horizontal page scrubber: a rounded thumb slides across the view's width, showing the page as
 * rotated text above two small arrows. setPageProgress places the thumb from a page number, and
 * dragging turns the thumb's x back into a page. Both paths update thumbX and currentPage and rely
 * on onDraw, which also refreshes thumbBounds, the area that accepts touches. On release the
 * current page goes to the listener; setNightModel swaps the color set.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import pdfreader.pdfeditor.pdf.viewer.R;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ReaderOptionsListener;

import analytics.AnalyticsTracker;

import app.helpers.DisplayUtils;

public class HorizontalSideBarView extends View {
    /**
     * Finger position at ACTION_DOWN; a drag begins once x moves more than 10px away from it.
     */
    public final PointF touchPoint = new PointF();
    public final Path path = new Path();
    public final float strokeWidth;
    /**
     * Hit area of the thumb, set at the end of onDraw; it is empty until the first draw, so
     * touches are refused before then.
     */
    public final RectF thumbBounds = new RectF();
    public final Paint textPaint;
    public final Paint strokePaint;
    public final float spacing;
    public final float labelPadding;
    public final float innerPadding;
    public final float textSize;
    public final float arrowSize;
    /**
     * Set once the finger passes the drag threshold; a release without it counts as a click.
     */
    public boolean dragging = false;
    public int textColor;
    public PageChangeListener pageListener;
    public int fillColor;
    public int strokeColor;
    /**
     * These defaults only size the thumb in the constructor; real values arrive through
     * setPageProgress.
     */
    public int pageCount = 10;
    public int currentPage = 2;
    public float thumbWidth = 0;
    public float thumbX = DisplayUtils.dpToPxFloat(2);

    public HorizontalSideBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        final TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.SidebarView);

        spacing = a.getDimension(4, DisplayUtils.dpToPxFloat(3));
        fillColor = a.getColor(1, Color.parseColor("#EDF0F4"));
        strokeColor = a.getColor(2, Color.parseColor("#D6DAE1"));
        textColor = a.getColor(6, Color.parseColor("#60676F"));
        // The default text size is 10sp converted to pixels and rounded.
        textSize = a.getDimension(7,
                (int) (10.0F * PDFReaderApplication.instance.getResources().getDisplayMetrics().scaledDensity + 0.5F));
        strokeWidth = a.getDimension(3, DisplayUtils.dpToPxFloat(1));
        arrowSize = a.getDimension(8, DisplayUtils.dpToPxFloat(6));
        labelPadding = a.getDimension(9, DisplayUtils.dpToPxFloat(6));
        innerPadding = a.getDimension(5, DisplayUtils.dpToPxFloat(7));

        a.recycle();

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setDither(true);

        String text = currentPage + "/" + pageCount;
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);

        // Fixed for the view's life: the label is drawn turned across the thumb, so the sample
        // label's height plus inner padding and stroke on both sides sets the width. A 12px label,
        // 7px padding and 1px stroke give 2 + 12 + 14 = 28px.
        thumbWidth = 2 * strokeWidth + rect.height() + 2 * innerPadding;
    }

    /**
     * Places the thumb for 1-based page pageNo of count by splitting the free track (width minus
     * thumb) into count steps. For a 1000px view, a 40px thumb and 10 pages, page 3 gives 96 × 2 =
     * 192px plus 1dp. Call after layout, since getWidth() is 0 before; count must be non-zero or
     * the float division gives a non-finite position.
     */
    public final void setPageProgress(int pageNo, int count) {
        pageCount = count;
        currentPage = pageNo;
        float trackWidth = this.getWidth() - this.thumbWidth;
        thumbX = trackWidth / (count) * (pageNo - 1) + DisplayUtils.dpToPx(1);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The label sets the thumb's height: drawn turned 90°, its width runs vertically, plus
        // padding at both ends, the gap and the arrows.
        String text = currentPage + "/" + pageCount;
        float textWidth = textPaint.measureText(text);
        float height = strokeWidth + 2 * labelPadding + textWidth + spacing + arrowSize;
        float top = getHeight() - height;

        //draw thumb side bar and page number
        path.reset();
        // Outline first: the right side up to the arc's level, the top semicircle swept from 0 to
        // -180 degrees, then the left side down; it is stroked while still open, so no line runs
        // along the bottom edge.
        path.moveTo(thumbX + thumbWidth, getHeight());
        path.lineTo(thumbX + thumbWidth, top + thumbWidth / 2);
        path.addArc(new RectF(thumbX, top, thumbX + thumbWidth, top + thumbWidth), 0f, -180f);
        path.lineTo(thumbX, getHeight());

        canvas.drawPath(path, strokePaint);

        // The bottom edge is added and the path closed only for the fill, which borrows textPaint
        // in fillColor and is painted after the stroke.
        path.lineTo(thumbX + thumbWidth, getHeight());
        path.close();

        textPaint.setColor(fillColor);
        canvas.drawPath(path, textPaint);

        // Restores the text color after the fill; because onDraw sets both colors on textPaint
        // every time, setNightModel only has to change the fields.
        textPaint.setColor(textColor);
        //draw arrow
        float x = thumbX + thumbWidth / 2;
        float leftX = x + DisplayUtils.dpToPxFloat(1);
        float rightX = x - DisplayUtils.dpToPxFloat(1);
        DisplayUtils.dpToPxFloat(2);
        // Each arrow's top edge sits labelPadding plus one arrow height above the bottom.
        float bottomArrowY = getHeight() - arrowSize - labelPadding;

        // Horizontal reach of each triangle, sqrt(a² + (a/2)²); for a 6px arrowSize that is about
        // 6.7px.
        float h = (float) Math.sqrt(Math.pow(arrowSize, 2) + Math.pow(arrowSize / 2, 2));
        path.reset();
        // Two triangles on either side of the thumb's center, 2dp apart: the first points right
        // from leftX, the second points left from rightX.
        path.moveTo(leftX, bottomArrowY);
        path.lineTo(leftX, arrowSize + bottomArrowY);
        path.lineTo(leftX + h, arrowSize / 2 + bottomArrowY);
        path.close();
        canvas.drawPath(path, textPaint);

        path.reset();
        path.moveTo(rightX, bottomArrowY);
        path.lineTo(rightX, arrowSize + bottomArrowY);
        path.lineTo(rightX - h, arrowSize / 2 + bottomArrowY);
        path.close();
        canvas.drawPath(path, textPaint);

        thumbBounds.set(thumbX, top, thumbX + thumbWidth, getHeight());

        //draw page number
        canvas.rotate(90f);
        // With the 90° rotation just before, a point (u, v) lands at view position (getWidth() -
        // v, u), so the text runs down from top + labelPadding and v chooses its column inside the
        // thumb.
        canvas.translate(0, -getWidth());
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        float baseline = thumbX + thumbWidth / 2 - (textPaint.descent() + textPaint.ascent()) / 2;

        canvas.drawText(text, top + labelPadding, this.getWidth() - baseline + DisplayUtils.dpToPx(1) + fontHeight / 2, textPaint);
    }

    /**
     * Wants full screen width and 85dp height: an exact spec is used as given, an at-most spec is
     * capped at the desired size, and an unspecified one gets the desired size.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = DisplayUtils.getScreenWidth();
        int desiredHeight = DisplayUtils.dpToPx(85);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int width = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(widthSize, desiredWidth);
        } else {
            width = desiredWidth;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(heightSize, desiredHeight);
        } else {
            height = desiredHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The view claims the gesture only if the down lands on the thumb; returning false
        // otherwise means no later events of that gesture arrive. Once it is claimed, parents
        // cannot intercept until release.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (!thumbBounds.contains(event.getX(), event.getY())) return false;

                touchPoint.set(event.getX(), event.getY());
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:

                // A release without dragging counts as a click, yet the listener is called with
                // currentPage on every release; it must implement ReaderOptionsListener, since it
                // is cast to that type.
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                if (pageListener != null) ((ReaderOptionsListener) pageListener).onPageSelected(currentPage);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getAction() != MotionEvent.ACTION_MOVE) break;

                // Dragging starts only after the finger moves more than 10px horizontally from the
                // down point. From then on, the thumb follows the finger's x.
                if (Math.abs(event.getX() - touchPoint.x) > 10) {
                    dragging = true;
                    AnalyticsTracker.trackEvent("pdf_reader_click", "drag_page");
                    // Centers the thumb on the finger, then clamps it to 0 on the left and to
                    // width minus thumb minus 2dp on the right. The analytics event above fires on
                    // every move past the threshold, not once per drag.
                    thumbX = event.getX() - thumbWidth / 2;
                    if (thumbX < 0) {
                        thumbX = 0;
                        currentPage = 0;
                    }
                    if (thumbX > this.getWidth() - thumbWidth) {
                        thumbX = this.getWidth() - thumbWidth - DisplayUtils.dpToPx(2);
                        currentPage = pageCount;
                    }
                    // Maps position back to a 1-based page: in a 1000px view with a 40px thumb, a
                    // finger at 500 gives thumbX 480 and 480 / 960 × 10 = 5, so page 6. The cap
                    // below keeps a thumb at the very end of the track from reading pageCount + 1.
                    float scrollableWidth = this.getWidth() - thumbWidth;
                    float progressInPixel = thumbX / scrollableWidth;
                    int progress = (int) (progressInPixel * pageCount) + 1;
                    if (currentPage != progress) {
                        currentPage = progress;
                    }

                    if (currentPage > pageCount) {
                        currentPage = pageCount;
                    }

                    invalidate();
                }

                break;
        }

        return true;
    }

    /**
     * Only strokePaint is updated here, since onDraw reapplies the fill and text colors to
     * textPaint each time; the argument must not be null because it is unboxed.
     */
    public void setNightModel(Boolean isNightMode) {
        if (isNightMode) {
            this.fillColor = Color.parseColor("#262728");
            this.strokeColor = Color.parseColor("#2F3235");
            this.textColor = Color.parseColor("#A8ACB5");
        } else {
            this.fillColor = Color.parseColor("#EDF0F4");
            this.strokeColor = Color.parseColor("#D6DAE1");
            this.textColor = Color.parseColor("#60676F");

        }
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setPageChangedListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Declares no methods; the release handler reaches the listener only through a cast.
     */
    public interface PageChangeListener {
    }

}
