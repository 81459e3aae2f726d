/*
 * Bitmap helpers for the PDF app. They decode images from paths, overlay one image on another,
 * invert colors, map points through a rotation, save PNG and JPEG files and render a PDF's first
 * page as a thumbnail. All of them use the shared PDFReaderApplication.instance context. Files go
 * under the app's external files directory and are named after the current time in milliseconds,
 * so two saves in the same millisecond to the same folder get the same name. Both JPEG writers
 * step the quality down on an in-memory encoding first, then write the file.
 */
package app.helpers;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;

public final class ImageUtils {
    /**
     * Returns a new ARGB_8888 copy of the bitmap with the image file at imagePath drawn at
     * (left, top) in its own pixel size, or null for a null bitmap. It also writes the result as a
     * JPEG under Projects/SourceImage, and a failed write is only logged.
     */
    public static Bitmap drawImageOverlay(Bitmap bitmap, float left, float top, String imagePath) {
        if (bitmap == null) {
            return null;
        }
        // Drawing into a new ARGB_8888 bitmap of the same size leaves the input bitmap untouched.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        // If the file cannot be decoded, the result is a plain copy. The destination rect equals
        // the overlay's own size, so a 200x100 image at (10, 20) fills RectF(10, 20, 210, 120)
        // unscaled.
        Bitmap decodeFile = BitmapFactory.decodeFile(imagePath);
        if (decodeFile != null) {
            RectF rectF = new RectF(left, top, ((float) decodeFile.getWidth()) + left, ((float) decodeFile.getHeight()) + top);
            canvas.drawBitmap(decodeFile, (Rect) null, rectF, (Paint) null);
        }
        canvas.save();
        canvas.restore();
        try {
            // The saved file's path is discarded. The caller only gets the bitmap.
            saveCompressedJpeg(createBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return createBitmap;
    }

    /**
     * Decodes the file at path through the content resolver and returns null when the file cannot
     * be opened.
     */
    public static Bitmap loadBitmapFromPath(String path) {
        Uri uri;
        // From API 24 the file goes through FileProvider with the authority packageName +
        // ".fileprovider", so a provider with that authority must cover the path. If the path is
        // outside the provider's roots, getUriForFile throws IllegalArgumentException, which is
        // not caught here.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(PDFReaderApplication.instance, PDFReaderApplication.instance.getPackageName() + ".fileprovider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        // Try-with-resources closes the stream after decoding, and it also runs when decoding
        // fails.
        try (InputStream inputStream = PDFReaderApplication.instance.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the "_data" column of the first row the content resolver returns for the uri. If there
     * is no cursor or no row, it returns uri.getPath(). It returns "" when the column is absent or
     * a SecurityException is thrown; otherwise it returns the column's string, which may be null.
     */
    public static String getPathFromUri(Uri uri) {
        try {
            Cursor query = PDFReaderApplication.instance.getContentResolver().query(uri, null, null, null, null);
            if (query == null || !query.moveToFirst()) {
                if (query != null) {
                    query.close();
                }
                return uri.getPath();
            }
            query.moveToFirst();
            int columnIndex = query.getColumnIndex("_data");
            if (columnIndex == -1) {
                query.close();
                return "";
            }
            String string = query.getString(columnIndex);
            query.close();
            return string;
        } catch (SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns a new RGB_565 bitmap in which each channel becomes 255 minus its value. For example,
     * pixel (a 255, r 10, g 200, b 30) becomes (255, 245, 55, 225). RGB_565 stores no alpha, so
     * the result is opaque. On OutOfMemoryError the input itself is returned, so the result may be
     * the same object as the argument.
     */
    public static Bitmap invertColors(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // Two int arrays of width*height pixels are held at once: for 1000x1000 that is about
            // 4 MB each.
            int[] iArr = new int[(width * height)];
            int[] iArr2 = new int[(width * height)];
            bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
            for (int i = 0; i < iArr.length; i++) {
                int i2 = iArr[i];
                int red = Color.red(i2);
                int green = Color.green(i2);
                int blue = Color.blue(i2);
                int alpha = Color.alpha(i2);
                int i3 = 255 - red;
                int i4 = 255 - green;
                int i5 = 255 - blue;
                if (i3 > 255) {
                    i3 = 255;
                } else if (i3 < 0) {
                    i3 = 0;
                }
                if (i4 > 255) {
                    i4 = 255;
                } else if (i4 < 0) {
                    i4 = 0;
                }
                if (i5 > 255) {
                    i5 = 255;
                } else if (i5 < 0) {
                    i5 = 0;
                }
                iArr2[i] = Color.argb(alpha, i3, i4, i5);
            }
            createBitmap.setPixels(iArr2, 0, width, 0, 0, width, height);
            return createBitmap;
        } catch (OutOfMemoryError unused) {
            return bitmap;
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Skipping null and already recycled bitmaps means calling this twice on the same bitmap
        // is harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    // Maps points from the source bitmap to the target bitmap (both padded by 7dp on each side) for the given rotation.
    public static ArrayList transformPoints(Bitmap sourceBitmap, Bitmap targetBitmap, List points, int rotation) {
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < points.size(); index++) {
            // Both sizes include 7dp of padding on each side. At density 2 that is 14px per side,
            // 28 in total.
            int targetWidth = (DisplayUtils.dpToPx(7.0f) * 2) + targetBitmap.getWidth();
            int targetHeight = (DisplayUtils.dpToPx(7.0f) * 2) + targetBitmap.getHeight();
            // The relative coordinates divide the point by the padded source size. For a 100x200
            // source at density 2 (padded 128x228), point (64, 57) gives relativeX 0.5 and
            // relativeY 0.25.
            float relativeX = (((PointF) points.get(index)).x / 1.0f) / ((float) ((DisplayUtils.dpToPx(7.0f) * 2) + sourceBitmap.getWidth()));
            float relativeY = (((PointF) points.get(index)).y / 1.0f) / ((float) ((DisplayUtils.dpToPx(7.0f) * 2) + sourceBitmap.getHeight()));
            float width;
            float height;
            // Rotation 0 returns the point unchanged, not scaled to the target. Any rotation other
            // than 0, 90, 180 or 270 yields (0, 0).
            if (rotation == 0) {
                width = ((PointF) points.get(index)).x;
                height = ((PointF) points.get(index)).y;
            } else if (rotation == 90) {
                // Continuing the example with a 200x100 target (padded 228x128), 90 degrees gives
                // x = 228 * 0.75 = 171 and y = 0.5 * 128 = 64.
                width = targetWidth * (1.0f - relativeY);
                height = relativeX * targetHeight;
            } else if (rotation == 180) {
                // 180 degrees mirrors the raw point within the padded target size, without using
                // the relative values.
                width = targetWidth - ((PointF) points.get(index)).x;
                height = targetHeight - ((PointF) points.get(index)).y;
            } else if (rotation == 270) {
                width = targetWidth * relativeY;
                height = (1.0f - relativeX) * targetHeight;
            } else {
                width = 0.0f;
                height = 0.0f;
            }
            arrayList.add(new PointF(width, height));
        }
        return arrayList;
    }

    public static String saveCompressedJpeg(Bitmap bitmap) throws IOException {
        // The directory Projects/SourceImage is created on first use, together with any missing
        // parents.
        String path = PDFReaderApplication.instance.getExternalFilesDir("Projects/SourceImage").getPath();
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(path, fileName);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The first trial encoding is at quality 100, and the loop below starts from it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Each pass lowers i and encodes at it, so the file is written at the first quality that
        // fits in 500 KB. Quality stays 100 when the first encoding fits, and never drops below 10.
        int i = 100;
        // Step the quality down by 10 while the last encoding is larger than 500 KB.
        while (byteArrayOutputStream.toByteArray().length / 1024 > 500 && i > 10) {
            // The size test divides by 1024 with integer division, so up to 512,999 bytes counts
            // as 500 KB and stops the loop.
            i -= 10;
            byteArrayOutputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
        }
        // The buffer only served to pick the quality. The file gets a fresh encoding at quality i.
        byteArrayOutputStream.reset();
        byteArrayOutputStream.close();
        // Any IOException while opening or writing the file propagates to the caller.
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2));
        bitmap.compress(Bitmap.CompressFormat.JPEG, i, bufferedOutputStream);
        bufferedOutputStream.flush();
        bufferedOutputStream.close();
        return file2.getAbsolutePath();
    }

    /**
     * Writes a PNG named by the current time into directory folderPath, which must already exist,
     * and returns its path. A null bitmap returns "".
     */
    public static String savePng(Bitmap bitmap, String folderPath) {
        if (bitmap == null) {
            return "";
        }
        // The file name is the current time in milliseconds plus ".png".
        File file = new File(folderPath, System.currentTimeMillis() + ".png");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        try {
            fileOutputStream.flush();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        // This returns the path as built from folderPath, which may be relative, unlike the JPEG
        // writers, which return absolute paths.
        return file.getPath();
    }

    /**
     * Renders page 0 of the PDF at pdfPath into a square thumbnail JPEG under Projects/Thumbnail and
     * returns its path. It returns "" for an empty document or any failure while opening or
     * rendering.
     */
    public static String createThumbnail(String pdfPath) throws IOException {
        Bitmap bitmap;
        PdfRenderer pdfRenderer = null;
        PdfRenderer.Page openPage = null;
        try {
            // The file is opened read-only, and the renderer is closed in the finally block on
            // every path that leaves it open.
            pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY));
            if (pdfRenderer.getPageCount() > 0) {
                openPage = pdfRenderer.openPage(0);
                // The thumbnail is a square 131dp on each side. At density 2 that is 262 pixels.
                int dpToPx = DisplayUtils.dpToPx(131.0f);
                bitmap = Bitmap.createBitmap(dpToPx, dpToPx, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                // Areas the page leaves transparent come out white in the JPEG.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
                int pageWidth = openPage.getWidth();
                int pageHeight = openPage.getHeight();
                // The page is scaled to fit inside the square while keeping its aspect ratio. A
                // 612x792 page in 262px gives scale min(0.428, 0.331) = 0.331, so the render size
                // is 202x262.
                float scale = Math.min((float) dpToPx / pageWidth, (float) dpToPx / pageHeight);
                int renderWidth = Math.round(pageWidth * scale);
                int renderHeight = Math.round(pageHeight * scale);
                // Centering splits the spare space evenly: for the 202x262 render, left is (262 -
                // 202) / 2 = 30 and top is 0.
                int left = (dpToPx - renderWidth) / 2;
                int top = (dpToPx - renderHeight) / 2;
                openPage.render(bitmap, new Rect(left, top, left + renderWidth, top + renderHeight), (Matrix) null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // Nulling the closed page keeps the finally block from closing it a second time.
                openPage.close();
                openPage = null;
                // Sleeping blocks the calling thread for 100 ms. If the thread is interrupted, the
                // InterruptedException is caught below and the method returns "".
                Thread.sleep(100);
            } else {
                pdfRenderer.close();
                // The renderer is nulled after closing so the finally block skips it.
                pdfRenderer = null;
                bitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            if (openPage != null) {
                openPage.close();
            }
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        }
        // The thumbnail directory is created even when rendering failed, because the null check
        // comes after it.
        String path = PDFReaderApplication.instance.getExternalFilesDir("Projects/Thumbnail").getPath();
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(path, fileName);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 100;
        if (bitmap == null) {
            return "";
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Step the quality down by 10 while the last encoding is larger than 500 KB.
        while (byteArrayOutputStream.toByteArray().length / 1024 > 500 && i > 10) {
            i -= 10;
            byteArrayOutputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
        }
        byteArrayOutputStream.reset();
        byteArrayOutputStream.close();
        // Only write failures reach the caller as IOException. Open and render failures were
        // already turned into "".
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2));
        bitmap.compress(Bitmap.CompressFormat.JPEG, i, bufferedOutputStream);
        bufferedOutputStream.flush();
        bufferedOutputStream.close();
        // The bitmap is local and is not returned, so it is recycled once the file is written.
        recycleBitmap(bitmap);
        return file2.getAbsolutePath();
    }
}
