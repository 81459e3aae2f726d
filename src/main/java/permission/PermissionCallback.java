package permission;

/**
 * Result of a runtime permission request: onGranted with whether all were granted, onDenied with
 * whether a denial is permanent (the system will not ask again).
 */
public interface PermissionCallback {
    void onGranted(boolean all);

    void onDenied(boolean never);
}
