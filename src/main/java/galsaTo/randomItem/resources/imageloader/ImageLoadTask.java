/*
 * Loads one url into one View. The constructor tags the view with the url, and the background step
 * asks the engine for a bitmap at the default config size. The post step caches, scales and
 * displays that bitmap. The tag acts as a claim on the view, so a view reused for a newer url
 * ignores older results. Pending state and the running-task entry are cleared whether or not a
 * bitmap arrived.
 */
package galsaTo.randomItem.resources.imageloader;

import android.graphics.Bitmap;
import android.view.View;

import galsaTo.randomItem.resources.imageloader.util.BitmapScaler;
import galsaTo.randomItem.imagecache.BaseAsyncTask;

import codec.StringDecoder;

class ImageLoadTask extends BaseAsyncTask<Void, Void, Bitmap>
{
    private View imageView;
    private String    url;
	final ImageLoaderEngine imageLoader;
    public ImageLoadTask(ImageLoaderEngine imageLoader,View imageView, String url) {
		super();
		this.imageLoader = imageLoader;
        this.imageView = imageView;
        this.url       = url;

        // This must be set before the task runs, because onPostExecute compares the tag to the url
        // to tell whether the view still wants this result.
        imageView.setTag(url);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return this.imageLoader.loadBitmap(this.url,
                ImageLoaderEngine.defaultConfig.width,
                ImageLoaderEngine.defaultConfig.height);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        super.onPostExecute(bitmap);

        if(bitmap != null)
        {
            // Caching happens before the tag check, so a result whose view was reused is still
            // kept.
            if(true == ImageLoaderEngine.defaultConfig.saveResult)
            {
            	imageLoader.cacheBitmap(this.url, bitmap);
            }

            imageLoader.logDebug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}) + this.url);

            // Only show the result if the view was not reused for another url
            if(true == this.url.equals(this.imageView.getTag())) {
                Bitmap result = BitmapScaler.scale(bitmap,
                        ImageLoaderEngine.defaultConfig.width,
                        ImageLoaderEngine.defaultConfig.height);
                imageLoader.displayBitmap(this.imageView, result);
                imageLoader.notifyLoadFinished(this.imageView, this.url);
            }
        }

        // This runs even for a null bitmap, so a failed load still releases the view and drops the
        // task from the running set.
        imageLoader.clearPending(this.imageView);
        imageLoader.runningTasks.remove(this);
    }
}
