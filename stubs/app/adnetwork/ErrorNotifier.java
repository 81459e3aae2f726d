// Stand-in for Vungle SDK: class app.adnetwork.ErrorNotifier, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.adnetwork;

public class ErrorNotifier {
    public static class Callbacks {
        public static void notifyError(app.adnetwork.ErrorNotifier p0, com.vungle.ads.VungleError p1) {}
    }
}
