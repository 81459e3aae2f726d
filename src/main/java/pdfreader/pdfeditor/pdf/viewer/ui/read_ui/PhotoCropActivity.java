/*
 * Lets the user place a four-corner outline over a photo, turn it in 90-degree steps and start
 * cropping. The photo path, the rotation and the outline points live in the ImageBean passed in
 * the intent, and each step writes its changes back there. When the polygon view reports its size,
 * the photo is rotated and scaled to fit the view less a 7 dp margin. The polygon view is then
 * sized to the image plus that margin. Turning remaps the points through the unrotated frame. The
 * next-step button strips the margin, rebuilds the same fitted bitmap and hands both to a
 * background job.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java.util.Objects;
import app.helpers.CropCallbackHolder;
import app.helpers.CropImageObserver;
import app.helpers.CropState;
import app.helpers.ImageUtils;
import lambdas.IndexedFunction;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageBean;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.PolygonCropView;
import app.helpers.DisplayUtils;

public class PhotoCropActivity extends BaseActivity implements PolygonCropView.OnPolygonTouchListener, PolygonCropView.OnViewMeasureListener, CropState.CropHost {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.pcv_polygon)
    PolygonCropView pcvPolygon;
    /**
     * The turn buttons step the rotation through 0, 90, 180 and 270; outlinePoint holds four
     * corners in polygon-view coordinates, which are offset by the 7 dp margin.
     */
    public ImageBean imageBean;
    /**
     * The photo at its stored orientation; each fitted copy is made from it, and it is recycled in
     * onDestroy.
     */
    public Bitmap sourceBitmap;
    /**
     * The polygon view's size from the first measure callback; both stay 0 until then, and the fit
     * box is this size less 7 dp on each side.
     */
    public int viewWidth, viewHeight;
    public int cropFromResource = 0;
    public final OpenCvLoaderCallback openCvCallback = new OpenCvLoaderCallback(this);

    @Override
    public final void afterSetContentView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.black_262728);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_crop);
        // The intent must carry this bean, because it is dereferenced on the next line and in
        // every later step.
        imageBean = (ImageBean) getIntent().getParcelableExtra("takePhotoImageBean");
        cropFromResource = getIntent().getIntExtra("cropPhotoFromResource", 0);
        sourceBitmap = ImageUtils.loadBitmapFromPath(imageBean.getSourceImagePath());
        pcvPolygon.setOnPolygonTouchListener(this);
        pcvPolygon.setOnViewMeasureListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only if initDebug fails to load OpenCV locally is the async loader started; after a
        // local load the callback gets status 0, which it ignores.
        if (!org.opencv.android.OpenCVLoader.initDebug()) {
            org.opencv.android.OpenCVLoader.initAsync(org.opencv.android.OpenCVLoader.OPENCV_VERSION, this, this.openCvCallback);
        } else {
            this.openCvCallback.onManagerConnected(0);
        }
    }

    @Override
    public final void onViewMeasure(int width, int height) {
        // Once both sizes are stored as nonzero, later calls return at once, so the fitting and
        // the default outline are set up only once.
        if (viewWidth != 0 && viewHeight != 0) return;
        viewWidth = width;
        viewHeight = height;
        int rotate = imageBean.getRotateDegree();
        Bitmap rotatedBitmap = rotateAndFit(sourceBitmap, rotate);
        // Sizing the polygon view to the image plus 7 dp per side is why the next-step handler
        // subtracts 7 dp from each point.
        resizeCropView(rotatedBitmap.getWidth(), rotatedBitmap.getHeight());
        // Without stored points a default band is built; stored points, such as ones carried in by
        // the intent bean, are shown unchanged.
        if (imageBean.getOutlinePoint() == null) {
            // w is the polygon view's width, so the 57 dp insets are measured from its edges.
            int w = rotatedBitmap.getWidth() + DisplayUtils.dpToPx(7.0F) * 2;
            int h = rotatedBitmap.getHeight();
            // The default outline is a band inset 57 dp from the crop view's left and right edges. It
            // is at most 80 dp tall (the image height if that is shorter), centred on the image
            // and shifted down 5 dp. At density 3 with h = 600: rectH = 240, top = 300 - 120 + 15
            // = 195, bottom = 435.
            final int margin = DisplayUtils.dpToPx(57.0F);
            int rectH = h < DisplayUtils.dpToPx(80.0F) ? h : DisplayUtils.dpToPx(80.0F);
            ArrayList<PointF> pointList = new ArrayList<>();
            // top-left
            pointList.add(new PointF(margin, h / 2 - rectH / 2 + DisplayUtils.dpToPx(5.0F)));
            // top-right
            pointList.add(new PointF(w - margin, h / 2 - rectH / 2 + DisplayUtils.dpToPx(5.0F)));
            // bottom-left
            pointList.add(new PointF(margin, h / 2 + rectH / 2 + DisplayUtils.dpToPx(5.0F)));
            // bottom-right
            pointList.add(new PointF(w - margin, h / 2 + rectH / 2 + DisplayUtils.dpToPx(5.0F)));
            // Storing the default lets rotation and crop work even if the user never drags a
            // corner.
            imageBean.setOutlinePoint(pointList);
            pcvPolygon.setPointList(pointList);
        } else {
            pcvPolygon.setPointList(imageBean.getOutlinePoint());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
    }

    /**
     * Rotates the bitmap, then scales it to the largest size that fits the view less 7 dp per
     * side, keeping the aspect ratio. Example with a 1000x1600 box and a 3000x4000 photo: fitting
     * the height gives a width of 0.75 x 1600 = 1200, which is too wide, so the ratio 1000/1200
     * scales the result to 1000x1333.
     */
    public final Bitmap rotateAndFit(Bitmap bitmap, int rotate) {
        int width = viewWidth - DisplayUtils.dpToPx(7.0F) * 2;
        int height = viewHeight - DisplayUtils.dpToPx(7.0F) * 2;

        Bitmap rotatedBitmap;
        if (bitmap == null) {
            rotatedBitmap = null;
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int bWidth = rotatedBitmap.getWidth();
        int bHeight = rotatedBitmap.getHeight();

        // Taller or square images are fitted by height first and wider ones by width first; each
        // branch shrinks both sides if the other side overflows.
        if (bWidth <= bHeight) {
            float maxHeight = height;
            int nWidth = (int) (bWidth / 1.0F / bHeight * maxHeight);
            if (nWidth > width) {
                float fitWidth = nWidth;
                float sRatio = width / 1.0F / fitWidth;
                nWidth = (int) (fitWidth * sRatio);
                height = (int) (maxHeight * sRatio);
            }
            rotatedBitmap = Bitmap.createScaledBitmap(rotatedBitmap, nWidth, height, true);
        } else {
            float maxWidth = width;
            int nHeight = (int) (bHeight / 1.0F / bWidth * maxWidth);
            if (nHeight > height) {
                float fitHeight = nHeight;
                float sRatio = height / 1.0F / fitHeight;
                nHeight = (int) (fitHeight * sRatio);
                width = (int) (maxWidth * sRatio);
            }
            rotatedBitmap = Bitmap.createScaledBitmap(rotatedBitmap, width, nHeight, true);
        }

        // Every call replaces the displayed image, which is why the order of calls in
        // applyRotation matters.
        ivImage.setImageBitmap(rotatedBitmap);
        return rotatedBitmap;
    }

    /**
     * Sets the polygon view's layout params and its own width and height fields to the image size
     * plus 7 dp per side.
     */
    public final void resizeCropView(int width, int height) {
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) pcvPolygon.getLayoutParams();
        flp.width = width + DisplayUtils.dpToPx(7.0F) * 2;
        flp.height = height + DisplayUtils.dpToPx(7.0F) * 2;
        pcvPolygon.width = flp.width;
        pcvPolygon.height = flp.height;
        pcvPolygon.setLayoutParams(flp);
    }

    @Override
    public final void onPolygonUp() {
        // Saving after each drag keeps the bean's points current for the next rotation or crop.
        imageBean.setOutlinePoint(pcvPolygon.getPointList());
    }

    /**
     * Turns the image to the given degree and remaps the outline. The bean must still hold the
     * previous degree, so callers save the new degree only after this returns. The points go from
     * the old fitted image back to the unrotated one, then to the new one.
     */
    public final void applyRotation(int rotate) {
        int lastDegree = imageBean.getRotateDegree();
        Bitmap lastBitmap = rotateAndFit(sourceBitmap, lastDegree);

        Bitmap rotatedBitmap = rotateAndFit(sourceBitmap, rotate);

        resizeCropView(rotatedBitmap.getWidth(), rotatedBitmap.getHeight());
        Bitmap resetBitmap = rotateAndFit(sourceBitmap, 0);
        // At 0 degrees the points are already in the unrotated frame, so one transform is enough.
        if (lastDegree != 0) {
            // map the points back to an unrotated image first
            ArrayList<PointF> newPointF = ImageUtils.transformPoints(lastBitmap, resetBitmap, imageBean.getOutlinePoint(), 360 - lastDegree);
            imageBean.setOutlinePoint(newPointF);
        }
        // transformPoints gets the unrotated and the new fitted bitmaps and the new angle.
        ArrayList<PointF> newPointF = ImageUtils.transformPoints(resetBitmap, rotatedBitmap, imageBean.getOutlinePoint(), rotate);
        pcvPolygon.setPointList(newPointF);
        imageBean.setOutlinePoint(newPointF);
        // This is needed because the last rotateAndFit call left the unrotated bitmap on screen.
        ivImage.setImageBitmap(rotatedBitmap);
    }

    @OnClick({R.id.iv_back, R.id.iv_next_step, R.id.ll_turn_left, R.id.ll_turn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_next_step: {
                // 裁剪
                CropState cropState = new CropState();
                // The holder points back to the state, and the state points to this activity as
                // its callback, so the observer built from the holder can reach both.
                cropState.callback = this;
                cropState.context = this;
                cropState.imageBean = imageBean;
                cropState.width = viewWidth;
                cropState.height = viewHeight;
                (cropState.holder = new CropCallbackHolder()).state = cropState;
                Bitmap bitmap = ImageUtils.loadBitmapFromPath(imageBean.getSourceImagePath());
                List<PointF> outlinePoint = cropState.imageBean.getOutlinePoint();
                // With no stored points the button does nothing.
                if (outlinePoint != null && outlinePoint.size() > 0) {
                    // points relative to the image, without the view padding
                    ArrayList<PointF> list = new ArrayList<>();
                    for (int i = 0; i < outlinePoint.size(); i++) {
                        PointF point = outlinePoint.get(i);
                        // Example at density 3: the 7 dp margin is 21 px, so a corner at (171,
                        // 216) becomes (150, 195).
                        float x = point.x - DisplayUtils.dpToPx(7.0F);
                        float y = point.y - DisplayUtils.dpToPx(7.0F);
                        list.add(new PointF(x, y));
                    }
                    Context context = cropState.context;
                    int rotateDegree = cropState.imageBean.getRotateDegree();
                    int width = cropState.width - DisplayUtils.dpToPx(7.0F) * 2;
                    int height = cropState.height - DisplayUtils.dpToPx(7.0F) * 2;
                    Bitmap rotatedBitmap;
                    if (bitmap == null) {
                        rotatedBitmap = null;
                    } else {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotateDegree);
                        rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    int bWidth = rotatedBitmap.getWidth();
                    int bHeight = rotatedBitmap.getHeight();
                    Bitmap scaledBitmap;
                    // This uses the same arithmetic and view size as rotateAndFit, so the size
                    // matches the image the points were placed on, but ivImage is left untouched.
                    if (bWidth <= bHeight) {
                        float maxHeight = height;
                        int nWidth = (int) (bWidth / 1.0F / bHeight * maxHeight);
                        if (nWidth > width) {
                            float fitWidth = nWidth;
                            float sRatio = width / 1.0F / fitWidth;
                            nWidth = (int) (fitWidth * sRatio);
                            height = (int) (maxHeight * sRatio);
                        }
                        scaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, nWidth, height, true);
                    } else {
                        float maxWidth = width;
                        int nHeight = (int) (bHeight / 1.0F / bWidth * maxWidth);
                        if (nHeight > height) {
                            float fitHeight = nHeight;
                            float sRatio = height / 1.0F / fitHeight;
                            width = (int) (maxWidth * sRatio);
                            nHeight = (int) (fitHeight * sRatio);
                        }
                        scaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, width, nHeight, true);
                    }
                    CropCallbackHolder holder = cropState.holder;
                    Objects.requireNonNull(scaledBitmap, "The item is null");
                    Observable justObservable = Observable.just(scaledBitmap);
                    IndexedFunction function = new IndexedFunction(list, 11);
                    // The mapping runs on an IO thread, and its result reaches CropImageObserver
                    // on the main thread.
                    justObservable.map(function).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CropImageObserver(holder));
                }
                break;
            }
            case R.id.ll_turn_left: {
                // Left turns go 0, 270, 180, 90, 0.
                int newDegree2 = imageBean.getRotateDegree() == 0 ? 270 : (imageBean.getRotateDegree() - 90);
                // applyRotation runs before the degree is saved because it reads the old degree
                // from the bean.
                applyRotation(newDegree2);
                imageBean.setRotateDegree(newDegree2);
                break;
            }
            case R.id.ll_turn_right: {
                // Right turns go 0, 90, 180, 270, then wrap to 0 through the modulo.
                int newDegree = (imageBean.getRotateDegree() + 90) % 360;
                applyRotation(newDegree);
                imageBean.setRotateDegree(newDegree);
                break;
            }
            default:
                break;
        }
    }
}
