/*
 * Callback that receives a single string value from a listener registry.
 */
package galsaTo.formalDo.reMethodPerformance.plaEndBase;

public interface StringListener {

    void onValue(String value);
}
