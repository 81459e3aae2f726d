/*
 * Collects text for an annotation on a PDF page, shows it live in a preview, and on confirm
 * renders it into a transparent PNG handed to the reading screen. Typing runs onTextChanged, which
 * mirrors the text into tvEnterText and resizes the editor between fixed heights. Confirm wraps
 * the text to the editor width, draws each line onto a bitmap in textColor, then saves and
 * recycles it. It then builds a SignatureBean and adds it through the PDFReadActivity held by the
 * listener. textColor and listener must be set before the dialog is shown and confirmed.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import analytics.AnalyticsTracker;
import base.AppBaseDialog;
import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;
import app.helpers.ImageUtils;
import app.helpers.KeyboardToggleTask;
import app.pdfread.listener.PDFReadSignatureListener;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.CircleView;

public class InputSignatureTextDialog extends AppBaseDialog {
    @BindView(R.id.cv_edit_color)
    CircleView cvEditor;
    @BindView(R.id.et_input_signature_text)
    EditText etInputSignatureText;
    @BindView(R.id.ll_signature_text)
    LinearLayout llSignatureText;
    /**
     * Must be a PDFReadSignatureListener at confirm time, because onClick casts it to that class
     * to reach its activity.
     */
    public SignatureListener listener;
    /**
     * A colour string accepted by Color.parseColor, such as "#RRGGBB", used for the editor, the
     * preview and the rendered bitmap.
     */
    public String textColor;
    @BindView(R.id.tv_enter_text)
    TextView tvEnterText;

    public interface SignatureListener {

    }

    public InputSignatureTextDialog(Context context, int defStyle, int gravity) {
        super(context, defStyle, gravity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_input_signature_text;
    }

    @Override
    public final void initView() {
        this.cvEditor.setListener(new InputSignatureColorListener(this));
    }

    @Override
    public final void onShown() {
        super.onShown();
        this.etInputSignatureText.requestFocus();
        // The task cancels its own Timer before running KeyboardToggleTask, so the Timer thread
        // ends after the single run.
        final Timer timer = new Timer();
        final KeyboardToggleTask keyboardTask = new KeyboardToggleTask();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                keyboardTask.run();
            }
        }, 200L);
        this.etInputSignatureText.setTextColor(Color.parseColor(this.textColor));
        this.tvEnterText.setTextColor(Color.parseColor(this.textColor));
    }

    /**
     * Height follows the line count, clamped to 40–68 dp. For example, 3 lines of 50 px at density
     * 2 give 150 px, which is cut to 136 px.
     */
    public final void updateEditorHeight() {
        int lines = this.etInputSignatureText.getLineCount();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.llSignatureText.getLayoutParams();
        layoutParams.height = lines * this.etInputSignatureText.getLineHeight();
        if (layoutParams.height < DisplayUtils.dpToPx(40.0F)) {
            layoutParams.height = DisplayUtils.dpToPx(40.0F);
        }
        if (layoutParams.height > DisplayUtils.dpToPx(68.0F)) {
            layoutParams.height = DisplayUtils.dpToPx(68.0F);
        }
        this.llSignatureText.setLayoutParams(layoutParams);
    }

    public final void setSignatureText(String addedText) {
        this.etInputSignatureText.setText(addedText);
        // Puts the cursor after the inserted text; addedText must not be null.
        this.etInputSignatureText.setSelection(addedText.length());
    }

    @OnClick({R.id.iv_text_clear, R.id.iv_confirm})
    public void onClick(View view) {
        Context context = this.context;
        int labelEnd = 0;
        switch (view.getId()) {
            case R.id.iv_confirm:
                if (this.etInputSignatureText.getText().toString().isEmpty()) {
                    DelayedTextPoster.postTextSafely(context.getString(R.string.please_enter_text));
                    return;
                }
                Layout layout = this.etInputSignatureText.getLayout();
                ArrayList dispalyStrList = new ArrayList<>();
                int end = 0;
                // Split the text into lines that fit the editor width
                for (int beginLabel = 0; beginLabel < this.etInputSignatureText.length(); beginLabel = labelEnd) {
                    Paint paint = layout.getPaint();
                    String text = this.etInputSignatureText.getText().toString();
                    labelEnd = beginLabel + 1;
                    if (paint.measureText(text, end, labelEnd) > ((float) (this.etInputSignatureText.getWidth() - DisplayUtils.dpToPx(40.0F)))) {
                        dispalyStrList.add(this.etInputSignatureText.getText().toString().substring(end, beginLabel));
                        end = beginLabel;
                    }
                }
                // The remainder after the last break is always added, so text that fits on one
                // line gives one line.
                dispalyStrList.add(this.etInputSignatureText.getText().toString().substring(end));
                String resource = this.textColor;
                Paint paint2 = new Paint();
                // Converts 14 sp to pixels and rounds: a scaledDensity of 2 gives 28.5, truncated
                // to 28.
                paint2.setTextSize((float) ((int) (14.0f * PDFReaderApplication.instance.getResources().getDisplayMetrics().scaledDensity + 0.5f)));
                paint2.setTextAlign(Paint.Align.LEFT);
                paint2.setDither(true);
                paint2.setAntiAlias(true);
                paint2.setColor(Color.parseColor(resource));
                Paint.FontMetricsInt fontMetricsInt = paint2.getFontMetricsInt();
                // Bitmap width is taken from the first line only, and each line gets descent minus
                // ascent pixels of height.
                int bitmapWidth = dispalyStrList.size() > 0 ? (int) paint2.measureText((String) dispalyStrList.get(0)) : 0;
                int bitmapHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, dispalyStrList.size() * bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Colour 0 is fully transparent, so only the glyphs are opaque in the saved PNG.
                canvas.drawColor(0);
                for (int i = 0; i < dispalyStrList.size(); i++) {
                    // ascent is negative, so leading minus ascent places the first baseline below
                    // the top edge, and each later line is shifted down by one bitmapHeight.
                    canvas.drawText((String) dispalyStrList.get(i), 0.0f, (float) ((fontMetricsInt.leading - fontMetricsInt.ascent) + (bitmapHeight * i)), paint2);
                }
                canvas.save();
                // Saved under the app's external files directory in Projects/TextAnnotation, and
                // the bitmap is recycled only after this save.
                String signatureImagePath = ImageUtils.savePng(bitmap, PDFReaderApplication.instance.getExternalFilesDir("Projects/TextAnnotation").getPath());
                dismiss();
                ImageUtils.recycleBitmap(bitmap);
                String addedText = this.etInputSignatureText.getText().toString();
                PDFReadSignatureListener signatureListener = (PDFReadSignatureListener) this.listener;
                boolean inEditMode = PDFReadActivity.editMode;
                PDFReadActivity readActivity = signatureListener.activity;
                readActivity.updateEditButtonState();

                SignatureBean textBean = new SignatureBean();
                // Each added text gets a random UUID as its id.
                textBean.setId("" + UUID.randomUUID());
                textBean.setAddedText(addedText);
                textBean.setSignatureType(SignatureBean.SIGNATURE_TYPE.TYPE_ADD_TEXT);
                textBean.setSignatureImagePath(signatureImagePath);
                readActivity.addSignatureView(textBean);

                // A static flag on the reading activity, cleared after the text view is added.
                PDFReadActivity.needRefresh = false;
                AnalyticsTracker.logEvent("edit_page_click", "actionbar_text_added");
                return;
            case R.id.iv_text_clear:
                // setText also fires the bound onTextChanged, which sets the placeholder and
                // recomputes the height as well.
                this.etInputSignatureText.setText("");
                this.tvEnterText.setText(context.getString(R.string.please_enter_text));
                updateEditorHeight();
                return;
            default:
                return;
        }
    }

    @OnTextChanged(value = {R.id.et_input_signature_text}, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @OnTextChanged({R.id.et_input_signature_text})
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows the placeholder string in the preview instead of a blank.
        if (s.toString().isEmpty()) {
            this.tvEnterText.setText(this.context.getString(R.string.please_enter_text));
        } else {
            this.tvEnterText.setText(s.toString());
        }

        this.updateEditorHeight();
    }

    @OnTextChanged(value = {R.id.et_input_signature_text}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
    }
}
