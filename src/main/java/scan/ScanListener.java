package scan;

/**
 * Told by a scan task when it has gone through all its files, or when it failed.
 */
public interface ScanListener {
    void finish();

    void onError(String msg);
}
