/*
 * Bottom-sheet menu of reader actions for the open PDF: bookmarks, contents, turn to page, slide
 * direction, picture extraction, password and print. The caller sets it up through setFileInfo,
 * setPassword, setNightMode, setSwipeVertical and updateBookmarkState. onClick casts
 * bookmarkCallback to ReaderTapListener and slideController to ReaderOptionsListener, so the
 * caller must assign objects of those types. onClick dismisses the sheet and then acts on the
 * clicked view's ID, reading the shared fields currentPage, password, nightMode and fileInfo.
 * Bookmarks are stored in AppSettings keyed by file ID. The contents and bookmark lists open in a
 * ContentDialog that showContents builds.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.artifex.mupdflib.OutlineItem;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.widget.SmartDragLayout;
import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.List;

import actions.DialogActions;
import analytics.AnalyticsTracker;
import base.AppBaseDialog;
import callbacks.OnItemClickListener;
import app.helpers.FileHelper;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ExtractPicturesActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ReaderOptionsListener;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ReaderTapListener;
import popup.PopupConfig;
import app.flow.AppSettings;

public class ReadMoreOptionDialog extends AppBaseDialog
{
  /**
   * Created on the first set-password click and reused after that.
   */
  public EnterPasswordDialog enterPasswordDialog;
  /**
   * Created on the first extract click made while a password is set, and reused after that.
   */
  public EncryptAlertDialog encryptAlertDialog;
  /**
   * Stays null until setFileInfo runs, and isBookmarked, onClick and showContents all dereference
   * it, so setFileInfo has to come first.
   */
  public FileInfo fileInfo;

  @BindView(R.id.iv_add_bookmark)
  ImageView ivAddBookmark;

  @BindView(R.id.iv_all_bookmark)
  ImageView ivAllBookmark;

  @BindView(R.id.iv_content)
  ImageView ivContent;

  @BindView(R.id.iv_extract_pictures)
  ImageView ivExtractPictures;

  @BindView(R.id.iv_file_collection_status)
  ImageView ivFileCollectionStatus;

  @BindView(R.id.iv_file_image)
  ImageView ivFileImage;

  @BindView(R.id.iv_print)
  ImageView ivPrint;

  @BindView(R.id.iv_set_password)
  ImageView ivSetPassword;

  @BindView(R.id.iv_swipe)
  ImageView ivSwipe;

  @BindView(R.id.iv_turn)
  ImageView ivTurn;

  @BindView(R.id.ll_all_bookmark)
  LinearLayout llAllBookmark;

  @BindView(R.id.ll_content)
  LinearLayout llContent;

  @BindView(R.id.ll_root)
  LinearLayout llRoot;

  @BindView(R.id.ll_slide)
  LinearLayout llSlide;
  /**
   * onClick casts this to ReaderOptionsListener on a slide click, so it must implement that
   * interface.
   */
  public Controller slideController;
  /**
   * Built lazily for the remove-password confirmation. Its texts are rewritten each time it is
   * shown.
   */
  public NormalDialog normalDialog;
  /**
   * onClick casts this to ReaderTapListener whenever a bookmark is toggled.
   */
  public Listener bookmarkCallback;
  /**
   * Outline handed to every ContentDialog. When it is null or empty, the constructor hides the
   * contents row.
   */
  public final OutlineItem[] outlineItems;
  /**
   * An empty or null value means there is no password. It decides between extracting and showing
   * the encrypt alert, and between setting and removing a password, and it is passed to printing.
   */
  public String password;
  public boolean nightMode;
  /**
   * The page used for the bookmark lookup, and passed on to picture extraction and to the contents
   * dialog.
   */
  public int currentPage;
  /**
   * Used as the total page count in the turn-to-page dialog. A value of 0 becomes 1.
   */
  public int targetPage;
  /**
   * Becomes the ContentDialog's initialTab: 0 for the contents click and 1 for the all-bookmarks
   * click.
   */
  public int contentMode;
  public boolean swipeVertical = false;

  @BindView(R.id.tv_add_bookmark)
  TextView tvAddBookmark;

  @BindView(R.id.tv_all_bookmark)
  TextView tvAllBookmark;

  @BindView(R.id.tv_content)
  TextView tvContent;

  @BindView(R.id.tv_extract_pictures)
  TextView tvExtractPictures;

  @BindView(R.id.tv_file_name)
  TextView tvFileName;

  @BindView(R.id.tv_file_path)
  TextView tvFilePath;

  @BindView(R.id.tv_print)
  TextView tvPrint;

  @BindView(R.id.tv_set_password)
  TextView tvSetPassword;

  @BindView(R.id.tv_swipe)
  TextView tvSwipe;

  @BindView(R.id.tv_turn)
  TextView tvTurn;
  public TurnToPageDialog turnToPageDialog;

  @BindView(R.id.view_line_1)
  View viewLine1;

  @BindView(R.id.view_title)
  View mViewTitle;

  public ReadMoreOptionDialog(Context context, OutlineItem[] outlineItems)
  {
    // llContent is read right after this call, so it must already be bound when the superclass
    // constructor returns.
    super(context, R.style.Dialog_BottomDialog_Trans80, 0);
    this.outlineItems = outlineItems;
    // With a null array or with new OutlineItem[0], the contents row is hidden and no event is
    // logged. With three items, the event is logged and the row is shown.
    if ((outlineItems == null) || (outlineItems.length == 0))
    {
      this.llContent.setVisibility(View.GONE);
      return;
    }
    AnalyticsTracker.logEvent("contents_use", "exist");
    this.llContent.setVisibility(View.VISIBLE);
  }

  @Override
  public final int getLayoutId()
  {
    return R.layout.dialog_more_option_read;
  }

  /**
   * Builds a probe bookmark for the current page and file and looks it up in that file's stored
   * list. List.contains uses equals, so the result depends on how BookmarkBean compares. The
   * result is false when the file has no list.
   */
  public final boolean isBookmarked()
  {
    List bookmarks = (List) AppSettings.getBookmarks().get(this.fileInfo.getFileId());
    BookmarkBean bookmark = new BookmarkBean();
    bookmark.setPage(this.currentPage);
    bookmark.setFileId(this.fileInfo.getFileId());
    return (bookmarks != null) && (bookmarks.contains(bookmark));
  }

  @OnClick({R.id.ll_add_bookmark, R.id.ll_all_bookmark, R.id.ll_content, R.id.ll_extract_pictures,
      R.id.ll_print, R.id.ll_set_password, R.id.ll_slide, R.id.ll_turn_to_page})
  public void onClick(View view)
  {
    // Runs first, so every action closes this sheet before it opens another dialog or activity.
    dismissDialog();
    switch (view.getId())
    {
    default:
      return;
    case R.id.ll_turn_to_page:
      PDFReadActivity.turnPageByClick = false;
      AnalyticsTracker.logEvent("pdf_reader_click", "more_turn_page");
      if (this.turnToPageDialog == null)
        this.turnToPageDialog = new TurnToPageDialog(this.context);
      // For example, targetPage 0 gives a total of 1 page, and 120 gives 120.
      int pages = this.targetPage;
      this.turnToPageDialog.setTotalPages(pages != 0 ? pages : 1);
      // The theme is taken from the application-wide nightMode, not from this dialog's field, so
      // the two can differ.
      this.turnToPageDialog.applyTheme(PDFReaderApplication.nightMode);
      this.turnToPageDialog.showDialog();
      return;
    case R.id.ll_add_bookmark:
      // The bookmark is built from the same file ID and page that isBookmarked checks, so
      // removeBookmark targets the entry that was just found.
      BookmarkBean bookmark = new BookmarkBean();
      bookmark.setFileId(this.fileInfo.getFileId());
      bookmark.setPage(this.currentPage);
      // Works as a toggle. Afterwards the label and icon show the action that the next tap will
      // take: "add" after a removal and "remove" after an addition.
      if (isBookmarked())
      {
        AnalyticsTracker.logEvent("pdf_reader_click", "more_remove_bookmarks");
        AnalyticsTracker.logEvent("bookmarks_use", "more_remove_bookmarks");
        // A bookmarkCallback that does not implement ReaderTapListener raises ClassCastException
        // on the next line.
        AppSettings.removeBookmark(bookmark);
        ((ReaderTapListener) this.bookmarkCallback).onBookmarkVisibilityChanged(false);
        this.tvAddBookmark.setText(this.context.getString(R.string.add_bookmark));
        this.ivAddBookmark.setImageResource(this.nightMode ? R.drawable.icon_add_bookmark_night
            : R.drawable.icon_add_bookmark);
        return;
      }
      AnalyticsTracker.logEvent("pdf_reader_click", "more_add_bookmark");
      AnalyticsTracker.logEvent("bookmarks_use", "more_add_bookmark");
      AppSettings.addBookmark(bookmark);
      ((ReaderTapListener) this.bookmarkCallback).onBookmarkVisibilityChanged(true);
      this.tvAddBookmark.setText(this.context.getString(R.string.remove_bookmark));
      this.ivAddBookmark.setImageResource(this.nightMode ? R.drawable.icon_remove_bookmark_night
          : R.drawable.icon_remove_bookmark);
      return;
    // Forwards to the slide controller, which must be a ReaderOptionsListener. Only that cast
    // object handles the switch.
    case R.id.ll_slide:
      ((ReaderOptionsListener) this.slideController).onSlideClick();
      return;
    case R.id.ll_content:
      AnalyticsTracker.logEvent("pdf_reader_click", "more_contents");
      this.contentMode = 0;
      showContents();
      return;
    case R.id.ll_all_bookmark:
      AnalyticsTracker.logEvent("pdf_reader_click", "more_all_bookmarks");
      this.contentMode = 1;
      showContents();
      return;
    case R.id.ll_extract_pictures:
      // A PDF that has a password gets the encrypt alert in place of extraction.
      if (!TextUtils.isEmpty(this.password))
      {
        if (this.encryptAlertDialog == null)
          this.encryptAlertDialog = new EncryptAlertDialog(this.context);
        this.encryptAlertDialog.showDialog();
        return;
      }
      // The extraction activity receives the FileInfo under "readBean" and the current page under
      // "currentPage".
      Intent intent = new Intent(this.context, ExtractPicturesActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("readBean", this.fileInfo);
      bundle.putInt("currentPage", this.currentPage);
      intent.putExtras(bundle);
      this.context.startActivity(intent);
      return;
    case R.id.ll_set_password:
      // With no password, the user is asked to set one. Otherwise the user is asked to confirm its
      // removal.
      if (TextUtils.isEmpty(this.password))
      {
        if (this.enterPasswordDialog == null)
          this.enterPasswordDialog = new EnterPasswordDialog(this.context);
        // The title is reset on each show because the reused dialog may have been retitled
        // elsewhere.
        this.enterPasswordDialog.tvTitle.setText(this.context.getString(R.string.set_pdf_password));
        // Handles the password entered in the dialog.
        this.enterPasswordDialog.callback = new OnItemClickListener(this, 13);
        this.enterPasswordDialog.showDialog();
        return;
      }
      if (this.normalDialog == null)
        this.normalDialog = new NormalDialog(this.context);
      this.normalDialog.tvContent.setText(this.context.getString(R.string.remove_pdf_password));
      this.normalDialog.tvCancel.setText(this.context.getString(R.string.cancel1));
      this.normalDialog.tvDone.setText(this.context.getString(R.string.remove));
      // The confirm listener is replaced on each show, so only the newest one is called.
      this.normalDialog.confirmListener = new DialogActions(22);
      this.normalDialog.showDialog();
      return;
    case R.id.ll_print:
      // The password is passed as it stands, so it can be null or empty for an unprotected file.
      FileHelper.printPdf(this.context, this.fileInfo.getFilePath(), this.password);
    }
  }

  /**
   * Fills the header from the file. The collection marker is shown only when getHaveCollection is
   * true, and the all-bookmarks row only when a non-empty list is stored for the file ID. For
   * example, a stored list of size 0 or no entry hides the row, and a list of size 2 shows it.
   */
  public final void setFileInfo(FileInfo fileInfo)
  {
    this.fileInfo = fileInfo;
    Glide.with(this.context).load(fileInfo.getThumbnail()).into(this.ivFileImage);
    this.tvFileName.setText(fileInfo.getFileName());
    this.tvFilePath.setText(fileInfo.getFilePath());
    this.ivFileCollectionStatus.setVisibility(fileInfo.getHaveCollection() ? View.VISIBLE : View.GONE);
    if ((AppSettings.getBookmarks().get(fileInfo.getFileId()) != null)
        && (!((List) AppSettings.getBookmarks().get(fileInfo.getFileId())).isEmpty()))
      this.llAllBookmark.setVisibility(View.VISIBLE);
    else
      this.llAllBookmark.setVisibility(View.GONE);
  }

  /**
   * this.nightMode is assigned first because the later icon lines read the field, not the
   * parameter. ivAddBookmark is not restyled here; onClick and updateBookmarkState choose its icon
   * from the stored value.
   */
  public final void setNightMode(boolean nightMode)
  {
    this.nightMode = nightMode;
    this.llRoot.setBackgroundResource(nightMode ? R.drawable.bg_black_10dip_top : R.drawable.bg_white_10dip_top);
    this.tvContent.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_DCE0E8_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvAllBookmark.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_DCE0E8_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvAddBookmark.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_DCE0E8_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvFileName.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_DCE0E8_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvFilePath.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_71757D)
        : this.context.getResources().getColor(R.color.gray_87909D));
    this.tvSwipe.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvTurn.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvExtractPictures.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvSetPassword.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87)
        : this.context.getResources().getColor(R.color.black));
    this.tvPrint.setTextColor(nightMode ? this.context.getResources().getColor(R.color.gray_C4C8CF_trans87)
        : this.context.getResources().getColor(R.color.black));
    // The slide icon also depends on swipeVertical, so setSwipeVertical should have run before
    // this for the icon to match.
    if (this.swipeVertical)
      this.ivSwipe.setImageResource(nightMode ? R.drawable.icon_slide_vertical_night : R.drawable.icon_slide_vertical);
    else
      this.ivSwipe.setImageResource(nightMode ? R.drawable.icon_slide_horizontal_night : R.drawable.icon_slide_horizontal);
    this.ivTurn.setImageResource(nightMode ? R.drawable.icon_turn_to_page_night : R.drawable.icon_turn_to_page);
    this.ivContent.setImageResource(nightMode ? R.drawable.icon_content_night : R.drawable.icon_content);
    this.ivAllBookmark.setImageResource(nightMode ? R.drawable.icon_all_bookmark_night : R.drawable.icon_all_bookmark);
    this.ivExtractPictures.setImageResource(this.nightMode ? R.drawable.icon_read_more_extract_night
        : R.drawable.icon_read_more_extract);
    this.ivSetPassword.setImageResource(this.nightMode ? R.drawable.icon_read_more_lock_night : R.drawable.icon_read_more_lock);
    this.ivPrint.setImageResource(this.nightMode ? R.drawable.icon_print_night : R.drawable.icon_print);
    this.mViewTitle.setBackgroundColor(nightMode ? this.context.getResources().getColor(R.color.black_303435)
        : this.context.getResources().getColor(R.color.gray_line));
    this.viewLine1.setBackgroundColor(nightMode ? this.context.getResources().getColor(R.color.black_303435)
        : this.context.getResources().getColor(R.color.gray_line));
  }

  /**
   * Only a non-empty password switches the label to "remove". An empty value leaves the current
   * label as it is.
   */
  public final void setPassword(String password)
  {
    this.password = password;
    if (!TextUtils.isEmpty(password))
      this.tvSetPassword.setText(this.context.getString(R.string.remove_password));
  }

  public final void setSlideVisible(boolean visible)
  {
    // 0 and 8 are View.VISIBLE and View.GONE.
    this.llSlide.setVisibility(visible ? 0 : 8);
  }

  /**
   * The field is stored so that a later setNightMode can pick the slide icon. With true, the label
   * is R.string.slide and the horizontal icon is shown; with false, it is R.string.slide1 and the
   * vertical icon.
   */
  public final void setSwipeVertical(boolean swipeVertical)
  {
    this.swipeVertical = swipeVertical;
    this.tvSwipe.setText(this.context.getString(swipeVertical ? R.string.slide : R.string.slide1));
    if (this.nightMode)
      this.ivSwipe.setImageResource(swipeVertical ? R.drawable.icon_slide_horizontal_night : R.drawable.icon_slide_vertical_night);
    else
      this.ivSwipe.setImageResource(swipeVertical ? R.drawable.icon_slide_horizontal : R.drawable.icon_slide_vertical);
  }

  /**
   * Builds a new ContentDialog on every call, so no tab or page state carries over between
   * openings. The dialog gets the outline, the file ID, the current page and the initial tab from
   * contentMode.
   */
  public final void showContents()
  {
    int contentMode = this.contentMode;
    ContentDialog contentDialog = new ContentDialog(this.context);
    contentDialog.s = (SmartDragLayout) contentDialog.findViewById(pdfreader.pdfeditor.pdf.viewer.R.id.bottomPopupContainer);
    contentDialog.initialTab = contentMode;
    contentDialog.setOutLines(this.outlineItems);
    contentDialog.setFileId(this.fileInfo.getFileId());
    contentDialog.setCurrentPage(this.currentPage);
    // Popup options: dismissable, shown over a dark shadow background.
    PopupConfig popupConfig = new PopupConfig();
    // A chained assignment sets dismissOnBackPressed to TRUE and reuses the same value for
    // dismissOnTouchOutside.
    Boolean enabled = popupConfig.dismissOnBackPressed = Boolean.TRUE;
    popupConfig.anchorView = null;
    popupConfig.dismissOnTouchOutside = enabled;
    // Later assignments override these, so the final values are hasShadowBg true, shadowBgColor
    // black_trans_80 and destroyOnDismiss true.
    popupConfig.hasShadowBg = false;
    popupConfig.destroyOnDismiss = false;
    popupConfig.shadowBgColor = 0;
    popupConfig.hasShadowBg = true;
    popupConfig.shadowBgColor = this.context.getResources().getColor(R.color.black_trans_80);
    popupConfig.destroyOnDismiss = true;
    PopupType type = PopupType.Center;
    contentDialog.a = popupConfig;
    contentDialog.n();
  }

  /**
   * The page is stored before isBookmarked runs because that method reads currentPage. The label
   * and icon then show whether the next tap on that row adds or removes a bookmark.
   */
  public final void updateBookmarkState(int page)
  {
    this.currentPage = page;
    if (isBookmarked())
    {
      this.tvAddBookmark.setText(this.context.getString(R.string.remove_bookmark));
      this.ivAddBookmark.setImageResource(this.nightMode ? R.drawable.icon_remove_bookmark_night
          : R.drawable.icon_remove_bookmark);
    }
    else
    {
      this.tvAddBookmark.setText(this.context.getString(R.string.add_bookmark));
      this.ivAddBookmark.setImageResource(this.nightMode ? R.drawable.icon_add_bookmark_night
          : R.drawable.icon_add_bookmark);
    }
  }

  /**
   * Declares no methods. onClick casts slideController to ReaderOptionsListener before using it.
   */
  public interface Controller
  {
  }

  /**
   * Declares no methods. onClick casts bookmarkCallback to ReaderTapListener before using it.
   */
  public interface Listener
  {
  }
}
