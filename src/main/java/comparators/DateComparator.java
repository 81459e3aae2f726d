package comparators;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.Comparator;

/**
 * Orders files by last modification, oldest first (the list is reversed for the other
 * direction).
 */
public final class DateComparator implements Comparator<FileInfo> {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FileInfo first, FileInfo second) {
        return Long.compare(first.getFileModifyDate(), second.getFileModifyDate());
    }
}
