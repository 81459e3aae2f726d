/*
 * Plain holder grouping a paint, a path and an x/y offset.
 */
package drawing;

import android.graphics.Paint;
import android.graphics.Path;

public final class StrokeStyle {
   public Paint paint;
   public Path path;
   public float offsetX;
   public float offsetY;
}
