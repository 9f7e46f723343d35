package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;

// The engine's canvas helper (points and sizes as FloatPoint); holds the context it draws with.
public class CanvasHelper {
    static Context context;

    public static void setContext(Context context) {
        CanvasHelper.context = context;
    }
}
