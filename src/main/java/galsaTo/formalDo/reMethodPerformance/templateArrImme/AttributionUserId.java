package galsaTo.formalDo.reMethodPerformance.templateArrImme;

import android.content.Context;
import android.content.SharedPreferences;

import galsaTo.randomItem.logging.AppLogger;

import java.util.UUID;

/**
 * The user id this install reports to attribution: made once and kept in the app's preferences.
 */
public class AttributionUserId {

    // The preferences file keeps the class's former name: installs already keep their id in it.
    private static final String PREFS = "solutionSerInfrastructure";
    private static final String KEY_USER_ID = "user_id";

    private static String userId;

    public static synchronized String getUserId() {
        if (userId != null) {
            return userId;
        }
        Context context = AppLogger.getAppContext();
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USER_ID, id).apply();
        }
        userId = id;
        return userId;
    }
}
