package imaging;

import org.opencv.core.CvType;

/** OpenCV Mat types the signature ink extraction converts between. */
public final class CvConstants {
    /** 32-bit float depth (the channel count stays that of the source). */
    public static final int FLOAT_TYPE = CvType.CV_32F;
    /** 8-bit unsigned depth. */
    public static final int BYTE_TYPE = CvType.CV_8U;
    /** 8-bit RGBA, as OpenCV's Utils copies bitmaps. */
    public static final int RGBA_TYPE = CvType.CV_8UC4;

    private CvConstants() {
    }
}
