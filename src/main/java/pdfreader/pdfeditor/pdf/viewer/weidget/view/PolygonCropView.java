/*
 * Shows a four-corner crop outline that the user reshapes by touch, and reports layout size and
 * finger release to listeners. setPointList loads the corners, clamped to the view's padded
 * bounds. onDraw draws the edges, corner rings and mid-edge bars, and refreshes the edge midpoints
 * used for hit testing. onTouchEvent drags one corner or a whole edge. On release it colors the
 * border blue or orange depending on whether the two diagonals cross. The freeMove flag decides
 * whether drags move points freely or keep neighbouring corners aligned on the axes.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PhotoCropActivity;

import app.helpers.DisplayUtils;

public class PolygonCropView extends View {

    public int width;
    public int height;
    public final Context context;

    /**
     * Corner points are indexed so that edges run 0-1, 0-2, 1-3 and 2-3, and diagonals run 0-3 and
     * 1-2. onDraw and the touch code read indexes 0 to 3 directly, so the list must hold four
     * points once it is non-empty.
     */
    public ArrayList points;
    /**
     * Midpoints of edges 0-1, 0-2, 1-3 and 2-3, in that index order. They are recomputed only in
     * onDraw, so edge hit tests use the positions from the last draw.
     */
    public final ArrayList handlePoints;
    public final Paint borderPaint;
    public final Paint handlePaint;
    public final Paint accentPaint;
    public final Paint innerPaint;

    /**
     * Full lengths in pixels of the outer bar and the inner white bar drawn across the middle of
     * each edge.
     */
    public final int handleLength;
    public final int handleGap;
    /**
     * Used in three ways: as the corner ring radius, as the margin that clamps every point inside
     * the view, and doubled as the half-size of the square touch target around corners and edge
     * midpoints.
     */
    public final int padding;

    /**
     * When false, corner and edge drags also move the neighbouring corners so that they stay
     * aligned on the x or y axis.
     */
    public boolean freeMove = true;

    /**
     * Finger position at ACTION_DOWN. Moves are computed as offsets from it and applied to
     * positions saved at the same time, so errors do not build up across move events.
     */
    public float downX;
    public float downY;
    /**
     * Holds a corner index while draggingPoint is set, and an edge-handle index (0-3) while
     * draggingHandle is set.
     */
    public int activeIndex;
    public PointF touchDownPoint;

    public boolean draggingPoint = false;
    public boolean draggingHandle = false;
    /**
     * Copies of the dragged edge's two endpoints taken at touch-down, so each move event offsets
     * them from their original positions.
     */
    public PointF handleStartPoint;
    public PointF handleEndPoint;
    public PolygonCropView.OnViewMeasureListener measureListener;
    public PolygonCropView.OnPolygonTouchListener polygonTouchListener;

    public PolygonCropView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        this.points = new ArrayList();

        this.handlePoints = new ArrayList();
        this.handlePoints.add(new PointF());
        this.handlePoints.add(new PointF());
        this.handlePoints.add(new PointF());
        this.handlePoints.add(new PointF());

        this.borderPaint = new Paint();
        this.borderPaint.setColor(this.getResources().getColor(R.color.blue_2194FF));
        this.borderPaint.setStrokeWidth((float) DisplayUtils.dpToPx(2.0F));
        this.borderPaint.setStrokeCap(Paint.Cap.SQUARE);
        this.borderPaint.setAntiAlias(true);

        this.handlePaint = new Paint();
        this.handlePaint.setColor(this.getResources().getColor(R.color.blue_2194FF));
        this.handlePaint.setStyle(Paint.Style.FILL);
        this.handlePaint.setStrokeWidth((float) DisplayUtils.dpToPx(1.0F));
        this.handlePaint.setAntiAlias(true);

        this.accentPaint = new Paint();
        this.accentPaint.setColor(this.getResources().getColor(R.color.blue_2194FF));
        this.accentPaint.setStrokeWidth((float) DisplayUtils.dpToPx(6.0F));
        this.accentPaint.setStrokeCap(Paint.Cap.ROUND);
        this.accentPaint.setAntiAlias(true);

        this.innerPaint = new Paint();
        this.innerPaint.setColor(this.getResources().getColor(R.color.white));
        this.innerPaint.setStrokeWidth((float) DisplayUtils.dpToPx(2.0F));
        this.innerPaint.setStrokeCap(Paint.Cap.ROUND);
        this.innerPaint.setAntiAlias(true);

        this.handleLength = DisplayUtils.dpToPx(28.0F);
        this.handleGap = DisplayUtils.dpToPx(8.0F);
        this.padding = DisplayUtils.dpToPx(7.0F);
        BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_crop_angle);
    }

    /**
     * Euclidean distance between two points. For example, (0,0) and (3,4) give 5.
     */
    public static double distance(PointF a, PointF b) {
        return Math.sqrt((double) Math.abs((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y)));
    }

    /**
     * Linear interpolation: progress 0 returns a, 1 returns b and 0.5 the midpoint. Values outside
     * 0..1 extrapolate along the line. The corner bars rely on this when an edge is shorter than
     * the bar.
     */
    public static PointF interpolatePoint(PointF a, PointF b, float progress) {
        float x = a.x + (b.x - a.x) * progress;
        float y = a.y + (b.y - a.y) * progress;
        return new PointF(x, y);
    }

    /**
     * Returns the view's own list, so changes made by the caller move the drawn corners on the
     * next redraw.
     */
    public List<PointF> getPointList() {
        return this.points;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until points are set. After that, at least four points are needed
        // because indexes 0-3 are read.
        if (this.points != null && this.points.size() > 0) {
            // Midpoints are refreshed here before drawing, which keeps the ACTION_DOWN handle hit
            // test in step with what is on screen.
            this.handlePoints.set(0, interpolatePoint((PointF) this.points.get(0), (PointF) this.points
                    .get(1), 0.5F));
            this.handlePoints.set(1, interpolatePoint((PointF) this.points.get(0), (PointF) this.points
                    .get(2), 0.5F));
            this.handlePoints.set(2, interpolatePoint((PointF) this.points.get(1), (PointF) this.points
                    .get(3), 0.5F));
            this.handlePoints.set(3, interpolatePoint((PointF) this.points.get(2), (PointF) this.points
                    .get(3), 0.5F));

            // Edges 0-1, 0-2, 1-3 and 2-3 form the outline. Points 0 and 3 are never joined, and
            // neither are 1 and 2.
            canvas.drawLine(((PointF) this.points.get(0)).x, ((PointF) this.points.get(0)).y,
                    ((PointF) this.points.get(1)).x, ((PointF) this.points.get(1)).y, this.borderPaint);
            canvas.drawLine(((PointF) this.points.get(0)).x, ((PointF) this.points.get(0)).y,
                    ((PointF) this.points.get(2)).x, ((PointF) this.points.get(2)).y, this.borderPaint);
            canvas.drawLine(((PointF) this.points.get(1)).x, ((PointF) this.points.get(1)).y,
                    ((PointF) this.points.get(3)).x, ((PointF) this.points.get(3)).y, this.borderPaint);
            canvas.drawLine(((PointF) this.points.get(2)).x, ((PointF) this.points.get(2)).y,
                    ((PointF) this.points.get(3)).x, ((PointF) this.points.get(3)).y, this.borderPaint);

            for (int i = 0; i < this.points.size(); ++i) {
                float x = ((PointF) this.points.get(i)).x;
                float y = ((PointF) this.points.get(i)).y;
                // Each corner gets a blue disc of radius padding with a smaller white disc on top,
                // which leaves a blue ring. The color is reset on every pass because the same
                // paint is used for both.
                this.handlePaint.setColor(this.getResources().getColor(R.color.blue_2194FF));
                canvas.drawCircle(x, y, padding, this.handlePaint);
                this.handlePaint.setColor(this.getResources().getColor(R.color.white));
                canvas.drawCircle(x, y, padding - DisplayUtils.dpToPx(2.0F), this.handlePaint);
            }

            PointF p0 = (PointF) this.points.get(0);
            PointF p1 = (PointF) this.points.get(1);
            PointF p2 = (PointF) this.points.get(2);
            PointF p3 = (PointF) this.points.get(3);

            double TL_TR_Length = distance(p0, p1);
            // The bar length is turned into a fraction of the edge and centered. With an edge of
            // 200 px and a handleLength of 56, the offset is 0.28 and the start is 0.36, so the
            // bar runs from 72 to 128 px along the edge. An edge shorter than the bar gives an
            // offset above 1 and a negative start, so the bar extends past both corners.
            float TL_TR_Offset = (float) ((double) this.handleLength / 1.0 / TL_TR_Length);
            float TL_TR_Padding = (1.0F - TL_TR_Offset) / 2.0F;
            PointF TL_TR_StartPoint = interpolatePoint(p0, p1, TL_TR_Padding);
            PointF TL_TR_EndPoint = interpolatePoint(p0, p1, TL_TR_Padding + TL_TR_Offset);

            // Same centering with the smaller handleGap gives the white segment that sits in the
            // middle of the outer bar.
            float TL_TR_Offset2 = (float) ((double) this.handleGap / 1.0 / TL_TR_Length);
            float TL_TR_Padding2 = (1.0F - TL_TR_Offset2) / 2.0F;
            PointF TL_TR_StartPoint2 = interpolatePoint(p0, p1, TL_TR_Padding2);
            PointF TL_TR_EndPoint2 = interpolatePoint(p0, p1, TL_TR_Padding2 + TL_TR_Offset2);

            double TL_BL_Length = distance(p0, p2);
            float TL_BL_Offset = (float) ((double) this.handleLength / 1.0 / TL_BL_Length);
            float TL_BL_Padding = (1.0F - TL_BL_Offset) / 2.0F;
            PointF TL_BL_StartPoint = interpolatePoint(p0, p2, TL_BL_Padding);
            PointF TL_BL_EndPoint = interpolatePoint(p0, p2, TL_BL_Padding + TL_BL_Offset);

            float TL_BL_Offset2 = (float) ((double) this.handleGap / 1.0 / TL_BL_Length);
            float TL_BL_Padding2 = (1.0F - TL_BL_Offset2) / 2.0F;
            PointF TL_BL_StartPoint2 = interpolatePoint(p0, p2, TL_BL_Padding2);
            PointF TL_BL_EndPoint2 = interpolatePoint(p0, p2, TL_BL_Padding2 + TL_BL_Offset2);

            double TR_BR_Length = distance(p1, p3);
            float TR_BR_Offset = (float) ((double) this.handleLength / 1.0 / TR_BR_Length);
            float TR_BR_Padding = (1.0F - TR_BR_Offset) / 2.0F;
            PointF TR_BR_StartPoint = interpolatePoint(p1, p3, TR_BR_Padding);
            PointF TR_BR_EndPoint = interpolatePoint(p1, p3, TR_BR_Padding + TR_BR_Offset);

            float TR_BR_Offset2 = (float) ((double) this.handleGap / 1.0 / TR_BR_Length);
            float TR_BR_Padding2 = (1.0F - TR_BR_Offset2) / 2.0F;
            PointF TR_BR_StartPoint2 = interpolatePoint(p1, p3, TR_BR_Padding2);
            PointF TR_BR_EndPoint2 = interpolatePoint(p1, p3, TR_BR_Padding2 + TR_BR_Offset2);

            double BL_BR_Length = distance(p2, p3);
            float BL_BR_Offset = (float) ((double) this.handleLength / 1.0 / BL_BR_Length);
            float BL_BR_Padding = (1.0F - BL_BR_Offset) / 2.0F;
            PointF BL_BR_StartPoint = interpolatePoint(p2, p3, BL_BR_Padding);
            PointF BL_BR_EndPoint = interpolatePoint(p2, p3, BL_BR_Padding + BL_BR_Offset);

            float BL_BR_Offset2 = (float) ((double) this.handleGap / 1.0 / BL_BR_Length);
            float BL_BR_Padding2 = (1.0F - BL_BR_Offset2) / 2.0F;
            PointF BL_BR_StartPoint2 = interpolatePoint(p2, p3, BL_BR_Padding2);
            PointF BL_BR_EndPoint2 = interpolatePoint(p2, p3, BL_BR_Padding2 + BL_BR_Offset2);

            // The thick blue bars are drawn first so the shorter white segments painted after them
            // appear on top.
            canvas.drawLine(TL_TR_StartPoint.x, TL_TR_StartPoint.y, TL_TR_EndPoint.x, TL_TR_EndPoint.y,
                this.accentPaint);
            canvas.drawLine(TL_BL_StartPoint.x, TL_BL_StartPoint.y, TL_BL_EndPoint.x, TL_BL_EndPoint.y,
                this.accentPaint);
            canvas.drawLine(TR_BR_StartPoint.x, TR_BR_StartPoint.y, TR_BR_EndPoint.x, TR_BR_EndPoint.y,
                this.accentPaint);
            canvas.drawLine(BL_BR_StartPoint.x, BL_BR_StartPoint.y, BL_BR_EndPoint.x, BL_BR_EndPoint.y,
                this.accentPaint);

            canvas.drawLine(TL_TR_StartPoint2.x, TL_TR_StartPoint2.y, TL_TR_EndPoint2.x, TL_TR_EndPoint2.y,
                this.innerPaint);
            canvas.drawLine(TL_BL_StartPoint2.x, TL_BL_StartPoint2.y, TL_BL_EndPoint2.x, TL_BL_EndPoint2.y,
                this.innerPaint);
            canvas.drawLine(TR_BR_StartPoint2.x, TR_BR_StartPoint2.y, TR_BR_EndPoint2.x, TR_BR_EndPoint2.y,
                this.innerPaint);
            canvas.drawLine(BL_BR_StartPoint2.x, BL_BR_StartPoint2.y, BL_BR_EndPoint2.x, BL_BR_EndPoint2.y,
                this.innerPaint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.width = this.getWidth();
        this.height = this.getHeight();
        // The listener receives the usable area, which is the view size minus padding on each
        // side. That is the same range that points are clamped to.
        int width = this.getWidth() - this.padding * 2;
        int height = this.getHeight() - this.padding * 2;

        if (measureListener != null) {
            ((PhotoCropActivity) measureListener).onViewMeasure(width, height);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Any other action falls through to return true.
        switch (event.getAction()) {
            // A corner hit takes priority. The handle loop below only matches when draggingPoint
            // stayed false.
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();

                // A hit is a square of half-size 2*padding centered on the point, tested in list
                // order, and the first match wins.
                for (int i = 0; i < this.points.size(); ++i) {
                    float pointX = ((PointF) this.points.get(i)).x;
                    float pointY = ((PointF) this.points.get(i)).y;
                    if (this.downX <= pointX + (float) (this.padding * 2)
                            && this.downX >= pointX - (float) (this.padding * 2)
                            && this.downY <= pointY + (float) (this.padding * 2)
                            && this.downY >= pointY - (float) (this.padding * 2)) {
                        this.activeIndex = i;
                        // The corner's start position is saved as a copy, so later moves are
                        // computed from it rather than from the point being edited.
                        this.touchDownPoint =
                            new PointF(((PointF) this.points.get(i)).x, ((PointF) this.points.get(i)).y);
                        this.draggingPoint = true;
                        break;
                    }

                    // Reset on each miss. After the loop, the flag is true only if the loop broke
                    // on a hit.
                    this.draggingPoint = false;
                }

                // Same hit box around the edge midpoints, matched only when no corner was hit.
                // activeIndex here is a handle index.
                for (int i = 0; i < this.handlePoints.size(); ++i) {
                    float pointX = ((PointF) this.handlePoints.get(i)).x;
                    float pointY = ((PointF) this.handlePoints.get(i)).y;
                    if (!this.draggingPoint
                            && this.downX <= pointX + (float) (this.padding * 2)
                            && this.downX >= pointX - (float) (this.padding * 2)
                            && this.downY <= pointY + (float) (this.padding * 2)
                            && this.downY >= pointY - (float) (this.padding * 2)) {
                        this.activeIndex = i;
                        this.draggingHandle = true;
                        // Each case saves copies of the endpoints of that handle's edge, matching
                        // the midpoint order set in onDraw.
                        switch (i) {
                            case 0:
                                this.handleStartPoint =
                                    new PointF(((PointF) this.points.get(0)).x, ((PointF) this.points.get(0)).y);
                                this.handleEndPoint =
                                    new PointF(((PointF) this.points.get(1)).x, ((PointF) this.points.get(1)).y);
                                break;
                            case 1:
                                this.handleStartPoint =
                                    new PointF(((PointF) this.points.get(0)).x, ((PointF) this.points.get(0)).y);
                                this.handleEndPoint =
                                    new PointF(((PointF) this.points.get(2)).x, ((PointF) this.points.get(2)).y);
                                break;
                            case 2:
                                this.handleStartPoint =
                                    new PointF(((PointF) this.points.get(1)).x, ((PointF) this.points.get(1)).y);
                                this.handleEndPoint =
                                    new PointF(((PointF) this.points.get(3)).x, ((PointF) this.points.get(3)).y);
                                break;
                            case 3:
                                this.handleStartPoint =
                                    new PointF(((PointF) this.points.get(2)).x, ((PointF) this.points.get(2)).y);
                                this.handleEndPoint =
                                    new PointF(((PointF) this.points.get(3)).x, ((PointF) this.points.get(3)).y);
                                break;
                        }
                        break;
                    }

                    // Also runs on every iteration when a corner was already hit, so an edge drag
                    // never starts alongside a corner drag.
                    this.draggingHandle = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release check reads all four corners, so a release requires four points to
                // be set.
                double x0 = ((PointF) this.points.get(0)).x;
                double y0 = ((PointF) this.points.get(0)).y;
                double x3 = ((PointF) this.points.get(3)).x;
                double y3 = ((PointF) this.points.get(3)).y;
                double x2 = ((PointF) this.points.get(2)).x;
                double y2 = ((PointF) this.points.get(2)).y;
                double x1 = ((PointF) this.points.get(1)).x;
                double y1 = ((PointF) this.points.get(1)).y;

                // The border stays blue only while the diagonals 0-3 and 1-2 intersect
                if (!(Math.max(x0, x3) < Math.min(x2, x1)) && !(Math.max(y0, y3) < Math.min(y2, y1))
                        && !(Math.max(x2, x1) < Math.min(x0, x3)) && !(Math.max(y2, y1) < Math.min(y0, y3))) {
                    double dy12 = y1 - y2;
                    double dx12 = x1 - x2;
                    if (!(((x3 - x2) * dy12 - (y3 - y2) * dx12) * ((x0 - x2) * dy12 - (y0 - y2) * dx12) > 0.0)) {
                        double dy03 = y3 - y0;
                        double dx03 = x3 - x0;
                        if (!(((x1 - x0) * dy03 - (y1 - y0) * dx03) * ((x2 - x0) * dy03 - (y2 - y0) * dx03) > 0.0)) {
                            this.borderPaint.setColor(this.getResources().getColor(R.color.blue_2194FF));
                        } else {
                            this.borderPaint.setColor(this.getResources().getColor(R.color.orange));
                        }
                    } else {
                        this.borderPaint.setColor(this.getResources().getColor(R.color.orange));
                    }
                } else {
                    this.borderPaint.setColor(this.getResources().getColor(R.color.orange));
                }

                // Redraws with the newly chosen border color before notifying the listener.
                this.invalidate();
                if (this.polygonTouchListener != null) {
                    event.getX();
                    event.getY();
                    ((PhotoCropActivity) this.polygonTouchListener).onPolygonUp();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float padding;
                // New corner position = saved start position + finger offset, clamped to [padding,
                // width-padding] and [padding, height-padding].
                if (this.draggingPoint) {
                    float offsetX = event.getX() - this.downX;
                    float offsetY = event.getY() - this.downY;
                    float x = this.touchDownPoint.x + offsetX;
                    float y = this.touchDownPoint.y + offsetY;
                    padding = this.padding;
                    if (x < padding) {
                        x = padding;
                    }

                    float maxX = (float) this.width - padding;
                    if (x > maxX) {
                        x = maxX;
                    }

                    if (y < padding) {
                        y = padding;
                    }

                    float maxY = (float) this.height - padding;
                    if (y > maxY) {
                        y = maxY;
                    }

                    if (x >= padding && x <= maxX && y >= padding && y <= maxY) {
                        // Constrained mode keeps the outline axis-aligned. Dragging corner 0 to
                        // (50,60) sets corner 1's y to 60 and corner 2's x to 50, and does the
                        // same for the other corners with their two edge neighbours. The dragged
                        // corner itself is set after the switch.
                        if (!this.freeMove) {
                            switch (this.activeIndex) {
                                case 0:
                                    ((PointF) this.points.get(1)).set(((PointF) this.points.get(1)).x, y);
                                    ((PointF) this.points.get(2)).set(x, ((PointF) this.points.get(2)).y);
                                    break;
                                case 1:
                                    ((PointF) this.points.get(0)).set(((PointF) this.points.get(0)).x, y);
                                    ((PointF) this.points.get(3)).set(x, ((PointF) this.points.get(3)).y);
                                    break;
                                case 2:
                                    ((PointF) this.points.get(0)).set(x, ((PointF) this.points.get(0)).y);
                                    ((PointF) this.points.get(3)).set(((PointF) this.points.get(3)).x, y);
                                    break;
                                case 3:
                                    ((PointF) this.points.get(1)).set(x, ((PointF) this.points.get(1)).y);
                                    ((PointF) this.points.get(2)).set(((PointF) this.points.get(2)).x, y);
                            }
                        }

                        ((PointF) this.points.get(this.activeIndex)).set(x, y);
                        this.invalidate();
                    }
                }

                // An edge drag moves both saved endpoints by the same finger offset. Each endpoint
                // is clamped on its own, so an edge pushed against a border can change length or
                // angle.
                if (this.draggingHandle) {
                    float offsetX = event.getX() - this.downX;
                    float offsetY = event.getY() - this.downY;
                    float x = this.handleStartPoint.x + offsetX;
                    float y = this.handleStartPoint.y + offsetY;
                    float x_ = this.handleEndPoint.x + offsetX;
                    float y_ = this.handleEndPoint.y + offsetY;
                    padding = this.padding;
                    if (x < padding) {
                        x = padding;
                    }

                    float maxX = (float) this.width - padding;
                    if (x > maxX) {
                        x = maxX;
                    }

                    if (y < padding) {
                        y = padding;
                    }

                    float maxY = (float) this.height - padding;
                    if (y > maxY) {
                        y = maxY;
                    }

                    if (x_ < padding) {
                        x_ = padding;
                    }

                    if (x_ > maxX) {
                        x_ = maxX;
                    }

                    if (y_ < padding) {
                        y_ = padding;
                    }

                    if (y_ > maxY) {
                        y_ = maxY;
                    }

                    if (!(x >= padding && x <= maxX && y >= padding && y <= maxY && x_ >= padding && x_
                        <= maxX && y_ >= padding && y_ <= maxY)) {
                        break;
                    }

                    // Constrained mode moves an edge only across its own direction. Handles 0 and
                    // 3 change y only, and handles 1 and 2 change x only, each end taking its own
                    // clamped value.
                    if (!this.freeMove) {
                        switch (this.activeIndex) {
                            case 0:
                                ((PointF) this.points.get(0)).set(((PointF) this.points.get(0)).x, y);
                                ((PointF) this.points.get(1)).set(((PointF) this.points.get(1)).x, y_);
                                break;
                            case 1:
                                ((PointF) this.points.get(0)).set(x, ((PointF) this.points.get(0)).y);
                                ((PointF) this.points.get(2)).set(x_, ((PointF) this.points.get(2)).y);
                                break;
                            case 2:
                                ((PointF) this.points.get(1)).set(x, ((PointF) this.points.get(1)).y);
                                ((PointF) this.points.get(3)).set(x_, ((PointF) this.points.get(3)).y);
                                break;
                            case 3:
                                ((PointF) this.points.get(2)).set(((PointF) this.points.get(2)).x, y);
                                ((PointF) this.points.get(3)).set(((PointF) this.points.get(3)).x, y_);
                        }
                    } else {
                        // Free mode moves both endpoints of the edge to their offset positions on
                        // both axes.
                        switch (this.activeIndex) {
                            case 0:
                                ((PointF) this.points.get(0)).set(x, y);
                                ((PointF) this.points.get(1)).set(x_, y_);
                                break;
                            case 1:
                                ((PointF) this.points.get(0)).set(x, y);
                                ((PointF) this.points.get(2)).set(x_, y_);
                                break;
                            case 2:
                                ((PointF) this.points.get(1)).set(x, y);
                                ((PointF) this.points.get(3)).set(x_, y_);
                                break;
                            case 3:
                                ((PointF) this.points.get(2)).set(x, y);
                                ((PointF) this.points.get(3)).set(x_, y_);
                        }
                    }

                    this.invalidate();
                }
        }

        // Returning true for every action, ACTION_DOWN included, keeps the following move and up
        // events of the gesture coming to this view.
        return true;
    }

    /**
     * Read on each move event, so a change applies from the next drag step onward.
     */
    public void setFreeMove(boolean freeMove) {
        this.freeMove = freeMove;
    }

    public void setOnPolygonTouchListener(PolygonCropView.OnPolygonTouchListener listener) {
        this.polygonTouchListener = listener;
    }

    public void setOnViewMeasureListener(PolygonCropView.OnViewMeasureListener measureListener) {
        this.measureListener = measureListener;
    }

    /**
     * Copies each point and clamps it inside the padded bounds. The bounds come from the width and
     * height stored in onLayout, which are 0 before the first layout.
     */
    public void setPointList(List<PointF> pointArray) {
        ArrayList<PointF> arrayList = new ArrayList<>();

        for (int i = 0; i < pointArray.size(); ++i) {
            PointF point = new PointF();
            point.x = pointArray.get(i).x;
            point.y = pointArray.get(i).y;
            // Every check compares the caller's original coordinate, so when a point fails both a
            // low and a high check, the high-side assignment runs last and wins.
            if (pointArray.get(i).x < (float) this.padding) {
                point.x = this.padding;
            }

            if (pointArray.get(i).y < (float) this.padding) {
                point.y = this.padding;
            }

            if (pointArray.get(i).x > (float) (this.width - this.padding)) {
                point.x = this.width - this.padding;
            }

            if (pointArray.get(i).y > (float) (this.height - this.padding)) {
                point.y = this.height - this.padding;
            }

            arrayList.add(point);
        }

        // The list is replaced rather than edited, so a list from an earlier getPointList call no
        // longer reflects the drawn corners.
        this.points = arrayList;
        this.invalidate();
        this.invalidate();
    }

    /**
     * Called once per ACTION_UP, after the border color has been updated.
     */
    public interface OnPolygonTouchListener {
        void onPolygonUp();
    }

    /**
     * Called from onLayout with the view size minus padding on each side.
     */
    public interface OnViewMeasureListener {
        void onViewMeasure(int width, int height);
    }
}
