package galsaTo.randomItem.lockOverridePrime;

import android.view.View;
import android.view.ViewGroup;

/**
 * Deferred view insertion helper.
 *
 * <p>A simple {@link Runnable} that attaches a view to the provided parent
 * container if both the parent and view are non-null and the view is not
 * already attached to a parent.</p>
 */
class AddViewTask implements Runnable {
    final ViewGroup parent;
    final View child;

    AddViewTask(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        if (this.parent != null && this.child != null && this.child.getParent() == null) {
            this.parent.addView(this.child);
        }
    }
}
