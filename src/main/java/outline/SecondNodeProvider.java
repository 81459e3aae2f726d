/*
 * Renders and handles clicks for second-level outline rows, as view type 2, using the same text
 * and colour binding as the first level but with no arrow. A click first runs the shared
 * child-click step and then toggles the row. It either collapses the row, or expands it and
 * collapses the siblings under the same parent so that only one branch stays open. Leaf rows then
 * post a page-turn event with the one-based page.
 */
package outline;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SecondNode;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventTurnToPage;
import analytics.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;

public final class SecondNodeProvider extends NodeProvider {
    /**
     * Compared with each row's one-based page in convert; it is public and is not assigned in this
     * class.
     */
    public int currentPage;

    @Override
    public final int getItemViewType() {
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public final void convert(BaseViewHolder helper, BaseNode item) {
        SecondNode entity = (SecondNode) item;
        helper.setText(R.id.tv_content_title_second, entity.getOutlineItem().getTitle());
        // Zero-based outline page shown one-based, so page 0 reads "1".
        helper.setText(R.id.tv_content_page_second, entity.getOutlineItem().getPage() + 1 + "");

        if (entity.getOutlineItem().getPage()+1 == currentPage
            && (entity.getChildNode() == null || entity.getChildNode().isEmpty())) {
        }

        if (entity.isHighLight()) {
            PDFReaderApplication.crashReportingEnabled = true;
            if (PDFReaderApplication.nightMode) {
                helper.setBackgroundColor(R.id.view_content_line2, getContext().getResources().getColor(R.color.black_303435));
            }else {
                helper.setBackgroundColor(R.id.view_content_line2, getContext().getResources().getColor(R.color.gray_EBEEF1));
            }
            helper.setTextColor(R.id.tv_content_title_second, getContext().getResources().getColor(R.color.blue_137CFF));
            helper.setTextColor(R.id.tv_content_page_second, getContext().getResources().getColor(R.color.blue_137CFF));
        }else {
            PDFReaderApplication.crashReportingEnabled = false;
            if (PDFReaderApplication.nightMode) {
                helper.setBackgroundColor(R.id.view_content_line2, getContext().getResources().getColor(R.color.black_303435));
                helper.setTextColor(R.id.tv_content_title_second, getContext().getResources().getColor(R.color.gray_DCE0E8));
                helper.setTextColor(R.id.tv_content_page_second, getContext().getResources().getColor(R.color.gray_DCE0E8));
            }else {
                helper.setBackgroundColor(R.id.view_content_line2, getContext().getResources().getColor(R.color.gray_EBEEF1));
                helper.setTextColor(R.id.tv_content_title_second, getContext().getResources().getColor(R.color.black_4B5059));
                helper.setTextColor(R.id.tv_content_page_second, getContext().getResources().getColor(R.color.black_4B5059));
            }
        }
    }

    @Override
    public final void onClick(BaseViewHolder helper, View view, BaseNode obj, int position) {
        BaseNode data = (BaseNode) obj;
        super.onChildClick(helper, view, data, position);
        if (((SecondNode) data).isExpanded()) {
            PDFReaderApplication.crashReportingEnabled = false;
            BaseNodeAdapter adapter = getNodeAdapter();
            adapter.collapse(position, true, true, null);
        } else {
            BaseNodeAdapter adapter = getNodeAdapter();
            // expand returns how many rows it inserted; zero means nothing opened, so the siblings
            // are left as they are.
            int count = adapter.expand(position, true, true, null);
            if (count != 0) {
                // Position of this node's parent, or -1 for a top-level node.
                int parentPosition;
                // A row at position 0 has nothing above it and is treated as top-level.
                if (position == 0) {
                    parentPosition = -1;
                } else {
                    parentPosition = -1;
                    BaseNode currentNode = adapter.getData().get(position);

                    // Walks upward to the nearest row whose child list contains this node; if no
                    // row matches, the node is treated as top-level.
                    for (int i = position - 1; i >= 0; i--) {
                        BaseNode node = adapter.getData().get(i);
                        List<BaseNode> childList = node.getChildNode();
                        if (childList != null && childList.contains(currentNode)) {
                            parentPosition = i;
                            break;
                        }
                    }
                }

                // First sibling position: the row just below the parent, or row 0 for top-level
                // nodes.
                int start;
                if (parentPosition == -1) {
                    start = 0;
                } else {
                    start = parentPosition + 1;
                }

                // Collapse the siblings above; this node moves up by the removed rows.
                if (position - start > 0) {
                    // Each collapse can remove rows above this node, so position drops by the
                    // removed count. Example: start 1 and position 5; the sibling at 1 loses 3
                    // open rows, so start becomes 2, position becomes 2, and the loop stops.
                    do {
                        int removeCount = adapter.collapseAndChild(start, true, true, null);
                        ++start;
                        position -= removeCount;
                    } while (start < position);
                }

                // Last sibling position. For a top-level node this is the final row.
                int end;
                if (parentPosition == -1) {
                    end = adapter.getData().size() - 1;
                } else {
                    BaseNode parent = adapter.getData().get(parentPosition);
                    List<BaseNode> children = parent.getChildNode();
                    // For a nested node, the parent's position plus its child count plus the rows
                    // just inserted. Example: parent at 2 with 4 children and 3 new rows gives end
                    // 9.
                    end = parentPosition + (children != null ? children.size() : 0) + count;
                }

                // Collapse the siblings below the newly shown children.
                if (position + count < end) {
                    // Starts just past this node's new children; end shrinks by the rows each
                    // collapse removes, so it keeps marking the last sibling.
                    int i = position + count + 1;

                    for (; i <= end; ++i) {
                        int removeChildCount = adapter.collapseAndChild(i, true, true, null);
                        end -= removeChildCount;
                    }
                }
            }
        }

        // Navigation runs after the toggle and only for leaf rows, posting the zero-based page
        // plus one.
        if (data instanceof SecondNode) {
            if (data.getChildNode() == null || data.getChildNode().isEmpty()) {
                AnalyticsTracker.logEvent("contents_use", "click");
                EventTurnToPage eventTurnToPage = new EventTurnToPage();
                eventTurnToPage.setPageNumber(((SecondNode) data).getOutlineItem().getPage() + 1);
                EventBus.getDefault().post(eventTurnToPage);
            }
        }
    }
}
