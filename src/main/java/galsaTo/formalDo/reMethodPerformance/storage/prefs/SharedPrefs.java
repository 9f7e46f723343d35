/*
 * Opens the app-private SharedPreferences file named by the namespace. Context returns the same
 * instance each time the same name is passed.
 */
package galsaTo.formalDo.reMethodPerformance.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class SharedPrefs {

    public static SharedPreferences getPrefs(@NonNull Context context, String namespace){
        return context.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }
}
