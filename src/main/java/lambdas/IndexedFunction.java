/*
 * Rx Function whose apply dispatches on index. Only step 11 is handled, and any other index throws
 * IllegalArgumentException. Step 11 sizes the output from the outline's edges, maps the four
 * corners onto an upright rectangle with an OpenCV perspective transform, warps the bitmap, and
 * copies the result into a new ARGB bitmap.
 */
package lambdas;

import android.graphics.Bitmap;
import android.graphics.PointF;

import io.reactivex.functions.Function;

import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Rx mapping steps chosen by index. Index 11 cuts the four-point outline (top-left, top-right,
 * bottom-left, bottom-right, in bitmap coordinates) out of a bitmap and straightens it into a
 * rectangle.
 */
public final class IndexedFunction implements Function {
    public final Object arg;
    public final int index;

    public IndexedFunction(Object arg, int index) {
        this.arg = arg;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 11:
                // arg must be a List of at least four PointF in the documented corner order; the
                // cast is unchecked.
                return cropOutline((Bitmap) value, (List<PointF>) arg);
            default:
                throw new IllegalArgumentException("No mapping step " + index);
        }
    }

    private static Bitmap cropOutline(Bitmap bitmap, List<PointF> points) {
        PointF tl = points.get(0);
        PointF tr = points.get(1);
        PointF bl = points.get(2);
        PointF br = points.get(3);
        // Width is the longer of the top and bottom edges, and height the longer of the two sides.
        // For example, a top edge from (0,0) to (300,40) measures about 302.65 and a bottom edge
        // 290, giving width 302 after truncation.
        int width = (int) Math.max(Math.hypot(tr.x - tl.x, tr.y - tl.y), Math.hypot(br.x - bl.x, br.y - bl.y));
        int height = (int) Math.max(Math.hypot(bl.x - tl.x, bl.y - tl.y), Math.hypot(br.x - tr.x, br.y - tr.y));
        // Corners that coincide give a size of 0, which createBitmap rejects; clamping keeps every
        // size at 1 or more.
        width = Math.max(width, 1);
        height = Math.max(height, 1);
        Mat srcPoints = new Mat(4, 1, CvType.CV_32FC2);
        srcPoints.put(0, 0, tl.x, tl.y, tr.x, tr.y, bl.x, bl.y, br.x, br.y);
        Mat dstPoints = new Mat(4, 1, CvType.CV_32FC2);
        // The destination corners follow the same order as the source, so each corner keeps its
        // role.
        dstPoints.put(0, 0, 0, 0, width, 0, 0, height, width, height);
        Mat transform = Imgproc.getPerspectiveTransform(srcPoints, dstPoints);
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap, src);
        Mat dst = new Mat();
        Imgproc.warpPerspective(src, dst, transform, new Size(width, height));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dst, result);
        src.release();
        dst.release();
        srcPoints.release();
        dstPoints.release();
        transform.release();
        return result;
    }
}
