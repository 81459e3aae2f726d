/*
 * Renders and handles clicks for the top-level rows of a collapsible outline tree shown through a
 * node adapter, as view type 1. The full convert binds the title, the one-based page, the
 * highlight or night-mode colours, and the expand arrow, while the payload convert only animates
 * that arrow. A click on a row without children runs the shared child-click step and posts a
 * page-turn event. A row with children is expanded or collapsed through the adapter with payload
 * 110, so its arrow rotates.
 */
package outline;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FirstNode;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventTurnToPage;
import analytics.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;

public final class FirstNodeProvider extends NodeProvider {
    /**
     * Page number that convert compares against each row's one-based page; it is public and is not
     * assigned in this class.
     */
    public int currentPage;
    /**
     * Rotates the arrow to 0 degrees for an expanded node and to -90 degrees for a collapsed one,
     * either over 200 ms with a decelerating curve or at once. The angle follows the node's state
     * at call time, so it must run after the toggle has changed that state. The cast fails unless
     * data is a FirstNode.
     */
    public static void animateExpandIcon(
        BaseViewHolder helper,
        BaseNode data,
        boolean animate
    ) {
        FirstNode entity = (FirstNode) data;
        View ivIcon = helper.getView(R.id.iv_first);
        if (entity.isExpanded()) {
            if (animate) {
                ViewCompat.animate(ivIcon)
                    .setDuration(200L)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(0.0F)
                    .start();
            } else {
                ivIcon.setRotation(0.0F);
            }
        } else {
            if (animate) {
                ViewCompat.animate(ivIcon)
                    .setDuration(200L)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(-90.0F)
                    .start();
            } else {
                ivIcon.setRotation(-90.0F);
            }
        }
    }

    @Override
    public final int getItemViewType() {
        // Type 1 ties this provider to first-level nodes; the sibling providers return 2 and 3, so
        // the three values must stay distinct.
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_node_first;
    }

    @Override
    public final void convert(BaseViewHolder helper, BaseNode item) {
        FirstNode entity = (FirstNode) item;
        helper.setText(R.id.tv_content_title, entity.getOutlineItem().getTitle());
        // Outline pages are zero-based, so page 0 shows as "1"; appending the empty string passes
        // text rather than an int that could be read as a resource id.
        helper.setText(R.id.tv_content_page, entity.getOutlineItem().getPage() + 1 + "");
        if (entity.getOutlineItem().getPage()+1 == currentPage
            && (entity.getChildNode() == null || entity.getChildNode().isEmpty())) {
        }

        // A highlighted row gets blue title and page text; in both branches the divider colour
        // depends only on night mode.
        if (entity.isHighLight()) {
            PDFReaderApplication.crashReportingEnabled = true;
            if (PDFReaderApplication.nightMode) {
                helper.setBackgroundColor(R.id.view_content_line, getContext().getResources().getColor(R.color.black_303435));
            }else {
                helper.setBackgroundColor(R.id.view_content_line, getContext().getResources().getColor(R.color.gray_EBEEF1));
            }
            helper.setTextColor(R.id.tv_content_title, getContext().getResources().getColor(R.color.blue_137CFF));
            helper.setTextColor(R.id.tv_content_page, getContext().getResources().getColor(R.color.blue_137CFF));
        }else {
            PDFReaderApplication.crashReportingEnabled = false;
            if (PDFReaderApplication.nightMode) {
                helper.setBackgroundColor(R.id.view_content_line, getContext().getResources().getColor(R.color.black_303435));
                helper.setTextColor(R.id.tv_content_title, getContext().getResources().getColor(R.color.gray_DCE0E8));
                helper.setTextColor(R.id.tv_content_page, getContext().getResources().getColor(R.color.gray_DCE0E8));
            }else {
                helper.setBackgroundColor(R.id.view_content_line, getContext().getResources().getColor(R.color.gray_EBEEF1));
                helper.setTextColor(R.id.tv_content_title, getContext().getResources().getColor(R.color.black_4B5059));
                helper.setTextColor(R.id.tv_content_page, getContext().getResources().getColor(R.color.black_4B5059));
            }
        }

        // Leaf rows hide the arrow, and rows with children show the expand drawable.
        if (entity.getChildNode().isEmpty()) {
            helper.setVisible(R.id.iv_first, false);
        } else {
            helper.setVisible(R.id.iv_first, true);
            helper.setImageResource(R.id.iv_first, R.drawable.icon_expand);
        }
        // Views are recycled, so every full bind resets the rotation without animation to match
        // this node's state.
        animateExpandIcon(helper, entity, false);

    }

    @Override
    public final void convert(BaseViewHolder helper, BaseNode item, List payloads) {
        // Only an Integer payload equal to 110, sent by onClick below, animates the arrow; other
        // payloads are ignored and no text or colour is rebound.
        Iterator<?> iterator = payloads.iterator();

        while (iterator.hasNext()) {
            Object payload = iterator.next();
            if (payload instanceof Integer && (Integer) payload == 110) {
                animateExpandIcon(helper, (BaseNode) item, true);
            }
        }

    }

    @Override
    public final void onClick(BaseViewHolder helper, View view, BaseNode obj, int position) {
        BaseNode data = (BaseNode) obj;
        if (data instanceof FirstNode) {
            // Leaf rows navigate: the posted page is the zero-based outline page plus one, so page
            // 4 posts 5.
            if (data.getChildNode().isEmpty()) {
                super.onChildClick(helper, view, data, position);
                AnalyticsTracker.logEvent("contents_use", "click");
                EventTurnToPage eventTurnToPage = new EventTurnToPage();
                eventTurnToPage.setPageNumber(((FirstNode) data).getOutlineItem().getPage() + 1);
                EventBus.getDefault().post(eventTurnToPage);
            }else {
                if (((FirstNode) data).isExpanded()) {
                    PDFReaderApplication.crashReportingEnabled = false;
                }
                // Payload 110 makes the payload convert animate the expand icon.
                Object payload = 110;
                BaseNodeAdapter adapter = getNodeAdapter();
                // The node is read again from the adapter at this position, and only a
                // BaseExpandNode can toggle.
                BaseNode node = adapter.getData().get(position);
                if (node instanceof BaseExpandNode) {
                    if (((BaseExpandNode) node).isExpanded()) {
                        // The toggle uses the state read from the adapter's own row, and payload
                        // 110 travels with it to the payload convert for this row.
                        adapter.collapse(position, true, true, payload);
                    } else {
                        adapter.expand(position, true, true, payload);
                    }
                }
            }
        }

    }
}
