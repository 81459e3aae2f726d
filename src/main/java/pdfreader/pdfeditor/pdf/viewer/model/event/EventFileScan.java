/*
 * Event wrapping a list of FileInfo; Lombok equality compares that list element by element, in
 * order.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.List;

import lombok.Data;

@Data
public class EventFileScan {



    private List<FileInfo> fileInfoList;

    public boolean canEqual(Object o) {
        return o instanceof EventFileScan;
    }

}
