/*
 * Field-free event; all instances are equal and hash the same.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 保存图片
 */
@Data
public class EventSaveImage {

    public boolean canEqual(Object o) {
        return o instanceof EventSaveImage;
    }

}
