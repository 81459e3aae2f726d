package app.helpers;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Name sorting for the file lists, and the price text helpers of the subscribe screens.
 */
public final class FileListUtils {
    private FileListUtils() {
    }

    /**
     * Sorts in place by file name, ignoring case; runs of digits compare by their value, so
     * "file2.pdf" comes before "file10.pdf".
     */
    public static void sortFileInfos(List<FileInfo> list) {
        Collections.sort(list, new Comparator<FileInfo>() {
            @Override
            public int compare(FileInfo first, FileInfo second) {
                return compareNames(first.getFileName(), second.getFileName());
            }
        });
    }

    static int compareNames(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            char ca = a.charAt(i);
            char cb = b.charAt(j);
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                int endA = i;
                while (endA < a.length() && Character.isDigit(a.charAt(endA))) {
                    endA++;
                }
                int endB = j;
                while (endB < b.length() && Character.isDigit(b.charAt(endB))) {
                    endB++;
                }
                int result = new BigDecimal(a.substring(i, endA)).compareTo(new BigDecimal(b.substring(j, endB)));
                if (result != 0) {
                    return result;
                }
                i = endA;
                j = endB;
            } else {
                int result = Character.compare(Character.toLowerCase(ca), Character.toLowerCase(cb));
                if (result != 0) {
                    return result;
                }
                i++;
                j++;
            }
        }
        return (a.length() - i) - (b.length() - j);
    }

    /**
     * The text before the first digit, e.g. the currency sign of a formatted price: "$4.99" gives
     * "$", "US$4.99" gives "US$".
     */
    public static String leadingNonDigits(String text) {
        if (text == null) {
            return "";
        }
        int i = 0;
        while (i < text.length() && !Character.isDigit(text.charAt(i))) {
            i++;
        }
        return text.substring(0, i);
    }

    /**
     * A number written with two decimals, rounded half up: "4.1666666" gives "4.17", "12" gives
     * "12.00".
     */
    public static String formatDecimal(String number) {
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
