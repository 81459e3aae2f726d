/*
 * Field-free event; with no fields, Lombok's equals makes every two instances equal.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 文件删除成功
 */
@Data
public class EventDeleteSuccess {

    public boolean canEqual(Object o) {
        return o instanceof EventDeleteSuccess;
    }

}
