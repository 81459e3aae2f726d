/*
 * Tells a tree-style node list which row layout each node uses, mapping FirstNode, SecondNode and
 * ThirdNode to view types 1, 2 and 3.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.model.bean.FirstNode;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SecondNode;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ThirdNode;

public class ContentAdapter extends BaseNodeAdapter {
    @Override
    public final int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode baseNode = (BaseNode) list.get(i);
        if (baseNode instanceof FirstNode) {
            return 1;
        }
        if (baseNode instanceof SecondNode) {
            return 2;
        }
        if (baseNode instanceof ThirdNode) {
            return 3;
        }
        // Any other kind of node yields -1. The checks run in order, so a node that is an instance
        // of an earlier class takes that class's type.
        return -1;
    }
}
