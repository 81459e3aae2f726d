/*
 * Binds one search result row. The file name is shown with each match of the search text coloured
 * blue, followed by size, modification time, a thumbnail and the collection icon. Matching runs on
 * TextNormalizer output for both the name and the query, and the colour spans are placed at those
 * match offsets on the name as stored in the item. Thumbnails use the shared imageSizes map, keyed
 * by file path, in the same way as the list rows of PDFFileAdapter.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageGlideBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SearchFileInfo;

import thumbnail.PdfSearchThumbnailCallback;

import text.TextNormalizer;

import app.helpers.DisplayUtils;

public class PDFFileSearchAdapter extends BaseQuickAdapter<SearchFileInfo, BaseViewHolder> {
    /**
     * Must be assigned before the first bind, because convert looks up every non-null item's path
     * in it.
     */
    public HashMap<String, ImageGlideBean> imageSizes;

    // Not meant to be used; always throws.
    public PDFFileSearchAdapter() {
        super(0, null);
        throw null;
    }

    public PDFFileSearchAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, SearchFileInfo obj) {
        int i = 0;
        SearchFileInfo searchFileInfo = (SearchFileInfo) obj;
        ImageView imageView;
        if (searchFileInfo != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_file_name);
            int color = getContext().getResources().getColor(R.color.blue_137CFF);
            String fileName = searchFileInfo.getFileName();
            String searchContent = searchFileInfo.getSearchContent();
            SpannableString spannableString = new SpannableString(fileName);
            String normalizedSearch = TextNormalizer.normalize(searchContent);
            fileName = TextNormalizer.normalize(fileName);
            // A null query becomes empty, which the check below treats as nothing to highlight.
            if (normalizedSearch == null) {
                normalizedSearch = "";
            }
            // Highlight every occurrence of the search text in the file name
            if (fileName.contains(normalizedSearch) && !TextUtils.isEmpty(normalizedSearch)) {
                // Any exception while matching or adding spans ends the highlighting but is
                // swallowed, so the name is still set on the view.
                try {
                    // Pattern.quote makes the query match literally, so a query such as a.b
                    // matches only that exact text and not any character between a and b.
                    Matcher matcher = Pattern.compile(Pattern.quote(normalizedSearch)).matcher(fileName);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        // Text typed at either edge is not coloured.
                        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception unused) {
                }
            }
            textView.setText(spannableString);
            baseViewHolder.setText(R.id.tv_file_size, searchFileInfo.getFileLengthFormat());
            baseViewHolder.setText(R.id.tv_file_time, searchFileInfo.getFileModifyTime());
            imageView = (ImageView) baseViewHolder.getView(R.id.iv_file_image);
            // With no stored size, loading uses a placeholder and a PdfSearchThumbnailCallback
            // that is given this adapter and the item. With a stored size, the bitmap is requested
            // at exactly that width and height.
            if (!this.imageSizes.containsKey(searchFileInfo.getFilePath())) {
                ((RequestBuilder) Glide.with(getContext()).asBitmap().load(searchFileInfo.getThumbnail()).placeholder(R.drawable.img_pdf_default_small)).listener(new PdfSearchThumbnailCallback(this, searchFileInfo)).into(imageView);
            } else {
                ((RequestBuilder) Glide.with(getContext()).asBitmap().load(searchFileInfo.getThumbnail()).override(((ImageGlideBean) this.imageSizes.get(searchFileInfo.getFilePath())).getWidth(), ((ImageGlideBean) this.imageSizes.get(searchFileInfo.getFilePath())).getHeight())).into(imageView);
            }
            if (searchFileInfo.getThumbnail() == null) {
                imageView.setPadding(0, 0, 0, 0);
            } else {
                int dpToPx = DisplayUtils.dpToPx(2.0f);
                imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            }
            View view = baseViewHolder.getView(R.id.iv_collection);
            // 8 is View.GONE; the icon stays VISIBLE (0) only for items with a collection mark.
            if (!searchFileInfo.getHaveCollection()) {
                i = 8;
            }
            view.setVisibility(i);
        }
    }
}
