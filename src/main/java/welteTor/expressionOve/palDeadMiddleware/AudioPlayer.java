/*
 * Plays a video from a file, an asset or a URL on a SurfaceView, sized to keep its aspect ratio
 * inside a set rectangle or the full screen. setPrimarySource or setSecondarySource stores the
 * source and calls openSource. That builds a new MediaPlayer with listener objects and prepares it
 * asynchronously, but only once both a source and surfaceHolder are present. currentState tracks
 * what the MediaPlayer is doing, while targetState records what was last asked for. A start before
 * preparation ends is kept in targetState and a seek in seekWhenPrepared. start, pause,
 * releasePlayback and stopPlaying send events to stateListener together with playerId.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import galsaTo.randomItem.logging.AppLogger;

import java.io.IOException;

/**
 * The engine's video view (= VideoPlayerView): a SurfaceView over a MediaPlayer, placed in the
 * engine's layout by {@link PlayerController}. Playback events go to {@link #stateListener}
 * as (playerId, event).
 */
public class AudioPlayer extends SurfaceView {
    /**
     * isInPlaybackState counts PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED as the states in
     * which the MediaPlayer can start, pause and seek.
     */
    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_PLAYBACK_COMPLETED = 5;

    // Events reported to the engine (3, completed, is sent by PlaybackCompletionListener)
    static final int EVENT_PLAYING = 0;
    static final int EVENT_PAUSED = 1;
    static final int EVENT_STOPPED = 2;

    // Log tag
    final String PelviRio = "AudioPlayer";
    final Context context;
    final int playerId;
    int currentState = STATE_IDLE;
    /**
     * release(false) leaves this alone, so a start asked for before a reopen is not lost;
     * release(true) resets it to IDLE.
     */
    int targetState = STATE_IDLE;
    int bufferPercent;
    int videoWidth;
    int videoHeight;
    /**
     * The position in milliseconds to seek to once playback is possible. setSource zeroes it, so a
     * new source starts at the beginning.
     */
    int seekWhenPrepared;
    MediaPlayer mediaPlayer;
    SurfaceHolder surfaceHolder;
    IntPairCallback stateListener;
    MediaPlayer.OnPreparedListener onPreparedListener;
    MediaPlayer.OnErrorListener errorListener;

    private String source;
    private boolean sourceIsUrl;
    private boolean muted;
    private boolean fullScreen;
    private int fullWidth;
    private int fullHeight;
    private int viewLeft;
    private int viewTop;
    private int viewRight;
    private int viewBottom;

    public AudioPlayer(geneModemInfo activity, int playerId) {
        super(activity);
        this.context = activity;
        this.playerId = playerId;
        getHolder().addCallback(new SurfaceCallback(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Sets the listener that receives (playerId, event). */
    void loaded(IntPairCallback listener) {
        this.stateListener = listener;
    }

    private void report(int event) {
        if (stateListener != null) {
            stateListener.accept(playerId, event);
        }
    }

    /** A file: an absolute path, else a path in the assets. */
    void setPrimarySource(String path) {
        setSource(path, false);
    }

    /** A URL. */
    void setSecondarySource(String url) {
        setSource(url, true);
    }

    private void setSource(String source, boolean isUrl) {
        this.source = source;
        this.sourceIsUrl = isUrl;
        this.seekWhenPrepared = 0;
        openSource();
        requestLayout();
        invalidate();
    }

    /** Opens the source in a new MediaPlayer once the surface is there. */
    void openSource() {
        // A source set before the surface exists waits here until openSource is called again.
        if (source == null || surfaceHolder == null) {
            return;
        }
        // The previous player is released before a new one is made, and targetState is kept.
        release(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
            bufferPercent = 0;
            // URLs and paths starting with "/" go straight to the MediaPlayer. Any other path is
            // opened from the assets through a file descriptor with its offset and length.
            if (sourceIsUrl || source.startsWith("/")) {
                mediaPlayer.setDataSource(source);
            } else {
                AssetFileDescriptor fd = context.getAssets().openFd(source);
                try {
                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                } finally {
                    // The descriptor is closed once setDataSource returns, on success or failure.
                    fd.close();
                }
            }
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setScreenOnWhilePlaying(true);
            applyVolume();
            // prepareAsync returns at once; until the player is prepared, isInPlaybackState is
            // false and calls are only recorded.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IOException | RuntimeException e) {
            // A bad source or asset leaves both states at ERROR, so start and pause do nothing
            // until a new source is opened.
            AppLogger.warn(PelviRio, source + ": " + e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    /** Releases the MediaPlayer; with {@code clearTargetState} it also forgets what was asked for. */
    void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            report(EVENT_PLAYING);
        } else if (mediaPlayer == null) {
            // stopped or completed: open the source again, it starts once prepared
            openSource();
        }
        // This is set even while PREPARING, when nothing could start yet, so the request to play
        // outlives the call.
        targetState = STATE_PLAYING;
    }

    void pause() {
        // A player that is not actually playing is left alone, but targetState still becomes
        // PAUSED.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
            report(EVENT_PAUSED);
        }
        targetState = STATE_PAUSED;
    }

    /** Resumes playback held by {@link #pause()}. */
    void releasePlayback() {
        // Only a PAUSED player resumes; PREPARED or COMPLETED players are left alone.
        if (isInPlaybackState() && currentState == STATE_PAUSED) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            targetState = STATE_PLAYING;
            report(EVENT_PLAYING);
        }
    }

    /** Plays again from the start. */
    void reset() {
        if (isInPlaybackState()) {
            seekTo(0);
            start();
        }
    }

    void stopPlaying() {
        if (mediaPlayer != null) {
            // Called only when a player exists, so EVENT_STOPPED is not reported twice in a row. A
            // later start reopens the source.
            mediaPlayer.stop();
            release(true);
            report(EVENT_STOPPED);
        }
    }

    void destroy() {
        release(true);
    }

    void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // Stored when the player cannot seek yet, for example while PREPARING or after a stop.
            seekWhenPrepared = msec;
        }
    }

    void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            // A mute set before any player exists is applied when openSource calls applyVolume.
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** The rectangle the view is kept in, in the engine's layout. */
    void setViewRect(int left, int top, int right, int bottom) {
        viewLeft = left;
        viewTop = top;
        viewRight = right;
        viewBottom = bottom;
        resizeToVideo();
    }

    /** Full screen ({@code width} x {@code height}) or back to its rectangle. */
    void setFullScreen(boolean fullScreen, int width, int height) {
        this.fullScreen = fullScreen;
        fullWidth = width;
        fullHeight = height;
        resizeToVideo();
    }

    void prepareToShow() {
        resizeToVideo();
    }

    /** Lays the view out in its box (full screen or its rectangle), keeping the video's aspect ratio. */
    void resizeToVideo() {
        int left = fullScreen ? 0 : viewLeft;
        int top = fullScreen ? 0 : viewTop;
        int boxWidth = fullScreen ? fullWidth : viewRight - viewLeft;
        int boxHeight = fullScreen ? fullHeight : viewBottom - viewTop;
        // Before setViewRect or setFullScreen gives a positive box, nothing is laid out.
        if (boxWidth <= 0 || boxHeight <= 0) {
            return;
        }
        int width = boxWidth;
        int height = boxHeight;
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares the two aspect ratios without division. For a 1000x500
            // box and 1920x1080 video, 960000 < 1080000, so the height stays 500 and the width
            // becomes 500*1920/1080 = 888. For an 800x800 box the height becomes 450.
            if (videoWidth * boxHeight > boxWidth * videoHeight) {
                height = boxWidth * videoHeight / videoWidth;
            } else {
                width = boxHeight * videoWidth / videoHeight;
            }
            // The surface buffer gets the video's own size, and the view's layout size scales it.
            getHolder().setFixedSize(videoWidth, videoHeight);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // The fitted view is centred in its box. In the 1000x500 example the left margin grows by
        // (1000-888)/2 = 56.
        params.leftMargin = left + (boxWidth - width) / 2;
        params.topMargin = top + (boxHeight - height) / 2;
        setLayoutParams(params);
    }
}
