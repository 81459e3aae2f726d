/*
 * Renders and handles clicks for third-level outline rows, as view type 3. convert shows the title
 * and the one-based page and colours the row by highlight and night mode. A click runs the shared
 * child-click step, which posts a dialog-dismiss event. For a leaf row it then logs a contents-use
 * event and posts a page-turn event. This provider never expands or collapses rows.
 */
package outline;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.entity.node.BaseNode;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ThirdNode;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventTurnToPage;
import analytics.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;

public final class ThirdNodeProvider extends NodeProvider {
    /**
     * Compared with each row's one-based page in convert; it is public and is not assigned in this
     * class.
     */
    public int currentPage;

    @Override
    public final int getItemViewType() {
        // Type 3 must differ from the 1 and 2 used by the other outline providers.
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_node_third;
    }

    @Override
    public final void convert(BaseViewHolder helper, BaseNode item) {
        ThirdNode entity = (ThirdNode) item;
        helper.setText(R.id.tv_content_title_third, entity.getOutlineItem().getTitle());
        // Zero-based outline page shown one-based, so page 0 reads "1".
        helper.setText(R.id.tv_content_page_third, entity.getOutlineItem().getPage() + 1 + "");
        if (entity.getOutlineItem().getPage() + 1 == currentPage
            && (entity.getChildNode() == null || entity.getChildNode().isEmpty())) {
        }
        // Highlighted rows get blue text; in both branches the divider colour depends only on
        // night mode.
        if (entity.isHighLight()) {
            PDFReaderApplication.crashReportingEnabled = true;
            if (PDFReaderApplication.nightMode) {
                helper.setBackgroundColor(R.id.view_content_line3, getContext().getResources().getColor(R.color.black_303435));
            }else {
                helper.setBackgroundColor(R.id.view_content_line3, getContext().getResources().getColor(R.color.gray_EBEEF1));
            }
            helper.setTextColor(R.id.tv_content_title_third, getContext().getResources().getColor(R.color.blue_137CFF));
            helper.setTextColor(R.id.tv_content_page_third, getContext().getResources().getColor(R.color.blue_137CFF));
        }else {
            PDFReaderApplication.crashReportingEnabled = false;
            if (PDFReaderApplication.nightMode) {
                helper.setBackgroundColor(R.id.view_content_line3, getContext().getResources().getColor(R.color.black_303435));
                helper.setTextColor(R.id.tv_content_title_third, getContext().getResources().getColor(R.color.gray_DCE0E8));
                helper.setTextColor(R.id.tv_content_page_third, getContext().getResources().getColor(R.color.gray_DCE0E8));
            }else {
                helper.setBackgroundColor(R.id.view_content_line3, getContext().getResources().getColor(R.color.gray_EBEEF1));
                helper.setTextColor(R.id.tv_content_title_third, getContext().getResources().getColor(R.color.black_4B5059));
                helper.setTextColor(R.id.tv_content_page_third, getContext().getResources().getColor(R.color.black_4B5059));
            }
        }
    }

    @Override
    public final void onClick(BaseViewHolder helper, View view, BaseNode obj, int position) {
        BaseNode data = (BaseNode) obj;
        // The shared step runs on every click, so the dismiss event is posted even for a row with
        // children, which then does not navigate.
        super.onChildClick(helper, view, data, position);

        if (data instanceof ThirdNode) {
            if (data.getChildNode() == null || data.getChildNode().isEmpty()) {
                AnalyticsTracker.logEvent("contents_use", "click");
                EventTurnToPage eventTurnToPage = new EventTurnToPage();
                // Posts the zero-based outline page plus one, so page 9 turns to 10.
                eventTurnToPage.setPageNumber(((ThirdNode) data).getOutlineItem().getPage() + 1);
                EventBus.getDefault().post(eventTurnToPage);
            }
        }
    }
}
