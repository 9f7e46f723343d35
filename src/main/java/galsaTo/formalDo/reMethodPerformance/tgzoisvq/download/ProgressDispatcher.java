/*
 * Turns each progress report into a percentage and posts it, with the raw sizes, to the main
 * thread for the task's registered progress listener.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.ProgressListener;

/* default */ class ProgressDispatcher implements ProgressListener {

  final DownloadManager owner;

  /* default */ ProgressDispatcher(DownloadManager o) {
    owner = o;
  }

  @Override
  public void onProgress(DownloadTask task, long downloadSize, long completeSize) {
    // get, not remove, keeps the listener for later reports; tasks without one are skipped.
    ProgressListener progressListener = owner.progressListeners.get(task); 
    if (progressListener != null) {
      // A total of 0 is treated as 1 to avoid dividing by zero; 512 of 2048 gives 25, and the
      // result is truncated toward zero.
      int percent = ((int) ((float) downloadSize / (completeSize == 0 ? 1 : completeSize) * 100));
      owner.mainHandler.post(
              new ProgressNotifier(this, task, percent, progressListener, downloadSize,
                      completeSize));
    }
  }
}
