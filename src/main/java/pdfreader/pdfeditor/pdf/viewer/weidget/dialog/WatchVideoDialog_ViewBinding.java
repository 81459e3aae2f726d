/*
 * Wires a WatchVideoDialog to its inflated layout. The constructor looks up each required view,
 * stores three of them in the dialog's fields, and attaches to four of them a debouncing click
 * listener that forwards to the dialog's onClick. The views that carry listeners are kept here so
 * that unbind can detach them. Construction must happen on the UI thread.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import pdfreader.pdfeditor.pdf.viewer.R;

public class WatchVideoDialog_ViewBinding implements Unbinder {
    @UiThread
    public WatchVideoDialog_ViewBinding(WatchVideoDialog watchVideoDialog, View view) {
        // The lookup throws when the id is absent from the layout, and the quoted description goes
        // into the error message.
        watchVideoDialog.tvWatchVideoDesc = Utils.findRequiredViewAsType(view, R.id.tv_watch_video_desc, "field 'tvWatchVideoDesc'", TextView.class);
        // Gives the same result as findRequiredViewAsType above, written as a lookup followed by a
        // checked cast.
        watchVideoDialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        View notSave = Utils.findRequiredView(view, R.id.tv_not_save, "field 'tvNotSave' and method 'onClick'");
        watchVideoDialog.tvNotSave = Utils.castView(notSave, R.id.tv_not_save, "field 'tvNotSave'", TextView.class);
        this.notSaveView = notSave;
        notSave.setOnClickListener(new WatchVideoDialog_ViewBinding$NotSaveClickListener(watchVideoDialog));

        View premium = Utils.findRequiredView(view, R.id.rl_premium, "field 'rlPremium' and method 'onClick'");
        watchVideoDialog.rlPremium = Utils.castView(premium, R.id.rl_premium, "field 'rlPremium'", RelativeLayout.class);
        this.premiumView = premium;
        premium.setOnClickListener(new WatchVideoDialog_ViewBinding$PremiumClickListener(watchVideoDialog));

        View close = Utils.findRequiredView(view, R.id.iv_watch_close, "field 'ivWatchClose' and method 'onClick'");
        watchVideoDialog.ivWatchClose = Utils.castView(close, R.id.iv_watch_close, "field 'ivWatchClose'", ImageView.class);
        this.closeView = close;
        close.setOnClickListener(new WatchVideoDialog_ViewBinding$CloseClickListener(watchVideoDialog));

        // The watch-video view has no field on the dialog; it is kept here only for its click
        // listener.
        this.watchVideoView = Utils.findRequiredView(view, R.id.rl_watch_video, "method 'onClick'");
        this.watchVideoView.setOnClickListener(new WatchVideoDialog_ViewBinding$WatchVideoClickListener(watchVideoDialog));
    }

    public final View closeView;

    public final View notSaveView;

    public final View premiumView;

    public final View watchVideoView;

    /**
     * Clears the click listeners set in the constructor. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
        // Once the listeners are cleared, taps on these views no longer reach the dialog.
        closeView.setOnClickListener(null);
        notSaveView.setOnClickListener(null);
        premiumView.setOnClickListener(null);
        watchVideoView.setOnClickListener(null);
    }
}
