/*
 * Receives the final result of a queued download, clears that task's listener entries and its
 * place in the manager's task list, then passes the result to the caller's listener. Synchronous
 * tasks are answered on the current thread. Other tasks have their answer posted to the
 * main-thread handler, so listeners run on the UI thread.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.DownloadListener;

import java.io.File;

/* default */ class CallbackDispatcher implements DownloadListener {

  final DownloadManager owner;

  /* default */ CallbackDispatcher(DownloadManager o) {
    owner = o;
  }

  @Override
  public void onSuccess(DownloadTask task, File targetFile) {
    // Removing the entry both fetches the listener and clears it, so a later result for the same
    // task finds nothing to call.
    DownloadListener listener = owner.listeners.remove(task);
    owner.progressListeners.remove(task);
    synchronized (owner.tasks) {
      // Uses the same lock as enqueue; once the task is gone, containsTask no longer matches it
      // and the same url and name can be queued again.
      owner.tasks.remove(task);
    }

    if (listener != null) {
      if (task.isSynchronous()) {
        listener.onSuccess(task, targetFile);
      } else {
        owner.mainHandler.post(
                new CallbackRunnable(this, listener, task, targetFile));
      }
    }
  }

  @Override
  public void onFailure(DownloadTask task, int errorCode, String message) {
    DownloadListener listener = owner.listeners.remove(task); 
    owner.progressListeners.remove(task); 
    synchronized (owner.tasks) {
      owner.tasks.remove(task);
    }

    if (listener != null) {
      if (task.isSynchronous()) {
        listener.onFailure(task, errorCode, message);
      } else {
        owner.mainHandler.post(new FailureNotifier(this, listener, task, errorCode, message));
      }
    }
  }
}
