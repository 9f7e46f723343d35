/*
 * Captures the outcome of a synchronous download so DownloadManager.download can return it after
 * the task has run.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.DownloadListener;

import java.io.File;

class FileResultListener implements DownloadListener {

  final DownloadManager owner;

  FileResultListener(DownloadManager o) {
    owner = o;
    file = null;
  }

  private File file;

  @Override
  public void onSuccess(DownloadTask task, File targetFile) {
    // Takes the file from the request rather than the callback argument; onFailure leaves file
    // null, so download returns null on failure.
    file = task.getRequest().getTargetFile();
  }

  public File getFile() {
    return file;
  }

  @Override
  public void onFailure(DownloadTask task, int errorCode, String message) {
  }
}
