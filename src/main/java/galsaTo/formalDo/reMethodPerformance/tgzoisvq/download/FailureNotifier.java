/*
 * Carries one failure result to the main thread: CallbackDispatcher posts it to the manager's
 * handler, and run calls onFailure with the stored task, code and message.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.DownloadListener;

/* default */ class FailureNotifier implements Runnable {

  final CallbackDispatcher owner;
  final DownloadListener listener;
  final DownloadTask task;
  final int errorCode;
  final String msg;

  /* default */ FailureNotifier(CallbackDispatcher o, DownloadListener l,
                                DownloadTask t, int c, String m) {
    owner = o;
    listener = l;
    task = t;
    errorCode = c;
    msg = m;
  }

  @Override
  public void run() {
    listener.onFailure(task, errorCode, msg);
  }
}
