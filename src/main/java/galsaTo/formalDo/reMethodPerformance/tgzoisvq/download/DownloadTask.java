/*
 * run, meant for a worker thread, fetches the request's URL through HttpRequests and copies the
 * body into the target file in 8 KB chunks. It reports progress to the request's progress listener
 * on that same thread after each chunk, then reports success or failure to the request's listener.
 * updateProgress is separate: it posts a percent to the attached view through a handler, which
 * starts as the manager's main handler.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import android.os.Handler;

import galsaTo.formalDo.reMethodPerformance.http.HttpRequests;
import galsaTo.formalDo.reMethodPerformance.view.progress.ViewTarget;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Fetches a request's URL into its target file, reporting progress and the result to the request's listeners. */
public class DownloadTask implements Runnable {
  private static final int BUFFER_SIZE = 8192;

  private final DownloadRequest request;
  private ViewTarget target;
  private Handler handler;
  private boolean synchronous;

  public DownloadTask(DownloadRequest request, DownloadManager manager, ViewTarget target) {
    this.request = request;
    this.target = target;
    // Until attachView is called, progress posts go to the manager's main handler.
    this.handler = manager.mainHandler;
  }

  public DownloadRequest getRequest() {
    return request;
  }

  public boolean isSynchronous() {
    return synchronous;
  }

  public void setSynchronous(boolean synchronous) {
    this.synchronous = synchronous;
  }

  /** Shows this download's progress on the given view from now on. */
  public void attachView(ViewTarget target, Handler handler) {
    this.target = target;
    this.handler = handler;
  }

  public void updateProgress(int percent) {
    if (target != null && !target.isViewCleared()) {
      // Posting keeps the view update on the handler's thread. Nothing is posted when no view is
      // attached or the view has been cleared.
      handler.post(new DispatchRunnable(this, target, percent));
    }
  }

  @Override
  public void run() {
    try {
      Response response = HttpRequests.execute(new Request.Builder().url(request.getUrl()).build());
      if (!response.isSuccessful()) {
        // For a non-2xx status the HTTP code and the response's text go to onFailure, and the
        // target file is never opened.
        fail(response.code(), response.toString());
        response.body().close();
        return;
      }
      ResponseBody body = response.body();
      long total = body.contentLength();
      long received = 0L;
      try (InputStream in = body.byteStream();
           OutputStream out = new FileOutputStream(request.getTargetFile())) {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
          received += read;
          if (request.getProgressListener() != null) {
            // When the length is unknown (contentLength -1), the running count stands in as the
            // total. After the first 8192 bytes of an unknown length the report is (8192, 8192).
            request.getProgressListener().onProgress(this, received, total < 0 ? received : total);
          }
        }
      }
      if (request.getListener() != null) {
        request.getListener().onSuccess(this, request.getTargetFile());
      }
    } catch (IOException | RuntimeException e) {
      // Any IO or runtime error deletes the target file and reports code -1 with the exception's
      // message. That includes an error partway through the copy or an exception thrown by
      // onSuccess itself.
      request.getTargetFile().delete();
      fail(-1, e.getMessage());
    }
  }

  private void fail(int errorCode, String message) {
    if (request.getListener() != null) {
      request.getListener().onFailure(this, errorCode, message);
    }
  }
}
