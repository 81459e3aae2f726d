package loading;

/**
 * Told when the work a loading dialog waits for is done.
 */
public interface LoadingCallback {
    void onFinish();
}
