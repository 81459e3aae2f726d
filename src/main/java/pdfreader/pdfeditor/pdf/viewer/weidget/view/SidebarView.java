/*
 * Custom View drawing a page thumb on the right edge, whose vertical position stands for the page.
 * setPageProgress places the thumb from outside. Dragging moves it and recomputes currentPage, and
 * ACTION_UP hands currentPage to pageListener. onDraw both paints the thumb and records
 * thumbBounds, so a touch can start on the thumb only after at least one draw. Colours come from
 * styled attributes and can be switched by setNightModel.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import pdfreader.pdfeditor.pdf.viewer.R;

import analytics.AnalyticsTracker;

import app.helpers.DisplayUtils;

import views.SignatureViewListener;

/**
 * Vertical page scrubber, the upright twin of HorizontalSideBarView: a thumb with a rounded left
 * side slides along the right edge and shows "current/count". Pages are 1-based; the page the
 * thumb is released on goes to the listener.
 */
public class SidebarView extends View {
    public final Path path = new Path();
    public final RectF thumbBounds = new RectF();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float strokeWidth;
    public final float labelPadding;
    public final float innerPadding;
    /**
     * Set once the finger moves more than 10 px from touchY; on release it tells a drag from a
     * tap.
     */
    public boolean dragging = false;
    /**
     * Y of the ACTION_DOWN that began the gesture.
     */
    public float touchY;
    public int textColor;
    public int fillColor;
    public int strokeColor;
    /**
     * Shown until setPageProgress supplies the real count.
     */
    public int pageCount = 10;
    public int currentPage = 1;
    /**
     * Top of the thumb in view pixels, between 0 and getHeight() minus thumbHeight().
     */
    public float thumbY = 0;
    public SignatureViewListener pageListener;

    public SidebarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SidebarView);
        fillColor = a.getColor(R.styleable.SidebarView_sidebarBgColor, Color.parseColor("#EDF0F4"));
        strokeColor = a.getColor(R.styleable.SidebarView_sidebarBorderColor, Color.parseColor("#D6DAE1"));
        textColor = a.getColor(R.styleable.SidebarView_sidebarLabelColor, Color.parseColor("#60676F"));
        float textSize = a.getDimension(R.styleable.SidebarView_sidebarLabelSize,
                10.0F * getResources().getDisplayMetrics().scaledDensity);
        strokeWidth = a.getDimension(R.styleable.SidebarView_sidebarBorderWidth, DisplayUtils.dpToPxFloat(1));
        labelPadding = a.getDimension(R.styleable.SidebarView_sidebarTextPadding, DisplayUtils.dpToPxFloat(6));
        innerPadding = a.getDimension(R.styleable.SidebarView_sidebarInnerPadding, DisplayUtils.dpToPxFloat(7));
        a.recycle();

        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** The thumb's height: the label's line height with padding and border. */
    private float thumbHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return 2 * strokeWidth + (fm.descent - fm.ascent) + 2 * innerPadding;
    }

    public final void setPageProgress(int pageNo, int count) {
        pageCount = count;
        currentPage = pageNo;
        // track is how far the thumb's top can travel. Pages are spread evenly, with the first at
        // 0 and the last at track. For example, height 500, thumb 40 and 11 pages put page 6 at
        // 460/10*5 = 230.
        float track = getHeight() - thumbHeight();
        // A count of one or less puts the thumb at the top and avoids dividing by zero.
        thumbY = count <= 1 ? 0 : track / (count - 1) * (pageNo - 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = currentPage + "/" + pageCount;
        float thumbHeight = thumbHeight();
        // The label, its padding and a half-thumb for the rounded end, but never wider than the
        // view.
        float width = Math.min(getWidth(), textPaint.measureText(text) + 2 * labelPadding + thumbHeight / 2);
        float left = getWidth() - width;

        path.reset();
        // Top edge leftwards from the right edge, a half circle of diameter thumbHeight from top
        // round the left to bottom, then the bottom edge back. The path stays open, so the stroke
        // leaves the right side undrawn while the fill still covers the shape.
        path.moveTo(getWidth(), thumbY);
        path.lineTo(left + thumbHeight / 2, thumbY);
        path.arcTo(new RectF(left, thumbY, left + thumbHeight, thumbY + thumbHeight), -90f, -180f);
        path.lineTo(getWidth(), thumbY + thumbHeight);
        // textPaint doubles as the fill paint. Its colour is set to fillColor for the shape and
        // back to textColor before the label.
        textPaint.setColor(fillColor);
        canvas.drawPath(path, textPaint);
        canvas.drawPath(path, strokePaint);

        textPaint.setColor(textColor);
        // Ascent is negative, so subtracting half of descent+ascent centres the text's height on
        // the thumb's middle.
        float baseline = thumbY + thumbHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, left + thumbHeight / 2, baseline, textPaint);
        // Kept for hit-testing in onTouchEvent.
        thumbBounds.set(left, thumbY, getWidth(), thumbY + thumbHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the thumb returns false, so the view receives no more events of
                // that gesture.
                if (!thumbBounds.contains(event.getX(), event.getY())) return false;
                touchY = event.getY();
                // Keeps the parents from taking the gesture while the thumb is held; the flag is
                // cleared on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within 10 px are ignored until dragging starts; after that every move
                // counts.
                if (dragging || Math.abs(event.getY() - touchY) > 10) {
                    dragging = true;
                    float track = getHeight() - thumbHeight();
                    // Centres the thumb on the finger, clamped to the track.
                    thumbY = Math.max(0, Math.min(track, event.getY() - thumbHeight() / 2));
                    // Splits the track into pageCount equal bands. With track 460 and 11 pages,
                    // thumbY 230 gives (int)(0.5*11)+1 = 6; at thumbY = track the result 12 is
                    // capped to 11.
                    currentPage = track <= 0 ? 1 : Math.min(pageCount, (int) (thumbY / track * pageCount) + 1);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else {
                    AnalyticsTracker.trackEvent("pdf_reader_click", "drag_page");
                }
                dragging = false;
                // The listener hears the page on every release, whether tap or drag.
                if (pageListener != null) pageListener.onPageChanged(currentPage);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    /**
     * strokePaint gets its new colour here; the fill and text colours are applied to textPaint on
     * each draw.
     */
    public void setNightModel(Boolean isNightMode) {
        fillColor = Color.parseColor(isNightMode ? "#262728" : "#EDF0F4");
        strokeColor = Color.parseColor(isNightMode ? "#2F3235" : "#D6DAE1");
        textColor = Color.parseColor(isNightMode ? "#A8ACB5" : "#60676F");
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setOnPageChangeListener(SignatureViewListener pageListener) {
        this.pageListener = pageListener;
    }
}
