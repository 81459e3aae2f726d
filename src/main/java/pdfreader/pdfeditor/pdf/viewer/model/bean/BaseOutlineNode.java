/*
 * Carries a MuPDF outline item and a highlight flag as an expandable node for the outline list
 * adapter, with value equality over both fields that subclasses can narrow through canEqual.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import com.artifex.mupdflib.OutlineItem;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

public abstract class BaseOutlineNode extends BaseExpandNode {

    protected OutlineItem outlineItem;
    private boolean highLight;

    public void setOutlineItem(OutlineItem outlineItem) {
        this.outlineItem = outlineItem;
    }

    public OutlineItem getOutlineItem() {
        return outlineItem;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }

    public boolean isHighLight() {
        return this.highLight;
    }

    /**
     * Subclasses override this so equals fails unless each object accepts the other's type,
     * keeping equality symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof BaseOutlineNode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseOutlineNode)) {
            return false;
        }
        BaseOutlineNode other = (BaseOutlineNode) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Highlighting takes part in equality, so flipping it changes both equals and hashCode.
        if (isHighLight() != other.isHighLight()) {
            return false;
        }
        OutlineItem item = getOutlineItem();
        OutlineItem otherItem = other.getOutlineItem();
        return item == null ? otherItem == null : item.equals(otherItem);
    }

    @Override
    public int hashCode() {
        // Prime 59 with 79 or 97 for the flag and 43 for a null item; highLight true and no item
        // gives (59+79)*59+43 = 8185.
        int result = 59 + (isHighLight() ? 79 : 97);
        OutlineItem item = getOutlineItem();
        return result * 59 + (item == null ? 43 : item.hashCode());
    }

    @Override
    public String toString() {
        return "BaseOutlineNode(outlineItem=" + getOutlineItem() + ", highLight=" + isHighLight() + ")";
    }

    public BaseOutlineNode()
    {

    }

    public BaseOutlineNode(OutlineItem outlineItem)
    {
        this.outlineItem = outlineItem;
    }

}
