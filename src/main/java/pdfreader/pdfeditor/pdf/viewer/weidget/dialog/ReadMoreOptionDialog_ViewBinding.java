/*
 * Binds the views of an inflated layout onto a ReadMoreOptionDialog's fields, and wires eight rows
 * so that a tap on any of them goes to the dialog's single onClick handler. Every lookup is a
 * ButterKnife "required" lookup. If an id is missing or a view has the wrong type, binding fails
 * at once with an exception whose message is the description string passed in. The constructor has
 * to run after the layout is inflated and before the dialog reads any of these fields. The
 * clickable rows are also stored in this binding's final fields, so unbind can reach them later.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Unbinder implementation for ReadMoreOptionDialog. An instance exists only as a result of a
 * finished constructor, so every stored row view is non-null by the time unbind can be called.
 */
public class ReadMoreOptionDialog_ViewBinding implements Unbinder {
  /**
   * These eight fields keep the rows that received click listeners. Three rows the target also
   * stores, and five it has no field for, so for those five this binding is the only holder of the
   * reference unbind needs.
   */
  public final View llContentView;
  public final View llSlideView;
  public final View llAllBookmarkView;
  public final View llTurnToPageView;
  public final View llAddBookmarkView;
  public final View llExtractPicturesView;
  public final View llSetPasswordView;
  public final View llPrintView;

  @UiThread
  public ReadMoreOptionDialog_ViewBinding(ReadMoreOptionDialog target, View source) {
    // Scratch variable reused for each clickable row. Each row is copied into its final field
    // before the variable is reassigned, so no listener is lost when unbind runs.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The
    // castView(findRequiredView(...)) form on the following lines does the same thing in two
    // steps.
    target.ivFileImage = Utils.findRequiredViewAsType(source, R.id.iv_file_image, "field 'ivFileImage'", ImageView.class);
    target.tvFileName = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName'"), R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFilePath = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_path, "field 'tvFilePath'"), R.id.tv_file_path, "field 'tvFilePath'", TextView.class);
    target.ivFileCollectionStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_file_collection_status, "field 'ivFileCollectionStatus'"), R.id.iv_file_collection_status, "field 'ivFileCollectionStatus'", ImageView.class);
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // ll_content.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable task has run on
    // the main thread. That re-enable state is shared by all debouncing listeners, so a quick
    // double tap, even across two rows, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row passes the tapped view to the same onClick, so the dialog has to tell the rows
        // apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_slide, "field 'llSlide' and method 'onClick'");
    target.llSlide = Utils.castView(view, R.id.ll_slide, "field 'llSlide'", LinearLayout.class);
    llSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings with no listener. These views get no entry in unbind, because nothing
    // was attached to them.
    target.tvSwipe = Utils.castView(Utils.findRequiredView(source, R.id.tv_swipe, "field 'tvSwipe'"), R.id.tv_swipe, "field 'tvSwipe'", TextView.class);
    target.tvTurn = Utils.castView(Utils.findRequiredView(source, R.id.tv_turn, "field 'tvTurn'"), R.id.tv_turn, "field 'tvTurn'", TextView.class);
    target.ivSwipe = Utils.castView(Utils.findRequiredView(source, R.id.iv_swipe, "field 'ivSwipe'"), R.id.iv_swipe, "field 'ivSwipe'", ImageView.class);
    target.ivTurn = Utils.castView(Utils.findRequiredView(source, R.id.iv_turn, "field 'ivTurn'"), R.id.iv_turn, "field 'ivTurn'", ImageView.class);
    // mViewTitle and viewLine1 are bound as plain View with no cast, so any view type with that id
    // is accepted.
    target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.tvAddBookmark = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_bookmark, "field 'tvAddBookmark'"), R.id.tv_add_bookmark, "field 'tvAddBookmark'", TextView.class);
    target.ivAddBookmark = Utils.castView(Utils.findRequiredView(source, R.id.iv_add_bookmark, "field 'ivAddBookmark'"), R.id.iv_add_bookmark, "field 'ivAddBookmark'", ImageView.class);
    target.ivContent = Utils.castView(Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent'"), R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivAllBookmark = Utils.castView(Utils.findRequiredView(source, R.id.iv_all_bookmark, "field 'ivAllBookmark'"), R.id.iv_all_bookmark, "field 'ivAllBookmark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_bookmark, "field 'llAllBookmark' and method 'onClick'");
    target.llAllBookmark = Utils.castView(view, R.id.ll_all_bookmark, "field 'llAllBookmark'", LinearLayout.class);
    llAllBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAllBookmark = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_bookmark, "field 'tvAllBookmark'"), R.id.tv_all_bookmark, "field 'tvAllBookmark'", TextView.class);
    target.tvSetPassword = Utils.castView(Utils.findRequiredView(source, R.id.tv_set_password, "field 'tvSetPassword'"), R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvExtractPictures = Utils.castView(Utils.findRequiredView(source, R.id.tv_extract_pictures, "field 'tvExtractPictures'"), R.id.tv_extract_pictures, "field 'tvExtractPictures'", TextView.class);
    target.tvPrint = Utils.castView(Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint'"), R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.ivExtractPictures = Utils.castView(Utils.findRequiredView(source, R.id.iv_extract_pictures, "field 'ivExtractPictures'"), R.id.iv_extract_pictures, "field 'ivExtractPictures'", ImageView.class);
    target.ivSetPassword = Utils.castView(Utils.findRequiredView(source, R.id.iv_set_password, "field 'ivSetPassword'"), R.id.iv_set_password, "field 'ivSetPassword'", ImageView.class);
    target.ivPrint = Utils.castView(Utils.findRequiredView(source, R.id.iv_print, "field 'ivPrint'"), R.id.iv_print, "field 'ivPrint'", ImageView.class);
    // ll_turn_to_page is bound only for its click. The description says "method 'onClick'", and
    // the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_turn_to_page, "method 'onClick'");
    llTurnToPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_bookmark, "method 'onClick'");
    llAddBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_extract_pictures, "method 'onClick'");
    llExtractPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_password, "method 'onClick'");
    llSetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print, "method 'onClick'");
    llPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the click listeners set in the constructor. The target's view fields keep their
   * references.
   */
  @Override
  public void unbind() {
    // Clearing the listeners means a tap arriving after unbind no longer calls into the dialog.
    // Calling unbind twice only sets null again.
    llContentView.setOnClickListener(null);
    llSlideView.setOnClickListener(null);
    llAllBookmarkView.setOnClickListener(null);
    llTurnToPageView.setOnClickListener(null);
    llAddBookmarkView.setOnClickListener(null);
    llExtractPicturesView.setOnClickListener(null);
    llSetPasswordView.setOnClickListener(null);
    llPrintView.setOnClickListener(null);
  }
}
