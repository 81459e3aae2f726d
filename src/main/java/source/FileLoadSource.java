package source;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.flow.AppSettings;
import app.helpers.FileHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Kind 8: emits the recently read files, most recent first, taken from the scanned files by id.
 * Files that no longer exist are left out.
 */
public final class FileLoadSource implements ObservableOnSubscribe<List<FileInfo>> {
    public final int kind;

    public FileLoadSource(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FileInfo>> emitter) {
        List<String> recentIds = AppSettings.getRecentReadIds();
        List<FileInfo> scanned = new ArrayList<>(FileHelper.fileInfos);
        ArrayList<FileInfo> recent = new ArrayList<>();
        for (String id : recentIds) {
            for (FileInfo fileInfo : scanned) {
                if (id.equals(fileInfo.getFileId()) && new File(fileInfo.getFilePath()).exists()) {
                    recent.add(fileInfo);
                    break;
                }
            }
        }
        emitter.onNext(recent);
        emitter.onComplete();
    }
}
