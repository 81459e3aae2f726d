/*
 * Field-free event; canEqual here keeps Lombok's equals from matching subclasses that override
 * canEqual.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO PageView刷新完成了
 */
@Data
public class EventPageViewRefreshFinish {

    public boolean canEqual(Object o) {
        return o instanceof EventPageViewRefreshFinish;
    }

}
