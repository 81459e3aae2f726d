/*
 * Stand-in for com.artifex.mupdflib.MuPDFCore (the app's MuPDF library, not served): the document
 * calls the app makes, done through PDFBox: open, password, page count, outline, changes and save,
 * plus what the page views and the search task of this package use (page size, rendering to a
 * Bitmap, text boxes of a search, markup and ink annotations).
 */
package com.artifex.mupdflib;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.awt.image.BufferedImage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
    private static final Pattern PAGE_COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private String filePath;
    private PDDocument document;
    private boolean locked;
    private boolean changed;
    private final List<PDAnnotation> added = new ArrayList<>();

    public MuPDFCore() {
    }

    /**
     * Opens the PDF. A file that needs a password opens locked (needsPassword); one that is no
     * readable PDF throws.
     */
    public void openFileWithPath(String path) throws Exception {
        closeDocument();
        filePath = path;
        try {
            document = PDDocument.load(new File(path));
            locked = false;
        } catch (InvalidPasswordException e) {
            locked = true;
        }
    }

    public boolean needsPassword() {
        return locked;
    }

    /**
     * Unlocks a locked document; false when the password is wrong or the file cannot be read.
     */
    public boolean authenticatePassword(String password) {
        if (!locked) {
            return true;
        }
        try {
            document = PDDocument.load(new File(filePath), password);
            locked = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Pages of the open document. A locked document is counted from its page tree's /Count, which
     * encryption leaves readable unless the tree sits in a compressed object stream (then 0).
     */
    public int countPages() {
        if (document != null) {
            return document.getNumberOfPages();
        }
        if (locked) {
            try {
                String raw = new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.ISO_8859_1);
                Matcher matcher = PAGE_COUNT.matcher(raw);
                int count = 0;
                while (matcher.find()) {
                    count = Math.max(count, Integer.parseInt(matcher.group(1)));
                }
                return count;
            } catch (IOException | NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** The document's outline in reading order, each entry with its depth; null when it has none. */
    public OutlineItem[] getOutline() {
        if (document == null || document.getDocumentCatalog().getDocumentOutline() == null) {
            return null;
        }
        List<OutlineItem> items = new ArrayList<>();
        addOutline(document.getDocumentCatalog().getDocumentOutline(), 0, items);
        return items.isEmpty() ? null : items.toArray(new OutlineItem[0]);
    }

    private void addOutline(PDOutlineNode node, int level, List<OutlineItem> items) {
        for (PDOutlineItem item : node.children()) {
            int page = -1;
            try {
                PDPage target = item.findDestinationPage(document);
                page = target == null ? -1 : document.getPages().indexOf(target);
            } catch (IOException ignored) {
            }
            items.add(new OutlineItem(level, item.getTitle(), page));
            addOutline(item, level + 1, items);
        }
    }

    /** True once an annotation was added or removed since the file was opened or saved. */
    public boolean hasChanges() {
        return changed;
    }

    /** Writes the document with its annotations back over the file it was opened from. */
    public void save() throws IOException {
        if (document == null) {
            return;
        }
        File tmp = new File(filePath + ".saving");
        document.save(tmp);
        if (!tmp.renameTo(new File(filePath))) {
            tmp.delete();
            throw new IOException("cannot replace " + filePath);
        }
        changed = false;
        added.clear();
    }

    /** Size of a page (0-based) in points, as the page is shown (crop box). */
    public PointF getPageSize(int page) {
        PDRectangle box = document.getPage(page).getCropBox();
        return new PointF(box.getWidth(), box.getHeight());
    }

    /** Renders a page (0-based) to a Bitmap of the given width, keeping the page's aspect ratio. */
    public Bitmap drawPage(int page, int width) throws IOException {
        float scale = width / getPageSize(page).x;
        BufferedImage image = new PDFRenderer(document).renderImage(page, scale);
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Boxes (in page points, top-left origin) around every case-insensitive match of text on a
     * page (0-based).
     */
    public RectF[] searchPage(int page, String text) throws IOException {
        List<TextPosition> positions = new ArrayList<>();
        StringBuilder chars = new StringBuilder();
        PDFTextStripper stripper = new PDFTextStripper() {
            @Override
            protected void writeString(String string, List<TextPosition> textPositions) {
                for (TextPosition position : textPositions) {
                    String unicode = position.getUnicode();
                    for (int i = 0; i < unicode.length(); i++) {
                        chars.append(unicode.charAt(i));
                        positions.add(position);
                    }
                }
                chars.append(' ');
                positions.add(null);
            }
        };
        stripper.setSortByPosition(true);
        stripper.setStartPage(page + 1);
        stripper.setEndPage(page + 1);
        stripper.getText(document);
        String haystack = chars.toString().toLowerCase(Locale.ROOT);
        String needle = text.toLowerCase(Locale.ROOT);
        List<RectF> boxes = new ArrayList<>();
        for (int at = haystack.indexOf(needle); at >= 0 && !needle.isEmpty(); at = haystack.indexOf(needle, at + 1)) {
            RectF box = null;
            for (int i = at; i < at + needle.length(); i++) {
                TextPosition p = positions.get(i);
                if (p == null) {
                    continue;
                }
                RectF r = new RectF(p.getXDirAdj(), p.getYDirAdj() - p.getHeightDir(),
                        p.getXDirAdj() + p.getWidthDirAdj(), p.getYDirAdj());
                if (box == null) {
                    box = r;
                } else {
                    box.union(r);
                }
            }
            if (box != null) {
                boxes.add(box);
            }
        }
        return boxes.toArray(new RectF[0]);
    }

    /** Adds a highlight, underline or strike-out over the boxes (page points, top-left origin). */
    public void addMarkupAnnotation(int page, RectF[] boxes, Annotation.Type type) throws IOException {
        String subtype = type == Annotation.Type.HIGHLIGHT ? PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT
                : type == Annotation.Type.UNDERLINE ? PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE
                : PDAnnotationTextMarkup.SUB_TYPE_STRIKEOUT;
        float height = getPageSize(page).y;
        PDAnnotationTextMarkup markup = new PDAnnotationTextMarkup(subtype);
        float[] quads = new float[boxes.length * 8];
        RectF all = new RectF(boxes[0]);
        for (int i = 0; i < boxes.length; i++) {
            RectF b = boxes[i];
            all.union(b);
            float[] q = {b.left, height - b.top, b.right, height - b.top, b.left, height - b.bottom, b.right, height - b.bottom};
            System.arraycopy(q, 0, quads, i * 8, 8);
        }
        markup.setQuadPoints(quads);
        markup.setRectangle(new PDRectangle(all.left, height - all.bottom, all.width(), all.height()));
        markup.setColor(new PDColor(type == Annotation.Type.HIGHLIGHT ? new float[]{1, 1, 0} : new float[]{1, 0, 0}, PDDeviceRGB.INSTANCE));
        markup.constructAppearances(document);
        document.getPage(page).getAnnotations().add(markup);
        added.add(markup);
        changed = true;
    }

    /** Adds an ink annotation of the strokes (points in page points, top-left origin). */
    public void addInkAnnotation(int page, List<List<PointF>> strokes) throws IOException {
        float height = getPageSize(page).y;
        PDAnnotationMarkup ink = new PDAnnotationMarkup();
        ink.getCOSObject().setName(COSName.SUBTYPE, "Ink");
        COSArray inkList = new COSArray();
        RectF all = null;
        for (List<PointF> stroke : strokes) {
            COSArray path = new COSArray();
            for (PointF p : stroke) {
                path.add(new COSFloat(p.x));
                path.add(new COSFloat(height - p.y));
                if (all == null) {
                    all = new RectF(p.x, p.y, p.x, p.y);
                } else {
                    all.union(p.x, p.y);
                }
            }
            inkList.add(path);
        }
        if (all == null) {
            return;
        }
        ink.getCOSObject().setItem(COSName.getPDFName("InkList"), inkList);
        ink.setRectangle(new PDRectangle(all.left - 2, height - all.bottom - 2, all.width() + 4, all.height() + 4));
        ink.setColor(new PDColor(new float[]{1, 0, 0}, PDDeviceRGB.INSTANCE));
        document.getPage(page).getAnnotations().add(ink);
        added.add(ink);
        changed = true;
    }

    /** The markup and ink annotations of a page (0-based), with their bounds in page points. */
    public Annotation[] getAnnotations(int page) throws IOException {
        float height = getPageSize(page).y;
        List<Annotation> found = new ArrayList<>();
        for (PDAnnotation a : document.getPage(page).getAnnotations()) {
            Annotation.Type type = Annotation.Type.of(a.getSubtype());
            if (type != null) {
                PDRectangle r = a.getRectangle();
                found.add(new Annotation(r.getLowerLeftX(), height - r.getUpperRightY(), r.getUpperRightX(), height - r.getLowerLeftY(), type));
            }
        }
        return found.toArray(new Annotation[0]);
    }

    /**
     * Removes the annotations added since the file was opened or saved from a page (0-based), all
     * of them, or (with a point in page points) the ones whose bounds hold the point.
     */
    public void deleteAnnotations(int page, PointF at) throws IOException {
        float height = getPageSize(page).y;
        List<PDAnnotation> annotations = new ArrayList<>(document.getPage(page).getAnnotations());
        boolean removed = false;
        for (PDAnnotation a : new ArrayList<>(added)) {
            PDRectangle r = a.getRectangle();
            if (annotations.contains(a) && (at == null || r.contains(at.x, height - at.y))) {
                annotations.remove(a);
                added.remove(a);
                removed = true;
            }
        }
        if (removed) {
            document.getPage(page).setAnnotations(annotations);
            changed = !added.isEmpty();
        }
    }

    private void closeDocument() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            document = null;
        }
    }
}
