/*
 * Extends the file picker's FileInfo with a folder name, a file-or-folder flag and counts of files
 * and folders. equals and hashCode use only these four fields, so beans whose inherited FileInfo
 * data differs still compare equal when these match.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import com.draleren.light.libfilesel.bean.FileInfo;

public class FileManagerBean extends FileInfo {

    private String folderName;

    /**
     * Read through isFile() and written through setFile(), following boolean bean naming.
     */
    private boolean isFile;

    private int fileCount;

    private int folderCount;

    public String getFolderName() {
        return folderName;
    }

    public int getFileCount() {
        return fileCount;
    }

    public int getFolderCount() {
        return folderCount;
    }

    public boolean isFile() {
        return isFile;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setFolderCount(int folderCount) {
        this.folderCount = folderCount;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public boolean canEqual(Object o) {
        return o instanceof FileManagerBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FileManagerBean)) {
            return false;
        }
        FileManagerBean other = (FileManagerBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (isFile() != other.isFile()) {
            return false;
        }
        if (getFileCount() != other.getFileCount()) {
            return false;
        }
        if (getFolderCount() != other.getFolderCount()) {
            return false;
        }
        String name = getFolderName();
        String otherName = other.getFolderName();
        return name == null ? otherName == null : name.equals(otherName);
    }

    @Override
    public int hashCode() {
        // A file entry with 2 files, 0 folders and no name: (59+79)*59+2 = 8144, then 8144*59+0 =
        // 480496, then 480496*59+43 = 28349307.
        int result = 59 + (isFile() ? 79 : 97);
        result = result * 59 + getFileCount();
        result = result * 59 + getFolderCount();
        String name = getFolderName();
        return result * 59 + (name == null ? 43 : name.hashCode());
    }

    @Override
    public String toString() {
        return "FileManagerBean(folderName=" + getFolderName() + ", isFile=" + isFile() + ", fileCount="
                + getFileCount() + ", folderCount=" + getFolderCount() + ")";
    }
}
