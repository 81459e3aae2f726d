/*
 * Binds a file-browser row that is either a file or a folder. One layout holds both containers,
 * and the bean's isFile flag decides which container is shown and which fields are filled.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FileManagerBean;

public class FileManagerAdapter extends BaseQuickAdapter {
    // Not meant to be used; always throws.
    public FileManagerAdapter() {
        super(0, null);
        throw null;
    }

    public FileManagerAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        FileManagerBean fileManagerBean = (FileManagerBean) obj;
        // The visibility of both containers is set on every bind because a recycled holder may
        // last have shown the other kind of entry.
        if (fileManagerBean.isFile()) {
            baseViewHolder.getView(R.id.cl_file).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.cl_folder).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_file_name, fileManagerBean.getFileName());
            baseViewHolder.setText(R.id.tv_file_size, fileManagerBean.getFileLengthFormat());
            baseViewHolder.setText(R.id.tv_file_time, fileManagerBean.getFileModifyTime());
            ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(fileManagerBean.getThumbnail()).placeholder(R.drawable.img_pdf_default_small)).dontAnimate()).into((ImageView) baseViewHolder.getView(R.id.iv_file_image));
            // File rows stop here. The thumbnail above shows the small PDF placeholder until Glide
            // finishes, and it skips the fade-in animation.
            return;
        }
        baseViewHolder.getView(R.id.cl_file).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.cl_folder).setVisibility(View.VISIBLE);
        baseViewHolder.setText(R.id.tv_folder_name, fileManagerBean.getFolderName());
        // The counts are written with fixed English prefixes, not string resources.
        baseViewHolder.setText(R.id.tv_file_count, "File: " + fileManagerBean.getFileCount());
        baseViewHolder.setText(R.id.tv_folder_count, "Folder: " + fileManagerBean.getFolderCount());
    }
}
