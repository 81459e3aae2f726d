/*
 * Shows a PDF outline as an expandable three-level tree and highlights the entry that covers the
 * current page. The constructor passes currentPage to each level's node provider. initView first
 * scans the flat outline for the highlight index, then walks it a second time to group the entries
 * into nodes. The highlighted node and its ancestors are expanded, and the adapter receives only
 * the top-level nodes.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.artifex.mupdflib.OutlineItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import outline.FirstNodeProvider;
import outline.SecondNodeProvider;
import outline.ThirdNodeProvider;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FirstNode;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SecondNode;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ThirdNode;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.ContentAdapter;

import analytics.AnalyticsTracker;

public class ContentFragment extends BaseFragment {

    public ContentAdapter adapter;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    public int currentPage;
    public OutlineItem[] outlineItems;
    /**
     * Stays -1 when no entry qualifies, for example when the outline is empty; then nothing is
     * highlighted or expanded.
     */
    public int highlightIndex = -1;

    public ContentFragment() {
    }

    public ContentFragment(OutlineItem[] outlineItems, int currentPage) {
        this.outlineItems = outlineItems;
        this.currentPage = currentPage;
        ContentAdapter contentAdapter = new ContentAdapter();
        FirstNodeProvider firstNodeProvider = new FirstNodeProvider();
        firstNodeProvider.currentPage = currentPage;
        contentAdapter.addNodeProvider(firstNodeProvider);
        SecondNodeProvider secondNodeProvider = new SecondNodeProvider();
        secondNodeProvider.currentPage = currentPage;
        contentAdapter.addNodeProvider(secondNodeProvider);
        ThirdNodeProvider thirdNodeProvider = new ThirdNodeProvider();
        thirdNodeProvider.currentPage = currentPage;
        contentAdapter.addNodeProvider(thirdNodeProvider);
        this.adapter = contentAdapter;
        AnalyticsTracker.logEvent("contents_use", "display");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public final void initView() {
        this.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvContent.setAdapter(this.adapter);
        // A null outline gives an empty list here, and an empty tree further down.
        ArrayList arrayList = this.outlineItems == null ? new ArrayList() : new ArrayList(Arrays.asList(this.outlineItems));
        List list = new ArrayList();
        // Find the outline entry that contains the current page
        int i = 0;
        while (i < arrayList.size()) {
            OutlineItem outlineItem = (OutlineItem) arrayList.get(i);
            int page = outlineItem.getPage();
            int i2 = this.currentPage;
            // This is zero when currentPage equals the entry's page plus one. With entry pages [0,
            // 4, 9] and currentPage 5, entry 0 gives 4, and entry 1 gives 0 while the next entry
            // gives -5, so the index is 1 and the scan stops.
            int i3 = (i2 - page) - 1;
            int i4 = i + 1;
            // Same measure for the next entry, but set to -1 when that entry is absent.
            int page2 = i4 < arrayList.size() ? (i2 - ((OutlineItem) arrayList.get(i4)).getPage()) - 1 : -1;
            // When the next entry has the same page, the loop does not stop, so the last of
            // several same-page entries wins. With pages [0, 4, 4] and currentPage 5, index 2 is
            // chosen.
            if (i3 == 0) {
                if (page2 != 0) {
                    this.highlightIndex = i;
                    break;
                }
            }
            // Otherwise the index keeps moving to the latest entry whose page is further before
            // currentPage.
            if (i3 > 0) {
                this.highlightIndex = i;
            }
            i = i4;
        }
        // Build the three-level node tree from the flat outline
        FirstNode firstNode2 = null;
        List list4 = null;
        List list5 = null;
        SecondNode secondNode = null;
        int i5 = 0;
        while (true) {
            OutlineItem[] outlineItemArr = this.outlineItems;
            if (outlineItemArr != null && i5 < outlineItemArr.length) {
                OutlineItem outlineItem2 = outlineItemArr[i5];
                // A level-0 entry starts a new top node and a new child list. The second-level
                // node and its child list carry over from before.
                if (outlineItem2.level == 0) {
                    firstNode2 = new FirstNode();
                    list5 = new ArrayList();
                    if (i5 == this.highlightIndex) {
                        firstNode2.setExpanded(true);
                        firstNode2.setHighLight(true);
                    } else {
                        firstNode2.setExpanded(false);
                        firstNode2.setHighLight(false);
                    }
                    firstNode2.setChildNode(list5);
                    firstNode2.setOutlineItem(outlineItem2);
                    list.add(firstNode2);
                } else if (outlineItem2.level == 1) {
                    SecondNode secondNode2 = new SecondNode();
                    list4 = new ArrayList();
                    if (i5 == this.highlightIndex) {
                        if (firstNode2 != null) {
                            firstNode2.setExpanded(true);
                        }
                        secondNode2.setExpanded(true);
                        secondNode2.setHighLight(true);
                    }
                    secondNode2.setOutlineItem(outlineItem2);
                    secondNode2.setChildNode(list4);
                    // A level-1 entry that comes before any level-0 entry goes into a list that no
                    // top node holds, so it does not reach the adapter.
                    if (list5 == null) {
                        list5 = new ArrayList();
                    }
                    list5.add(secondNode2);
                    secondNode = secondNode2;
                } else {
                    // Any level other than 0 or 1 becomes a third-level node under the most recent
                    // second-level node's list.
                    ThirdNode thirdNode = new ThirdNode();
                    if (list4 == null) {
                        list4 = new ArrayList();
                    }
                    if (i5 == this.highlightIndex) {
                        if (firstNode2 != null) {
                            firstNode2.setExpanded(true);
                        }
                        if (secondNode != null) {
                            secondNode.setExpanded(true);
                        }
                        thirdNode.setExpanded(true);
                        thirdNode.setHighLight(true);
                    }
                    thirdNode.setOutlineItem(outlineItem2);
                    list4.add(thirdNode);
                }
                i5++;
            } else {
                // Only top-level nodes are passed in; lower levels reach the adapter through each
                // node's child list.
                this.adapter.setList(list);
                return;
            }
        }
    }
}
