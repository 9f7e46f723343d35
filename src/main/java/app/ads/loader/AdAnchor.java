package app.ads.loader;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

/**
 * The frame a queued ad is shown in; it can spin a decoration view (the native ad's rotating image).
 */
public class AdAnchor extends FrameLayout {

    public AdAnchor(Context context) {
        super(context);
    }

    public void animateView(View view) {
        if (view == null) {
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000L);
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        view.startAnimation(rotate);
    }
}
