/*
 * Stand-in for com.artifex.mupdflib.MuPDFCore (the app's MuPDF library, not served): the document
 * calls the app makes, done through PDFBox. So far only what opening a file needs (open, password,
 * page count); the reader's other calls are not in yet.
 */
package com.artifex.mupdflib;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
    private static final Pattern PAGE_COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private String filePath;
    private PDDocument document;
    private boolean locked;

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
