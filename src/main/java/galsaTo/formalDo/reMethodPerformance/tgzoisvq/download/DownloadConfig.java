/*
 * Holds what a DownloadManager needs: a context, the executor for queued tasks, a resumable flag
 * and the base directory, all copied once from a builder. getDownloadDir picks a named folder
 * under the app's external Downloads directory when the external storage state matches an expected
 * value and a permission check passes. Otherwise it uses the cache directory.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

import codec.StringDecoder;

public class DownloadConfig {

  /* default */ static final String EMPTY = "";
  private final Context context;
  private final Executor executor;
  private final boolean resumable;
  private final File directory;

  private static boolean hasStoragePermission(Context context) {
    return context
            .checkCallingOrSelfPermission(StringDecoder.decodeWithTrailingKey(new byte[]{},
                    new byte[]{}, (byte) 88))
            == PackageManager.PERMISSION_GRANTED;
  }

  public static File getDownloadDir(Context context, String name) {
    File root = null;
    if (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 88, new byte[]{})
            .equals(Environment.getExternalStorageState()) && hasStoragePermission(context)) {
      root = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    // Falls back to the cache directory when external storage was unusable or the folder neither
    // exists nor can be created; if mkdirs fails, the cache directory is returned.
    if (root == null || !root.exists() && !root.mkdirs()) {
      root = context.getCacheDir();
    }
    return root;
  }

  public Context getContext() {
    return context;
  }

  public Executor getExecutor() {
    return executor;
  }

  public boolean isResumable() {
    return resumable;
  }

  public File getDirectory() {
    return directory;
  }
  /* default */ DownloadConfig(CacheBuilder builder) {
    context = builder.context;
    executor = builder.executor;
    resumable = builder.customExecutor;
    directory = builder.directory;
  }
}
