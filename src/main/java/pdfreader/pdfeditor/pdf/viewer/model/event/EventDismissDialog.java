/*
 * Field-free event; two instances always compare equal and share one hashCode.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 关闭dialog
 */
@Data
public class EventDismissDialog {

    public boolean canEqual(Object o) {
        return o instanceof EventDismissDialog;
    }

}
