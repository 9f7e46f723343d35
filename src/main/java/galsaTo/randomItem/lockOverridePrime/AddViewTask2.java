/*
 * Runnable that adds an ad view to a container when run.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask2 implements Runnable {

    final ViewGroup container;
    final View adView;

    AddViewTask2(ViewGroup container, View adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void run() {
        // Skips null inputs and any view that already has a parent, since adding a parented view
        // to another group throws.
        if (container == null || adView == null || adView.getParent() != null) {
            return;
        }
        container.addView(adView);
    }
}
