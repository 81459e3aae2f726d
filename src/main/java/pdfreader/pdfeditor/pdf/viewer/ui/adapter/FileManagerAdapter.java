package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f6.h_2;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FileManagerBean;

/**
 * One row layout holds both a file block and a folder block, and each bind shows exactly one of
 * them.
 */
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
        if (fileManagerBean.isFile()) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            baseViewHolder.getView(R.id.cl_file).setVisibility(0);
            baseViewHolder.getView(R.id.cl_folder).setVisibility(8);
            baseViewHolder.setText(R.id.tv_file_name, fileManagerBean.getFileName());
            baseViewHolder.setText(R.id.tv_file_size, fileManagerBean.getFileLengthFormat());
            baseViewHolder.setText(R.id.tv_file_time, fileManagerBean.getFileModifyTime());
            ((h_2) ((h_2) a_2.f(getContext()).l(fileManagerBean.getThumbnail()).j(R.drawable.img_pdf_default_small)).f()).w((ImageView) baseViewHolder.getView(R.id.iv_file_image));
            // File rows skip the folder text views, which stay hidden while the folder block is
            // GONE.
            return;
        }
        baseViewHolder.getView(R.id.cl_file).setVisibility(8);
        baseViewHolder.getView(R.id.cl_folder).setVisibility(0);
        baseViewHolder.setText(R.id.tv_folder_name, fileManagerBean.getFolderName());
        // These labels are fixed English text, not string resources.
        baseViewHolder.setText(R.id.tv_file_count, "File: " + fileManagerBean.getFileCount());
        baseViewHolder.setText(R.id.tv_folder_count, "Folder: " + fileManagerBean.getFolderCount());
    }
}
