/*
 * Binds ScoreDialog to its inflated view: each required view is found by id, cast and stored in
 * the dialog's fields, and the rate text and the close icon both get a debounced listener routed
 * to onScoreClick. Those two views are kept so unbind can clear their listeners. A missing id
 * makes findRequiredView throw while binding.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

import butterknife.internal.Utils;
import pdfreader.pdfeditor.pdf.viewer.R;

public class ScoreDialog_ViewBinding implements Unbinder {
    /**
     * Set only in the constructor and read only by unbind; the close icon has no dialog field of
     * its own.
     */
    public final View scoreCloseView;
    public final View scoreRateView;

    @UiThread
    public ScoreDialog_ViewBinding(ScoreDialog dialog, View v) {
        dialog.ratingBar = Utils.findRequiredViewAsType(v, R.id.rating_bar_score, "field 'ratingBar'", ScaleRatingBar.class);
        dialog.tvScoreQuestion = Utils.castView(Utils.findRequiredView(v, R.id.tv_score_question, "field 'tvScoreQuestion'"), R.id.tv_score_question, "field 'tvScoreQuestion'", TextView.class);
        dialog.ivScoreEmotion = Utils.castView(Utils.findRequiredView(v, R.id.iv_score_emotion, "field 'ivScoreEmotion'"), R.id.iv_score_emotion, "field 'ivScoreEmotion'", ImageView.class);
        // One lookup feeds both the tvScoreRate field and the click binding, so the same view gets
        // the text role and the listener.
        View view = Utils.findRequiredView(v, R.id.tv_score_rate, "field 'tvScoreRate' and method 'onScoreClick'");
        dialog.tvScoreRate = Utils.castView(view, R.id.tv_score_rate, "field 'tvScoreRate'", TextView.class);
        this.scoreRateView = view;
        view.setOnClickListener(new ScoreRateClickListener(dialog));
        dialog.lavScoreMove = Utils.castView(Utils.findRequiredView(v, R.id.lav_score_move, "field 'lavScoreMove'"), R.id.lav_score_move, "field 'lavScoreMove'", LottieAnimationView.class);
        dialog.lavScoreClick = Utils.castView(Utils.findRequiredView(v, R.id.lav_score_click, "field 'lavScoreClick'"), R.id.lav_score_click, "field 'lavScoreClick'", LottieAnimationView.class);
        this.scoreCloseView = Utils.findRequiredView(v, R.id.iv_score_close, "method 'onScoreClick'");
        this.scoreCloseView.setOnClickListener(new ScoreCloseClickListener(dialog));
    }

    /**
     * Clears the click listeners set in the constructor. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
        scoreCloseView.setOnClickListener(null);
        scoreRateView.setOnClickListener(null);
    }
}
