/*
 * Binds one saved signature. The card and delete icon backgrounds are reset on every bind. Glide
 * then loads the image file with both its memory cache and its disk cache bypassed, so an image
 * rewritten at the same path is read fresh rather than shown from cache.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;

/**
 * Binds one saved signature image. The card background and the delete icon follow
 * PDFReaderApplication.nightMode.
 */
public class SignatureHistoryAdapter extends BaseQuickAdapter<SignatureBean, BaseViewHolder> {
    // Not meant to be used; always throws.
    public SignatureHistoryAdapter() {
        super(0, null);
        throw null;
    }

    public SignatureHistoryAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, SignatureBean obj) {
        int backgroundRes;
        SignatureBean signatureBean = (SignatureBean) obj;
        // This view is looked up before the backgrounds are set; the Glide load at the end uses it
        // as its target.
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_signature_history);
        int viewId = R.id.cl_history;
        if (PDFReaderApplication.nightMode) {
            backgroundRes = R.drawable.bg_signature_history_item_night;
        } else {
            backgroundRes = R.drawable.bg_signature_history_item;
        }
        baseViewHolder.setBackgroundResource(viewId, backgroundRes);
        // viewId and backgroundRes are reused for the delete icon, which is applied as the view's
        // background, not its image source.
        viewId = R.id.iv_garbage;
        backgroundRes = PDFReaderApplication.nightMode ? R.drawable.icon_garbage_night : R.drawable.icon_garbage;
        baseViewHolder.setBackgroundResource(viewId, backgroundRes);
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(signatureBean.getSignatureImagePath()).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }
}
