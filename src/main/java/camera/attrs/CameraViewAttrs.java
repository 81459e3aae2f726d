/*
 * Holds an attribute id array and the index of each attribute within it, both filled once when the
 * class loads.
 */
package camera.attrs;

public final class CameraViewAttrs {
    public static final int CameraBridgeViewBase_camera_id;
    public static final int CameraBridgeViewBase_show_fps;
    public static final int[] CameraBridgeViewBase;

    static {
        // attribute resource ids for camera_id and show_fps
        int[] iArr = {2130968752, 2130969536};
        CameraBridgeViewBase = iArr;
        // Each index is a position in the array above.
        CameraBridgeViewBase_camera_id = 0;
        CameraBridgeViewBase_show_fps = 1;
    }
}
