package geometry;

/** The position of a touch event. */
public class TouchPoint {
    public float x;
    public float y;
}
