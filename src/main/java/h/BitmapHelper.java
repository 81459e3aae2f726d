package h;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** Bitmap scaling and saving for the reader's signatures. */
public final class BitmapHelper {
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves the bitmap in the app's files folder in the given format ("PNG", "JPEG", "WEBP") and
     * returns its path, or "" when it cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String format) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.valueOf(format.toUpperCase(Locale.ROOT));
        File file = new File(context.getFilesDir(), System.currentTimeMillis() + "." + format.toLowerCase(Locale.ROOT));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(compressFormat, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
