/*
 * A confirmation dialog for the PDF reader with a message and two actions, save and cancel. The
 * owner must assign callback to a ReadActivityListener before any click, because both branches of
 * onClick cast it and ask it for the PDFReadActivity. Save goes straight to saving the edits when
 * the app is purchased or video-unlocked; otherwise it opens the watch-video dialog. Cancel either
 * leaves edit mode or, when a restore is pending, clears that flag and resets the reader. The
 * bound views are only usable after the ButterKnife binding has run.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;
import butterknife.BindView;
import butterknife.OnClick;

import com.billing.pay.BillingManager;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity.ReadActivityListener;
import app.flow.AppSettings;

public class SavePDFDialog extends CustomDialog {

    /**
     * Only ever used through a cast to ReadActivityListener. If it is null, onClick fails at
     * getActivity(); if it is another SaveCallback type, the cast throws.
     */
    public SaveCallback callback;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    public SavePDFDialog(Context context, int layoutId, int width) {
        super(context, layoutId, width);
    }

    @Override
    public final void initViews() {
    }

    public final void setContent(String content) {
        tvContent.setText(content);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_normal;
    }


    /**
     * Changes the root background and both text colours as a pair, so the message and cancel
     * colours always match the chosen background.
     */
    public final void applyTheme(boolean isDarkMode) {
        if (isDarkMode) {
            clRoot.setBackgroundResource(R.drawable.bg_black_4dip);
            tvContent.setTextColor(context.getResources().getColor(R.color.gray_DCE0E8));
            tvCancel.setTextColor(context.getResources().getColor(R.color.gray_616772));
        } else {
            clRoot.setBackgroundResource(R.drawable.bg_white_4dip);
            tvContent.setTextColor(context.getResources().getColor(R.color.black_45484D));
            tvCancel.setTextColor(context.getResources().getColor(R.color.gray_87909D));
        }
    }

    public interface SaveCallback {
    }

    @OnClick({R.id.tv_cancel, R.id.rl_save})
    public void onClick(View view) {
        // The dialog is dismissed before branching, so it is already gone when the branch opens
        // another dialog or changes the reader's mode.
        dismiss();
        switch (view.getId()) {
            case R.id.rl_save: {
                ReadActivityListener listener = (ReadActivityListener) callback;
                // The sign check comes first, so if both modes are set, only the sign-page event
                // is sent. If neither is set, no event is sent.
                if (PDFReadActivity.signMode) {
                    AnalyticsTracker.trackEvent("sign_page_click", "back_save");
                } else if (PDFReadActivity.editMode) {
                    AnalyticsTracker.trackEvent("edit_page_click", "back_save");
                }
                // init is called before isPurchased so that the purchase state is read after the
                // billing manager is set up.
                BillingManager.init();
                boolean purchased = BillingManager.isPurchased();
                // the listener is owned by the reading screen it reports to
                PDFReadActivity activity = listener.getActivity();
                // Either a purchase or a video unlock is enough to save directly. The watch-video
                // dialog appears only when both are false.
                if (!purchased && !AppSettings.isVideoUnlocked()) {
                    activity.showWatchVideoDialog();
                } else {
                    activity.btnSaveEditChange();
                }
                break;
            }
            case R.id.tv_cancel: {
                ReadActivityListener listener = (ReadActivityListener) callback;
                PDFReadActivity activity = listener.getActivity();
                if (!PDFReadActivity.pendingRestore) {
                    PDFReadActivity.exitEditMode(activity);
                } else {
                    // The flag is cleared before the reset, so the next cancel takes the
                    // exitEditMode path again.
                    PDFReadActivity.pendingRestore = false;
                    activity.resetToNormalMode();
                    activity.changeEditButtonStyle();
                }
                break;
            }
        }
    }
}
