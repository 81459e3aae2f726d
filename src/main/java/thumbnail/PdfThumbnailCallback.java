/*
 * Records the path, width and height of the bitmap Glide delivers for a FileInfo as an
 * ImageGlideBean in the imageSizes map of its PDFFileAdapter.
 */
package thumbnail;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.HashMap;

import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageGlideBean;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.PDFFileAdapter;

public final class PdfThumbnailCallback implements RequestListener<Bitmap> {
	public final PDFFileAdapter adapter;
	public final FileInfo fileInfo;

	public PdfThumbnailCallback(PDFFileAdapter adapter, FileInfo fileInfo) {
		this.adapter = adapter;
		this.fileInfo = fileInfo;
	}

	@Override
	public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
		return false;
	}

	// Returns false, so Glide still sets the bitmap on the target.
	@Override
	public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
		Bitmap bitmap = (Bitmap) obj;
		PDFFileAdapter adapter = this.adapter;
		HashMap imageSizes = adapter.imageSizes;
		FileInfo fileInfo = this.fileInfo;
		// The path lookup guards the put, so the map holds at most one entry per file path and the
		// first bitmap's dimensions win.
		if (!imageSizes.containsKey(fileInfo.getFilePath())) {
			HashMap targetSizes = adapter.imageSizes;
			String filePath = fileInfo.getFilePath();
			targetSizes.put(filePath, new ImageGlideBean(fileInfo.getFilePath(), bitmap.getWidth(), bitmap.getHeight()));
		}
		return false;
	}
}
