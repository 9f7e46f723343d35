/*
 * Manages a set of AudioPlayer views, keyed by integer id, inside one FrameLayout. The public
 * static methods only pack their arguments into a Message and send it to the static handler. Each
 * sets a what code, the id in arg1, a flag or mode in arg2, and a Rect or String in obj. The
 * constructor binds that handler to the newest controller. The package-level instance methods look
 * up a player by id and act on it, and silently ignore ids that have no player.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.widget.FrameLayout;

public class PlayerController {
    /**
     * The MSG_ constants name the what codes that the static senders set as literal numbers. Each
     * literal matches the constant of the same name; for example, subsFun sends 5, which is
     * MSG_SUBS.
     */
    private static final int MSG_ATT_PIXEL = 12;
    private static final int MSG_TOGGLE = 11;
    private static final int MSG_DEDUP_CACHE = 7;
    private static final int MSG_EXPORT = 4;
    private static final int MSG_PLAYER_ID = 10;
    private static final int MSG_HARD_FLUSH = 1;
    private static final int MSG_INF_DEVICE = 8;
    private static final int MSG_INTEGRATE = 0;
    private static final int MSG_PORT_CONSTANT = 6;
    private static final int MSG_RESTRICTION = 3;
    private static final int MSG_SCHEME_INFO = 2;
    private static final int MSG_SU_COMP = 9;
    private static final int MSG_SUBS = 5;
    static final int DEFAULT_DELAY = 1000;
    /**
     * Null until a controller is constructed. Every static sender dereferences it directly, so
     * calling one before construction throws a NullPointerException.
     */
    static PlayerHandler handler;
    /**
     * Ids are handed out in increasing order and never reused within this class.
     */
    private static int nextId = 0;
    /**
     * This single callback is bound to this controller and shared by every player through loaded
     * in createPlayer.
     */
    IntPairCallback callback = new PlayerEventCallback(this);
    private FrameLayout container = null;
    geneModemInfo host = null;
    private SparseArray<AudioPlayer> players = null;

    public static native void queueButtonsHy(int i, int i2);

    public static void illinoisHardFlush(int id) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = id;
        handler.sendMessage(msg);
    }

    public static void subsFun(int id) {
        Message msg = new Message();
        msg.what = 5;
        msg.arg1 = id;
        handler.sendMessage(msg);
    }

    /**
     * Sends the current nextId and returns it, then increments. The first call sends and returns
     * 0, and the second sends and returns 1.
     */
    public static int integrateStPr() {
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = nextId;
        handler.sendMessage(msg);
        return nextId++;
    }

    public static void schemeInformation(int id, int scaleMode, String text) {
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = id;
        msg.arg2 = scaleMode;
        msg.obj = text;
        handler.sendMessage(msg);
    }

    public static void primitiveRestriction(int id, int left, int top, int right, int bottom) {
        Message msg = new Message();
        msg.what = 3;
        msg.arg1 = id;
        msg.obj = new Rect(left, top, right, bottom);
        handler.sendMessage(msg);
    }

    public static void stExportSup(int id) {
        Message msg = new Message();
        msg.what = 4;
        msg.arg1 = id;
        handler.sendMessage(msg);
    }

    public static void portConstantMe(int id) {
        Message msg = new Message();
        msg.what = 6;
        msg.arg1 = id;
        handler.sendMessage(msg);
    }

    public static void dedCache(int id) {
        Message msg = new Message();
        msg.what = 7;
        msg.arg1 = id;
        handler.sendMessage(msg);
    }

    public static void infDeviceCompatible(int id, int streamType) {
        Message msg = new Message();
        msg.what = 8;
        msg.arg1 = id;
        msg.arg2 = streamType;
        handler.sendMessage(msg);
    }

    /**
     * The boolean travels as arg2: 1 for true, 0 for false. postToggle and attPixelComp encode
     * their flags the same way.
     */
    public static void suComp(int id, boolean scaled) {
        Message msg = new Message();
        msg.what = 9;
        msg.arg1 = id;
        if (scaled) {
            msg.arg2 = 1;
        } else {
            msg.arg2 = 0;
        }
        handler.sendMessage(msg);
    }

    public static void postPlayerId(int id) {
        Message msg = new Message();
        msg.what = 10;
        msg.arg1 = id;
        handler.sendMessage(msg);
    }

    public static void postToggle(int id, boolean isLooping) {
        Message msg = new Message();
        msg.what = 11;
        msg.arg1 = id;
        if (isLooping) {
            msg.arg2 = 1;
        } else {
            msg.arg2 = 0;
        }
        handler.sendMessage(msg);
    }

    /**
     * The size rides in obj as a Rect anchored at the origin. For example, width 800 and height
     * 600 give Rect(0, 0, 800, 600).
     */
    public static void attPixelComp(int id, boolean visible, int width, int height) {
        Message msg = new Message();
        msg.what = 12;
        msg.arg1 = id;
        if (visible) {
            msg.arg2 = 1;
        } else {
            msg.arg2 = 0;
        }
        msg.obj = new Rect(0, 0, width, height);
        handler.sendMessage(msg);
    }

    PlayerController(geneModemInfo host, FrameLayout layout) {
        this.host = host;
        this.container = layout;
        // Replaces the static handler for all static senders, so messages sent after this point go
        // to a handler built for this controller.
        handler = new PlayerHandler(this);
        this.players = new SparseArray<>();
    }

    final void setPlayerPixelComp(int id, boolean visible, int width, int height) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.setFullScreen(visible, width, height);
        }
    }

    /**
     * Type 0 sets the primary source and type 1 the secondary source. Any other type is ignored.
     */
    final void setPlayerSource(int id, int type, String source) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            switch (type) {
                case 0:
                    player.setPrimarySource(source);
                    return;
                case 1:
                    player.setSecondarySource(source);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * 0 and 4 are View.VISIBLE and View.INVISIBLE. prepareToShow runs before the player becomes
     * visible. Hiding uses INVISIBLE, so the view keeps its place in the layout.
     */
    final void setPlayerVisible(int id, boolean visible) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            if (visible) {
                player.prepareToShow();
                player.setVisibility(0);
                return;
            }
            player.setVisibility(4);
        }
    }

    final void setPlayerMuted(int id, boolean muted) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.setMuted(muted);
        }
    }

    final void setPlayerRestriction(int id, int left, int top, int right, int bottom) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.setViewRect(left, top, right, bottom);
        }
    }

    /**
     * The player is put in the map before it is added to the container. The params -2, -2 are
     * WRAP_CONTENT for both width and height. The z-order is set after the view is added, and the
     * shared callback is attached last.
     */
    final void createPlayer(int id) {
        AudioPlayer player = new AudioPlayer(this.host, id);
        this.players.put(id, player);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        this.container.addView(player, params);
        player.setZOrderOnTop(true);
        player.loaded(this.callback);
    }

    /**
     * Destroys the player, then removes it from the map and from the container. An unknown id does
     * nothing.
     */
    final void destroyPlayer(int id) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.destroy();
            this.players.remove(id);
            this.container.removeView(player);
        }
    }

    final void startPlayer(int id) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.start();
        }
    }

    final void seekPlayer(int id, int seek) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.seekTo(seek);
        }
    }

    final void pausePlayer(int id) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.pause();
        }
    }

    final void stopPlayer(int id) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.stopPlaying();
        }
    }

    final void resetPlayer(int id) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.reset();
        }
    }

    final void releasePlayer(int id) {
        AudioPlayer player = this.players.get(id);
        if (player != null) {
            player.releasePlayback();
        }
    }

    /**
     * Players are not removed from the map here, so size stays valid for the whole index loop.
     * Each player leaves full screen with a size of 0 by 0, and a ButtonQueueTask carrying this
     * controller, the id and 1000 is queued on the host, one per player.
     */
    final void releaseAll() {
        int size = this.players.size();
        for (int i = 0; i < size; i++) {
            int id = this.players.keyAt(i);
            AudioPlayer player = this.players.get(id);
            if (player != null) {
                player.setFullScreen(false, 0, 0);
                this.host.queueTask(new ButtonQueueTask(this, id, 1000));
            }
        }
    }
}
