/*
 * Binds the signature screen's views. Each required view is found by id, the ones the activity
 * keeps as fields are cast and assigned, and clicks on six views are routed to the activity's
 * single onClick. The binding keeps only those six clickable views so that unbind can detach their
 * listeners. The paint view and description text get fields but no listener. The layout must
 * already be set, since a missing id makes findRequiredView throw.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.king.signature.view.PaintView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class SignatureActivity_ViewBinding implements Unbinder {
   public final View blackPaintView;
   public final View redPaintView;
   public final View bluePaintView;
   public final View backView;
   public final View signDoneView;
   public final View signEraserView;

   @UiThread
   public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
      // The description string is used only in the error message raised when the view is missing
      // or has the wrong type.
      View view = Utils.findRequiredView(source, R.id.iv_black_paint, "field 'ivBlackPaint' and method 'onClick'");
      target.ivBlackPaint = Utils.castView(view, R.id.iv_black_paint, "field 'ivBlackPaint'", ImageView.class);
      this.blackPaintView = view;
      // The debouncing listener ignores further clicks until the main thread re-enables it, so a
      // double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_red_paint, "field 'ivRedPaint' and method 'onClick'");
      target.ivRedPaint = Utils.castView(view, R.id.iv_red_paint, "field 'ivRedPaint'", ImageView.class);
      this.redPaintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_blue_paint, "field 'ivBluePaint' and method 'onClick'");
      target.ivBluePaint = Utils.castView(view, R.id.iv_blue_paint, "field 'ivBluePaint'", ImageView.class);
      this.bluePaintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      // These two views get no click handling and are not held by the binding.
      target.pvSignature = Utils.castView(Utils.findRequiredView(source, R.id.pv_signature, "field 'pvSignature'"),
              R.id.pv_signature, "field 'pvSignature'", PaintView.class);
      target.tvSignatureDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_signature_desc, "field 'tvSignatureDesc'"),
              R.id.tv_signature_desc, "field 'tvSignatureDesc'", TextView.class);
      // Back, done and eraser are not assigned to the activity; the binding's own reference is
      // what unbind uses.
      view = Utils
              .findRequiredView(source, R.id.iv_back, "method 'onClick'");
      this.backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });


      view = Utils
           .findRequiredView(source, R.id.tv_sign_done, "method 'onClick'");
      this.signDoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });


      view = Utils
              .findRequiredView(source, R.id.iv_sign_eraser, "method 'onClick'");
      this.signEraserView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   /**
    * Clears the click listeners set in the constructor. The target's view fields keep their
    * references.
    */
   @Override
   public void unbind() {
      // All six fields are final and set in the constructor, so each one is non-null here.
      blackPaintView.setOnClickListener(null);
      redPaintView.setOnClickListener(null);
      bluePaintView.setOnClickListener(null);
      backView.setOnClickListener(null);
      signDoneView.setOnClickListener(null);
      signEraserView.setOnClickListener(null);
   }
}
