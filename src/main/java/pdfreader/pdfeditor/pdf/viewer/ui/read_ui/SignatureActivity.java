package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.Manifest;
import android.king.signature.view.PaintView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;

import device.RomUtils;
import app.helpers.DelayedTextPoster;
import mainthread.MainScheduler;
import observable.JustObservable;
import observable.MapObservable;
import app.pdfread.listener.SignatureSaveObserver;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import schedulers.LazyHolders;
import app.flow.AppSettings;
import statusbar.StatusBarConfig2;
import statusbar.StatusBarParams;

/**
 * Signature drawing screen with black, red and blue pens; the pen starts black.
 */
public class SignatureActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    @BindView
    PaintView pvSignature;
    @BindView
    ImageView ivBluePaint;
    @BindView
    ImageView ivRedPaint;
    @BindView
    ImageView ivBlackPaint;
    @BindView
    TextView tvSignatureDesc;

    public int penIndex;
    public String fileType;
    public boolean saveRequested;

    @Override
    public final void afterSetContentView() {
        StatusBarConfig2 statusBar = StatusBarConfig2.with(this);
        statusBar.params.initialColor = 0;
        statusBar.transparentBar();
        BarHide hide = BarHide.FLAG_HIDE_BAR;
        statusBar.params.barHide = hide;
        // Navigation is hidden when barHide is FLAG_HIDE_NAVIGATION_BAR or FLAG_HIDE_BAR. Because
        // barHide was just set to FLAG_HIDE_BAR, this branch always sets hideNavigation to true.
        if (RomUtils.isSpecialRom()) {
            StatusBarParams params = statusBar.params;
            BarHide barHide = params.barHide;
            if (barHide != BarHide.FLAG_HIDE_NAVIGATION_BAR && barHide != hide) {
                params.hideNavigation = false;
            } else {
                params.hideNavigation = true;
            }
        }
        statusBar.darkFont(true);
        statusBar.params.fitsWindow = true;
        statusBar.statusBarColor(R.color.white);
        statusBar.apply();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_signature);
        pvSignature.a(1000, 2000, getFilesDir() + "");
        pvSignature.setPaintColor(getResources().getColor(R.color.black_0B0C10));
        pvSignature.post(new IndexedRunnable(this, 1));
        pvSignature.setOnTouchListener(new SignatureTouchListener(this));
    }

    /**
     * Callers pass exactly one true flag. The selected swatch gets the gray circle background and
     * its _select icon. Others get background resource 0, which removes it, and their plain icon.
     */
    public final void updatePaintSelection(boolean blackPaintSelected, boolean redPaintSelected, boolean bluePaintSelected) {
        ivBlackPaint.setBackgroundResource(blackPaintSelected ? R.drawable.bg_circle_gray_10dp : 0);
        ivRedPaint.setBackgroundResource(redPaintSelected ? R.drawable.bg_circle_gray_10dp : 0);
        ivBluePaint.setBackgroundResource(bluePaintSelected ? R.drawable.bg_circle_gray_10dp : 0);

        ivBluePaint.setImageResource(bluePaintSelected ? R.drawable.icon_blue_paint_select : R.drawable.icon_blue_paint);
        ivRedPaint.setImageResource(redPaintSelected ? R.drawable.icon_red_paint_select : R.drawable.icon_red_paint);
        ivBlackPaint.setImageResource(blackPaintSelected ? R.drawable.icon_black_paint_select : R.drawable.icon_black_paint);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_black_paint:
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
                // Set before the checks below, so these stay set even when the save is refused.
                saveRequested = true;
                fileType = "PNG";
                if (!pvSignature.h_3) {
                    DelayedTextPoster.show(getString(R.string.please_write_your_signature));
                    return;
                }
                // Without this permission, saving stops here after showing a message.
                if (!AppSettings.hasPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    DelayedTextPoster.show(getString(R.string.please_turn_on_read_and_write_permissions));
                    return;
                }
                new MapObservable<>(new JustObservable<>("bitmap"), new SignatureBitmapFunction(this))
                        .d(LazyHolders.BACKGROUND)
                        .a(MainScheduler.get())
                        .subscribe(new SignatureSaveObserver(this));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (pvSignature != null) {
            pvSignature.c();
        }
    }
}
