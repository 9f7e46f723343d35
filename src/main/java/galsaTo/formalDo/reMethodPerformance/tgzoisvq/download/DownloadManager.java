/*
 * Process-wide download coordinator reached through getInstance; setConfig must run before any
 * enqueue, attachTag or download call. enqueue builds a target file and wraps it in a
 * DownloadRequest whose callbacks are the shared CallbackDispatcher and ProgressDispatcher. It
 * then records the task and its listeners and hands the task to the configured executor. The
 * dispatchers read listeners from the shared maps and remove finished tasks from the list.
 * download instead runs a task on the calling thread and returns the resulting file, and a tag map
 * links a view's hash to the file path it shows.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.DownloadListener;
import galsaTo.formalDo.reMethodPerformance.core.download.listener.ProgressListener;
import galsaTo.formalDo.reMethodPerformance.view.progress.ViewTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

public class DownloadManager {

  private Context appContext;
  private static DownloadManager instance;
  private DownloadConfig config;
  /* default */ List<DownloadTask> tasks = new ArrayList<DownloadTask>();
  /* default */ Map<DownloadTask, DownloadListener> listeners =
          Collections.synchronizedMap(new HashMap<DownloadTask, DownloadListener>()); 
  /* default */ Map<DownloadTask, ProgressListener> progressListeners =
          Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());
  /* default */ Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Keyed by ViewTarget.viewHashCode, so two views with equal hash codes share one entry.
   */
  private Map<Integer, String> tags = 
          Collections.synchronizedMap(new HashMap<Integer, String>()); 
  /**
   * Shared by every queued request; it reaches back into listeners, progressListeners, tasks and
   * mainHandler.
   */
  private DownloadListener resultDispatcher = new CallbackDispatcher(this);
  private ProgressListener progressDispatcher = new ProgressDispatcher(this);

  @SuppressWarnings("PMD.AccessorClassGeneration")
  private DownloadManager(Context context) {
    // Only the application context is kept, so the singleton does not hold on to a short-lived
    // context.
    appContext = context.getApplicationContext();
  }

  /**
   * Builds the name from the name's hash code, a StringDecoder separator and the current time in
   * milliseconds; for "a" it starts with 97. Two calls for the same name within one millisecond
   * give the same name.
   */
  private String createUniqueName(String name) {
    Long timeStamp = Long.valueOf(System.currentTimeMillis());
    StringBuilder ret = new StringBuilder();
    ret.append(name.hashCode());
    ret.append(StringDecoder.decodeWithTrailingKey(new byte[]{},
            new byte[]{}, (byte) 33));
    ret.append(timeStamp);
    return ret.toString();
  }

  private void checkConfigured() {
    if (config == null) {
      throw new IllegalStateException(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 33, new byte[]{}));
    }
  }

  // Flags 0 to 2 select a sub-directory; any other flag uses the configured directory itself.
  private File resolveTargetFile(String name, int flag) {
    File targetDir = config.getDirectory();
    if (flag == 0) {
      targetDir =
              new File(targetDir.getAbsolutePath() + File.separator
                      + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 33, new byte[]{}));  
    } else if (flag == 1) {
      targetDir =
              new File(targetDir.getAbsolutePath() + File.separator
                      + StringDecoder.decodeWithLeadingKey((byte) 33, new byte[]{}, new byte[]{}));
    } else if (flag == 2) {
      targetDir =
              new File(targetDir.getAbsolutePath() + File.separator
                      + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 33));
    }

    // Creates the chosen directory on first use so the task has somewhere to write.
    if (!targetDir.exists()) {
      targetDir.mkdirs();
    }
    String suffixName = createUniqueName(name);
    return new File(targetDir, suffixName);
  }

  /**
   * Reads tasks without locking, so callers must hold the tasks lock, as enqueue does; a null url
   * is replaced by the empty string before comparing.
   */
  private boolean containsTask(String url, String name) {
    if (url == null) {
      url = DownloadConfig.EMPTY;
    }

    for (DownloadTask task : tasks) {
      DownloadRequest request = task.getRequest();
      if (url.equals(request.getUrl()) && name.equals(request.getName())) {
        return true;
      }
    }
    return false;
  }
  public static DownloadManager getInstance(Context context) {

    // Later calls reuse the first instance and ignore their context argument.
    if (instance == null) {
      instance = new DownloadManager(context);
    }
    return instance;
  }

  public void bindTag(ViewTarget view, String filePath) {
    tags.put(view.viewHashCode(), filePath);
  }

  public void enqueue(int flag, String url, String name, DownloadListener listener) {
    enqueue(flag, url, name, listener, null);
  }

  public String getFilePath(ViewTarget target) {
    return tags.get(Integer.valueOf(target.viewHashCode()));
  }

  public File download(String url, String name) {
    // Flag 3 matches none of the sub-directory cases, so the file lands directly in the configured
    // directory.
    File targetFile = resolveTargetFile(name, 3);
    return download(targetFile, url, name);
  }

  public void removeTag(ViewTarget target) {
    tags.remove(Integer.valueOf(target.viewHashCode()));
  }

  public synchronized void setConfig(DownloadConfig config) {
    if (config == null) {
      throw new IllegalArgumentException(StringDecoder.decodeWithLeadingKey((byte) 33,
              new byte[]{},
              new byte[]{}));
    }
    this.config = config;
  }

  public void attachTag(String url, String name, ViewTarget target) {
    checkConfigured();
    // Holds the same lock as enqueue so the list cannot change mid-loop; only the first matching
    // task gets the view.
    synchronized (tasks) {
      if (url == null) {
        url = DownloadConfig.EMPTY;
      }
      for (DownloadTask task : tasks) {
        DownloadRequest request = task.getRequest();
        if (url.equals(request.getUrl()) && name.equals(request.getName())) {
          task.attachView(target, mainHandler);
          break;
        }
      }
    }
  }

  public void enqueue(int flag, String url, String name, DownloadListener listener,
                      ProgressListener pListener) {
    enqueue(flag, url, name, null, listener, pListener);
  }

  public void enqueue(int flag, String url, String name, ViewTarget target,
                      DownloadListener listener, ProgressListener pListener) {
    checkConfigured();
    synchronized (tasks) {
      // A pending task with the same url and name makes this call a no-op, and the new listeners
      // are dropped rather than added.
      if (containsTask(url, name)) {
        return;
      }
      File targetFile = resolveTargetFile(name, flag);
      DownloadRequest request =
              new DownloadRequest(url, name, targetFile, resultDispatcher, progressDispatcher);
      DownloadTask task = new DownloadTask(request, this, target);
      // Adding under the same lock as the duplicate check keeps two concurrent calls from queueing
      // the same url and name.
      tasks.add(task);
      if (listener != null) {
        listeners.put(task, listener);
      }
      if (pListener != null) {
        progressListeners.put(task, pListener);
      }

      if (target != null) {
        bindTag(target, request.getTargetFile().getAbsolutePath());
      }
      // The request carries resultDispatcher and progressDispatcher as its callbacks, and the
      // executor decides when the task runs.
      config.getExecutor().execute(task);
    }
  }

  public File download(File targetFile, String url, String name) {
    return download(targetFile, url, name, null);
  }

  public File download(File targetFile, String url, String name, ProgressListener pListener) {
    return download(targetFile, url, name, null, pListener);
  }

  public File download(File targetFile, String url, String name, ViewTarget target,
                       ProgressListener pListener) {
    checkConfigured();
    FileResultListener listener = new FileResultListener(this);
    DownloadRequest request = new DownloadRequest(url, name, targetFile, listener, pListener);
    // This task is never added to tasks, so containsTask does not see it and the same url and name
    // can also be queued or downloaded at once.
    DownloadTask task = new DownloadTask(request, this, target);
    // isSynchronous is what CallbackDispatcher checks to call a listener on the current thread
    // instead of posting it.
    task.setSynchronous(true);
    listeners.put(task, listener);
    if (pListener != null) {
      progressListeners.put(task, pListener);
    }
    // Blocks the calling thread until the task ends; getFile then holds the target file if
    // onSuccess ran and null otherwise.
    task.run();
    return listener.getFile();
  }
}
