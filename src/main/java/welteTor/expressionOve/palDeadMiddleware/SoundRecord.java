/*
 * Keeps the playback settings for one sound until its sample finishes loading, plus the stream id
 * that playback returns. streamId stays -1 until SoundLoadListener sets it.
 */
package welteTor.expressionOve.palDeadMiddleware;

class SoundRecord {
    final SoundManager owner;
    int streamId;
    String soundPath;
    boolean loop;
    float leftVolume;
    float rightVolume;
    float rate;

    SoundRecord(SoundManager owner, String soundPath, boolean loop, float leftVolume,
                float rightVolume, float rate) {
        this.owner = owner;
        this.soundPath = soundPath;
        this.loop = loop;
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        this.rate = rate;
        streamId = -1;
    }

};
