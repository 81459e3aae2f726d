package scanner;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.ArrayList;
import java.util.List;

import app.flow.AppSettings;
import app.helpers.FileHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import permission.PermissionCallback;

/**
 * Kind 10: emits the scanned files that are favourites, as a new list in scan order.
 */
public final class FileScanner implements ObservableOnSubscribe<List<FileInfo>> {
    public final int kind;

    public FileScanner(int kind) {
        this.kind = kind;
    }

    /**
     * Tells the callback of a request whose permissions are all granted already.
     */
    public static void notifyGranted(List<String> permissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(all);
        }
    }

    @Override
    public void subscribe(ObservableEmitter<List<FileInfo>> emitter) {
        List<String> favoriteIds = AppSettings.getFavoriteFiles();
        ArrayList<FileInfo> favorites = new ArrayList<>();
        for (FileInfo fileInfo : new ArrayList<>(FileHelper.fileInfos)) {
            if (favoriteIds.contains(fileInfo.getFileId())) {
                fileInfo.setHaveCollection(true);
                favorites.add(fileInfo);
            }
        }
        emitter.onNext(favorites);
        emitter.onComplete();
    }
}
