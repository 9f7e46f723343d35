/*
 * Callbacks for how a download ends: the written file on success, or an error code and message on
 * failure.
 */
package galsaTo.formalDo.reMethodPerformance.core.download.listener;

import galsaTo.formalDo.reMethodPerformance.tgzoisvq.download.DownloadTask;

import java.io.File;

/** Hears how a download ended. */
public interface DownloadListener {
    void onSuccess(DownloadTask task, File targetFile);

    void onFailure(DownloadTask task, int errorCode, String message);
}
