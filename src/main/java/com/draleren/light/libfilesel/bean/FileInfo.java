/*
 * Holds the details of one file as a serializable bean whose fields are read and written only
 * through plain getters and setters, with no checks or derived values. Identity rests on fileId
 * alone: equals and hashCode both use it, so instances can serve as keys in hash-based sets and
 * maps while fileId stays fixed. Paired fields such as fileLength and fileLengthFormat, or
 * fileModifyDate and fileModifyTime, are set independently, and nothing here keeps them in step.
 */
package com.draleren.light.libfilesel.bean;

import java.io.Serializable;

import kotlin.text.StringsKt;

public class FileInfo implements Serializable {
    private boolean newFile;
    private String fileId;
    private String fileName;
    private String filePath;
    private String fileParentPath;
    private long fileLength;
    private long fileModifyDate;
    private boolean haveCollection;
    private String password;
    private String fileModifyTime;
    private String fileLengthFormat;

    private String uri;

    private String thumbnail;

    @Override
    public boolean equals(Object obj) {
        // Two FileInfo objects are compared by fileId alone, case-sensitively; path,
        // name, length and the other fields play no part.
        if (obj instanceof FileInfo) {
            // With ignoreCase false this is an exact match that also accepts nulls, so two objects
            // whose fileId are both null compare equal, and hashCode gives 0 for both, keeping the
            // two methods consistent.
            return StringsKt.equals(this.fileId, ((FileInfo) obj).fileId, false);
        } else {
            // Reached when obj is null or not a FileInfo; since the superclass is Object, this is
            // an identity check and returns false.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal objects always share a hash code.
        return this.fileId != null ? this.fileId.hashCode() : 0;
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final long getFileLength() {
        return this.fileLength;
    }

    public final String getFileLengthFormat() {
        return this.fileLengthFormat;
    }

    public final long getFileModifyDate() {
        return this.fileModifyDate;
    }

    public final String getFileModifyTime() {
        return this.fileModifyTime;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileParentPath() {
        return this.fileParentPath;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final boolean getHaveCollection() {
        return this.haveCollection;
    }

    public final boolean getNewFile() {
        return this.newFile;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Changing fileId changes both equality and the hash code, so an instance already stored in a
     * hash-based set or map will no longer be found under its new id.
     */
    public final void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public final void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public final void setFileLengthFormat(String fileLengthFormat) {
        this.fileLengthFormat = fileLengthFormat;
    }

    public final void setFileModifyDate(long fileModifyDate) {
        this.fileModifyDate = fileModifyDate;
    }

    public final void setFileModifyTime(String fileModifyTime) {
        this.fileModifyTime = fileModifyTime;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFileParentPath(String fileParentPath) {
        this.fileParentPath = fileParentPath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setHaveCollection(boolean haveCollection) {
        this.haveCollection = haveCollection;
    }

    public final void setNewFile(boolean newFile) {
        this.newFile = newFile;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        // Lists the fields in a fixed order, quoting numbers and booleans like strings, and a null
        // field appears as the text null.
        return "FileInfo{fileId='" + fileId + "'uri='" + uri + "'fileName='" + fileName + "', filePath='" + filePath + "'" +
                ", fileLength='" + fileLength + "'" +
                ", fileModifyTime='" + fileModifyTime + "'" +
                ", fileModifyDate='" + fileModifyDate + "'" +
                ", fileLengthFormat='" + fileLengthFormat + "'" +
                ", haveCollection='" + haveCollection + "'" +
                ", password='" + password + "'" +
                ", newFile='" + newFile + "'}";
    }
}
