/*
 * Pairs a page number with a MuPDF Annotation; two beans are equal when the page numbers match and
 * the annotations are both null or equal under Annotation.equals.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import com.artifex.mupdflib.Annotation;

public class DeleteAnnotationBean {
    private int pageNumber;
    private Annotation annotation;
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public Annotation getAnnotation() {
        return annotation;
    }

    public boolean canEqual(Object o) {
        return o instanceof DeleteAnnotationBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeleteAnnotationBean)) {
            return false;
        }
        DeleteAnnotationBean other = (DeleteAnnotationBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getPageNumber() != other.getPageNumber()) {
            return false;
        }
        Annotation item = getAnnotation();
        Annotation otherItem = other.getAnnotation();
        return item == null ? otherItem == null : item.equals(otherItem);
    }

    @Override
    public int hashCode() {
        // Page 0 with no annotation hashes to 59*59+43 = 3524; otherwise the annotation's own
        // hashCode feeds in, and it must agree with Annotation.equals for hashed lookups to work.
        int result = 59 + getPageNumber();
        Annotation item = getAnnotation();
        return result * 59 + (item == null ? 43 : item.hashCode());
    }

    @Override
    public String toString() {
        return "DeleteAnnotationBean(pageNumber=" + getPageNumber() + ", annotation=" + getAnnotation() + ")";
    }
}
