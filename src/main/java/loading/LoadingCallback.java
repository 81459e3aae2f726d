package loading;

/**
 * Told when a loading dialog's animation has played its pass.
 */
public interface LoadingCallback {
    void onFinish();
}
