package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.helpers.FileHelper;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ExtractImageBean;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveImage;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ExtractPicturesActivity;

/**
 * Work told apart by kind. 20: the in-app purchase state of MainActivity (target) changed, so its
 * ad views are updated on the main thread. 24: ExtractPicturesActivity's (target) selected images
 * are saved as PNG into the device's Pictures folder, made known to the media scanner, then
 * EventSaveImage is announced.
 */
public final class SaveImagesTask implements Runnable {
    public final Object target;
    public final int kind;

    public SaveImagesTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                MainActivity activity = (MainActivity) target;
                activity.runOnUiThread(activity::updateAdVisibility);
                break;
            case 24:
                String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
                for (ExtractImageBean image : new ArrayList<>(((ExtractPicturesActivity) target).getSelectedImages())) {
                    Bitmap bitmap = BitmapFactory.decodeFile(image.getImagePath());
                    if (bitmap == null) {
                        continue;
                    }
                    String name = new File(image.getImagePath()).getName();
                    try {
                        File saved = FileHelper.saveBitmap(bitmap, folder, name.substring(0, name.lastIndexOf('.')) + ".png");
                        FileHelper.scanMediaFile(saved.getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(new EventSaveImage());
                break;
        }
    }
}
