package thumbnail;

import android.graphics.Bitmap;

import callback.ResultCallback;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.HashMap;

import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageGlideBean;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.PDFFileAdapter;

public final class PdfThumbnailCallback implements ResultCallback<Bitmap> {
	public final PDFFileAdapter adapter;
	public final FileInfo fileInfo;

	public PdfThumbnailCallback(PDFFileAdapter adapter, FileInfo fileInfo) {
		this.adapter = adapter;
		this.fileInfo = fileInfo;
	}

	@Override
	public final void onResult(Object obj) {
		Bitmap bitmap = (Bitmap) obj;
		PDFFileAdapter adapter = this.adapter;
		HashMap imageSizes = adapter.imageSizes;
		FileInfo fileInfo = this.fileInfo;
		if (!imageSizes.containsKey(fileInfo.getFilePath())) {
			HashMap targetSizes = adapter.imageSizes;
			String filePath = fileInfo.getFilePath();
			targetSizes.put(filePath, new ImageGlideBean(fileInfo.getFilePath(), bitmap.getWidth(), bitmap.getHeight()));
		}
	}
}
