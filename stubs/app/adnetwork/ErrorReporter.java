// Stand-in for Vungle SDK: class app.adnetwork.ErrorReporter, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.adnetwork;

public class ErrorReporter {
    public static void reportError(app.adnetwork.ErrorReporter p0, com.vungle.ads.VungleError p1) {}
}
