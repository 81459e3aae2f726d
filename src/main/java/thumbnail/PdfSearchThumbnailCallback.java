/*
 * Glide listener that stores the width and height of each bitmap delivered for a search result in
 * the adapter's imageSizes map, keyed by file path. Neither callback consumes the event.
 */
package thumbnail;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;

import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageGlideBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SearchFileInfo;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.PDFFileSearchAdapter;

public final class PdfSearchThumbnailCallback implements RequestListener<Bitmap> {
	public final PDFFileSearchAdapter adapter;
	public final SearchFileInfo searchFileInfo;

	public PdfSearchThumbnailCallback(PDFFileSearchAdapter adapter, SearchFileInfo searchFileInfo) {
		this.adapter = adapter;
		this.searchFileInfo = searchFileInfo;
	}

	@Override
	public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
		return false;
	}

	// Returns false, so Glide still sets the bitmap on the target.
	@Override
	public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
		Bitmap bitmap = (Bitmap) obj;
		PDFFileSearchAdapter adapter = this.adapter;
		HashMap imageSizes = adapter.imageSizes;
		SearchFileInfo searchFileInfo = this.searchFileInfo;
		// Only the first size recorded for a path is kept; a later load of the same file, even at
		// another size, does not overwrite it.
		if (!imageSizes.containsKey(searchFileInfo.getFilePath())) {
			HashMap targetSizes = adapter.imageSizes;
			String filePath = searchFileInfo.getFilePath();
			targetSizes.put(filePath, new ImageGlideBean(searchFileInfo.getFilePath(), bitmap.getWidth(), bitmap.getHeight()));
		}
		return false;
	}
}
