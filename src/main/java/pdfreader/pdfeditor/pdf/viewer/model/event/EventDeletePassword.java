/*
 * Field-free event; Lombok's equals, through canEqual, treats any two instances as equal.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 删除密码完成
 */
@Data
public class EventDeletePassword {

    public boolean canEqual(Object o) {
        return o instanceof EventDeletePassword;
    }

}
