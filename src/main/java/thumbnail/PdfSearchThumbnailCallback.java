package thumbnail;

import android.graphics.Bitmap;

import callback.ResultCallback;

import java.util.HashMap;

import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageGlideBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SearchFileInfo;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.PDFFileSearchAdapter;

public final class PdfSearchThumbnailCallback implements ResultCallback<Bitmap> {
	public final PDFFileSearchAdapter adapter;
	public final SearchFileInfo searchFileInfo;

	public PdfSearchThumbnailCallback(PDFFileSearchAdapter adapter, SearchFileInfo searchFileInfo) {
		this.adapter = adapter;
		this.searchFileInfo = searchFileInfo;
	}

	@Override
	public final void onResult(Object obj) {
		Bitmap bitmap = (Bitmap) obj;
		PDFFileSearchAdapter adapter = this.adapter;
		HashMap imageSizes = adapter.imageSizes;
		SearchFileInfo searchFileInfo = this.searchFileInfo;
		if (!imageSizes.containsKey(searchFileInfo.getFilePath())) {
			HashMap targetSizes = adapter.imageSizes;
			String filePath = searchFileInfo.getFilePath();
			targetSizes.put(filePath, new ImageGlideBean(searchFileInfo.getFilePath(), bitmap.getWidth(), bitmap.getHeight()));
		}
	}
}
