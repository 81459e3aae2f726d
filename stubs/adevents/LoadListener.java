// Stand-in for Vungle SDK: class adevents.LoadListener, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package adevents;

public interface LoadListener {
    public static class Notifier {
        public static void notifyError(adevents.LoadListener p0, com.vungle.ads.VungleError p1) {}
    }
}
