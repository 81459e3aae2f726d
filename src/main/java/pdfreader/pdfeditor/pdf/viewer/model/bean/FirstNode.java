/*
 * Outline node that holds its own list of child nodes for the expandable list adapter. Its equals
 * and hashCode look only at the child list, not at the inherited outline item or highlight flag.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import com.artifex.mupdflib.OutlineItem;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FirstNode extends BaseOutlineNode {

    /**
     * Stays null when built with the empty constructor; equality treats two null lists as equal.
     */
    private List<BaseNode> childNode;

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    /**
     * Accepts only FirstNode, so equality between a FirstNode and another BaseOutlineNode subclass
     * is false from either side.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof FirstNode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FirstNode)) {
            return false;
        }
        FirstNode other = (FirstNode) o;
        if (!other.canEqual(this)) {
            return false;
        }
        List<BaseNode> nodes = getChildNode();
        List<BaseNode> otherNodes = other.getChildNode();
        return nodes == null ? otherNodes == null : nodes.equals(otherNodes);
    }

    @Override
    public int hashCode() {
        List<BaseNode> nodes = getChildNode();
        // An empty child list hashes to 59 + 1 = 60, since an empty List hashes to 1; a null list
        // gives 102.
        return 59 + (nodes == null ? 43 : nodes.hashCode());
    }

    @Override
    public String toString() {
        return "FirstNode(childNode=" + getChildNode() + ")";
    }

    public FirstNode(List<BaseNode> childNode, OutlineItem outlineItem) {
        super(outlineItem);
        this.childNode = childNode;
    }

    public FirstNode()
    {

    }
}
