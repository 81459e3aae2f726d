package app.ads;

/**
 * The splash screen. The ad layer calls startLoading once consent and ad start-up are settled (or
 * skipped), and the splash goes on from there.
 */
public interface SplashView {
    void startLoading();
}
