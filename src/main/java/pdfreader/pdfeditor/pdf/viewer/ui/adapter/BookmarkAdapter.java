/*
 * Fills one bookmark row. The page label is the localized page string followed directly by the
 * bean's page value, and the row's background and text colour are reset on every bind.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean;

/**
 * Binds one BookmarkBean row. PDFReaderApplication.nightMode picks between the dark background
 * with light text and the white background with dark text.
 */
public class BookmarkAdapter extends BaseQuickAdapter {
    // Not meant to be used; always throws.
    public BookmarkAdapter() {
        super(0, null);
        throw null;
    }

    public BookmarkAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BookmarkBean bookmarkBean = (BookmarkBean) obj;
        baseViewHolder.setText(R.id.tv_page, getContext().getString(R.string.page) + bookmarkBean.getPage());
        // Both branches set the background and the text colour on every bind because a recycled
        // holder may still carry the other mode's styling. The return stops the day-mode lines
        // below from overwriting the night ones.
        if (PDFReaderApplication.nightMode) {
            baseViewHolder.setBackgroundResource(R.id.ll_bookmark_root, R.drawable.bg_black_3a3b3c_4dip);
            baseViewHolder.setTextColor(R.id.tv_page, getContext().getResources().getColor(R.color.gray_DCE0E8));
            return;
        }
        baseViewHolder.setBackgroundResource(R.id.ll_bookmark_root, R.drawable.bg_white_4dip);
        baseViewHolder.setTextColor(R.id.tv_page, getContext().getResources().getColor(R.color.black_333333));
    }
}
