/*
 * Loads images by URL, keeps decoded bitmaps in an LruCache counted in kilobytes, and puts them on
 * views. loadBitmap checks the cache unless defaultConfig.forceReload is set; otherwise it
 * downloads the bytes over HttpURLConnection, reads their bounds and decodes them with a
 * power-of-two sample size, and it does not store the result in the cache. displayImage uses a
 * cache hit directly, scaled by BitmapScaler; on a miss it records the view in pendingViews and
 * starts an ImageLoadTask, which it tracks in runningTasks. All settings come from the shared
 * static defaultConfig.
 */
package galsaTo.randomItem.resources.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.imageloader.util.BitmapScaler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Image loader: a memory cache of decoded bitmaps by url/name (sized in KB by
 * {@link LoaderConfig#memoryCacheSize}), loading over HTTP, and showing results on views.
 */
public class ImageLoaderEngine implements ImageCache {

    private static final String TAG = "ImageLoaderEngine";

    public static final LoaderConfig defaultConfig = new LoaderConfig();

    /**
     * Created on the first getInstance call; the context given to any later call is ignored.
     */
    private static ImageLoaderEngine instance;

    private final Context context;
    private final LruCache<String, Bitmap> memoryCache;
    /** Views waiting for a url. */
    private final Map<View, String> pendingViews = Collections.synchronizedMap(new WeakHashMap<View, String>());
    /** Load tasks in flight. */
    public final List<Object> runningTasks = Collections.synchronizedList(new ArrayList<Object>());

    private ImageLoaderEngine(Context context) {
        // The application context is kept, not the caller's. A null context stays null, and then
        // displayBitmap can only set bitmaps on ImageViews.
        this.context = context == null ? null : context.getApplicationContext();
        // LruCache rejects a maximum size of zero or less, so the configured size is raised to at
        // least 1 KB.
        this.memoryCache = new LruCache<String, Bitmap>(Math.max(1, defaultConfig.memoryCacheSize)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed in whole KB, with at least 1 per entry. For example, a
                // 100x100 ARGB_8888 bitmap is 40000 bytes, which counts as 39.
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public static synchronized ImageLoaderEngine getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderEngine(context);
        }
        return instance;
    }

    @Override
    public Bitmap getBitmap(String url) {
        if (url == null) {
            return null;
        }
        return memoryCache.get(url);
    }

    @Override
    public byte[] getBytes(String url) {
        Bitmap bitmap = getBitmap(url);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is compressed to PNG again on every call; PNG is lossless, so the quality
        // value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public void putBitmap(String url, Bitmap bitmap) {
        // When the memory cache is disabled in defaultConfig, puts are silently dropped.
        if (url == null || bitmap == null || !defaultConfig.memoryCacheEnabled) {
            return;
        }
        memoryCache.put(url, bitmap);
    }

    public void cacheBitmap(String url, Bitmap bitmap) {
        putBitmap(url, bitmap);
    }

    /** The bitmap of {@code url} from the cache, else fetched over HTTP and sampled to about width x height. */
    public Bitmap loadBitmap(String url, int width, int height) {
        // With forceReload set, the cache is skipped and every call downloads again.
        Bitmap cached = defaultConfig.forceReload ? null : getBitmap(url);
        if (cached != null) {
            return cached;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The same timeout value, in milliseconds, applies to both connecting and reading.
            connection.setConnectTimeout(defaultConfig.timeout);
            connection.setReadTimeout(defaultConfig.timeout);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            byte[] data = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into options, so the full-size pixels are
            // never allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Doubles the sample while halving the image again would still cover the target. For a
            // 2000x1500 image and a 400x300 target, the sample goes from 1 to 2 to 4 and stops at
            // 8, because 2000/8 = 250 < 400; the image decodes at 500x375. A width or height of
            // zero or less keeps the sample at 1.
            while (width > 0 && height > 0
                    && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // Bytes that are not an image decode to null. Throwing here sends that case through
            // the same failure path as network errors.
            if (bitmap == null) {
                throw new IOException("not an image: " + url);
            }
            return bitmap;
        } catch (Exception e) {
            logDebug(e.getMessage());
            if (defaultConfig.listener != null) {
                defaultConfig.listener.onLoadFailed(url, e.getMessage());
            }
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Shows the image of {@code url} on the view: from the cache when there, else loaded by an {@link ImageLoadTask}. */
    public void displayImage(View view, String url) {
        Bitmap cached = defaultConfig.forceReload ? null : getBitmap(url);
        if (cached != null) {
            // Cache hits are scaled down to defaultConfig.width and height, and the finished
            // callback fires at once without a task.
            displayBitmap(view, BitmapScaler.scale(cached, defaultConfig.width, defaultConfig.height));
            notifyLoadFinished(view, url);
            return;
        }
        // pendingViews holds its views weakly, so a view that is no longer used elsewhere can
        // still be collected while its load runs.
        pendingViews.put(view, url);
        if (defaultConfig.listener != null) {
            defaultConfig.listener.onLoadingStarted(view);
        }
        ImageLoadTask task = new ImageLoadTask(this, view, url);
        runningTasks.add(task);
        task.execute();
    }

    public void clearPending(View view) {
        pendingViews.remove(view);
    }

    public void displayBitmap(View view, Bitmap bitmap) {
        // Views other than ImageView get the bitmap as their background, which needs the context's
        // resources.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else if (view != null && context != null) {
            view.setBackground(new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap));
        }
    }

    public void notifyLoadFinished(View view, String url) {
        if (defaultConfig.listener != null) {
            defaultConfig.listener.onLoadFinished(view);
        }
    }

    public void logDebug(String message) {
        AppLogger.debug(TAG, message);
    }
}
