// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: class id.p0_2 (iText's PdfDictionary),
// under the name the callers use. Called members only.
package id;

import org.apache.pdfbox.cos.COSDictionary;

public class p0_2 extends n1 {
    public final COSDictionary dict;

    public p0_2(COSDictionary dict) {
        super(dict);
        this.dict = dict;
    }

    /** put(key, value) */
    public void s(h1 key, k1 value) {
        dict.setItem(key.name, value.number);
    }

    /** getAsDict(key): null when the entry is missing or no dictionary. */
    public p0_2 m(h1 key) {
        n1 value = n1.wrap(dict.getDictionaryObject(key.name));
        return value instanceof p0_2 ? (p0_2) value : null;
    }

    /** get(key), references resolved. */
    public n1 k(h1 key) {
        return n1.wrap(dict.getDictionaryObject(key.name));
    }
}
