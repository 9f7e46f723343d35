package galsaTo.randomItem.logging;

import android.app.Activity;

/** Activity 관련 콜백 메소드 */
public interface ActivityListener {
    void onActivityVisible(Activity activity);
}
