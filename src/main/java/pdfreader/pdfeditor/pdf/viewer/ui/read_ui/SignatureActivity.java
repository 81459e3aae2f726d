/*
 * Lets the user draw a signature on a PaintView in black, red or blue, erase it and save it.
 * onCreate sets up the paint view with black ink, queues SignatureViewTask on the view and
 * attaches SignatureDescTouchListener. The colour buttons change the ink and the highlighted icon
 * together through updatePaintSelection. Done saves only when the paint view's h_3 flag is set and
 * the storage permission is granted. The save runs in SignatureSaveDeleteHandler on an IO thread,
 * and SignatureSaveObserver receives the result on the main thread.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.Manifest;
import android.king.signature.view.PaintView;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.helpers.DelayedTextPoster;
import app.pdfread.listener.SignatureSaveObserver;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import app.flow.AppSettings;

public class SignatureActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.pv_signature)
    PaintView pvSignature;
    @BindView(R.id.iv_blue_paint)
    ImageView ivBluePaint;
    @BindView(R.id.iv_red_paint)
    ImageView ivRedPaint;
    @BindView(R.id.iv_black_paint)
    ImageView ivBlackPaint;
    @BindView(R.id.tv_signature_desc)
    TextView tvSignatureDesc;

    public int penIndex;
    public String fileType;
    public boolean saveRequested;

    @Override
    public final void afterSetContentView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.fitsSystemWindows(true);
        BarHide hide = BarHide.FLAG_HIDE_BAR;
        statusBar.getBarParams().barHide = hide;
        // Navigation is hidden when barHide is FLAG_HIDE_NAVIGATION_BAR or FLAG_HIDE_BAR. Because
        // barHide was just set to FLAG_HIDE_BAR, this branch always sets hideNavigationBar to true.
        if (Build.VERSION.SDK_INT == 19 || OSUtils.isEMUI3_x()) {
            BarParams params = statusBar.getBarParams();
            BarHide barHide = params.barHide;
            if (barHide != BarHide.FLAG_HIDE_NAVIGATION_BAR && barHide != hide) {
                params.hideNavigationBar = false;
            } else {
                params.hideNavigationBar = true;
            }
        }
        statusBar.statusBarDarkFont(true);
        statusBar.getBarParams().fits = true;
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_signature);
        // Concatenating with an empty string turns the File into its path string.
        pvSignature.a(1000, 2000, getFilesDir() + "");
        // The ink starts as the same black used by the black colour button.
        pvSignature.setPaintColor(getResources().getColor(R.color.black_0B0C10));
        // post runs the task later on the main thread, after onCreate has returned.
        pvSignature.post(new SignatureViewTask(this, 1));
        pvSignature.setOnTouchListener(new SignatureDescTouchListener(this));
    }

    /**
     * Highlights the chosen colour: a selected button gets the gray circle background and its
     * select icon, and background 0 clears the others. Each caller here passes exactly one true.
     */
    public final void updatePaintSelection(boolean blackPaintSelected, boolean redPaintSelected, boolean bluePaintSelected) {
        ivBlackPaint.setBackgroundResource(blackPaintSelected ? R.drawable.bg_circle_gray_10dp : 0);
        ivRedPaint.setBackgroundResource(redPaintSelected ? R.drawable.bg_circle_gray_10dp : 0);
        ivBluePaint.setBackgroundResource(bluePaintSelected ? R.drawable.bg_circle_gray_10dp : 0);

        ivBluePaint.setImageResource(bluePaintSelected ? R.drawable.icon_blue_paint_select : R.drawable.icon_blue_paint);
        ivRedPaint.setImageResource(redPaintSelected ? R.drawable.icon_red_paint_select : R.drawable.icon_red_paint);
        ivBlackPaint.setImageResource(blackPaintSelected ? R.drawable.icon_black_paint_select : R.drawable.icon_black_paint);
    }

    @OnClick({
            R.id.iv_black_paint,
            R.id.iv_red_paint,
            R.id.iv_blue_paint,
            R.id.iv_back,
            R.id.tv_sign_done,
            R.id.iv_sign_eraser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_black_paint:
                // Each colour button sets the ink and updates the icons to match.
                pvSignature.setPaintColor(getResources().getColor(R.color.black_0B0C10));
                updatePaintSelection(true, false, false);
                break;
            case R.id.iv_red_paint:
                pvSignature.setPaintColor(getResources().getColor(R.color.red_D84A4A));
                updatePaintSelection(false, true, false);
                break;
            case R.id.iv_blue_paint:
                pvSignature.setPaintColor(getResources().getColor(R.color.blue_3A477E));
                updatePaintSelection(false, false, true);
                break;
            case R.id.iv_sign_eraser:
                pvSignature.d();
                break;
            case R.id.tv_sign_done:
                // saveRequested and fileType are set before the checks, so they stay set even when
                // saving is refused.
                saveRequested = true;
                fileType = "PNG";
                // When h_3 is false, a prompt to write a signature is shown and nothing is saved.
                if (!pvSignature.h_3) {
                    DelayedTextPoster.postTextSafely(getString(R.string.please_write_your_signature));
                    return;
                }
                // Saving also needs the storage-management permission as AppSettings reports it;
                // otherwise a permission prompt is shown.
                if (!AppSettings.hasPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    DelayedTextPoster.postTextSafely(getString(R.string.please_turn_on_read_and_write_permissions));
                    return;
                }
                Observable.just("bitmap").map(new SignatureSaveDeleteHandler(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignatureSaveObserver(this));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a paint view that was never bound.
        if (pvSignature != null) {
            pvSignature.c();
        }
    }
}
