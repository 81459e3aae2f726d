/*
 * Wires FileManagerActivity's views from a source view. Each lookup fails with an exception naming
 * the field or method when its id is absent, and the close button gets a debounced click
 * forwarder. unbind only removes that click listener, so the target's view fields stay set.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class FileManagerActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can detach the listener it attached.
   */
  public final View view;

  @UiThread
  public FileManagerActivity_ViewBinding(FileManagerActivity target, View source) {
    target.rvFileManager = Utils.findRequiredViewAsType(source, R.id.rv_file_manager, "field 'rvFileManager'", RecyclerView.class);
    target.llFilePath = Utils.castView(Utils.findRequiredView(source, R.id.ll_file_path, "field 'llFilePath'"), R.id.ll_file_path, "field 'llFilePath'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    view.setOnClickListener(new FileManagerActivity_ViewBinding$OnClickAction(target));
  }

  @Override
  public void unbind() {
    view.setOnClickListener(null);
  }
}
