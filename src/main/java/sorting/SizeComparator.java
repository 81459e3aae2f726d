package sorting;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.Comparator;

/**
 * Orders files by size, smallest first (the list is reversed for the other direction).
 */
public final class SizeComparator implements Comparator<FileInfo> {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FileInfo first, FileInfo second) {
        return Long.compare(first.getFileLength(), second.getFileLength());
    }
}
