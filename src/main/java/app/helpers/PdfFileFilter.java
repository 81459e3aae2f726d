package app.helpers;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts PDF files: regular files whose extension is "pdf" in any case.
 */
public final class PdfFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && name.substring(name.lastIndexOf(".") + 1).toLowerCase().equals("pdf");
    }
}
