/*
 * Connects SignMethodBottomDialog to its inflated pop_sign view. The constructor fills each
 * @BindView field by id, then gives each of the three sign rows a debounced listener that ends in
 * the dialog's onClick. Only the row views are kept, so unbind clears their listeners and leaves
 * the field views in place. findRequiredView throws while binding if an id is absent from the
 * view.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import pdfreader.pdfeditor.pdf.viewer.R;

public class SignMethodBottomDialog_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach these rows; the constructor is their sole writer.
     */
    public final View cameraLayout;
    public final View handLayout;
    public final View pictureLayout;

    @UiThread
    public SignMethodBottomDialog_ViewBinding(SignMethodBottomDialog dialog, View v) {
        // findRequiredViewAsType does the lookup and the cast in one call; the lines below do the
        // same in two steps.
        dialog.llRoot = Utils.findRequiredViewAsType(v, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        dialog.tvByHand = Utils.castView(Utils.findRequiredView(v, R.id.tv_by_hand, "field 'tvByHand'"), R.id.tv_by_hand, "field 'tvByHand'", TextView.class);
        dialog.tvByCamera = Utils.castView(Utils.findRequiredView(v, R.id.tv_by_camera, "field 'tvByCamera'"), R.id.tv_by_camera, "field 'tvByCamera'", TextView.class);
        dialog.tvByPhoto = Utils.castView(Utils.findRequiredView(v, R.id.tv_by_photo, "field 'tvByPhoto'"), R.id.tv_by_photo, "field 'tvByPhoto'", TextView.class);
        dialog.ivByHand = Utils.castView(Utils.findRequiredView(v, R.id.iv_by_hand, "field 'ivByHand'"), R.id.iv_by_hand, "field 'ivByHand'", ImageView.class);
        dialog.ivByCamera = Utils.castView(Utils.findRequiredView(v, R.id.iv_by_camera, "field 'ivByCamera'"), R.id.iv_by_camera, "field 'ivByCamera'", ImageView.class);
        dialog.ivByPhoto = Utils.castView(Utils.findRequiredView(v, R.id.iv_by_photo, "field 'ivByPhoto'"), R.id.iv_by_photo, "field 'ivByPhoto'", ImageView.class);
        // Dividers are plain View fields, so they are stored without the castView step used for
        // text and image views.
        dialog.line1 = Utils.findRequiredView(v, R.id.view_line1, "field 'line1'");
        dialog.line2 = Utils.findRequiredView(v, R.id.view_line2, "field 'line2'");
        dialog.line3 = Utils.findRequiredView(v, R.id.view_line3, "field 'line3'");
        // The three rows use different listener classes, but all forward to one onClick, which
        // tells them apart by view id.
        View view = Utils.findRequiredView(v, R.id.ll_sign_by_hand, "method 'onClick'");
        this.handLayout = view;
        view.setOnClickListener(new HandClickListener(dialog));
        View view2 = Utils.findRequiredView(v, R.id.ll_sign_by_camera, "method 'onClick'");
        this.cameraLayout = view2;
        view2.setOnClickListener(new CameraClickListener(dialog));
        View view3 = Utils.findRequiredView(v, R.id.ll_sign_by_picture, "method 'onClick'");
        this.pictureLayout = view3;
        view3.setOnClickListener(new PictureClickListener(dialog));
    }

    /**
     * Clears the click listeners set in the constructor. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
        cameraLayout.setOnClickListener(null);
        handLayout.setOnClickListener(null);
        pictureLayout.setOnClickListener(null);
    }
}
