// Stand-in for iText (not used: AGPL): class com.itextpdf.text.pdf.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.itextpdf.text.pdf;

public class g_2 {
    public final Pages i = new Pages();
    public g_2(String path) throws java.io.IOException { throw new java.io.IOException("iText is not available: " + path); }
    public id.p0_2 g(int page) { return null; }
    public static class Pages { public int e() { return 0; } }
}
