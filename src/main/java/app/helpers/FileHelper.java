/*
 * Static helpers for finding, describing, copying, decrypting, printing, renaming and sharing PDF
 * files on device storage. scanFiles runs a library scan of PDFs and adds cached thumbnails,
 * collection flags and new-file marks to each result. It then replaces the shared fileInfos list,
 * saves it with Paper and posts EventHomeFile over EventBus; updateFileInfo later edits entries in
 * that same list. File ids are the decimal string of File.hashCode() for the path, so
 * createFileInfo, listFolderFiles and updateFileInfo give the same id for the same path, and
 * collection ids from AppSettings are compared against them. deleteFileInBackground and
 * loadFolderBeans run their sources on RxJava's io scheduler and post their results on the main
 * thread as EventBus events.
 */
package app.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.draleren.light.libfilesel.FileManager;
import com.draleren.light.libfilesel.bean.FileInfo;
import com.draleren.light.libfilesel.bean.FileSelParams;
import com.draleren.light.libfilesel.utils.FileScanManager;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.io.RandomAccessBufferedFileInputStream;
import org.apache.pdfbox.pdmodel.PDDocument;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.DecimalFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import app.callbacks2.DispatchCallback;
import org.greenrobot.eventbus.EventBus;
import app.dispatch.DateFormats;
import listeners.OnItemClickListener;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FileManagerBean;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventDeleteSuccess;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileManager;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventHomeFile;
import print.BasePrintAdapter;
import print.PdfPrintAdapter;
import print.PrintJobService;
import app.flow.AppSettings;
import streams.StreamUtils;

public final class FileHelper {

  /**
   * Shared list of PDFs from the last scanFiles run: scanFiles clears and refills it,
   * updateFileInfo edits entries in place, and scanFiles saves it under the "pdfBeans" key.
   */
  public static List<FileInfo> fileInfos = new ArrayList<>();

  static {
    new ArrayList<>();
  }

  /**
   * Scratch list for scanFiles: filled with one scan's ids, possibly saved as
   * "lastLoadedFilePath", then cleared in the same run.
   */
  public static final ArrayList fileIds = new ArrayList();
  /**
   * scanFiles appends each FileInfo it marks as new; nothing in this class clears the list.
   */
  public static final ArrayList newFiles = new ArrayList();
  public static final ArrayList folders = new ArrayList();

  /**
   * Finds every entry whose id equals fileInfo's id and copies over the name, path, collection
   * flag and new flag. The id is then recomputed from the new path, so a renamed entry gets the
   * same id that createFileInfo would give the new path. fileInfo's own id must be non-null.
   */
  public static void updateFileInfo(FileInfo fileInfo) {
    String fileId = fileInfo.getFileId();
    for (int i = 0; i < fileInfos.size(); i++) {
      if (fileId.equals(fileInfos.get(i).getFileId())) {
        fileInfos.get(i).setFileName(fileInfo.getFileName());
        fileInfos.get(i).setFilePath(fileInfo.getFilePath());
        fileInfos.get(i).setHaveCollection(fileInfo.getHaveCollection());
        fileInfos.get(i).setNewFile(fileInfo.getNewFile());
        fileInfos.get(i).setFileId("" + new File(fileInfo.getFilePath()).hashCode());
      }
    }
  }

  /**
   * Copies bytes in 1 KB chunks and overwrites targetPath. It does nothing when the source is
   * missing, not a regular file or unreadable, and I/O errors are only printed, so callers cannot
   * tell whether the copy happened.
   */
  public static void copyFile(String sourcePath, String targetPath) {
    try {
      if (new File(sourcePath).exists()) {
        if (new File(sourcePath).isFile()) {
          if (new File(sourcePath).canRead()) {
            try (FileInputStream fileInputStream = new FileInputStream(sourcePath);
                FileOutputStream fileOutputStream = new FileOutputStream(targetPath)) {
              byte[] bArr = new byte[1024];
              while (true) {
                int read = fileInputStream.read(bArr);
                if (-1 == read) {
                  break;
                }
                fileOutputStream.write(bArr, 0, read);
              }
              fileOutputStream.flush();
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Rewrites the PDF at path without encryption: it opens the file with the password using main
   * memory only, clears all security, saves to a byte array and closes the document, and only then
   * overwrites the same path. Buffering in memory is what lets the output replace the file it was
   * read from.
   */
  public static void decryptPdf(String path, String password) {
    try {
      File file = new File(path);
      MemoryUsageSetting memorySettings = MemoryUsageSetting.setupMainMemoryOnly();
      RandomAccessBufferedFileInputStream r_Buf = new RandomAccessBufferedFileInputStream(file);
      PDDocument document;
      try {
        document = PDDocument.load(r_Buf, password, memorySettings);
      } catch (IOException e) {
        // The input is closed before rethrowing so the outer catch reports the failure; in that
        // case the file is not touched.
        IOUtils.closeQuietly(r_Buf);
        throw e;
      }
      byte[] decrypted;
      try {
        document.setAllSecurityToBeRemoved(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.save(out);
        decrypted = out.toByteArray();
      } finally {
        document.close();
      }
      try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
        fileOutputStream.write(decrypted);
      }
    } catch (Exception e) {
      // Any failure, such as a wrong password, ends here and posts the decrypt_error text; the
      // file is unchanged unless the final write itself failed.
      e.printStackTrace();
      DelayedTextPoster.postTextSafely(PDFReaderApplication.instance.getString(R.string.decrypt_error));
    }
  }

  /**
   * Runs the OnItemClickListener source built with path and 12 on the io scheduler and posts
   * EventDeleteSuccess on the main thread for each item it emits; errors go to RxJava's
   * missing-handler rather than to a callback.
   */
  public static void deleteFileInBackground(String path) {
    OnItemClickListener listener = new OnItemClickListener(path, 12);
    Observable.create(listener)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        new Consumer<Object>() {
          @Override
          public final void accept(Object obj) throws Exception {
            EventBus.getDefault().post(new EventDeleteSuccess());
          }
        },
        Functions.ON_ERROR_MISSING);
  }

  /**
   * Builds a FileInfo for an existing PDF and returns null when the file does not exist. The
   * extension is the text after the last dot, lowercased: "/a/B.PDF" yields "pdf" and passes,
   * while a path with no dot is compared whole and fails with the not_pdf_file message.
   */
  public static FileInfo createFileInfo(String path) throws Exception {

    String nameFromPath = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
    if (!nameFromPath.equals("pdf")) {
      throw new Exception(PDFReaderApplication.instance.getString(R.string.not_pdf_file));
    }
    File file = new File(path);
    if (file.exists()) {
      List<String> collectionIds = AppSettings.getCollectionIds();
      FileInfo fileInfo = new FileInfo();
      if (collectionIds.contains("" + file.hashCode())) {
        fileInfo.setHaveCollection(true);
      }
      fileInfo.setFileName(file.getName());
      fileInfo.setFilePath(file.getAbsolutePath());
      fileInfo.setFileLengthFormat(formatFileSize(file.getAbsolutePath()));
      fileInfo.setFileLength(getFileSize(file));
      fileInfo.setFileId("" + file.hashCode());
      // The modify time is left unset below API 26 because getCreationTime needs java.nio.file.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        fileInfo.setFileModifyTime(getCreationTime(file));
      }
      return fileInfo;
    } else {
      return null;
    }
  }

  /**
   * Limits the scanner to the "pdf" format, registers the listener and starts scanDatabase; the
   * listener's b does all processing of the list it receives. Paper keys used: "clearCache",
   * "pdfThumbnail", "lastLoadedFilePath" and "pdfBeans".
   */
  public static void scanFiles() {
    FileSelParams params = new FileSelParams();
    ArrayList<String> formats = new ArrayList<>();
    formats.add("pdf");
    params.setMFormat(formats);
    FileManager.getInstance().setParams(params);
    FileScanManager fileScanManager = FileScanManager.c.a;
    fileScanManager.init(PDFReaderApplication.instance);
    fileScanManager.setScanFileListener(
      new FileScanManager.b_2() {
        @Override
        public final void b(@Nullable List<FileInfo> list) {
          List collectionIds = AppSettings.getCollectionIds();
          // One-time reset: the first time no "clearCache" flag is stored, the saved thumbnail map
          // is dropped and the flag is set, so later runs keep the map.
          if (!(Paper.book().read("clearCache", Boolean.FALSE).booleanValue())) {
            Paper.book().delete("pdfThumbnail");
            Paper.book().write("clearCache", Boolean.TRUE);
          }
          // Thumbnail paths keyed by file id; an entry found here is reused instead of being
          // regenerated, and the updated map is written back at the end.
          Map map = Paper.book().read("pdfThumbnail", new HashMap());
          for (int i = 0; i < list.size(); i++) {
              FileInfo r_nfo = list.get(i);
              fileIds.add(r_nfo.getFileId());
          }
          // Remember the ids of the first scan so later scans can mark new files
          if (!PDFReaderApplication.billingReady) {
              Paper.book().delete("lastLoadedFilePath");
              Paper.book().write("lastLoadedFilePath", fileIds);
              PDFReaderApplication.billingReady = true;
          }
          // fileIds is emptied right after it may have been saved, so each run starts from an
          // empty list.
          fileIds.clear();
          List lastLoadedFilePath = Paper.book().read("lastLoadedFilePath", new ArrayList());
          for (int i = 0; i < list.size(); i++) {
              list.size(); FileInfo fileInfo = list.get(i);
              try {
                  // Thumbnails are generated only above API 25 (N_MR1), so on older devices a file
                  // with no cached entry gets none. If creating one fails, the error is printed
                  // and the file is still listed.
                  if (!map.containsKey(fileInfo.getFileId())) {
                      if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N_MR1) {
                          fileInfo.setThumbnail(ImageUtils.createThumbnail(fileInfo.getFilePath()));
                          map.put(fileInfo.getFileId(), fileInfo.getThumbnail());
                      }
                  } else {
                      fileInfo.setThumbnail((String) map.get(fileInfo.getFileId()));
                  }
              } catch (IOException iOException) {
                  iOException.printStackTrace();
              }
              for (int i2 = 0; i2 < collectionIds.size(); i2++) {
                  if (((String) collectionIds.get(i2)).equals(fileInfo.getFileId())) {
                      fileInfo.setHaveCollection(true);
                  }
              }
              // A file is new only when a previous id list exists and lacks its id: with a stored
              // list ["1","2"], a file with id "3" is marked new; with an empty stored list
              // nothing is marked.
              if (!lastLoadedFilePath.isEmpty() && !lastLoadedFilePath.contains(fileInfo.getFileId())) {
                  fileInfo.setNewFile(true);
                  newFiles.add(fileInfo);
              }
          }
          // The scanned list replaces fileInfos wholesale and is saved together with the thumbnail
          // map before EventHomeFile is posted.
          fileInfos.clear();
          fileInfos.addAll(list);
          PDFReaderApplication.notificationsEnabled = true;
          EventHomeFile x_HmFil = new EventHomeFile();
          List x_nfos = FileHelper.fileInfos;
          Paper.book().write("pdfBeans", x_nfos);
          Paper.book().write("pdfThumbnail", map);
          EventBus.getDefault().post(x_HmFil);
        }

        @Override
        public final void a(@Nullable String str) {}
      });
    fileScanManager.scanDatabase();
  }

  /**
   * Runs the DispatchCallback source built with folderPath and 13 on the io scheduler. Its emitted
   * value must be a List of FileManagerBean, which is posted on the main thread inside an
   * EventFileManager. Errors are only printed.
   */
  public static void loadFolderBeans(String folderPath) {
    DispatchCallback dispatchCallback = new DispatchCallback(folderPath, 13);
    Observable.create(dispatchCallback)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        new Consumer() {
          @Override
          public final void accept(Object obj) {
            List<FileManagerBean> list = (List) obj;
            EventFileManager event = new EventFileManager();
            event.setFileManagerBeans(list);
            EventBus.getDefault().post(event);
          }
        },
        new Consumer() {
          @Override
          public final void accept(Object obj) {
            ((Throwable) obj).printStackTrace();
          }
        });
  }

  /**
   * Measures a file, or a folder recursively, and formats the size with two decimals in B, KB, MB
   * or GB using steps of 1024. For example, 1536 bytes is 1.5 KB, printed "1.50KB", and 512 bytes
   * prints "512.00B"; a zero size or any error prints "0B".
   */
  public static String formatFileSize(String path) {
    long directorySize = 0;
    File file = new File(path);
    try {
      if (file.isDirectory()) {
        directorySize = getDirectorySize(file);
      } else {
        directorySize = getFileSize(file);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    DecimalFormat decimalFormat = new DecimalFormat("#.00");
    return directorySize == 0
      ? "0B"
      : ((directorySize < 1024)
        ? (decimalFormat.format((double) directorySize) + "B")
        : ((directorySize < 1048576)
          ? (decimalFormat.format(((double) directorySize) / 1024.0) + "KB")
          : ((directorySize < 1073741824)
            ? (decimalFormat.format(((double) directorySize) / 1048576.0) + "MB")
            : (decimalFormat.format(((double) directorySize) / 1.073741824E9) + "GB"))));
  }

  /**
   * Formats the file's creation time with the app's date formatter in the device time zone,
   * falling back to lastModified() when the attributes cannot be read. Callers check for API 26
   * first because java.nio.file is not available below it.
   */
  @RequiresApi(api = android.os.Build.VERSION_CODES.O)
  public static String getCreationTime(File file) {
    BasicFileAttributes basicFileAttributes = null;
    try {
      basicFileAttributes = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (basicFileAttributes == null) {
      return DateFormats.dateFormatter()
        .withZone(ZoneId.systemDefault())
        .format(java.time.Instant.ofEpochMilli(file.lastModified()));
    }
    String format =
      DateFormats.dateFormatter()
        .withZone(ZoneId.systemDefault())
        .format(basicFileAttributes.creationTime().toInstant());
    DateFormats.dateFormatter()
      .withZone(ZoneId.systemDefault())
      .format(basicFileAttributes.lastModifiedTime().toInstant());
    return format;
  }

  /**
   * Lists one directory level for the file manager, skipping names that start with a dot and
   * ignoring files that are not PDFs. Folders are inserted at index 0 and PDFs appended, so
   * folders come first in reverse listing order: a listing of A/, x.pdf, B/ yields B, A, x.pdf. A
   * missing folder throws with file_directory_not_exist, and a null listing gives an empty list.
   */
  public static ArrayList listFolderFiles(String folderPath, boolean skipEmptyFolders) throws Exception {
    List<String> collectionIds = AppSettings.getCollectionIds();
    ArrayList arrayList = new ArrayList();
    File file = new File(folderPath);
    if (!file.exists()) {
      throw new Exception(PDFReaderApplication.instance.getString(R.string.file_directory_not_exist));
    }
    File[] listFiles = file.listFiles();
    if (listFiles != null) {
      for (int i = 0; i < listFiles.length; i++) {
        FileManagerBean fileManagerBean = new FileManagerBean();
        File file2 = listFiles[i];
        if (!file2.getName().startsWith(".")) {
          if (file2.isDirectory()) {
            file2 = new File(file2.getAbsolutePath());
            // The child's counts come from its PdfFileFilter and FolderFilter listings; a null
            // listing counts as zero.
            File[] fileArr = file2.listFiles(new PdfFileFilter());
            File[] fileArr2 = file2.listFiles(new FolderFilter());
            // With skipEmptyFolders set, a folder is also skipped when its sub-folder listing
            // returns null.
            if (skipEmptyFolders && (fileArr2 == null || (fileArr2.length == 0 && fileArr.length == 0))) {
              // Empty folders are skipped when skipEmptyFolders is set
            } else {
              if (fileArr2 != null) {
                fileManagerBean.setFolderCount(fileArr2.length);
              } else {
                fileManagerBean.setFolderCount(0);
              }
              fileManagerBean.setFileCount(fileArr == null ? 0 : fileArr.length);
              fileManagerBean.setFile(false);
              fileManagerBean.setFolderName(file2.getName());
              fileManagerBean.setFilePath(file2.getAbsolutePath());
              arrayList.add(0, fileManagerBean);
              folders.clear();
            }
          } else {
            String name = file2.getPath();
            // Same extension test as createFileInfo, applied to the full path.
            String nameFromPath = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
            if (nameFromPath.equals("pdf")) {
              fileManagerBean.setFile(true);
              fileManagerBean.setFileName(file2.getName());
              // The id and the collection check use the same File.hashCode() scheme as
              // createFileInfo.
              fileManagerBean.setFileId("" + file2.hashCode());
              fileManagerBean.setFilePath(file2.getAbsolutePath());
              fileManagerBean.setFileLengthFormat(formatFileSize(file2.getAbsolutePath()));
              if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                fileManagerBean.setFileModifyTime(getCreationTime(file2));
              }
              for (int i2 = 0; i2 < collectionIds.size(); i2++) {
                if (((String) collectionIds.get(i2)).equals("" + file2.hashCode())) {
                  fileManagerBean.setHaveCollection(true);
                }
              }
              arrayList.add(arrayList.size(), fileManagerBean);
            }
          }
        }
      }
    }
    return arrayList;
  }

  /**
   * Returns the byte count reported by FileInputStream.available() for an existing file. For a
   * missing file it creates an empty file at that path and returns 0, so sizing a missing path
   * leaves an empty file behind.
   */
  public static long getFileSize(File file) throws Exception {
    long fileSize;
    if (file.exists()) {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
          fileSize = fileInputStream.available();
        }
    } else {
        file.createNewFile();
        fileSize = 0L;
    }
    return fileSize;
  }

  /**
   * Sums getFileSize over every entry, recursing into sub-folders: a folder holding a.pdf (100
   * bytes) and sub/b.pdf (50 bytes) totals 150.
   */
  public static long getDirectorySize(File file) throws Exception {
    File[] files = file.listFiles();
    long total = 0L;
    for (int i = 0; i < files.length; i++) {
        total = (files[i].isDirectory() ? getDirectorySize(files[i]) : getFileSize(files[i])) + total;
    }
    return total;
  }

  /**
   * Broadcasts MEDIA_SCANNER_SCAN_FILE with the file URI so the system media index picks up the
   * change at that path.
   */
  public static void scanMediaFile(String path) {
    android.content.Intent intent = new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    intent.setData(Uri.fromFile(new File(path)));
    PDFReaderApplication.instance.sendBroadcast(intent);
  }

  /**
   * With a password, the file is printed from a decrypted copy in the app's
   * "Projects/PrintFile" folder with the same name: "/sdcard/a/b.pdf" gives
   * ".../Projects/PrintFile/b.pdf".
   */
  public static void printPdf(Context context, String path, String password) {
      try {
          String tempPath;
          String str4;
          if (!TextUtils.isEmpty(password)) {
              // A password-protected file is copied and decrypted before printing
              tempPath = PDFReaderApplication.instance.getExternalFilesDir("Projects/PrintFile").getPath() + path.substring(path.lastIndexOf("/"));
              // An existing copy with the same name is reused as it is, without copying or
              // decrypting again, even if it came from another source file or password.
              if (!new File(tempPath).exists()) {
                  copyFile(path, tempPath);
                  decryptPdf(tempPath, password);
              }
              str4 = tempPath;
          } else {
              str4 = path;
          }
          android.print.PrintManager printManager = (android.print.PrintManager) context.getSystemService("print");
          android.print.PrintAttributes.Builder builder = new android.print.PrintAttributes.Builder();
          builder.setColorMode(android.print.PrintAttributes.COLOR_MODE_COLOR);
          // PrintJobService is started before the job is handed to the print manager.
          context.startService(new android.content.Intent(context, PrintJobService.class));
          BasePrintAdapter adapter = new PdfPrintAdapter();
          adapter.context = null;
          adapter.executor = Executors.newFixedThreadPool(1);
          adapter.context = context;
          // filePath is static on PdfPrintAdapter, so all its instances share it and each printPdf
          // call overwrites it.
          PdfPrintAdapter.filePath = str4;
          // The job is named "test" with color mode requested; only RuntimeExceptions are caught
          // here.
          printManager.print("test", adapter, builder.build());
      } catch (RuntimeException e) {
          e.printStackTrace();
      }
  }

  /**
   * Renames oldPath to newPath and returns the new File. It returns null when either path is
   * empty, when the target exists (after posting the file_exist text) or when renameTo fails. On
   * success both paths go to the media scanner, so the index picks up the new name and rescans the
   * old path, which no longer exists.
   */
  public static File renameFile(String oldPath, String newPath) {
    if (TextUtils.isEmpty(oldPath)) {
      return null;
    }
    if (TextUtils.isEmpty(newPath)) {
      return null;
    }
    File file_old = new File(oldPath);
    File file_new = new File(newPath);
    if (file_new.exists()) {
      DelayedTextPoster.postTextSafely(PDFReaderApplication.instance.getString(R.string.file_exist));
      return null;
    }
    if (!file_old.renameTo(file_new)) {
      return null;
    }
    file_new = new File(newPath);
    scanMediaFile(newPath);
    android.content.Intent intent = new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    intent.setData(Uri.fromFile(new File(oldPath)));
    PDFReaderApplication.instance.sendBroadcast(intent);
    return file_new;
  }

  /**
   * Writes the bitmap as PNG to folderPath/fileName, creating the folder first. The loop
   * compresses into memory and lowers the quality by 10 per pass until the buffer is at most 500
   * KB by integer division (up to 513,023 bytes) or the quality reaches 10. The file is then
   * written with the final quality value.
   */
  public static File saveBitmap(Bitmap bitmap, String folderPath, String fileName) throws IOException {
    File saveFile;
    File f = new File(folderPath);
    if (!f.exists()) {
      f.mkdirs();
    }
    saveFile = new File(folderPath, fileName);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    int intVal = 100;
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
    while (true) {
      if (byteArrayOutputStream.toByteArray().length / 1024 <= 500 || intVal <= 10) {
        break;
      }
      byteArrayOutputStream.reset();
      bitmap.compress(Bitmap.CompressFormat.PNG, intVal, byteArrayOutputStream);
      intVal -= 10;
    }
    byteArrayOutputStream.reset();
    byteArrayOutputStream.close();
    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(saveFile));
    bitmap.compress(Bitmap.CompressFormat.PNG, intVal, bufferedOutputStream);
    bufferedOutputStream.flush();
    bufferedOutputStream.close();
    return saveFile;
  }

  public static void shareFile(Context context, String path) {
    Uri fromFile;
    File file = new File(path);
    if (file.exists()) {
        android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            fromFile = androidx.core.content.FileProvider.getUriForFile(context, "pdfreader.pdfeditor.pdf.viewer.fileprovider", file);
            intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fromFile = Uri.fromFile(file);
        }
        intent.putExtra("android.intent.extra.STREAM", fromFile);
        intent.setType("application/pdf");
        // setFlags replaces all flags set so far, which clears the read grant added above; the
        // next line adds it back.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, "分享文件"));
    }
  }

  /**
   * Moves entries flagged new to the front in place, keeping the order inside both groups: [a, N1,
   * b, N2] becomes [N1, N2, a, b].
   */
  public static void moveNewFilesToFront(List<FileInfo> list) {
    ArrayList arrayList = new ArrayList();
    for (int i = 0;i < list.size();i++) {
      if (((FileInfo) list.get(i)).getNewFile()) {
        arrayList.add((FileInfo) list.get(i));
        list.remove(i);
        // Step back so the element that shifted into slot i after the removal is checked too.
        i--;
      }
    }
      list.addAll(0, arrayList);
  }

  @RequiresApi(api = android.os.Build.VERSION_CODES.Q)
  public static String getPathFromUri(Context context, Uri uri) {
    File file;
    try {
      if (uri.getScheme().equals("file")) {
        file = new File(uri.getPath());
      } else {
        if (!uri.getScheme().equals("content")) {
          return "";
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = contentResolver.query(uri, null, null, null, null);
        if (query == null) {
          return null;
        }
        String string;
        try {
          if (!query.moveToFirst()) {
            return "";
          }
          string = query.getString(query.getColumnIndex("_display_name"));
        } finally {
          query.close();
        }
        file = null;
        try (InputStream openInputStream = contentResolver.openInputStream(uri)) {
          String str = Environment.getExternalStorageDirectory().getAbsolutePath() + java.io.File.separator + "pdf_reader/";
          File file3 = new File(str);
          if (!file3.exists()) {
            file3.mkdir();
          }
          // Keeping only the last name segment and comparing canonical parents keeps the copy
          // inside pdf_reader: a display name "../x.pdf" becomes "x.pdf", and any name that still
          // resolves elsewhere returns "".
          file = new File(file3, new File(string).getName());
          if (!file3.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
            openInputStream.close();
            return "";
          }
          if (file.exists()) {
            return file.getAbsolutePath();
          }
          FileOutputStream fileOutputStream = new FileOutputStream(file);
          StreamUtils.copy(openInputStream, fileOutputStream);
          try {
            fileOutputStream.close();
            openInputStream.close();
          } catch (IOException closeException) {
            closeException.printStackTrace();
          }
        } catch (IOException message2) {
          message2.printStackTrace();
          file = null;
        }
      }
      if (file == null) {
          return "";
      }
      scanMediaFile(file.getPath());
      return file.getAbsolutePath();
    } catch (IllegalStateException e) {
        e.printStackTrace();
        return "";
    } catch (SecurityException unused) {
        return "";
    }
  }
}
