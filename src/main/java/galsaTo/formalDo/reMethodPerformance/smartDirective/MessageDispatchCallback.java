/*
 * Main-thread Handler callback that forwards each message's what and obj to every MessageBus
 * listener in list order.
 */
package galsaTo.formalDo.reMethodPerformance.smartDirective;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class MessageDispatchCallback implements Handler.Callback {
    final MessageBus bus;

    MessageDispatchCallback(MessageBus messageBus) {
        bus = messageBus;

    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (bus.listeners != null && !bus.listeners.isEmpty()) {
            for (MessageListener ls : bus.listeners) {
                ls.onMessage(msg.what, msg.obj);
            }
        }

        // Returning false lets the Handler's own handleMessage run after the listeners.
        return false;
    }
}
