/*
 * A rating prompt built on DialogHost. The constructor inflates dialog_score, binds its views, and
 * puts the content into an AnimatedDialog 280 dp wide. The dialog cannot be cancelled by touching
 * outside it. Both listeners receive the dialog itself, whose public ratingEnabled and
 * selectedRating fields start at false and 0. showDialog shows the prompt only when the static
 * PDFReaderApplication.firstLaunch flag is still false, and it starts the move animation 500 ms
 * later. A tap on rate always writes scoredFlag; only a rating of exactly 4 also records
 * has_been_rated and opens the store listing.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

import io.paperdb.Paper;

import ads.AdHelper;
import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;

public class ScoreDialog extends DialogHost{

    @BindView(R.id.lav_score_click)
    LottieAnimationView lavScoreClick;
    @BindView(R.id.lav_score_move)
    LottieAnimationView lavScoreMove;
    @BindView(R.id.tv_score_question)
    TextView tvScoreQuestion;
    @BindView(R.id.iv_score_emotion)
    ImageView ivScoreEmotion;
    @BindView(R.id.tv_score_rate)
    TextView tvScoreRate;
    @BindView(R.id.rating_bar_score)
    ScaleRatingBar ratingBar;

    public boolean ratingEnabled;
    public int selectedRating;

    public final Activity activity;

    public ScoreDialog(Context context, Activity activity) {
        this.context = context;
        dialog = new AnimatedDialog(context);
        // The layout is inflated with no parent, so its size comes from the layout params passed
        // to setContentView below.
        final View content = View.inflate(context, R.layout.dialog_score, null);
        ButterKnife.bind(this, content);
        // 280 is converted from dp to pixels, so the dialog has the same physical width on every
        // screen density; the height wraps the content.
        dialog.setContentView(content, new ViewGroup.LayoutParams(DisplayUtils.dpToPx(280.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each Lottie view reads its image assets from its own folder, so both animations can use
        // the same image file names.
        lavScoreMove.setImageAssetsFolder("score_move");
        lavScoreClick.setImageAssetsFolder("score_click");
        // Returning true from onTouch consumes the event, so the bar only handles touches while
        // ratingEnabled is false, which is its starting value.
        ratingBar.setOnTouchListener((v, event) -> ratingEnabled);
        lavScoreMove.addAnimatorListener(new ScoreAnimatorListener(this));
        ratingBar.setOnRatingChangeListener(new InputSignatureColorListener(this));
        ratingEnabled = false;
        selectedRating = 0;
        this.activity = activity;
        // At alpha 0 the bar is invisible but still takes up layout space and still receives
        // touches.
        ratingBar.setAlpha(0);
        ((AnimatedDialog)dialog).canceledOnTouchOutside = false;
    }

    public final void showDialog() {
        // The flag is set before show, so a second call in the same process returns without doing
        // anything.
        if (!PDFReaderApplication.firstLaunch) {
            PDFReaderApplication.firstLaunch = true;
            dialog.show();
            // The move animation is posted on the view rather than started directly, so it begins
            // about 500 ms after show.
            lavScoreMove.postDelayed(new ScoreMoveRunnable(this), 500);
        }
    }

    @OnClick({R.id.tv_score_rate, R.id.iv_score_close})
    public void onScoreClick(View view) {
        switch (view.getId()) {
            case R.id.tv_score_rate:
                // scoredFlag is written on every tap of rate, whatever the rating, including 0
                // when no star was picked.
                Paper.book().write("scoredFlag", true);
                // Only a rating of exactly 4 takes the store path. A rating of 5, or any other
                // value, just dismisses the dialog.
                if (selectedRating != 4) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    DelayedTextPoster.postTextSafely(context.getString(R.string.score_four_star));
                    // Mode 0 is MODE_PRIVATE. The file is named after the package, and commit
                    // writes synchronously before the store listing opens.
                    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("has_been_rated", true);
                    editor.commit();
                    // The same key is written again through the activity, whose package name and
                    // mode match the context write above.
                    SharedPreferences prefsActivity = activity.getSharedPreferences(activity.getPackageName(), 0);
                    SharedPreferences.Editor editorActivity = prefsActivity.edit();
                    editorActivity.putBoolean("has_been_rated", true);
                    editorActivity.commit();
                    AdHelper.openStoreListing(activity, activity.getPackageName());
                }
                break;

            // Closing only dismisses the dialog; unlike the rate path, it writes nothing.
            case R.id.iv_score_close:
                dialog.dismiss();
                break;
        }
    }

}
