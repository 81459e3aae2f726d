package app.helpers;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the sub-folders a folder listing shows: directories whose name does not start with a
 * dot.
 */
public final class FolderFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isDirectory() && !file.getName().startsWith(".");
    }
}
