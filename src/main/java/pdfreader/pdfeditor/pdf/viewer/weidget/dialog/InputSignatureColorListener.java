/*
 * One listener class serves two dialogs. onColorSelected treats target as an
 * InputSignatureTextDialog and recolors its text. onRatingChange treats it as a ScoreDialog and
 * updates its face, question and button for the chosen star count. Passing the wrong kind of
 * target makes the cast throw ClassCastException. A five-star rating also records that the app was
 * rated, in SharedPreferences and in a Paper book, and closes the dialog.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import io.paperdb.Paper;

import ads.AdHelper;
import analytics.AnalyticsTracker;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.CircleView;
import app.helpers.DelayedTextPoster;

public final class InputSignatureColorListener implements com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener, CircleView.ColorChangeListener {
    public final Object target;

    public InputSignatureColorListener(Object obj) {
        this.target = obj;
    }

    public void onColorSelected(String str) {
        InputSignatureTextDialog inputSignatureTextDialog = (InputSignatureTextDialog) this.target;
        // textColor is stored before parsing, so a string that Color.parseColor rejects with
        // IllegalArgumentException still leaves the field changed.
        inputSignatureTextDialog.textColor = str;
        inputSignatureTextDialog.etInputSignatureText.setTextColor(Color.parseColor(str));
        inputSignatureTextDialog.tvEnterText.setTextColor(Color.parseColor(str));
    }

    public void onRatingChange(com.willy.ratingbar.BaseRatingBar ratingBar, float f) {
        // The rating is truncated toward zero: 3.5 counts as 3, and anything below 1 falls to
        // default, which only updates the button.
        int i = (int) f;
        ScoreDialog scoreDialog = (ScoreDialog) this.target;
        scoreDialog.ratingEnabled = true;
        // This event is logged on every change, before the per-star event below.
        AnalyticsTracker.logEvent("rating_popup_click", "close_with_rate");
        scoreDialog.tvScoreRate.setClickable(true);
        // The button becomes clickable even at zero; only its alpha, full at 1.0 or dimmed at 0.2,
        // tells the two cases apart.
        if (f > 0.0f) {
            scoreDialog.tvScoreRate.setAlpha(1.0f);
        } else {
            scoreDialog.tvScoreRate.setAlpha(0.2f);
        }
        Context context = scoreDialog.context;
        switch (i) {
            // One to three stars share the sad face and the apology text, and differ only in the
            // logged event and in selectedRating.
            case 1:
                scoreDialog.lavScoreClick.setVisibility(View.VISIBLE);
                AnalyticsTracker.logEvent("rating_popup_click", "1_star");
                ratingBar.setClickable(true);
                scoreDialog.selectedRating = 1;
                scoreDialog.ivScoreEmotion.setImageResource(R.drawable.img_score_sad);
                scoreDialog.tvScoreQuestion.setText(context.getString(R.string.sorry_score));
                return;
            case 2:
                scoreDialog.lavScoreClick.setVisibility(View.VISIBLE);
                AnalyticsTracker.logEvent("rating_popup_click", "2_stars");
                ratingBar.setClickable(true);
                scoreDialog.selectedRating = 2;
                scoreDialog.ivScoreEmotion.setImageResource(R.drawable.img_score_sad);
                scoreDialog.tvScoreQuestion.setText(context.getString(R.string.sorry_score));
                return;
            case 3:
                scoreDialog.lavScoreClick.setVisibility(View.VISIBLE);
                AnalyticsTracker.logEvent("rating_popup_click", "3_stars");
                ratingBar.setClickable(true);
                scoreDialog.selectedRating = 3;
                scoreDialog.ivScoreEmotion.setImageResource(R.drawable.img_score_sad);
                scoreDialog.tvScoreQuestion.setText(context.getString(R.string.sorry_score));
                return;
            case 4:
                scoreDialog.lavScoreClick.setVisibility(View.VISIBLE);
                AnalyticsTracker.logEvent("rating_popup_click", "4_stars");
                ratingBar.setClickable(true);
                scoreDialog.selectedRating = 4;
                scoreDialog.ivScoreEmotion.setImageResource(R.drawable.img_score_happy);
                scoreDialog.tvScoreQuestion.setText(context.getString(R.string.great_score));
                return;
            case 5:
                // Five stars close the dialog and make the bar unclickable; selectedRating is not
                // updated in this case.
                scoreDialog.lavScoreClick.setVisibility(View.GONE);
                scoreDialog.dialog.dismiss();
                AnalyticsTracker.logEvent("rating_popup_click", "5_stars");
                ratingBar.setClickable(false);
                // Mode 0 is MODE_PRIVATE, and commit writes synchronously; the same flag is
                // written again below through the activity, into the file named after that
                // activity's package.
                SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), 0).edit();
                edit.putBoolean("has_been_rated", true);
                edit.commit();
                DelayedTextPoster.postTextSafely(context.getString(R.string.toast_five_star));
                scoreDialog.ivScoreEmotion.setImageResource(R.drawable.img_score_perfect);
                scoreDialog.tvScoreQuestion.setText(context.getString(R.string.perfect_score));
                Paper.book().write("scoredFlag", Boolean.TRUE);
                Activity activity = scoreDialog.activity;
                SharedPreferences.Editor edit2 = activity.getSharedPreferences(activity.getPackageName(), 0).edit();
                edit2.putBoolean("has_been_rated", true);
                edit2.commit();
                AdHelper.openStoreListing(activity, activity.getPackageName());
                return;
            default:
                return;
        }
    }
}
