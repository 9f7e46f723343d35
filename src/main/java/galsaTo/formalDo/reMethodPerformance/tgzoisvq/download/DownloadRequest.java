/*
 * Immutable request data: every field is final and set once in the constructor, and each getter
 * returns it as given. DownloadTask checks both listeners for null before each call, so passing
 * null for either one just turns that kind of report off.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.DownloadListener;
import galsaTo.formalDo.reMethodPerformance.core.download.listener.ProgressListener;

import java.io.File;

/** What to download, where to put it, and who hears of it. */
public class DownloadRequest {
  private final String url;
  private final String name;
  private final File targetFile;
  private final DownloadListener listener;
  private final ProgressListener progressListener;

  /**
   * Nothing is validated here. A null URL or target file fails only later, inside
   * DownloadTask.run.
   */
  public DownloadRequest(String url, String name, File targetFile, DownloadListener listener,
                         ProgressListener progressListener) {
    this.url = url;
    this.name = name;
    this.targetFile = targetFile;
    this.listener = listener;
    this.progressListener = progressListener;
  }

  public String getUrl() {
    return url;
  }

  public String getName() {
    return name;
  }

  public File getTargetFile() {
    return targetFile;
  }

  public DownloadListener getListener() {
    return listener;
  }

  public ProgressListener getProgressListener() {
    return progressListener;
  }
}
