// Stand-in for com.artifex.mupdflib.MuPDFView (MuPDF, not served): one page of the document, drawn
// from a PDFBox rendering, with the search boxes of the current result, freehand ink, a dragged
// area marked up as highlight/underline/strike-out, and the eraser for annotations added since the
// last save. In the reader's night mode (PDFReaderApplication.nightMode) the page is drawn with its
// colours inverted.
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;

public class MuPDFView extends View {
    private final MuPDFCore core;
    private final int page;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<List<PointF>> strokes = new ArrayList<>();
    private Bitmap bitmap;
    private boolean bitmapNight;
    private RectF searchBox;
    private boolean showSearch = true;
    private Annotation.Type markupType;
    private PointF selectStart;
    private RectF selection;

    public MuPDFView(Context context, MuPDFCore core, int page) {
        super(context);
        this.core = core;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    private float scale() {
        return getWidth() / core.getPageSize(page).x;
    }

    private PointF toPage(float x, float y) {
        return new PointF(x / scale(), y / scale());
    }

    /** As wide as offered and as tall as the page drawn at that width. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        PointF size = core.getPageSize(page);
        setMeasuredDimension(width, Math.round(width * size.y / size.x));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != getWidth() || bitmapNight != PDFReaderApplication.nightMode) {
            try {
                bitmap = core.drawPage(page, getWidth());
            } catch (IOException e) {
                return;
            }
            bitmapNight = PDFReaderApplication.nightMode;
            if (bitmapNight) {
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] = (pixels[i] & 0xFF000000) | (~pixels[i] & 0x00FFFFFF);
                }
                bitmap = Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        float s = scale();
        canvas.save();
        canvas.scale(s, s);
        SearchTaskResult result = SearchTaskResult.get();
        paint.setStyle(Paint.Style.FILL);
        if (showSearch && result != null && result.pageNumber == page) {
            paint.setColor(Color.argb(80, 33, 148, 255));
            for (RectF box : result.searchBoxes) {
                canvas.drawRect(box, paint);
            }
        }
        if (showSearch && searchBox != null) {
            paint.setColor(Color.argb(120, 255, 152, 0));
            canvas.drawRect(searchBox, paint);
        }
        if (selection != null) {
            paint.setColor(Color.argb(60, 0, 0, 255));
            canvas.drawRect(selection, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.RED);
        for (List<PointF> stroke : strokes) {
            Path path = new Path();
            for (int i = 0; i < stroke.size(); i++) {
                PointF p = stroke.get(i);
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    /** A touch while drawing: starts or extends a stroke. */
    void drawTouch(MotionEvent event) {
        PointF p = toPage(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || strokes.isEmpty()) {
            strokes.add(new ArrayList<>());
        }
        strokes.get(strokes.size() - 1).add(p);
        invalidate();
    }

    /** Turns the strokes drawn so far into an ink annotation of the page. */
    void saveDraw() {
        if (strokes.isEmpty()) {
            return;
        }
        try {
            core.addInkAnnotation(page, new ArrayList<>(strokes));
        } catch (IOException ignored) {
        }
        strokes.clear();
        releaseBitmaps();
    }

    /** A touch with the eraser: drops annotations added since the last save under the point. */
    void erase(MotionEvent event) {
        try {
            core.deleteAnnotations(page, toPage(event.getX(), event.getY()));
        } catch (IOException ignored) {
        }
        releaseBitmaps();
    }

    /** Whether a markup tool waits for an area to be dragged. */
    boolean isSelecting() {
        return markupType != null;
    }

    /** A touch with a markup tool: drags out the area, marks it up on release. */
    void select(MotionEvent event) {
        PointF p = toPage(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || selectStart == null) {
            selectStart = p;
        }
        selection = new RectF(Math.min(selectStart.x, p.x), Math.min(selectStart.y, p.y),
                Math.max(selectStart.x, p.x), Math.max(selectStart.y, p.y));
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (selection.width() > 0 && selection.height() > 0) {
                try {
                    core.addMarkupAnnotation(page, new RectF[]{selection}, markupType);
                } catch (IOException ignored) {
                }
                bitmap = null;
            }
            selection = null;
            selectStart = null;
            markupType = null;
        }
        invalidate();
    }

    public void markupSelection(Annotation.Type type) {
        markupType = type;
    }

    public void setSearchBox(RectF box) {
        searchBox = box;
        showSearch = true;
        invalidate();
    }

    public void cancelSearchBox() {
        searchBox = null;
        showSearch = false;
        invalidate();
    }

    public Annotation[] getAllAnnotations() {
        try {
            return core.getAnnotations(page);
        } catch (IOException e) {
            return new Annotation[0];
        }
    }

    /** Drops the strokes not yet saved and the annotations added since the last save. */
    public void deletedAllAnnotation() {
        strokes.clear();
        markupType = null;
        try {
            core.deleteAnnotations(page, null);
        } catch (IOException ignored) {
        }
        releaseBitmaps();
    }

    /** Forgets the rendering; the next draw renders the page again. */
    public void releaseBitmaps() {
        bitmap = null;
        invalidate();
    }

    public void releaseResources() {
        bitmap = null;
        strokes.clear();
    }
}
