/*
 * Binds one extracted picture as a square grid cell. The cell is sized to a third of the screen
 * width less a margin, and Glide loads the image file. A page label and its triangle are shown
 * only when the bean carries page text, and the check box icon follows the bean's selected flag.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ExtractImageBean;

import app.helpers.DisplayUtils;

public class ExtractPicturesAdapter extends BaseQuickAdapter<ExtractImageBean, BaseViewHolder> {
    // Not meant to be used; always throws.
    public ExtractPicturesAdapter() {
        super(0, null);
        throw null;
    }

    public ExtractPicturesAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ExtractImageBean obj) {
        ExtractImageBean extractImageBean = (ExtractImageBean) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_extract_pictures_item_pic);
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.cl_extract_item);
        // The cast requires the cell's parent to be a RelativeLayout; any other parent layout
        // makes it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) constraintLayout.getLayoutParams();
        // Width and height use the same formula, so the cell stays square. For example, if
        // dpToPx(32) gives 96 on a screen 1080 px wide, each side is (1080 - 96) / 3 = 328 px,
        // with integer division dropping any remainder.
        layoutParams.height = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx((float) 32)) / 3;
        layoutParams.width = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx((float) 32)) / 3;
        constraintLayout.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(extractImageBean.getImagePath()).into(imageView);
        if (TextUtils.isEmpty(extractImageBean.getPageNumAndImageNumber())) {
            baseViewHolder.setVisible(R.id.tv_extract_pictures_item_page_number, false);
            baseViewHolder.setVisible(R.id.iv_extract_pictures_triangle, false);
        } else {
            baseViewHolder.setVisible(R.id.tv_extract_pictures_item_page_number, true);
            baseViewHolder.setVisible(R.id.iv_extract_pictures_triangle, true);
        }
        // The label text is written even when it is hidden, so a recycled holder never keeps a
        // previous item's label.
        baseViewHolder.setText(R.id.tv_extract_pictures_item_page_number, "P" + extractImageBean.getPageNumAndImageNumber());
        if (extractImageBean.isSelected()) {
            baseViewHolder.setImageResource(R.id.iv_extract_pictures_item_check_box, R.drawable.icon_extract_pictures_item_check_box_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_extract_pictures_item_check_box, R.drawable.icon_extract_picture_item_check_box);
        }
    }
}
