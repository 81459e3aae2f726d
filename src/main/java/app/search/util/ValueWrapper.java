/*
 * Holds one untyped value and reads it as whatever each method needs. The write methods use it as
 * a ByteArrayOutputStream, toJsonObject and putElement as a LinkedHashMap of JSON elements,
 * onBillingResult as a BillingListener, and then(Task) as a CaptchaHandler. The int constructor
 * creates the buffer or the map, the Object constructor wraps a given value, and get() returns it
 * as a Provider. Every use casts, so calling a method that does not match the held value throws
 * ClassCastException. toSearchFileInfo is static and ignores the value.
 */
package app.search.util;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.draleren.light.libfilesel.bean.FileInfo;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;

import javax.inject.Provider;

import captcha.CaptchaHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import encoding.EncodedKey;

import pdfreader.pdfeditor.pdf.viewer.model.bean.SearchFileInfo;

import contract.SearchResultView;

import callback.BillingListener;

public class ValueWrapper implements Provider, Continuation {
    /**
     * Null after the no-argument constructor until assigned; methods that use it fail while it is
     * null.
     */
    public Object value;
    public SearchResultView view;

    public ValueWrapper(Object obj) {
        this.value = obj;
    }

    /**
     * Builds a new SearchFileInfo from the search text plus ten fields read from the FileInfo.
     */
    public static SearchFileInfo toSearchFileInfo(String searchContent, FileInfo lFileInfo) {
        SearchFileInfo sFileInfo = new SearchFileInfo();
        sFileInfo.setSearchContent(searchContent);
        sFileInfo.setFileId(lFileInfo.getFileId());
        sFileInfo.setFileLength(lFileInfo.getFileLength());
        sFileInfo.setFileLengthFormat(lFileInfo.getFileLengthFormat());
        sFileInfo.setFileModifyDate(lFileInfo.getFileModifyDate());
        sFileInfo.setFileModifyTime(lFileInfo.getFileModifyTime());
        sFileInfo.setFileName(lFileInfo.getFileName());
        sFileInfo.setFileParentPath(lFileInfo.getFileParentPath());
        sFileInfo.setFilePath(lFileInfo.getFilePath());
        sFileInfo.setHaveCollection(lFileInfo.getHaveCollection());
        sFileInfo.setThumbnail(lFileInfo.getThumbnail());
        return sFileInfo;
    }

    public JsonObject toJsonObject() {
        // Needs the map form, e.g. a wrapper made with any int other than 10.
        return new JsonObject((LinkedHashMap) this.value);
    }

    public void writeEncoded(EncodedKey encodedKey) {
        // OutputStream.write(byte[]) declares IOException, so it is caught and rethrown unchecked
        // with the same message. The encoded bytes go after anything already buffered.
        try {
            ((ByteArrayOutputStream) this.value).write(encodedKey.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) this.value).write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Forwards the result to the BillingListener held in value, after a null check on the result.
     */
    public void onBillingResult(com.android.billingclient.api.BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        ((BillingListener) this.value).handleBillingResult(result);
    }

    public JsonElement putElement(String key, JsonElement element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns the element previously stored under the key, or null for a new key. Replacing a
        // key keeps its first insertion position in the LinkedHashMap.
        return (JsonElement) ((LinkedHashMap) this.value).put(key, element);
    }

    // Writes the int big-endian
    public void writeInt(int i) {
        ((ByteArrayOutputStream) this.value).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) this.value).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) this.value).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) this.value).write((byte) (i));
    }

    @Override
    public Object get() {
        return this.value;
    }

    /**
     * On success the task's string result is passed on as the token. On failure the exception is
     * fetched, checkNotNull throws if a failed task carries none, and the handler gets the literal
     * NO_RECAPTCHA instead, so it continues in both cases.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            return ((CaptchaHandler) this.value).continueWithToken(token);
        }
        Exception exception = task.getException();
        Preconditions.checkNotNull(exception);
        exception.getMessage();
        return ((CaptchaHandler) this.value).continueWithToken("NO_RECAPTCHA");
    }

    // 10: byte buffer, otherwise a map of JSON elements
    public ValueWrapper(int type) {
        // Only 10 creates the byte buffer; 0, -1 or any other value creates the map.
        switch (type) {
            case 10:
                this.value = new ByteArrayOutputStream();
                return;
            default:
                this.value = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Leaves value and view null; value must be assigned before any method that uses it.
     */
    public ValueWrapper() {
    }
}
