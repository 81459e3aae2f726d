/*
 * Event wrapping a list of FileManagerBean entries; Lombok equality compares the list, so both
 * order and contents matter.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import java.util.List;

import lombok.Data;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FileManagerBean;

/**
 * @TODO 所有文件
 */
@Data
public class EventFileManager {


    private List<FileManagerBean> fileManagerBeans;

    public boolean canEqual(Object o) {
        return o instanceof EventFileManager;
    }

}
