/*
 * Callbacks for load start, failure and finish, each an empty default so subclasses override only
 * the ones they need.
 */
package galsaTo.randomItem.resources.imageloader;

import android.view.View;

public abstract class ImageLoadListener
{
    public void onLoadingStarted(View imageView) {

    }

    public void onLoadFailed(String url, String error) {

    }

    public void onLoadFinished(View imageView) {

    }
}
