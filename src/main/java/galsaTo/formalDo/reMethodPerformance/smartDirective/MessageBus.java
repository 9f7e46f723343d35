/*
 * Process-wide bus that delivers an integer code with an optional payload to registered listeners
 * on the main thread. post wraps the pair in an Android Message for a main-looper Handler, whose
 * MessageDispatchCallback then calls each listener in the list. getInstance returns the single
 * instance held by MessageBusHolder.
 */
package galsaTo.formalDo.reMethodPerformance.smartDirective;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import galsaTo.randomItem.logging.AppLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import codec.StringDecoder;

public class MessageBus {
    private static final String TAG = "";
    /**
     * Copy-on-write list created on the first addListener call, so dispatch can iterate while
     * listeners are added or removed; package-private so MessageDispatchCallback can read it.
     */
    List<MessageListener> listeners;
    private Handler handler;

    public static MessageBus getInstance() {
        return MessageBusHolder.INSTANCE;
    }

    /**
     * Returns false for a null listener or one already in the list, so the same listener is not
     * added again.
     */
    public boolean addListener(MessageListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<MessageListener>();
        }
        if (listener == null) {
            AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0xcb, new byte[]{}));
            return false;

        }
        if (listeners.contains(listener)) {
            return false;
        }
        return listeners.add(listener);
    }

    /**
     * Delivery is asynchronous: listeners run later on the main thread, even when post is called
     * from the main thread.
     */
    public void post(int what, Object obj) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = what;
            msg.obj = obj;
            handler.sendMessage(msg);
        } else {
            AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0xcb, new byte[]{}));
        }
    }

    public boolean removeListener(MessageListener listener) {
        if (listener != null && listeners != null) {
            return listeners.remove(listener);
        }
        return false;

    }

    /**
     * Package-private so the instance comes from MessageBusHolder; the handler binds to the main
     * looper whatever thread constructs it.
     */
    MessageBus() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new MessageDispatchCallback(this));
        }
    }
}
