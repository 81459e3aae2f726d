/*
 * Event wrapping a FileInfo list; a null list compares equal only to another event whose list is
 * also null.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.List;

import lombok.Data;

/**
 * @TODO 首页文件列表数据
 */
@Data
public class EventHomeFile {


    private List<FileInfo> fileInfos;

    public boolean canEqual(Object o) {
        return o instanceof EventHomeFile;
    }

}
