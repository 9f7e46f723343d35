/*
 * Broadcast receiver that stores the ratio computed from each received intent in the public
 * fraction field, which starts at 0.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import codec.StringDecoder;

class FractionReceiver extends BroadcastReceiver {
    public float fraction = 0.0f;

    // Ratio of two integer extras, clamped to [0, 1]
    public void updateFraction(Intent intent) {
        if (intent != null) {
            // The numerator defaults to 0 and the denominator to 1, so a missing numerator gives
            // 0; multiplying by 1.0f forces float division, so 3 and 4 give 0.75.
            this.fraction = Math.min(Math.max(intent.getIntExtra(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 59), 0) * 1.0f / intent.getIntExtra(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 59), 1), 0.0f), 1.0f);
        }
    }

    public void onReceive(Context context, Intent intent) {
        updateFraction(intent);
    }
}
