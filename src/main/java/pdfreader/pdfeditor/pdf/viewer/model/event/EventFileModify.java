package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 文件修改了
 */
@Data
public class EventFileModify {

    public boolean canEqual(Object o) {
        return o instanceof EventFileModify;
    }

}
