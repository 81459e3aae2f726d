/*
 * Field-free event; Lombok's equals finds no fields, so any two instances match.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 提取PDF文件中所有图片
 */
@Data
public class EventExtractPicture {

    public boolean canEqual(Object o) {
        return o instanceof EventExtractPicture;
    }

}
