/*
 * Receives Messages and turns each what code into one PlayerController call. arg1 is always the
 * player id, and arg2 or obj carries the extra value: a boolean is arg2 equal to 1, and a
 * rectangle is a Rect in obj. The controller is held through a WeakReference, so once it has been
 * collected, later messages are dropped silently.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Runs the video requests that PlayerController's statics post, on the main thread. */
class PlayerHandler extends Handler {
    private final WeakReference<PlayerController> controllerRef;

    PlayerHandler(PlayerController controller) {
        // Binding to the main looper makes every controller call run on the UI thread, whatever
        // thread sent the message.
        super(Looper.getMainLooper());
        this.controllerRef = new WeakReference<>(controller);
    }

    @Override
    public void handleMessage(Message msg) {
        PlayerController controller = controllerRef.get();
        if (controller == null) {
            return;
        }
        Rect rect;
        switch (msg.what) {
            case 0:
                controller.createPlayer(msg.arg1);
                break;
            case 1:
                controller.destroyPlayer(msg.arg1);
                break;
            case 2:
                controller.setPlayerSource(msg.arg1, msg.arg2, (String) msg.obj);
                break;
            case 3:
                // For codes 3 and 12, obj must be a Rect. Any other type throws
                // ClassCastException, and null throws NullPointerException.
                rect = (Rect) msg.obj;
                controller.setPlayerRestriction(msg.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            case 4:
                controller.startPlayer(msg.arg1);
                break;
            case 5:
                controller.pausePlayer(msg.arg1);
                break;
            case 6:
                controller.releasePlayer(msg.arg1);
                break;
            case 7:
                controller.stopPlayer(msg.arg1);
                break;
            case 8:
                controller.seekPlayer(msg.arg1, msg.arg2);
                break;
            case 9:
                // Only arg2 == 1 means true; 0, 2 or any other value means false.
                controller.setPlayerVisible(msg.arg1, msg.arg2 == 1);
                break;
            case 10:
                controller.resetPlayer(msg.arg1);
                break;
            case 11:
                controller.setPlayerMuted(msg.arg1, msg.arg2 == 1);
                break;
            case 12:
                rect = (Rect) msg.obj;
                // Only the Rect's right and bottom are read here; left and top are ignored.
                controller.setPlayerPixelComp(msg.arg1, msg.arg2 == 1, rect.right, rect.bottom);
                break;
            case 1000: // the back key: leave full screen, tell the engine
                controller.releaseAll();
                break;
            // Unknown what codes are ignored.
            default:
                break;
        }
    }
}
