/*
 * Pairs a positions array with a colors array, storing both arrays as passed, without copying.
 */
package lottie.shapes;

public final class GradientColors {
    public final float[] positions;
    public final int[] colors;

    public GradientColors(float[] fArr, int[] iArr) {
        this.positions = fArr;
        this.colors = iArr;
    }
}
