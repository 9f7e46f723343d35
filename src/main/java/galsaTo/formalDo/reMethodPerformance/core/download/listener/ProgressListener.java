package galsaTo.formalDo.reMethodPerformance.core.download.listener;

import galsaTo.formalDo.reMethodPerformance.tgzoisvq.download.DownloadTask;

/** Hears how many bytes of a download have arrived. */
public interface ProgressListener {
    void onProgress(DownloadTask task, long downloadSize, long completeSize);
}
