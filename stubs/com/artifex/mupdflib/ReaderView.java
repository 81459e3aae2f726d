// Stand-in for com.artifex.mupdflib.ReaderView (MuPDF, not served): shows one page view of its
// adapter at a time, turns pages with a swipe along the scrolling direction, reports single taps
// and a downward pull (its distance while dragging, -2.1474836E9f on release).
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Unlike MuPDF's ReaderView, which keeps the neighbouring pages laid out beside the current one
 * and zooms with a pinch, this stub holds only the shown page and never scales it.
 */
public class ReaderView extends AdapterView<Adapter> {
    public interface OnPageChangeListener {
        void onPageChanged(int index);
    }

    public interface OnDragListener {
        void onDrag(float distance);
    }

    public interface OnSingleTapConfirmClickListener {
        void onSingleTap();
    }

    public static final float DRAG_RELEASED = -2.1474836E9f;
    private static final int MIN_FLING = 400;

    private Adapter adapter;
    private View displayed;
    private int index;
    private boolean horizontal = true;
    private boolean pulling;
    private OnPageChangeListener pageChangeListener;
    private OnDragListener dragListener;
    private OnSingleTapConfirmClickListener tapListener;
    private final GestureDetector gestures;

    public ReaderView(Context context) {
        this(context, null);
    }

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
                float pull = down == null ? 0 : e.getY() - down.getY();
                if (dragListener != null && pull > Math.abs(e.getX() - down.getX()) && (horizontal || index == 0)) {
                    pulling = true;
                    dragListener.onDrag(pull);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent e, float vx, float vy) {
                if (pulling) {
                    return true;
                }
                float v = horizontal ? vx : vy;
                if (Math.abs(v) > MIN_FLING && Math.abs(v) > Math.abs(horizontal ? vy : vx)) {
                    setDisplayedViewIndex(index + (v < 0 ? 1 : -1));
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pulling) {
            pulling = false;
            dragListener.onDrag(DRAG_RELEASED);
        }
        return true;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        index = 0;
        show();
    }

    @Override
    public View getSelectedView() {
        return displayed;
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    public View getDisplayedView() {
        return displayed;
    }

    public int getDisplayedViewIndex() {
        return index;
    }

    public void setDisplayedViewIndex(int i) {
        if (adapter == null || i < 0 || i >= adapter.getCount()) {
            return;
        }
        boolean changed = i != index;
        index = i;
        show();
        if (changed && pageChangeListener != null) {
            pageChangeListener.onPageChanged(i);
        }
    }

    private void show() {
        removeAllViewsInLayout();
        displayed = null;
        if (adapter != null && index < adapter.getCount()) {
            displayed = adapter.getView(index, null, this);
            addViewInLayout(displayed, 0, generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    /** Renders the shown page again (night mode, new annotations). */
    public void refresh(boolean reflow) {
        // The reflow flag is ignored in this stub; MuPDF's ReaderView stores it, resets zoom and
        // scroll and lays out all its page views again.
        if (displayed instanceof MuPDFView) {
            ((MuPDFView) displayed).releaseBitmaps();
        }
        if (displayed != null) {
            displayed.invalidate();
        }
    }

    /** Redraws the shown page with the current search result. */
    public void resetUpChildren() {
        if (displayed != null) {
            displayed.invalidate();
        }
    }

    /** Shows a page with one search box marked. */
    public void resetUpChildren(int page, RectF box) {
        setDisplayedViewIndex(page);
        if (displayed instanceof MuPDFView) {
            ((MuPDFView) displayed).setSearchBox(box);
        }
    }

    public boolean getScrollingDirection() {
        return horizontal;
    }

    public void setScrollingDirectionHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnDragListener(OnDragListener listener) {
        dragListener = listener;
    }

    public void setOnSingleTapConfirmListener(OnSingleTapConfirmClickListener listener) {
        tapListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (displayed != null) {
            displayed.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            displayed.layout(0, 0, right - left, displayed.getMeasuredHeight());
        }
    }
}
