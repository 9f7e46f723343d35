/*
 * Bundles a listener, a task and a file so that a success report can be handed around as a
 * Runnable, for example to be posted to a handler. Running it calls onSuccess once with the stored
 * task and file.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.DownloadListener;

import java.io.File;

/* default */ class CallbackRunnable implements Runnable {

  final CallbackDispatcher owner;
  final DownloadListener listener;
  final DownloadTask task;
  final File targetFile;

  /* default */ CallbackRunnable(CallbackDispatcher o, DownloadListener l,
                                 DownloadTask t, File f) {
    owner = o;
    listener = l;
    task = t;
    targetFile = f;
  }

  @Override
  public void run() {
    listener.onSuccess(task, targetFile);
  }
}
