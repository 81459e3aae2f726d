/*
 * Outline tree node that wraps a MuPDF OutlineItem through BaseOutlineNode and keeps a list of
 * child nodes, which the Lombok-generated getChildNode returns to the node adapter.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import com.artifex.mupdflib.OutlineItem;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class SecondNode extends BaseOutlineNode {
    private List<BaseNode> childNode;

    public SecondNode(OutlineItem content, List<BaseNode> childNode) {
        super(content);
        this.childNode = childNode;
    }
}
