package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f6.h_2;

import java.util.List;

import l6.d;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;

/**
 * Binds one saved signature image. The card background and the delete icon follow
 * PDFReaderApplication.debugMode.
 */
public class SignatureHistoryAdapter extends BaseQuickAdapter {
    // Not meant to be used; always throws.
    public SignatureHistoryAdapter() {
        super(0, null);
        throw null;
    }

    public SignatureHistoryAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        int backgroundRes;
        SignatureBean signatureBean = (SignatureBean) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_signature_history);
        int viewId = R.id.cl_history;
        if (PDFReaderApplication.debugMode) {
            backgroundRes = R.drawable.bg_signature_history_item_night;
        } else {
            backgroundRes = R.drawable.bg_signature_history_item;
        }
        // Both drawables are set on every bind, so a reused holder never keeps the other theme's
        // look.
        baseViewHolder.setBackgroundResource(viewId, backgroundRes);
        viewId = R.id.iv_garbage;
        // The delete icon is applied as the view background, not as its image source.
        backgroundRes = PDFReaderApplication.debugMode ? R.drawable.icon_garbage_night : R.drawable.icon_garbage;
        baseViewHolder.setBackgroundResource(viewId, backgroundRes);
        ((h_2) ((h_2) a_2.f(getContext()).l(signatureBean.getSignatureImagePath()).o()).e(d.a)).w(imageView);
    }
}
