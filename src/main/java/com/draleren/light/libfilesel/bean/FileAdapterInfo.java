/*
 * Holds a file's name, path, parent path, length, modification time and source through plain
 * accessors, and getFileType derives the extension from the path.
 */
package com.draleren.light.libfilesel.bean;

/**
 * One row of the file selection list.
 */
public class FileAdapterInfo {
    private String fileName;
    private String filePath;
    private String fileParentPath;
    private long fileLength;
    private long fileModifyDate;
    private String fileSource;

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getFileParentPath() {
        return fileParentPath;
    }

    public final void setFileParentPath(String fileParentPath) {
        this.fileParentPath = fileParentPath;
    }

    public final long getFileLength() {
        return fileLength;
    }

    public final void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public final long getFileModifyDate() {
        return fileModifyDate;
    }

    public final void setFileModifyDate(long fileModifyDate) {
        this.fileModifyDate = fileModifyDate;
    }

    public final String getFileSource() {
        return fileSource;
    }

    public final void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }

    /**
     * The lowercase extension of the path, "" when it has none.
     */
    public final String getFileType() {
        // A missing path gives no extension instead of throwing.
        if (filePath == null) {
            return "";
        }
        // Only the text after the last '/' is searched for a dot, so a dot in a folder name is not
        // used. When there is no '/', lastIndexOf returns -1 and the whole path is searched.
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // "/sdcard/Docs.v2/Report.PDF" gives "Report.PDF", dot 6, "pdf". "/a.b/readme" gives "".
        // "note." gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
