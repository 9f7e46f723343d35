/*
 * A mutable 2D float point tied to a CanvasHelper. It can be built from coordinates, at the
 * origin, or as a copy of another point, and set changes both coordinates at once.
 */
package welteTor.expressionOve.palDeadMiddleware;

class FloatPoint {
    public float x;
    public float y;
    final CanvasHelper owner;
    
    FloatPoint(final CanvasHelper owner, final float x, final float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }
    
    FloatPoint(final CanvasHelper owner) {
        this.owner = owner;
        this.x = 0.0f;
        this.y = 0.0f;
    }

    FloatPoint(final CanvasHelper owner, final FloatPoint other) {
        this.owner = owner;
        // Copies the two float values, so later changes to other do not affect this point.
        this.x = other.x;
        this.y = other.y;
    }

    void set(final float x, final float y) {
        this.x = x;
        this.y = y;
    }
}
