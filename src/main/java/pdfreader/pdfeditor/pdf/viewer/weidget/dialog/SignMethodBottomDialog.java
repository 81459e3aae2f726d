/*
 * Presents the sign-method sheet inside a DialogBuilder and reports the tapped row. The
 * constructor inflates pop_sign, binds its views through ButterKnife, which uses
 * SignMethodBottomDialog_ViewBinding, and then applies the theme. Clicks come back through that
 * binding's debounced listeners into onClick, which maps the row id to a SIGN_METHOD value for the
 * listener. The caller assigns listener after construction and before any row can be tapped.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import analytics.AnalyticsTracker;
import dialogs.AppBaseDialog;
import dialogs.DialogBuilder;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Bottom dialog that offers three ways to sign: by hand, by camera or from a gallery picture. The
 * constructor chooses colours and icons once, from PDFReaderApplication.nightMode, and they do not
 * change later.
 */
public class SignMethodBottomDialog extends AppBaseDialog {
    /**
     * Holds the same context as hostContext; the constructor reads colours from its parameter, not
     * from this field.
     */
    public final Context context;
    @BindView(R.id.iv_by_camera)
    ImageView ivByCamera;
    @BindView(R.id.iv_by_hand)
    ImageView ivByHand;
    @BindView(R.id.iv_by_photo)
    ImageView ivByPhoto;
    @BindView(R.id.view_line1)
    View line1;
    @BindView(R.id.view_line2)
    View line2;
    @BindView(R.id.view_line3)
    View line3;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Assigned by the caller, not by the constructor; onClick reads it once per tap.
     */
    public SignMethodChooseListener listener;
    @BindView(R.id.tv_by_camera)
    TextView tvByCamera;
    @BindView(R.id.tv_by_hand)
    TextView tvByHand;
    @BindView(R.id.tv_by_photo)
    TextView tvByPhoto;

    public interface SignMethodChooseListener {
        void onMethodChosen(SIGN_METHOD method);
    }

    /**
     * One value for each row that onClick handles; the popup form declares its own separate enum
     * with the same names.
     */
    public enum SIGN_METHOD {
        METHOD_BY_HAND,
        METHOD_BY_CAMERA,
        METHOD_BY_PICTURE
    }

    /**
     * Returns the same layout the constructor inflates directly; keep the two in step when
     * changing the sheet.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.pop_sign;
    }

    public SignMethodBottomDialog(@NonNull Context context) {
        // hostContext and dialog are not declared here, so they come from AppBaseDialog; dismiss()
        // in onClick is inherited as well.
        this.hostContext = context;
        DialogBuilder dialogBuilder = this.dialog = new DialogBuilder(context);
        // Inflated with no parent, so its size is set by the layout params passed to
        // setContentView below.
        View inflate = View.inflate(this.hostContext, R.layout.pop_sign, null);
        // Must run before the theme lines below, which dereference the bound fields; before
        // binding those fields are still null.
        ButterKnife.bind(this, inflate);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the full width and is as
        // tall as its rows.
        dialogBuilder.setContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
        this.context = context;
        // When nightMode is true, the dialog takes the dark background, grey text, night icons and
        // dark dividers. Otherwise it takes the light set.
        this.llRoot.setBackgroundResource(PDFReaderApplication.nightMode ? R.drawable.bg_black_18dip_top : R.drawable.bg_white_18dip_top);
        this.tvByHand.setTextColor(PDFReaderApplication.nightMode ? context.getResources().getColor(R.color.gray_C4C8CF_trans87) : context.getResources().getColor(R.color.black));
        this.tvByCamera.setTextColor(PDFReaderApplication.nightMode ? context.getResources().getColor(R.color.gray_C4C8CF_trans87) : context.getResources().getColor(R.color.black));
        this.tvByPhoto.setTextColor(PDFReaderApplication.nightMode ? context.getResources().getColor(R.color.gray_C4C8CF_trans87) : context.getResources().getColor(R.color.black));
        this.ivByHand.setImageResource(PDFReaderApplication.nightMode ? R.drawable.icon_sign_by_hand_night : R.drawable.icon_sign_by_hand);
        this.ivByCamera.setImageResource(PDFReaderApplication.nightMode ? R.drawable.icon_camera_night : R.drawable.icon_camera);
        this.ivByPhoto.setImageResource(PDFReaderApplication.nightMode ? R.drawable.icon_picture_night : R.drawable.icon_picture);
        this.line1.setBackgroundColor(PDFReaderApplication.nightMode ? context.getResources().getColor(R.color.black_303435) : context.getResources().getColor(R.color.gray_E1E6EC));
        this.line2.setBackgroundColor(PDFReaderApplication.nightMode ? context.getResources().getColor(R.color.black_303435) : context.getResources().getColor(R.color.gray_E1E6EC));
        this.line3.setBackgroundColor(PDFReaderApplication.nightMode ? context.getResources().getColor(R.color.black_303435) : context.getResources().getColor(R.color.gray_E1E6EC));
    }

    @OnClick({R.id.ll_sign_by_hand, R.id.ll_sign_by_camera, R.id.ll_sign_by_picture})
    public void onClick(View view) {
        // Each row logs an event, dismisses the dialog and then notifies the listener, so the
        // listener runs after dismiss. The listener must already be set; a null value throws
        // NullPointerException.
        switch (view.getId()) {
            case R.id.ll_sign_by_camera:
                // The second argument tells the three rows apart inside the shared sign_page_click
                // event, so the camera row logs photo_click.
                AnalyticsTracker.logEvent("sign_page_click", "photo_click");
                dismiss();
                SignMethodChooseListener signMethodChooseListener = this.listener;
                signMethodChooseListener.onMethodChosen(SIGN_METHOD.METHOD_BY_CAMERA);
                return;
            case R.id.ll_sign_by_hand:
                AnalyticsTracker.logEvent("sign_page_click", "handwriting_click");
                dismiss();
                SignMethodChooseListener signMethodChooseListener2 = this.listener;
                signMethodChooseListener2.onMethodChosen(SIGN_METHOD.METHOD_BY_HAND);
                return;
            case R.id.ll_sign_by_picture:
                AnalyticsTracker.logEvent("sign_page_click", "gallery_click");
                dismiss();
                SignMethodChooseListener signMethodChooseListener3 = this.listener;
                signMethodChooseListener3.onMethodChosen(SIGN_METHOD.METHOD_BY_PICTURE);
                return;
            // Any other id does nothing: no event is logged and the dialog stays open.
            default:
                return;
        }
    }
}
