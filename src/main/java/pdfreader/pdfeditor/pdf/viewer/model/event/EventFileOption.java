/*
 * Event describing one file action chosen by optionType, alongside new name and path, click
 * position, index in all files, clicked path and a copied FileInfo.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import com.draleren.light.libfilesel.bean.FileInfo;

import lombok.Data;

/**
 * @TODO 文件页面的选项
 */
@Data
public class EventFileOption {


    public enum FILE_OPTION {
        RENAME,       //重命名
        DELETE,       //删除文件
        COLLECTION,   //收藏文件
        DUPLICATE,    //复制文件
        REMOVE_RECENT //移除最近使用
    }

    /**
     * Lombok's equals compares all seven fields, so events differing only in clickPosition are
     * unequal.
     */
    private FILE_OPTION optionType;

    private String newName;

    private String newFilePath;

    private int clickPosition;

    private int fileIndexInAllFile;

    private String clickFilePath;

    private FileInfo copyFileInfo;

    public boolean canEqual(Object o) {
        return o instanceof EventFileOption;
    }

}
