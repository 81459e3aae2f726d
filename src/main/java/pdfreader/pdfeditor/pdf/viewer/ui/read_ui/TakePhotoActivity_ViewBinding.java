/*
 * Binds the photo screen: the camera view field is found and cast by id, and clicks on back,
 * shutter and gallery go through debouncing listeners to the activity's onClick.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.opencv.android.JavaCameraView;

import pdfreader.pdfeditor.pdf.viewer.R;

public class TakePhotoActivity_ViewBinding implements Unbinder {
   public final View backView;
   public final View takePhotoView;
   public final View galleryView;

   @UiThread
   public TakePhotoActivity_ViewBinding(TakePhotoActivity target, View source) {


      // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
      // missing or of another type.
      target.mJavaCameraView = Utils.findRequiredViewAsType(source, R.id.open_camera_view, "field 'mJavaCameraView'", JavaCameraView.class);
      View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");

      this.backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });


      // The chained assignment keeps the view in both the final field and the local variable.
      this.takePhotoView = view = Utils.findRequiredView(source, R.id.iv_take_photo, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });


      this.galleryView = view = Utils.findRequiredView(source, R.id.iv_gallery, "method 'onClick'");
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
      // Only the three click listeners are cleared; the activity's camera view field stays set.
      backView.setOnClickListener(null);
      takePhotoView.setOnClickListener(null);
      galleryView.setOnClickListener(null);
   }
}
