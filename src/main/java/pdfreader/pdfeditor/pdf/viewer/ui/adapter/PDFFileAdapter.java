/*
 * Binds one PDF entry in either a list style or a grid style, chosen on each bind by the static
 * PDFReaderApplication.adsEnabled flag. Both styles live in one item layout, and the unused
 * container is hidden. List rows use the shared imageSizes map, keyed by file path, to decide how
 * the thumbnail is requested. Grid rows instead size their image box from the screen width. A null
 * item leaves the recycled holder's views as they were.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.HashMap;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageGlideBean;

import thumbnail.PdfThumbnailCallback;

import app.helpers.DisplayUtils;

public class PDFFileAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {
    /**
     * Must be assigned before any list-style bind, since convert reads it without a null check.
     * Each entry holds the stored width and height for one path's thumbnail.
     */
    public HashMap<String, ImageGlideBean> imageSizes;

    // Not meant to be used; always throws.
    public PDFFileAdapter() {
        super(0, null);
        throw null;
    }

    public PDFFileAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FileInfo obj) {
        FileInfo fileInfo = (FileInfo) obj;
        // Visibility for the collection icon: 0 is View.VISIBLE, and 8, set below when the file
        // has no collection mark, is View.GONE.
        int i = 0;
        if (fileInfo != null) {
            // List layout
            if (PDFReaderApplication.adsEnabled) {
                baseViewHolder.getView(R.id.cl_list).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.cl_grid).setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_file_name, fileInfo.getFileName());
                baseViewHolder.setText(R.id.tv_file_size, fileInfo.getFileLengthFormat());
                baseViewHolder.setText(R.id.tv_file_time, fileInfo.getFileModifyTime());
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_file_image);
                // With no stored size, the bitmap loads with a placeholder and a
                // PdfThumbnailCallback that is given this adapter and the item. With a stored
                // size, it loads at exactly that width and height and without a placeholder.
                if (!this.imageSizes.containsKey(fileInfo.getFilePath())) {
                    ((RequestBuilder) Glide.with(getContext()).asBitmap().load(fileInfo.getThumbnail()).placeholder(R.drawable.img_pdf_default_small)).listener(new PdfThumbnailCallback(this, fileInfo)).into(imageView);
                } else {
                    ((RequestBuilder) Glide.with(getContext()).asBitmap().load(fileInfo.getThumbnail()).override(((ImageGlideBean) this.imageSizes.get(fileInfo.getFilePath())).getWidth(), ((ImageGlideBean) this.imageSizes.get(fileInfo.getFilePath())).getHeight())).into(imageView);
                }
                // A file without a thumbnail gets no padding, while a real thumbnail gets a 2 dp
                // inset on every side.
                if (fileInfo.getThumbnail() == null) {
                    imageView.setPadding(0, 0, 0, 0);
                } else {
                    int dpToPx = DisplayUtils.dpToPx(2.0f);
                    imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                }
                baseViewHolder.setVisible(R.id.iv_new_tag, fileInfo.getNewFile());
                View collectionView = baseViewHolder.getView(R.id.iv_collection);
                if (!fileInfo.getHaveCollection()) {
                    i = 8;
                }
                collectionView.setVisibility(i);
                return;
            }
            baseViewHolder.getView(R.id.cl_list).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.cl_grid).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_file_name1, fileInfo.getFileName());
            baseViewHolder.setText(R.id.tv_file_size1, fileInfo.getFileLengthFormat());
            baseViewHolder.setText(R.id.tv_file_time1, fileInfo.getFileModifyTime());
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_file_image1);
            ((RequestBuilder) Glide.with(getContext()).load(fileInfo.getThumbnail()).placeholder(R.drawable.img_pdf_default_middle)).into(imageView);
            View collectionView = baseViewHolder.getView(R.id.iv_collection1);
            if (!fileInfo.getHaveCollection()) {
                i = 8;
            }
            collectionView.setVisibility(i);
            baseViewHolder.setVisible(R.id.iv_new_tag1, fileInfo.getNewFile());
            View imageContainer = baseViewHolder.getView(R.id.rl_file_image);
            // The image box's parent must be a ConstraintLayout, or this cast throws.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) imageContainer.getLayoutParams();
            // For two columns, the box height is half of the screen width less 48 dp.
            marginLayoutParams.height = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(48.0f)) / 2;
            imageContainer.setLayoutParams(marginLayoutParams);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The image is a square 130/160 of the box height, multiplied before dividing to keep
            // integer precision. If dpToPx gives 390 for 130 and 480 for 160, and the box is 496
            // px, each side is 390 * 496 / 480 = 403 px.
            layoutParams.width = DisplayUtils.dpToPx(130.0f) * marginLayoutParams.height / DisplayUtils.dpToPx(160.0f);
            layoutParams.height = DisplayUtils.dpToPx(130.0f) * marginLayoutParams.height / DisplayUtils.dpToPx(160.0f);
            imageView.setLayoutParams(layoutParams);
        }
    }
}
