/*
 * Answers each query by walking the root folder recursively and adding one row per file, filling
 * only the columns the caller's projection names. A selection that starts with the MIME type
 * column filters on the first selection argument; any other selection is ignored. Inserts,
 * updates, deletes and type lookups do nothing.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for the device's MediaStore under Robolectric (authority "media"): answers the Files
 * query the app makes (optionally "mime_type=?") with the files that lie under a root folder.
 */
public class MediaStoreProvider extends ContentProvider {
  private final File root;

  public MediaStoreProvider(File root) {
    this.root = root;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // The selection text after the column name is not parsed: "mime_type=?" with
    // ["application/pdf"] keeps only PDFs.
    String wanted = selection != null && selection.startsWith(MediaStore.Files.FileColumns.MIME_TYPE)
        ? selectionArgs[0] : null;
    MatrixCursor cursor = new MatrixCursor(projection);
    add(cursor, root, wanted);
    return cursor;
  }

  private void add(MatrixCursor cursor, File dir, String wanted) {
    // listFiles gives null for a path it cannot list, and that folder is then skipped.
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      if (file.isDirectory()) {
        add(cursor, file, wanted);
        continue;
      }
      String name = file.getName();
      // The MIME type comes from the lower-cased text after the last dot. A name with no dot uses
      // the whole name, so it matches only if that name is itself a known extension.
      String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
          name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
      // When a filter is set, a file of unknown type has a null MIME type and is dropped.
      if (wanted != null && !wanted.equals(mime)) {
        continue;
      }
      Object[] row = new Object[cursor.getColumnCount()];
      for (int i = 0; i < row.length; i++) {
        switch (cursor.getColumnName(i)) {
          // The id is the absolute path's hash widened to long, so the same file gets the same id
          // on every query.
          case MediaStore.Files.FileColumns._ID: row[i] = (long) file.getAbsolutePath().hashCode(); break;
          case MediaStore.Files.FileColumns.MIME_TYPE: row[i] = mime; break;
          case MediaStore.Files.FileColumns.SIZE: row[i] = file.length(); break;
          // File times are in milliseconds and MediaStore dates are in seconds, hence the
          // division.
          case MediaStore.Files.FileColumns.DATE_MODIFIED: row[i] = file.lastModified() / 1000; break;
          case MediaStore.MediaColumns.DATA: row[i] = file.getAbsolutePath(); break;
          case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = name; break;
          // Any column not listed here comes back null.
          default: row[i] = null;
        }
      }
      cursor.addRow(row);
    }
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
