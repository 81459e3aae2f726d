/*
 * Wraps a PDF encryption dictionary and reads its entries. The dictionary constructor turns the
 * Filter value, a name or a string, into a key for SecurityHandlerRegistry and builds the
 * registered handler class by reflection. The getters answer Length, EncryptMetadata and
 * crypt-filter lookups from the same dictionary. getSecurityHandler returns the handler built at
 * construction or fails with the filter name.
 */
package pdf.security;

import helpers.ThreadHelper;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import pdfobjects.PdfBase;
import pdfobjects.PdfBoolean;
import pdfobjects.PdfDictionary;
import pdfobjects.PdfName;
import pdfobjects.PdfString;

public final class PdfSecurityContext {
    public final PdfDictionary filter;
    /**
     * Null when no class is registered for the filter or when the no-argument constructor was
     * used; public, so it can be set later.
     */
    public AdSlotBase securityHandler;

    public PdfSecurityContext() {
        this.filter = new PdfDictionary();
    }

    public PdfSecurityContext(PdfDictionary dictionary) {
        this.filter = dictionary;

        SecurityHandlerRegistry handler = SecurityHandlerRegistry.INSTANCE;
        PdfBase key_of_map = dictionary.getItem(PdfName.FILTER);
        String str;
        // A Filter that is absent or neither a name nor a string gives a null key.
        if (key_of_map instanceof PdfName) {
            str = ((PdfName) key_of_map).name;
        } else if (key_of_map instanceof PdfString) {
            str = ((PdfString) key_of_map).getString();
        } else {
            str = null;
        }
        Class<? extends AdSlotBase> handlerClass = (Class<? extends AdSlotBase>) handler.handlers.get(str);
        AdSlotBase created = null;
        if (handlerClass != null) {
            try {
                // The handler class needs an accessible no-argument constructor; each reflection
                // failure is wrapped in a RuntimeException, so construction fails rather than
                // leaving the handler null.
                created = handlerClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        this.securityHandler = created;
    }

    /**
     * Returns the value of the Length entry.
     */
    public final int getKeyLength() {
        PdfDictionary dict = this.filter;
        return dict.getInt(PdfName.LENGTH, null, 0);
    }

    /**
     * Returns true if metadata is to be encrypted.
     */
    public final boolean isEncryptMetadata() {
        boolean bz = true;
        PdfDictionary dict = this.filter;
        // A missing or non-boolean entry counts as true, so metadata is encrypted unless the
        // dictionary explicitly says false.
        PdfBase base = dict.getItem(PdfName.ENCRYPT_METADATA);
        if (!(base instanceof PdfBoolean)) {
            return bz;
        }
        return ((PdfBoolean) base).value;
    }

    /**
     * Returns the crypt filter, if any, for the given key.
     */
    public final ThreadHelper getCryptFilter(PdfName key) {
        // Both levels must be dictionaries: a CryptFilters entry of another type, or a missing
        // entry for key, returns null.
        PdfBase key_of_map = this.filter.getItem(PdfName.CRYPT_FILTERS);
        if (key_of_map instanceof PdfDictionary) {
            PdfBase acit = ((PdfDictionary) key_of_map).getItem(key);
            if (acit instanceof PdfDictionary) {
                ThreadHelper ce = new ThreadHelper(3);
                ce.target = (PdfDictionary) acit;
                return ce;
            }
        }

        return null;
    }

    public final AdSlotBase getSecurityHandler() throws IOException {
        // No handler is created here. The one from construction is returned, or an IOException
        // names the filter, for example "No security handler for filter null" when Filter is
        // absent.
        AdSlotBase keysec = this.securityHandler;
        if (keysec != null) {
            return keysec;
        }
        PdfName type = PdfName.FILTER;
        PdfBase key_of_map = this.filter.getItem(type);
        String str;
        if (key_of_map instanceof PdfName) {
            str = ((PdfName) key_of_map).name;
        } else if (key_of_map instanceof PdfString) {
            str = ((PdfString) key_of_map).getString();
        } else {
            str = null;
        }
        throw new IOException("No security handler for filter " + str);
    }

}
