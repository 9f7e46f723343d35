/*
 * Launches the activity named by a package and class pair through the application context. Any
 * exception from the lookup or the launch is logged and swallowed.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class StartActivityRunnable implements Runnable {
    final String className;
    final String packageName;

    /**
     * Arguments arrive as package then class, which is the same order ComponentName takes.
     */
    StartActivityRunnable(String packageName, String className) {
        super();
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void run() {
        try {
            String tag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103);
            String message = StringDecoder.decodeKeyFirst((byte) 103, new byte[]{}, new byte[]{});
            AppLogger.info(tag, message);

            // The application context is not an activity, so the launch relies on the new-task
            // flag added below; without it Android throws, and the catch would only log the
            // failure.
            Context context = interactsMa.getActivity().getApplicationContext();
            String action = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103);
            Intent intent = new Intent(action);
            String cat = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103);
            intent.addCategory(cat);
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            // An explicit component makes Android start exactly this class, whatever action and
            // category are set on the intent.
            intent.setComponent(new ComponentName(this.packageName, this.className));
            context.startActivity(intent);
        } catch(Exception e) {
            // This catch handles a null activity from interactsMa.getActivity() and
            // ActivityNotFoundException for an unknown component, and run() then returns normally.
            String tag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103, new byte[]{});
            AppLogger.info(tag, e.getMessage());
        }
    }
}
