/*
 * Holds one bookmark as a file id and a page number; two bookmarks are equal exactly when both
 * match, and null ids equal only each other.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

public class BookmarkBean {

    private String fileId;
    private int page;

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getFileId() {
        return fileId;
    }

    public int getPage() {
        return page;
    }

    public boolean canEqual(Object o) {
        return o instanceof BookmarkBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookmarkBean)) {
            return false;
        }
        BookmarkBean other = (BookmarkBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getPage() != other.getPage()) {
            return false;
        }
        String id = getFileId();
        String otherId = other.getFileId();
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Page 3 with a null fileId hashes to (59+3)*59+43 = 3701.
        int result = 59 + getPage();
        String id = getFileId();
        return result * 59 + (id == null ? 43 : id.hashCode());
    }

    @Override
    public String toString() {
        return "BookmarkBean(fileId=" + getFileId() + ", page=" + getPage() + ")";
    }

}
