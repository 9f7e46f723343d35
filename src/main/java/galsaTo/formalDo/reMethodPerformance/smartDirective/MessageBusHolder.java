/*
 * Holds the single MessageBus, created by class initialisation the first time getInstance reads
 * INSTANCE.
 */
package galsaTo.formalDo.reMethodPerformance.smartDirective;

class MessageBusHolder {
    static final MessageBus INSTANCE = new MessageBus();

    private MessageBusHolder() {
    }
}
