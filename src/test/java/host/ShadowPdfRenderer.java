/*
 * Robolectric shadows for PdfRenderer and its Page, backed by PDFBox. The renderer shadow parses
 * the document once, from the descriptor, and keeps it. Each opened page builds a real Page, whose
 * shadow reaches back to that document through Shadow.extract to read crop-box sizes and to draw.
 * Rendering draws the page with PDFBox into an AWT image the size of the clip, then copies its
 * ARGB pixels into the Android bitmap. Closing the renderer closes both the document and the
 * descriptor; closing a page does nothing.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the device's PdfRenderer, which Robolectric lacks: opens the document of the given
 * file descriptor with PDFBox and renders a page into the caller's bitmap. Registered for every
 * run in robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
  /**
   * The real PdfRenderer, handed to each Page constructor so the page's shadow can find this
   * shadow.
   */
  @RealObject private PdfRenderer real;
  private ParcelFileDescriptor input;
  private PDDocument document;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    this.input = input;
    // The whole document is parsed here; later calls read pages from this object until close.
    document = PDDocument.load(new FileInputStream(input.getFileDescriptor()));
  }

  @Implementation
  protected int getPageCount() {
    return document.getNumberOfPages();
  }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    // Calls the Page constructor reflectively, so ShadowPage's __constructor__ runs and records
    // the renderer and the index.
    return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
        ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
  }

  @Implementation
  protected void close() throws IOException {
    document.close();
    input.close();
  }

  /** A page: rendered with no transform, it is stretched over the clip (the whole bitmap without one). */
  @Implements(PdfRenderer.Page.class)
  public static class ShadowPage {
    private ShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
      this.renderer = Shadow.extract(renderer);
      this.index = index;
    }

    /** The page's width in points. */
    @Implementation
    protected int getWidth() {
      // The cast drops fractional points, so a width of 595.28 becomes 595.
      return (int) renderer.document.getPage(index).getCropBox().getWidth();
    }

    @Implementation
    protected int getHeight() {
      return (int) renderer.document.getPage(index).getCropBox().getHeight();
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
      // The transform and render mode are not used. The page is scaled separately in x and y to
      // fill the clip, so a 612x792 page drawn into a 306x396 clip is scaled by 0.5 both ways.
      Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
      PDRectangle box = renderer.document.getPage(index).getCropBox();
      BufferedImage image = new BufferedImage(clip.width(), clip.height(), BufferedImage.TYPE_INT_ARGB);
      Graphics2D graphics = image.createGraphics();
      graphics.setBackground(Color.WHITE);
      new PDFRenderer(renderer.document).renderPageToGraphics(index, graphics,
          clip.width() / box.getWidth(), clip.height() / box.getHeight());
      graphics.dispose();
      // getRGB gives packed ARGB ints row by row with a stride of clip.width(), which is the
      // layout setPixels expects; they are placed at the clip's top-left corner.
      int[] pixels = image.getRGB(0, 0, clip.width(), clip.height(), null, 0, clip.width());
      destination.setPixels(pixels, 0, clip.width(), clip.left, clip.top, clip.width(), clip.height());
    }

    @Implementation
    protected void close() {
    }
  }
}
