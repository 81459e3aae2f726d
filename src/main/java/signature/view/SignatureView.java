/*
 * Shows one signature bitmap that the user can move, scale, rotate, delete or re-edit by touch,
 * with an optional outline and corner buttons. refreshGeometry turns the bitmap size, imageScale,
 * imageDegree and framePadding into four rotated frame corners, a bounding size and the bitmap's
 * draw matrix, then updateLayout places the view so its middle sits on centerPoint. onTouchEvent
 * picks a mode on ACTION_DOWN, rescales and rotates or shifts centerPoint on each ACTION_MOVE, and
 * on ACTION_UP pulls the view back inside boundaryView. The corner points exist only after
 * refreshGeometry has run with a bitmap, and touch handling reads them.
 */
package signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import app.helpers.DisplayUtils;
import analytics.AnalyticsTracker;

/**
 * Geometry is in view-local pixels, except centerPoint, previousPoint and currentPoint, which are
 * in the parent's coordinates (touch position plus layoutLeft/layoutTop).
 */
public final class SignatureView extends View {

    public static final int ONE_DP_PX;
    public static final int DEFAULT_FRAME_COLOR;

    static {
        // Computed once at class load with the display density in effect then.
        ONE_DP_PX = DisplayUtils.dpToPx(1.0F);
        DEFAULT_FRAME_COLOR = Color.parseColor("#A8ACB5");
    }

    public String idInHistory;
    /**
     * 0 means no gesture, 1 a move, 2 scale and rotate; set on ACTION_DOWN and cleared on
     * ACTION_UP.
     */
    public int touchMode;
    /**
     * lastTouch and currentTouch hold view-local touch positions; previousPoint and currentPoint
     * hold the same touches in parent coordinates.
     */
    public PointF lastTouch;
    public PointF currentTouch;
    public PointF previousPoint;
    public PointF currentPoint;
    /**
     * Parent-coordinate point that updateLayout centers the view on; a move gesture shifts it.
     */
    public PointF centerPoint;
    public Drawable controlDrawable;

    public Paint framePaint;
    public Paint borderPaint;

    public int frameColor;
    public int frameWidth;
    public View boundaryView;
    public Context context;

    public Path framePath;
    public Matrix transform;
    public boolean showOutline;
    public Bitmap signBitmap;
    public boolean haveEditButton;
    public boolean haveScaleButton;
    public int framePadding;
    public int controlWidth;
    public int controlHeight;
    /**
     * Last left/top passed to layout, added to event coordinates to convert them to parent
     * coordinates.
     */
    public int layoutLeft;
    public int layoutTop;
    /**
     * Size of the axis-aligned box around the rotated frame, without the control margin.
     */
    public int boundsWidth;
    public int boundsHeight;
    public float saveScale;
    public float imageScale;
    public float imageDegree;
    /**
     * Kept here and read back only through their accessors; no geometry in this class uses them.
     */
    public float currentX;
    public float currentY;
    public float currentRBY;
    public float currentRBX;
    public float currentImageX;
    public float currentImageY;
    public float currentImageRBY;
    public float currentImageRBX;
    public Drawable leftTopDrawable;
    public Drawable rightTopDrawable;
    /**
     * View-local frame corners after rotation and shift; null until refreshGeometry has run with a
     * bitmap.
     */
    public Point topLeftPoint;
    public Point topRightPoint;
    public Point bottomLeftPoint;
    public Point bottomRightPoint;
    public Point controlPoint;
    /**
     * 1 top-right, 2 bottom-right, 3 bottom-left; any other value puts the scale/rotate button
     * top-left.
     */
    public int controlLocation;
    /**
     * Shift that moves the rotated bounding box so its smallest x and y become 0.
     */
    public int offsetY;
    public int offsetX;
    /**
     * When true, the corner buttons are drawn and hit-tested on touch.
     */
    public boolean editable;
    public String signatureBeanId;
    public SignatureBean signatureBean;

    public OnSignatureIsEditListener editListener;
    public OnSignatureClickListener clickListener;
    /**
     * Creating the view through this constructor alone leaves paints, points, matrix and drawables
     * unset; the one-argument constructor fills them after delegating here.
     */
    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A signature placed from code: touch points, the bitmap transform and frame path, the frame
     * paints (1 dp, DEFAULT_FRAME_COLOR, 10 dp around the image), scale 1, and the corner buttons
     * (delete top-left, edit top-right, scale/rotate at controlLocation, shown unless turned off).
     */
    public SignatureView(Context context) {
        this(context, null, 0);
        this.context = context;
        this.lastTouch = new PointF();
        this.currentTouch = new PointF();
        this.previousPoint = new PointF();
        this.currentPoint = new PointF();
        this.centerPoint = new PointF();
        this.transform = new Matrix();
        this.framePath = new Path();
        this.frameColor = DEFAULT_FRAME_COLOR;
        this.frameWidth = ONE_DP_PX;
        this.framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.framePaint.setColor(this.frameColor);
        this.framePaint.setStrokeWidth(this.frameWidth);
        this.framePaint.setStyle(Paint.Style.STROKE);
        // Copies framePaint as it is now; later setFrameColor updates both paints, while
        // setFrameWidth changes only framePaint's stroke.
        this.borderPaint = new Paint(this.framePaint);
        this.framePadding = DisplayUtils.dpToPx(10.0F);
        this.imageScale = 1.0F;
        this.saveScale = 1.0F;
        this.haveScaleButton = true;
        this.leftTopDrawable = context.getResources().getDrawable(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_garbage);
        this.rightTopDrawable = context.getResources().getDrawable(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_draw_edit);
        this.controlDrawable = context.getResources().getDrawable(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_crop_angle);
        // The scale/rotate icon's size also sizes the other two buttons and the margin around the
        // frame.
        this.controlWidth = this.controlDrawable.getIntrinsicWidth();
        this.controlHeight = this.controlDrawable.getIntrinsicHeight();
    }

    /**
     * 计算两点之间的距离
     *
     * @param p1 点1
     * @param p2 点2
     * @return 距离
     */
    public static float distance(PointF p1, PointF p2) {
        float x = p2.x - p1.x;
        float y = p2.y - p1.y;
        // E.g. (0,0) to (3,4): sqrt(9 + 16) = 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 将点 p 绕点 o 旋转 angle 度
     */
    public static Point rotatePoint(Point o, Point p, float angle) {
        Point pr = new Point();
        pr.x = p.x - o.x;
        pr.y = p.y - o.y;
        Point pAfterR = new Point();
        double h = Math.sqrt(pr.x * pr.x + pr.y * pr.y);
        double angelp;
        // A point on the center returns o itself rather than a new Point.
        if (pr.x == 0 && pr.y == 0) {
            return o;
        }
        // Each branch rebuilds the offset's polar angle in [0, 2π) from asin; e.g. offset (-3,4),
        // h = 5, gives π/2 + asin(3/5) ≈ 126.87°, the same as atan2(4,-3).
        if (pr.x >= 0 && pr.y >= 0) {
            angelp = Math.asin(pr.y / h);
        } else if (pr.x < 0 && pr.y >= 0) {
            angelp = Math.PI / 2 + Math.asin(Math.abs(pr.x) / h);
        } else if (pr.x < 0 && pr.y < 0) {
            angelp = Math.PI + Math.asin(Math.abs(pr.y) / h);
        } else if (pr.x >= 0 && pr.y < 0) {
            angelp = Math.PI * 3 / 2 + Math.asin(pr.x / h);
        } else {
            angelp = 0.0;
        }
        // Adds the angle in degrees and converts back to radians; with y pointing down, a positive
        // angle turns clockwise on screen.
        angelp = (angelp * 180.0 / Math.PI + angle) * Math.PI / 180.0;
        // Rounded to whole pixels; e.g. (10,0) around (0,0) by 90 gives h = 10 at 90°, so (0,10).
        pAfterR.x = (int)Math.round(h * Math.cos(angelp));
        pAfterR.y = (int)Math.round(h * Math.sin(angelp));
        pAfterR.x += o.x;
        pAfterR.y += o.y;
        return pAfterR;
    }

    /**
     * The view is the rotated bounding box plus one button size, so half a button overhangs each
     * side. E.g. boundsWidth 200, controlWidth 40, centerPoint.x 500 gives width 240, left 380,
     * right 620.
     */
    public final void updateLayout() {
        int width = this.boundsWidth + this.controlWidth;
        int height = this.boundsHeight + this.controlHeight;
        int left = (int)(this.centerPoint.x - width / 2L);
        int top = (int)(this.centerPoint.y - height / 2L);
        // Keeping layoutLeft/layoutTop current matters because onTouchEvent adds them to event
        // positions.
        if (this.layoutLeft != left || this.layoutTop != top) {
            this.layoutLeft = left;
            this.layoutTop = top;
        }
        this.layout(left, top, left + width, top + height);
    }

    public final void refreshGeometry() {
        // Without a bitmap nothing is recomputed, so the corners keep their old values (null at
        // first).
        if (this.signBitmap == null) {
            return;
        }
        // Scaled image size, truncated to whole pixels.
        int width = (int)(this.signBitmap.getWidth() * this.imageScale);
        int height = (int)(this.signBitmap.getHeight() * this.imageScale);
        // The frame extends framePadding beyond the image on each side; e.g. a 200x100 bitmap at
        // scale 1 with padding 30 gives corners (-30,-30) to (230,130), centered at (100,50).
        int right = width + this.framePadding;
        int bottom = height + this.framePadding;
        int left = -this.framePadding;
        int top = -this.framePadding;
        float degrees = this.imageDegree;
        Point leftTop = new Point(left, top);
        Point rightTop = new Point(right, top);
        Point rightBottom = new Point(right, bottom);
        Point leftBottom = new Point(left, bottom);
        Point center = new Point((right + left) / 2, (top + bottom) / 2);
        // Each corner turns about the frame center by imageDegree, using rotatePoint's
        // clockwise-positive direction.
        this.topLeftPoint = rotatePoint(center, leftTop, degrees);
        this.topRightPoint = rotatePoint(center, rightTop, degrees);
        this.bottomRightPoint = rotatePoint(center, rightBottom, degrees);
        this.bottomLeftPoint = rotatePoint(center, leftBottom, degrees);
        // Sorting gives the extreme x values; continuing the example at 90°, the corners become
        // (180,-80), (180,180), (20,180) and (20,-80), so the box is 160 wide and 260 high.
        ArrayList<Integer> xList = new ArrayList<>(Arrays.asList(this.topLeftPoint.x, this.topRightPoint.x, this.bottomRightPoint.x, this.bottomLeftPoint.x));
        Collections.sort(xList);
        int maxX = xList.get(xList.size() - 1);
        xList = new ArrayList<>(Arrays.asList(this.topLeftPoint.x, this.topRightPoint.x, this.bottomRightPoint.x, this.bottomLeftPoint.x));
        Collections.sort(xList);
        int minX = xList.get(0);
        this.boundsWidth = maxX - minX;
        ArrayList<Integer> yList = new ArrayList<>(Arrays.asList(this.topLeftPoint.y, this.topRightPoint.y, this.bottomRightPoint.y, this.bottomLeftPoint.y));
        Collections.sort(yList);
        int maxY = yList.get(yList.size() - 1);
        yList = new ArrayList<>(Arrays.asList(this.topLeftPoint.y, this.topRightPoint.y, this.bottomRightPoint.y, this.bottomLeftPoint.y));
        Collections.sort(yList);
        int minY = yList.get(0);
        this.boundsHeight = maxY - minY;
        Point centerOfDegree = new Point((maxX + minX) / 2, (maxY + minY) / 2);
        // In the example the box center is (100,50), so offsetX = 80 - 100 = -20 and offsetY = 130
        // - 50 = 80, moving the smallest x and y to 0.
        this.offsetX = this.boundsWidth / 2 - centerOfDegree.x;
        this.offsetY = this.boundsHeight / 2 - centerOfDegree.y;
        // 移动全部点，以上面的center为基准，相当于移动到左上角
        int marginX = controlWidth / 2 + offsetX;
        int marginY = controlHeight / 2 + offsetY;
        this.topLeftPoint.x += marginX;
        this.topRightPoint.x += marginX;
        this.bottomRightPoint.x += marginX;
        this.bottomLeftPoint.x += marginX;

        this.topLeftPoint.y += marginY;
        this.topRightPoint.y += marginY;
        this.bottomRightPoint.y += marginY;
        this.bottomLeftPoint.y += marginY;

        // controlPoint shares the chosen corner's Point object rather than holding a copy.
        switch (this.controlLocation) {
            case 1:
                this.controlPoint = this.topRightPoint;
                break;
            case 2:
                this.controlPoint = this.bottomRightPoint;
                break;
            case 3:
                this.controlPoint = this.bottomLeftPoint;
                break;
            case 0:
            default:
                this.controlPoint = this.topLeftPoint;
                break;
        }
        // Scales the bitmap, rotates it about its scaled center, then applies the same shift as
        // the corners, so the image stays centered in the frame. E.g. a 200x100 image rotates
        // about (100,50), which is the frame center.
        float scale = this.imageScale;
        this.transform.setScale(scale, scale);
        // The pivot is computed with integer division; % 360 keeps the sign, and the rotation is
        // the same either way.
        this.transform.postRotate(imageDegree % 360, width / 2, height / 2);
        this.transform.postTranslate(offsetX + this.controlWidth / 2, offsetY + this.controlHeight / 2);
        this.updateLayout();
    }

    public PointF getCenterPoint() {
        return this.centerPoint;
    }

    public Drawable getControlDrawable() {
        return this.controlDrawable;
    }

    public int getControlLocation() {
        return this.controlLocation;
    }

    public float getCurrentImageRBX() {
        return this.currentImageRBX;
    }

    public float getCurrentImageRBY() {
        return this.currentImageRBY;
    }

    public float getCurrentImageX() {
        return this.currentImageX;
    }

    public float getCurrentImageY() {
        return this.currentImageY;
    }

    public float getCurrentRBX() {
        return this.currentRBX;
    }

    public float getCurrentRBY() {
        return this.currentRBY;
    }

    public float getCurrentX() {
        return this.currentX;
    }

    public float getCurrentY() {
        return this.currentY;
    }

    public int getFrameColor() {
        return this.frameColor;
    }

    public int getFramePadding() {
        return this.framePadding;
    }

    public int getFrameWidth() {
        return this.frameWidth;
    }

    public String getIdInHistory() {
        return this.idInHistory;
    }

    public float getImageDegree() {
        return this.imageDegree;
    }

    public float getImageScale() {
        return this.imageScale;
    }

    /**
     * 获取左上角按钮的宽度
     * @return int
     */
    public int getLeftTopDrawableWidth() {
        return this.leftTopDrawable.getIntrinsicWidth();
    }

    /**
     * Returns the bitmap's draw matrix in place of the view's own transform, so any caller of
     * getMatrix on this view receives it.
     */
    @Override
    public Matrix getMatrix() {
        return this.transform;
    }

    /**
     * Returns the offset from the leftmost corner to the topmost one; at 0° it gives (frame width,
     * frame height).
     */
    public Point getPoints() {
        ArrayList points = new ArrayList();
        points.add(this.topLeftPoint);
        points.add(this.bottomLeftPoint);
        points.add(this.topRightPoint);
        points.add(this.bottomRightPoint);
        Object minX = points.get(0);

        int y;
        for(y = 0; y < points.size(); ++y) {
            // Ties use <=, so the later corner in the order top-left, bottom-left, top-right,
            // bottom-right wins; at 0° that picks bottom-left here and top-right below.
            if (((Point)points.get(y)).x <= ((Point)minX).x) {
                minX = points.get(y);
            }
        }

        Object minY = points.get(0);

        for(y = 0; y < points.size(); ++y) {
            if (((Point)points.get(y)).y <= ((Point)minY).y) {
                minY = points.get(y);
            }
        }

        return new Point(((Point)minY).x - ((Point)minX).x, ((Point)minX).y - ((Point)minY).y);
    }

    public float getSaveScale() {
        return this.saveScale;
    }

    public Bitmap getSignBitmap() {
        return signBitmap;
    }

    public SignatureBean getSignatureBean() {
        return signatureBean;
    }

    public String getSignatureBeanId() {
        return signatureBeanId;
    }

    /**
     * Vertical distance between the two left corners: the frame height at 0°, near 0 at 90°.
     */
    public float getTranslateY() {
        return (float) Math.abs(this.topLeftPoint.y - this.bottomLeftPoint.y);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a bitmap is set; the corner points may not exist yet.
        if (this.signBitmap == null) {
            return;
        }

        // The outline is drawn twice from the same corners: open with framePaint, then closed with
        // borderPaint, which keeps the stroke width it was built with.
        if (this.showOutline) {
            Path path = this.framePath;
            path.reset();
            path.moveTo(this.topLeftPoint.x, this.topLeftPoint.y);
            path.lineTo(this.topRightPoint.x, this.topRightPoint.y);
            path.lineTo(this.bottomRightPoint.x, this.bottomRightPoint.y);
            path.lineTo(this.bottomLeftPoint.x, this.bottomLeftPoint.y);
            path.lineTo(this.topLeftPoint.x, this.topLeftPoint.y);
            canvas.drawPath(path, this.framePaint);
            path.close();
            canvas.drawPath(path, this.borderPaint);
        }

        canvas.drawBitmap(this.signBitmap, this.transform, this.framePaint);
        if (this.editable) {
            // Each button fills a box twice the control size around its corner; e.g. controlWidth
            // 40 at corner (20,20) gives (-20,-20,60,60). Touches hit it only within half the
            // smaller control side.
            this.controlDrawable.setBounds(this.controlPoint.x - this.controlWidth, this.controlPoint.y
                    - this.controlHeight, this.controlPoint.x + this.controlWidth, this.controlPoint.y
                    + this.controlHeight);
            this.leftTopDrawable.setBounds(this.topLeftPoint.x - this.controlWidth, this.topLeftPoint.y
                    - this.controlHeight, this.topLeftPoint.x + this.controlWidth, this.topLeftPoint.y
                    + this.controlHeight);
            this.rightTopDrawable.setBounds(this.topRightPoint.x - this.controlWidth, this.topRightPoint.y
                    - this.controlHeight, this.topRightPoint.x + this.controlWidth, this.topRightPoint.y
                    + this.controlHeight);
            if (this.haveScaleButton) {
                this.controlDrawable.draw(canvas);
            }
            // The delete button is drawn whenever the view is editable; edit and scale/rotate
            // depend on their flags.
            this.leftTopDrawable.draw(canvas);
            if (this.haveEditButton) {
                this.rightTopDrawable.draw(canvas);
            }
        }
        // Runs on every draw, so the view is placed around centerPoint again even without a touch.
        this.updateLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        PointF tempPoint = this.lastTouch;
        PointF lastPoint = this.previousPoint;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Parent coordinates stay steady while the view moves under the finger, which
                // view-local coordinates would not.
                this.previousPoint.set(event.getX() + layoutLeft, event.getY() + layoutTop);
                tempPoint.set(event.getX(), event.getY());
                float x = event.getX();
                float y = event.getY();
                ArrayList<Point> allPoints = new ArrayList<>();
                allPoints.add(this.topLeftPoint);
                allPoints.add(this.topRightPoint);
                allPoints.add(this.bottomRightPoint);
                allPoints.add(this.bottomLeftPoint);
                PointF touchPoint = new PointF(x, y);
                PointF controlPointF = new PointF(this.controlPoint);
                // The corner checks below run in order: delete, edit, move and then scale/rotate,
                // so when controlLocation puts the control on a corner tested earlier, that
                // earlier branch takes the touch.
                float leftTopDistance = SignatureView.distance(touchPoint, new PointF(this.topLeftPoint.x, this.topLeftPoint.y));
                float rightTopDistance = SignatureView.distance(touchPoint, new PointF(this.topRightPoint.x, this.topRightPoint.y));
                float leftBottomDistance = SignatureView.distance(touchPoint, new PointF(this.bottomLeftPoint.x, this.bottomLeftPoint.y));
                float controlDistance = SignatureView.distance(touchPoint, controlPointF);
                // 2 表示缩放旋转，1 表示移动，0 表示未选中
                int mode = 2;
                // Breaking out of this block skips the inside test and keeps the mode chosen so
                // far.
                handleTouchDown:
                {
                    if (this.editable) {
                        // Hit radius is min(controlWidth, controlHeight) / 2 in integers; e.g. 40
                        // by 36 gives 18 px. The listener must be a PDFReadActivity.
                        if (leftTopDistance < Math.min(this.controlWidth / 2, this.controlHeight / 2)) {
                            if (this.clickListener != null) {
                                AnalyticsTracker.logEvent("sign_page_click", "remove");
                                ((PDFReadActivity) this.clickListener).removeSignature(this);
                                mode = 0;
                                break handleTouchDown;
                            }
                        } else if (rightTopDistance < Math.min(this.controlWidth / 2, this.controlHeight / 2)) {
                            if (this.haveEditButton && this.clickListener != null) {
                                AnalyticsTracker.logEvent("sign_page_click", "reedit");
                                ((PDFReadActivity) this.clickListener).editSignature(this);
                            }
                        } else if (leftBottomDistance < Math.min(this.controlWidth / 2, this.controlHeight / 2)) {
                            if (this.clickListener != null) {
                                AnalyticsTracker.logEvent("sign_page_click", "move");
                                this.clickListener.getClass();
                            }
                            mode = 1;
                            break handleTouchDown;
                        } else if (controlDistance < Math.min(this.controlWidth / 2, this.controlHeight / 2)) {
                            if (this.clickListener != null) {
                                AnalyticsTracker.logEvent("sign_page_click", "rotate");
                                clickListener.getClass();
                            }
                            break handleTouchDown;
                        }
                    }
                    // 射线法判断触点是否在签名框内
                    Point touchPointFormat = new Point((int) x, (int) y);
                    boolean isInside = false;
                    for (int i = 0; i < allPoints.size(); i++) {
                        Point pi = allPoints.get(i);
                        Point pj = allPoints.get((i + 1) % allPoints.size());
                        // Horizontal edges cannot cross the ray, and skipping them also avoids
                        // dividing by zero below.
                        if (pi.y == pj.y) {
                            continue;
                        }
                        // The half-open y range counts a vertex shared by two edges once.
                        if (touchPointFormat.y < Math.min(pi.y, pj.y)) {
                            continue;
                        }
                        if (touchPointFormat.y >= Math.max(pi.y, pj.y)) {
                            continue;
                        }
                        // x where the edge meets the touch's row; e.g. edge (0,0) to (10,10) at y
                        // = 5 gives 5, and a touch at x = 2 lies left of it, so it counts.
                        double x1 = pi.x + ((double) (touchPointFormat.y - pi.y) * (double) (pj.x - pi.x)) / (pj.y - pi.y);
                        if (x1 > touchPointFormat.x) {
                            isInside = !isInside;
                        }
                    }
                    if (isInside) {
                        this.setEditable(true);
                        if (this.clickListener != null) {
                            ((PDFReadActivity) this.clickListener).selectSignatureView(this);
                        }
                        mode = 1;
                    } else {
                        // A touch outside the frame hides the buttons and ends the gesture.
                        this.setEditable(false);
                        mode = 0;
                    }
                }
                this.touchMode = mode;
                break;
            // getX/getY include translation, and the left/top checks run before the right/bottom
            // ones, so a view wider than the boundary ends up aligned to its right or bottom edge.
            case MotionEvent.ACTION_UP:
                this.touchMode = 0;
                if (this.boundaryView != null) {
                    // 监测左边界线
                    if (this.getX() < this.boundaryView.getLeft()) {
                        this.setX(this.boundaryView.getLeft());
                    }
                    // 监测上边界线
                    if (this.getY() < this.boundaryView.getTop()) {
                        this.setY(this.boundaryView.getTop());
                    }
                    // 监测右边界线
                    if (this.getX() + this.getWidth() > this.boundaryView.getRight()) {
                        this.setX(this.boundaryView.getRight() - this.getWidth());
                    }
                    // 监测下边界线
                    if (this.getY() + this.getHeight() > this.boundaryView.getBottom()) {
                        this.setY(this.boundaryView.getBottom() - this.getHeight());
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                this.currentTouch.set(event.getX(), event.getY());
                this.currentPoint.set(event.getX() + layoutLeft, event.getY() + layoutTop);
                // Mode 2 does nothing when the scale button is turned off.
                if (this.touchMode == 2) {
                    if (haveScaleButton) {
                        // Scale is finger distance from center over the unscaled bitmap's
                        // half-diagonal; e.g. 200x100 gives radius ≈ 111.8, so a finger 223.6 px
                        // away means scale 2, clamped to 0.1 to 4.
                        int temp1 = this.signBitmap.getWidth() / 2;
                        int temp2 = this.signBitmap.getHeight() / 2;
                        float radius = (float) Math.sqrt(temp1 * temp1 + temp2 * temp2);
                        float scale = SignatureView.distance(this.centerPoint, this.currentPoint) / radius;
                        if (scale <= 0.1f) {
                            scale = 0.1f;
                        } else if (scale >= 4f) {
                            scale = 4f;
                        }
                        double a = SignatureView.distance(this.centerPoint, this.previousPoint);
                        double b = SignatureView.distance(this.previousPoint, this.currentPoint);
                        double c = SignatureView.distance(this.centerPoint, this.currentPoint);
                        // Law of cosines gives the angle at the center between previous and
                        // current finger positions; rounding can push cosB just above 1, where
                        // acos would give NaN.
                        double cosB = (a * a + c * c - b * b) / (2 * a * c);
                        if (cosB >= 1) {
                            cosB = 1;
                        }
    
                        double radian = Math.acos(cosB);
                        float newRotation = (float) (radian * 180 / Math.PI);
                        // The cross product's sign gives the direction; e.g. center (0,0),
                        // previous (10,0), current (0,10) gives cosB = 0, 90°, and D1 = 100 > 0,
                        // so +90, clockwise as in rotatePoint.
                        float D1 = (this.previousPoint.x - this.centerPoint.x) * (this.currentPoint.y - this.centerPoint.y) - (this.previousPoint.y - this.centerPoint.y) * (this.currentPoint.x - this.centerPoint.x);
                        if (D1 < 0) {
                            newRotation = -newRotation;
                        }
                        this.imageDegree += newRotation;
                        this.imageScale = scale;
                        this.refreshGeometry();
                        this.requestLayout();
                    }
                } else if (this.touchMode == 1) {
                    // The finger's step in parent coordinates moves the center by the same amount.
                    float dx = this.currentPoint.x - this.previousPoint.x;
                    float dy = this.currentPoint.y - this.previousPoint.y;
                    this.centerPoint.x += dx;
                    this.centerPoint.y += dy;
                    this.updateLayout();
                    this.requestLayout();
                }
                // Both modes work in steps per event, so the current touch becomes the reference
                // for the next move.
                tempPoint.set(this.currentTouch.x, this.currentTouch.y);
                lastPoint.set(this.currentPoint);
                break;
            default:
                break;
        }
        return this.touchMode != 0;
    }

    /**
     * Keeps the given object, so later moves change the caller's PointF too.
     */
    public void setCenterPoint(PointF centerPoint) {
        this.centerPoint = centerPoint;
        this.updateLayout();
    }

    /**
     * Also resizes all button boxes, their hit radius and the margin around the frame.
     */
    public void setControlDrawable(Drawable controlDrawable) {
        this.controlDrawable = controlDrawable;
        this.controlWidth = controlDrawable.getIntrinsicWidth();
        this.controlHeight = controlDrawable.getIntrinsicHeight();
        this.refreshGeometry();
    }

    /**
     * No recompute when the location is unchanged.
     */
    public void setControlLocation(int controlLocation) {
        if (this.controlLocation == controlLocation) {
            return;
        }
        this.controlLocation = controlLocation;
        this.refreshGeometry();
    }

    public void setCurrentImageRBX(float currentImageRBX) {
        this.currentImageRBX = currentImageRBX;
    }

    public void setCurrentImageRBY(float currentImageRBY) {
        this.currentImageRBY = currentImageRBY;
    }

    public void setCurrentImageX(float currentImageX) {
        this.currentImageX = currentImageX;
    }

    public void setCurrentImageY(float currentImageY) {
        this.currentImageY = currentImageY;
    }

    public void setCurrentRBX(float currentRBX) {
        this.currentRBX = currentRBX;
    }

    public void setCurrentRBY(float currentRBY) {
        this.currentRBY = currentRBY;
    }

    public void setCurrentX(float currentX) {
        this.currentX = currentX;
    }

    public void setCurrentY(float currentY) {
        this.currentY = currentY;
    }

    /**
     * Redraws so the buttons appear or disappear right away.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (editListener != null) {
            this.editListener.getClass();
        }
        this.invalidate();
    }

    /**
     * Both outline paints take the new color.
     */
    public void setFrameColor(int frameColor) {
        if (this.frameColor == frameColor) {
            return;
        }
        this.frameColor = frameColor;
        this.framePaint.setColor(frameColor);
        this.borderPaint.setColor(frameColor);
        this.invalidate();
    }

    /**
     * Takes dp; e.g. 10 at density 3 becomes 30 px, and the unchanged check compares pixels.
     */
    public void setFramePadding(int padding) {
        int paddingPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, this.getResources().getDisplayMetrics());
        if (this.framePadding == paddingPx) {
            return;
        }
        this.framePadding = paddingPx;
        this.refreshGeometry();
    }

    /**
     * Takes dp and changes only framePaint's stroke; borderPaint keeps its width.
     */
    public void setFrameWidth(int frameWidth) {
        int widthPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, frameWidth, this.getResources().getDisplayMetrics());
        if (this.frameWidth == widthPx) {
            return;
        }
        this.frameWidth = widthPx;
        this.framePaint.setStrokeWidth(this.frameWidth);
        this.invalidate();
    }

    /**
     * Does not redraw; the change shows on the next draw.
     */
    public void setHaveEditButton(boolean haveEditButton) {
        this.haveEditButton = haveEditButton;
    }

    public void setHaveOverdue(boolean haveOverdue) {
    }

    public void setHaveScaleButton(boolean haveScaleButton) {
        this.haveScaleButton = haveScaleButton;
    }

    public void setHaveTempSave(boolean haveTempSave) {
    }

    public void setIdInHistory(String idInHistory) {
        this.idInHistory = idInHistory;
    }

    /**
     * A null bitmap stops drawing but leaves the corner points as they were.
     */
    public void setImageBitmap(Bitmap signBitmap) {
        this.signBitmap = signBitmap;
        this.refreshGeometry();
    }

    public void setImageDegree(float imageDegree) {
        if (this.imageDegree != imageDegree) {
            this.imageDegree = imageDegree;
            this.refreshGeometry();
        }
    }

    /**
     * BitmapDrawables hand over their own bitmap; other drawables are painted into a new ARGB_8888
     * bitmap at their intrinsic size.
     */
    public void setImageDrawable(Drawable drawable) {
        Bitmap bitmap;
        try {
            if (drawable == null) {
                bitmap = null;
            } else if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable)drawable).getBitmap();
            } else {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // Drawables with no intrinsic size, which report -1, get a 50 px side.
                if (width <= 0) {
                    width = 50;
                }
                if (height <= 0) {
                    height = 50;
                }
                bitmap = Bitmap.createBitmap(width, height, config);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            bitmap = null;
        }
        this.signBitmap = bitmap;
        this.refreshGeometry();
    }

    public void setImageResource(int drawableRes) {
        this.setImageDrawable(this.getContext().getResources().getDrawable(drawableRes));
    }

    /**
     * Bypasses the 0.1 to 4 range that touch scaling keeps.
     */
    public void setImageScale(float imageScale) {
        if (this.imageScale != imageScale) {
            this.imageScale = imageScale;
            this.refreshGeometry();
        }
    }

    public void setOnSignatureClickListener(OnSignatureClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnSignatureIsEditListener(OnSignatureIsEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * This view's bounds are used on ACTION_UP to keep the signature inside it.
     */
    public void setPoint(View boundaryView) {
        this.boundaryView = boundaryView;
    }

    /**
     * Stored for callers; it does not affect imageScale or geometry.
     */
    public void setSaveScale(float saveScale) {
        this.saveScale = saveScale;
    }

    public void setSignatureBean(SignatureBean signatureBean) {
        this.signatureBean = signatureBean;
    }

    public void setSignatureBeanId(String signatureBeanId) {
        this.signatureBeanId = signatureBeanId;
    }

    /**
     * onTouchEvent casts this listener to PDFReadActivity for remove, edit and select calls.
     */
    public interface OnSignatureClickListener {
    }

    public interface OnSignatureIsEditListener {
    }
}
