/*
 * Leaf level of the outline tree: it overrides getChildNode to return null, so it reports no child
 * list.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ThirdNode extends BaseOutlineNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
