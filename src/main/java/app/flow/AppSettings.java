package app.flow;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.billing.pay.BillingManager;
import com.draleren.light.libfilesel.bean.FileInfo;

import io.paperdb.Paper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;

import requester.PermissionRequester;

/**
 * App settings kept in the default Paper book, plus the permission checks and the VIP state.
 * <p>
 * Keys: "pdfBeans" (List of FileInfo, the last scan), "favoriteFile" and "recentRead" (JSON
 * arrays of file ids, most recent first for "recentRead"), "lastLoadedFilePath" (List of ids seen
 * by a scan; a file whose id is missing there is marked new), "bookmarks" (Map of file id to its
 * BookmarkBean list), "signatureImage" (JSON array of SignatureBean), "scoreFlag" (open count),
 * "vipUser" (the purchase state MainActivity stores).
 * <p>
 * Several names stand for one record each: getSavedFiles / getSavedFileInfos / getPdfBeans,
 * getFavoriteFiles / getCollectionIds / getFavoriteFileIds, getRecentFiles / getRecentReadIds,
 * getBookmarks / getBookmarkMap / getTabBookmarks, getScoreCount / getOpenCount,
 * removeFile / removeFileRecord, saveSignature / addSignature, and the VIP names below.
 */
public final class AppSettings {

    /**
     * Requests runtime permissions for MainActivity.requestStoragePermission; created there on
     * first use.
     */
    public static PermissionRequester permissionInterceptor;

    /**
     * Null until MainActivity reads the debuggable flag of the application.
     */
    public static Boolean debugMode;

    /**
     * Id of the file last opened, moved along when that file is renamed.
     */
    public static String currentFileId;

    private AppSettings() {
    }

    // ---- VIP: one truth for every name the callers use

    /**
     * Paid when the billing manager knows a purchase, or when the stored "vipUser" flag says so.
     */
    public static boolean isVip() {
        return BillingManager.isPurchased() || Paper.book().read("vipUser", Boolean.FALSE);
    }

    public static boolean isVipUser() {
        return isVip();
    }

    public static boolean isProUser() {
        return isVip();
    }

    public static boolean isPremium() {
        return isVip();
    }

    public static boolean isAdFree() {
        return isVip();
    }

    public static boolean isAdDisabled() {
        return isVip();
    }

    public static boolean isVideoUnlocked() {
        return isVip();
    }

    // ---- permissions

    /**
     * Below API 30 MANAGE_EXTERNAL_STORAGE is granted when both READ_ and WRITE_EXTERNAL_STORAGE
     * are; from API 30 it is the all-files access switch.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return isGranted(context, permission);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // ---- the last scan

    public static List<FileInfo> getPdfBeans() {
        return Paper.book().read("pdfBeans", new ArrayList<FileInfo>());
    }

    public static List<FileInfo> getSavedFiles() {
        return getPdfBeans();
    }

    public static List<FileInfo> getSavedFileInfos() {
        return getPdfBeans();
    }

    // ---- favourites

    public static List<String> getFavoriteFiles() {
        return readIdList("favoriteFile");
    }

    public static List<String> getCollectionIds() {
        return getFavoriteFiles();
    }

    public static List<String> getFavoriteFileIds() {
        return getFavoriteFiles();
    }

    public static void addFavoriteFile(String fileId) {
        List<String> ids = getFavoriteFiles();
        if (!ids.contains(fileId)) {
            ids.add(fileId);
            Paper.book().write("favoriteFile", JSON.toJSONString(ids));
        }
    }

    // ---- recently read

    public static List<String> getRecentReadIds() {
        return readIdList("recentRead");
    }

    public static List<String> getRecentFiles() {
        return getRecentReadIds();
    }

    /**
     * Called when a file is handed to the reader: it moves to the front of the recent list and
     * becomes the current file.
     */
    public static void markFileOpened(String fileId) {
        currentFileId = fileId;
        List<String> ids = getRecentReadIds();
        ids.remove(fileId);
        ids.add(0, fileId);
        Paper.book().write("recentRead", JSON.toJSONString(ids));
    }

    /**
     * Drops the "new" mark of an opened file for later scans: its id joins the ids of
     * "lastLoadedFilePath".
     */
    public static void unmarkFileOpened(String fileId) {
        List<String> seen = Paper.book().read("lastLoadedFilePath", new ArrayList<String>());
        if (!seen.isEmpty() && !seen.contains(fileId)) {
            seen.add(fileId);
            Paper.book().write("lastLoadedFilePath", seen);
        }
    }

    public static void updateCurrentFileId(String fileId) {
        currentFileId = fileId;
    }

    /**
     * Forgets a deleted file: its id leaves the recent and favourite lists and its bookmarks go.
     */
    public static void removeFile(String fileId) {
        List<String> recent = getRecentReadIds();
        if (recent.remove(fileId)) {
            Paper.book().write("recentRead", JSON.toJSONString(recent));
        }
        List<String> favorites = getFavoriteFiles();
        if (favorites.remove(fileId)) {
            Paper.book().write("favoriteFile", JSON.toJSONString(favorites));
        }
        Map<String, List<BookmarkBean>> bookmarks = getBookmarks();
        if (bookmarks.remove(fileId) != null) {
            Paper.book().write("bookmarks", bookmarks);
        }
    }

    public static void removeFileRecord(String fileId) {
        removeFile(fileId);
    }

    // ---- bookmarks, per file id

    public static Map<String, List<BookmarkBean>> getBookmarks() {
        return Paper.book().read("bookmarks", new HashMap<String, List<BookmarkBean>>());
    }

    public static Map<String, List<BookmarkBean>> getBookmarkMap() {
        return getBookmarks();
    }

    public static Map<String, List<BookmarkBean>> getTabBookmarks() {
        return getBookmarks();
    }

    public static void addBookmark(BookmarkBean bookmark) {
        Map<String, List<BookmarkBean>> bookmarks = getBookmarks();
        List<BookmarkBean> list = bookmarks.get(bookmark.getFileId());
        if (list == null) {
            list = new ArrayList<>();
            bookmarks.put(bookmark.getFileId(), list);
        }
        if (!list.contains(bookmark)) {
            list.add(bookmark);
        }
        Paper.book().write("bookmarks", bookmarks);
    }

    public static void removeBookmark(BookmarkBean bookmark) {
        Map<String, List<BookmarkBean>> bookmarks = getBookmarks();
        List<BookmarkBean> list = bookmarks.get(bookmark.getFileId());
        if (list != null && list.remove(bookmark)) {
            Paper.book().write("bookmarks", bookmarks);
        }
    }

    // ---- signatures

    public static List<SignatureBean> getSignatureBeans() {
        String json = Paper.book().read("signatureImage", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<SignatureBean> list = JSON.parseArray(json, SignatureBean.class);
        return list != null ? list : new ArrayList<SignatureBean>();
    }

    public static void saveSignature(SignatureBean bean) {
        List<SignatureBean> list = getSignatureBeans();
        list.add(bean);
        Paper.book().write("signatureImage", JSON.toJSONString(list));
    }

    public static void addSignature(SignatureBean bean) {
        saveSignature(bean);
    }

    // ---- rating prompt

    public static int getScoreCount() {
        return Paper.book().read("scoreFlag", 0);
    }

    public static int getOpenCount() {
        return getScoreCount();
    }

    // ---- formatting

    /**
     * Same steps as FileHelper.formatFileSize: 1536 gives "1.50KB", 0 gives "0B".
     */
    public static String formatFileSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return decimalFormat.format((double) size) + "B";
        } else if (size < 1048576) {
            return decimalFormat.format(((double) size) / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return decimalFormat.format(((double) size) / 1048576.0) + "MB";
        }
        return decimalFormat.format(((double) size) / 1.073741824E9) + "GB";
    }

    private static List<String> readIdList(String key) {
        String json = Paper.book().read(key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = JSON.parseArray(json, String.class);
        return list != null ? list : new ArrayList<String>();
    }
}
