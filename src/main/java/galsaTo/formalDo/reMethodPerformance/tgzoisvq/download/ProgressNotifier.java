/*
 * Delivers one progress update on the main thread, first storing the percentage on the task and
 * then passing the raw byte counts to the listener.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.ProgressListener;

/* default */ class ProgressNotifier implements Runnable {

  final ProgressDispatcher owner;
  final DownloadTask task;
  final int percent;
  final ProgressListener progressListener;
  final long downloadSize;
  final long completeSize;

  /* default */ ProgressNotifier(ProgressDispatcher o, DownloadTask t, int p,
                                 ProgressListener pl, long ds, long cs) {
    owner = o;
    task = t;
    percent = p;
    progressListener = pl;
    downloadSize = ds;
    completeSize = cs;
  }

  @Override
  public void run() {
    // Updating the task first means it already holds the new percentage when the listener runs.
    task.updateProgress(percent);
    progressListener.onProgress(task, downloadSize, completeSize);
  }
}
