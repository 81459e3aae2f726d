/*
 * Extends the library's FileInfo with the text of the search that found it.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import com.draleren.light.libfilesel.bean.FileInfo;

import lombok.Data;

/**
 * @des 搜索出来的文件信息
 */
@Data
public class SearchFileInfo extends FileInfo {
    private String searchContent;
}
