/*
 * Compares two BookmarkBean values by getPage in ascending order. Both arguments are cast, so
 * sorting a list that holds any other type throws ClassCastException.
 */
package comparators;

import java.util.Comparator;

import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean;

/**
 * Orders bookmarks by page, first page first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((BookmarkBean) first).getPage(), ((BookmarkBean) second).getPage());
    }
}
