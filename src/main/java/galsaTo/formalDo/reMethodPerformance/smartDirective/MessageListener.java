/*
 * Callback for MessageBus messages, invoked on the main thread with the posted code and payload.
 */
package galsaTo.formalDo.reMethodPerformance.smartDirective;

public interface MessageListener {
    void onMessage(int what, Object obj);
}
