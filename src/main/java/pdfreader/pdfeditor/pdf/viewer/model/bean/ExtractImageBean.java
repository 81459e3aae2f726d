/*
 * Describes one image on a page: its page number, a stored path, a combined page-and-image label
 * and a selection flag, all four used in equality and hashing. The fields are public as well as
 * wrapped by accessors, so they can be changed without going through the setters.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

public class ExtractImageBean {
    public int pageNumber;
    public String imagePath;
    public String pageNumAndImageNumber;
    public boolean selected;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPageNumAndImageNumber(String pageNumAndImageNumber) {
        this.pageNumAndImageNumber = pageNumAndImageNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPageNumAndImageNumber() {
        return pageNumAndImageNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean canEqual(Object o) {
        return o instanceof ExtractImageBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtractImageBean)) {
            return false;
        }
        ExtractImageBean other = (ExtractImageBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getPageNumber() != other.getPageNumber()) {
            return false;
        }
        // Selection counts toward equality, so toggling selected on a bean already in a hash-based
        // set, or used as a map key, changes its hash and the collection may no longer find it.
        if (isSelected() != other.isSelected()) {
            return false;
        }
        String path = getImagePath();
        String otherPath = other.getImagePath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String number = getPageNumAndImageNumber();
        String otherNumber = other.getPageNumAndImageNumber();
        return number == null ? otherNumber == null : number.equals(otherNumber);
    }

    @Override
    public int hashCode() {
        // Page 1, not selected, both strings null: (59+1)*59+97 = 3637, then 3637*59+43 = 214626,
        // then 214626*59+43 = 12662977.
        int result = (59 + getPageNumber()) * 59 + (isSelected() ? 79 : 97);
        String path = getImagePath();
        result = result * 59 + (path == null ? 43 : path.hashCode());
        String number = getPageNumAndImageNumber();
        return result * 59 + (number == null ? 43 : number.hashCode());
    }

    @Override
    public String toString() {
        return "ExtractImageBean(pageNumber=" + getPageNumber() + ", imagePath=" + getImagePath()
                + ", pageNumAndImageNumber=" + getPageNumAndImageNumber() + ", selected=" + isSelected() + ")";
    }
}
