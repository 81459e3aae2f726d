package listeners;

/**
 * Run at the end of the splash's wait for its preloaded interstitial (kind 7, target the
 * SplashActivity). The splash goes on by its own progress timer, which opens MainActivity; the
 * preloaded ad is shown later by the entry-ad path of MainActivity, so nothing more happens here.
 */
public final class ThreadHelper implements Runnable {
    public final Object target;
    public final int kind;

    public ThreadHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
