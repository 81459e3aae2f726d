/*
 * Asks for a page number and posts it as an EventTurnToPage on the default EventBus. setTotalPages
 * sets the upper bound and the range label, and should run before the go button is used. Otherwise
 * the bound stays 0 and every request becomes page 1. Input passes through a PageNumberInputFilter
 * built with a single-digit pattern. Empty input posts a message and keeps the dialog open. Any
 * other input is clamped into 1..totalPages, then the event is posted and the dialog dismissed.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import signature.view.PageNumberInputFilter;

import java.util.regex.Pattern;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventTurnToPage;

import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;

public class TurnToPageDialog extends CustomDialog {
    /**
     * Upper bound for the clamp in onClick. It is 0 until setTotalPages runs.
     */
    public int totalPages;

    @BindView(R.id.tv_total_page)
    TextView tvTotalPage;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.ll_input_page)
    LinearLayout llInputPage;

    @BindView(R.id.tv_turn_title)
    TextView tvTurnTitle;

    @BindView(R.id.et_page_number)
    EditText etPageNumber;
    /**
     * The size is given as 280 by 125 dp, converted through DisplayUtils.dpToPx.
     */
    public TurnToPageDialog(Context context) {
        super(context, DisplayUtils.dpToPx(280.0F), DisplayUtils.dpToPx(125.0F));
    }

    @Override
    public final void initViews() {
        PageNumberInputFilter pageNumberInputFilter = new PageNumberInputFilter();
        // The character class covers the ASCII digits 0 to 9, one character per match.
        pageNumberInputFilter.pattern = Pattern.compile("[\\x30-\\x39]");
        etPageNumber.setFilters(new InputFilter[]{pageNumberInputFilter});
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_turn_to_page;
    }

    /**
     * Changes only the root background, the input box, the title color and the close icon. When
     * isNightMode is true, the dark drawables and the light gray title are used.
     */
    public final void applyTheme(boolean isNightMode) {
        clRoot.setBackgroundResource(isNightMode ? R.drawable.bg_black_4dip : R.drawable.bg_white_4dip);
        llInputPage.setBackgroundResource(isNightMode ? R.drawable.bg_dialog_input_page_night_4dip : R.drawable.bg_gray_eaeef3_select_4dip);
        tvTurnTitle.setTextColor(isNightMode?context.getResources().getColor(R.color.gray_DCE0E8): context.getResources().getColor(R.color.black_45484D));
        ivClose.setImageResource(isNightMode ? R.drawable.icon_close_night : R.drawable.icon_close);
    }
    /**
     * The label shows the valid range, always starting at 1. For example, 250 pages gives "1-250".
     */
    public final void setTotalPages(int totalPages){
        this.totalPages = totalPages;
        tvTotalPage.setText("1" + "-" + totalPages);
    }

    @OnClick({R.id.iv_close, R.id.iv_go_to_page})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Close only dismisses. Typed text stays in the field and no event is posted.
            dismissDialog();
        } else if (id == R.id.iv_go_to_page) {
            String inputPage = etPageNumber.getText().toString();
            // For empty input, the input_page string goes to DelayedTextPoster and the method
            // returns before the dismiss at the end.
            if(inputPage.isEmpty()){
                DelayedTextPoster.postTextSafely(context.getString(R.string.input_page));
                return;
            }
            // Starts at 1, so text containing any non-digit keeps page 1.
            int page = 1;
            if (inputPage.matches("[0-9]+")) {
                try {
                    page = Integer.parseInt(inputPage);
                } catch (NumberFormatException e) {
                    // All digits but too large for an int, so the upper clamp below applies.
                    page = Integer.MAX_VALUE;
                }
            }
            EventTurnToPage eventTurnToPage = new EventTurnToPage();
            // The upper clamp runs first, then the lower one. With totalPages 120, "500" becomes
            // 120 and "0" becomes 1. With totalPages still 0, "5" drops to 0 and then rises to 1.
            if (page > totalPages) {
                page = totalPages;
            }
            if(page < 1){
                page = 1;
            }
            // Clearing the field before posting means the next use starts with an empty field.
            etPageNumber.setText("");
            eventTurnToPage.setShowAds(true);
            eventTurnToPage.setPageNumber(page);
            EventBus.getDefault().post(eventTurnToPage);
            dismissDialog();
        }
    }
}
