package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap steps of the signature screens: trim, rotate, scale and save. */
public final class BitmapHelper {
    private BitmapHelper() {
    }

    /**
     * Cuts away the border made only of pixels of colour blankColor, keeping a margin of blank
     * pixels on each side (within the bitmap). A bitmap made only of that colour is returned as is.
     */
    public static Bitmap cropBlank(Bitmap bitmap, int blank, int blankColor) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] != blankColor) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(w - 1, right + blank);
        bottom = Math.min(h - 1, bottom + blank);
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves into the app's files folder as "PNG" or "JPG" (JPG on white, as it has no alpha) and
     * returns the path, or null when writing fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String format) {
        boolean jpg = "JPG".equals(format);
        File file = new File(context.getFilesDir(), "sign_" + System.currentTimeMillis() + (jpg ? ".jpg" : ".png"));
        Bitmap out = bitmap;
        if (jpg) {
            out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(jpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            return null;
        } finally {
            if (out != bitmap) {
                out.recycle();
            }
        }
        return file.getAbsolutePath();
    }
}
