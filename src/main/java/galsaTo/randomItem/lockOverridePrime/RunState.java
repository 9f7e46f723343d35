package galsaTo.randomItem.lockOverridePrime;

/**
 * How the ad hub picks the module to show (also named AdState and AdPhase).
 *
 * <p>NONE: the first ready module. IDLE and STOPPED: the ranked list of the
 * store (the most under-served network first). ACTIVE: every module counts
 * as loaded.</p>
 */
public enum RunState {
    NONE,
    IDLE,
    STOPPED,
    ACTIVE;

    // the other names the callers use for the same states
    public static final RunState idle = IDLE;
    public static final RunState QUEUED = IDLE;
    public static final RunState LOADING = IDLE;
    public static final RunState loaded = STOPPED;
    public static final RunState PRIORITIZED = STOPPED;
    public static final RunState SHOWING = STOPPED;
    public static final RunState FORCED = ACTIVE;
    public static final RunState waiting = ACTIVE;
    public static final RunState paused = ACTIVE;
    public static final RunState LOADED = ACTIVE;

    // the state for a mode number sent by the game, NONE when out of range
    static RunState fromMode(int mode) {
        RunState[] states = values();
        return mode >= 0 && mode < states.length ? states[mode] : NONE;
    }
}
