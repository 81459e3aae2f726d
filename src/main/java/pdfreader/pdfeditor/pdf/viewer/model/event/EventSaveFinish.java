/*
 * Field-free event; any two instances compare equal under Lombok's equals.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 保存完成
 */
@Data
public class EventSaveFinish {

    public boolean canEqual(Object o) {
        return o instanceof EventSaveFinish;
    }

}
