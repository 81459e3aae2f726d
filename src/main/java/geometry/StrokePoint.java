package geometry;

/** A point of a pen stroke with the stroke width at that point. */
public class StrokePoint {
    public float x;
    public float y;
    public float width;

    public StrokePoint() {
    }

    public StrokePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public void copyFrom(StrokePoint point) {
        set(point.x, point.y, point.width);
    }
}
