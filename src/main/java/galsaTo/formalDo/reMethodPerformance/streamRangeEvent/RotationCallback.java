/*
 * Single-method callback that takes no arguments and returns nothing, used for a rotation
 * notification.
 */
package galsaTo.formalDo.reMethodPerformance.streamRangeEvent;

public interface RotationCallback {
    void onRotation();
}
