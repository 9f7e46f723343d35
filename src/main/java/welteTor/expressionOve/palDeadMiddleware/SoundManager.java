package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseArray;

import galsaTo.randomItem.logging.AppLogger;

import java.io.IOException;
import java.util.HashMap;

/**
 * The engine's sound effects over a SoundPool. A sound is loaded once per path; a play that
 * comes before its load has finished waits as a {@link SoundRecord} in {@link #sounds} until
 * {@link SoundLoadListener} plays it.
 */
public class SoundManager {
    private static final String TAG = "SoundManager";
    private static final int MAX_STREAMS = 5;
    private static final int LOAD_WAIT_MS = 100;
    private static final int INVALID_ID = -1;

    private final Context context;
    final SoundPool soundPool;
    private final HashMap<String, Integer> soundIds = new HashMap<>();
    // Plays waiting for their sound to load, by sample id
    final SparseArray<SoundRecord> sounds = new SparseArray<>();

    public SoundManager(Context context) {
        this.context = context;
        this.soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
    }

    /** Loads the sound at {@code path} (an absolute file or an asset); returns its sample id, -1 on failure. */
    public int preloadEffect(String path) {
        Integer soundId = soundIds.get(path);
        if (soundId == null) {
            soundId = load(path);
            if (soundId != INVALID_ID) {
                soundIds.put(path, soundId);
            }
        }
        return soundId;
    }

    private int load(String path) {
        try {
            if (path.startsWith("/")) {
                return soundPool.load(path, 0);
            }
            try (AssetFileDescriptor afd = context.getAssets().openFd(path)) {
                return soundPool.load(afd, 0);
            }
        } catch (IOException e) {
            AppLogger.info(TAG, e.getMessage());
            return INVALID_ID;
        }
    }

    /** Plays the sound at {@code path}, loading it first if needed; returns the stream id, -1 if it could not play. */
    public int playEffect(String path, boolean loop, float leftVolume, float rightVolume, float rate) {
        Integer soundId = soundIds.get(path);
        if (soundId != null) {
            return playSound(path, soundId, loop, leftVolume, rightVolume, rate);
        }
        soundId = preloadEffect(path);
        if (soundId == INVALID_ID) {
            return INVALID_ID;
        }
        SoundRecord record = new SoundRecord(this, path, loop, leftVolume, rightVolume, rate);
        synchronized (record) {
            synchronized (sounds) {
                sounds.put(soundId, record);
            }
            try {
                record.wait(LOAD_WAIT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (sounds) {
            sounds.remove(soundId);
        }
        return record.streamId;
    }

    int playSound(String path, int soundId, boolean loop, float leftVolume, float rightVolume, float rate) {
        int streamId = soundPool.play(soundId, leftVolume, rightVolume, 1, loop ? -1 : 0, rate);
        if (streamId == 0) {
            AppLogger.info(TAG, path);
            return INVALID_ID;
        }
        return streamId;
    }
}
