/*
 * Routes clicks on the close button to FileManagerActivity.onClick; the butterknife base class
 * ignores a click that follows the previous one too quickly.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FileManagerActivity_ViewBinding$OnClickAction extends DebouncingOnClickListener {
  public final FileManagerActivity activity;

  public FileManagerActivity_ViewBinding$OnClickAction(FileManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
