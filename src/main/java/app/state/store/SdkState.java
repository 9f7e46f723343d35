package app.state.store;

import android.content.Context;

/** Keeps the start-up state flag that the launcher sets on each start (first run or recent install). */
public final class SdkState {

    static final String PREFS = "sdk_state";
    static final String FLAG = "flag";

    private SdkState() {
    }

    public static void saveBooleanFlag(Context context, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(FLAG, value).apply();
    }
}
