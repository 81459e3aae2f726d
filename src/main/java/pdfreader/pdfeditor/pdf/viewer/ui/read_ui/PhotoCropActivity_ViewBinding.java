/*
 * Binds PhotoCropActivity's image view and polygon view, and attaches a debouncing listener to
 * each of its four buttons. The lookup throws with a message naming the field or method when an id
 * is missing from the source view or the found view has the wrong type.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.PolygonCropView;
import butterknife.internal.Utils;

public class PhotoCropActivity_ViewBinding implements Unbinder {
  /**
   * The button views are kept only so that unbind can clear their listeners.
   */
  public final View backView;
  public final View nextStepView;
  public final View turnLeftView;
  public final View turnRightView;

  @UiThread
  public PhotoCropActivity_ViewBinding(PhotoCropActivity target, View source) {
      target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
      // castView fails if the found view is not a PolygonCropView.
      target.pcvPolygon = Utils.castView(Utils.findRequiredView(source, R.id.pcv_polygon, "field 'pcvPolygon'"), R.id.pcv_polygon, "field 'pcvPolygon'", PolygonCropView.class);
      View view;
      view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      backView = view;
      // Each button gets its own listener instance, but all four call the same onClick, which
      // switches on the view id.
      view.setOnClickListener(new BackClickListener(target));
      view = Utils.findRequiredView(source, R.id.iv_next_step, "method 'onClick'");
      nextStepView = view;
      view.setOnClickListener(new NextStepClickListener(target));
      view = Utils.findRequiredView(source, R.id.ll_turn_left, "method 'onClick'");
      turnLeftView = view;
      view.setOnClickListener(new TurnLeftClickListener(target));
      view = Utils.findRequiredView(source, R.id.ll_turn_right, "method 'onClick'");
      turnRightView = view;
      view.setOnClickListener(new TurnRightClickListener(target));
  }

  /**
   * Clears the click listeners set in the constructor. The target's view fields keep their
   * references.
   */
  @Override
  public void unbind() {
    backView.setOnClickListener(null);
    nextStepView.setOnClickListener(null);
    turnLeftView.setOnClickListener(null);
    turnRightView.setOnClickListener(null);
  }
}
