/*
 * Offers four actions: watch a video, go premium, don't save, or close. Every tap dismisses the
 * dialog first. The watch-video and not-save rows then call the WatchVideoListener passed to the
 * constructor. Premium starts SubscribeTwoActivity through the hosting BaseActivity, and close
 * does nothing more.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.WatchVideoDialogBean;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SubscribeTwoActivity;

import app.helpers.DisplayUtils;

public class WatchVideoDialog extends CustomDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_watch_video_desc)
    TextView tvWatchVideoDesc;

    @BindView(R.id.tv_not_save)
    TextView tvNotSave;


    @BindView(R.id.iv_watch_close)
    ImageView ivWatchClose;

    @BindView(R.id.rl_premium)
    RelativeLayout rlPremium;

    /**
     * May be null. onClick checks it before each callback.
     */
    public final WatchVideoListener listener;

    public WatchVideoDialog(Context context, WatchVideoListener listener) {
        // Width is 280 dp converted to pixels, and height wraps the content.
        super(context, DisplayUtils.dpToPx(280.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_watch_video;
    }

    /**
     * Only the title comes from the bean. The description and button texts are not changed here.
     */
    public final void setDialogData(WatchVideoDialogBean watchVideoDialogBean) {
       tvTitle.setText(watchVideoDialogBean.getTitle());
    }

    @OnClick({R.id.tv_not_save, R.id.rl_premium, R.id.iv_watch_close, R.id.rl_watch_video})
    public void onClick(View v) {
        // Runs for all four ids, so iv_watch_close needs no branch of its own and fires no
        // callback.
        dismissDialog();
        int id = v.getId();
        // The premium branch casts context to BaseActivity, so the dialog must be created with a
        // BaseActivity for that tap. It starts the screen with request code 17.
        if(id == R.id.rl_watch_video){
            if(listener != null) listener.onWatchVideo();
        } else if (id == R.id.rl_premium) {
            ((BaseActivity) context).startActivityWithRequest(17, SubscribeTwoActivity.class);
        } else if (id == R.id.tv_not_save) {
            if(listener != null) listener.onNotSave();
        }
    }

    /**
     * Callbacks for the two actions that report back to the caller. Premium and close have none.
     */
    public interface WatchVideoListener{
        void onWatchVideo();

        void onNotSave();
    }
}
