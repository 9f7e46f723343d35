/*
 * Callback interface with a single no-argument, no-result method, onComplete.
 */
package galsaTo.formalDo.reMethodPerformance;

public interface SimpleCallback {
    void onComplete();
}
