/*
 * Callback interface that receives a result as an id string and an info string.
 */
package galsaTo.formalDo.reMethodPerformance;

public interface DeviceInfoListener {
    void onResult(final String id, final String info);
}
