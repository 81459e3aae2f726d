// Stand-in for AndroidX Browser (served as androidx.browser:browser, but the member called here is a private lambda there): class androidx.browser.trusted.TrustedWebActivityServiceConnectionPool, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package androidx.browser.trusted;

public class TrustedWebActivityServiceConnectionPool {
    public static void a(androidx.browser.trusted.TrustedWebActivityServiceConnectionPool p0, android.net.Uri p1) {}
}
