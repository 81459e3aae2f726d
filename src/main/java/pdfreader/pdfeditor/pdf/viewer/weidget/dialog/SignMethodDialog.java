/*
 * Builds a partial-shadow popup around the pop_sign layout. The constructor stores the context,
 * and j(), an override of the popup base class, finds each view by id, attaches a listener to each
 * of the three sign rows and themes the sheet. Unlike SignMethodBottomDialog there is no
 * ButterKnife binding here; every view is looked up on the spot.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Popup form of the sign-method chooser. It uses the same pop_sign layout as
 * SignMethodBottomDialog and picks colours and icons from nightMode in the same way, inside j().
 */
public class SignMethodDialog extends PartShadowPopupView {
    public static final int DEFAULT_VALUE = 0;
    public Context context;

    public SignMethodDialogListener listener;

    public interface SignMethodDialogListener {

    }

    public enum SIGN_METHOD {
        METHOD_BY_HAND,
        METHOD_BY_CAMERA,
        METHOD_BY_PICTURE
    }

    @Override
    public final void l() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign;
    }

    @Override
    public final void j() {
        // Each row listener is built from this popup and an int; how that int is used lives in the
        // listener classes, not here.
        this.findViewById(R.id.ll_sign_by_hand).setOnClickListener(new ui.clicks.TargetClickListener(this,5));
        this.findViewById(R.id.ll_sign_by_camera).setOnClickListener(new app.ui.click.ActionClickListener(this,7));
        this.findViewById(R.id.ll_sign_by_picture).setOnClickListener(new app.ui.click.NavClickListener(this,4));
        // Same resources as the bottom dialog, chosen from the nightMode value at the time j()
        // runs.
        this.findViewById(R.id.ll_root).setBackgroundResource(PDFReaderApplication.nightMode ? R.drawable.bg_black_18dip_top : R.drawable.bg_white_18dip_top);
        // These casts require the ids to name TextView widgets in pop_sign; another widget type
        // throws ClassCastException here.
        TextView tvByHand = (TextView)this.findViewById(R.id.tv_by_hand);
        TextView tvByCamera = (TextView)this.findViewById(R.id.tv_by_camera);
        TextView tvByPhoto = (TextView)this.findViewById(R.id.tv_by_photo);
        tvByHand.setTextColor(PDFReaderApplication.nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87) : this.context.getResources().getColor(R.color.black));
        tvByCamera.setTextColor(PDFReaderApplication.nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87) : this.context.getResources().getColor(R.color.black));
        tvByPhoto.setTextColor(PDFReaderApplication.nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87) : this.context.getResources().getColor(R.color.black));
        // Same rule for the icons: each id must resolve to an ImageView.
        ImageView ivByHand = (ImageView)this.findViewById(R.id.iv_by_hand);
        ImageView ivByCamera = (ImageView)this.findViewById(R.id.iv_by_camera);
        ImageView ivByPhoto = (ImageView)this.findViewById(R.id.iv_by_photo);
        ivByHand.setImageResource(PDFReaderApplication.nightMode ? R.drawable.icon_sign_by_hand_night : R.drawable.icon_sign_by_hand);
        ivByCamera.setImageResource(PDFReaderApplication.nightMode ? R.drawable.icon_camera_night : R.drawable.icon_camera);
        ivByPhoto.setImageResource(PDFReaderApplication.nightMode ? R.drawable.icon_picture_night : R.drawable.icon_picture);
        // Divider colours are looked up through this.context, so the field must be set before j()
        // runs.
        this.findViewById(R.id.view_line1).setBackgroundColor(PDFReaderApplication.nightMode ? this.context.getResources().getColor(R.color.black_303435) : this.context.getResources().getColor(R.color.gray_E1E6EC));
        this.findViewById(R.id.view_line2).setBackgroundColor(PDFReaderApplication.nightMode ? this.context.getResources().getColor(R.color.black_303435) : this.context.getResources().getColor(R.color.gray_E1E6EC));
        this.findViewById(R.id.view_line3).setBackgroundColor(PDFReaderApplication.nightMode ? this.context.getResources().getColor(R.color.black_303435) : this.context.getResources().getColor(R.color.gray_E1E6EC));
    }

    public SignMethodDialog(Context context) {
        // this.context is assigned only after super(context) returns, so j() must not be reached
        // from the superclass constructor, where the field is still null.
        super(context);
        this.context = context;
    }

    public void setSignMethodChooseListener(SignMethodDialogListener signMethodDialogListener) {
        this.listener = signMethodDialogListener;
    }
}
