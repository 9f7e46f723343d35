/*
 * OkHttp callback that finishes one download described by a CacheFileTask and reports every
 * outcome through task.downloader.complete under the task's requestIndex. Transport failures and
 * statuses outside 200 to 206 are reported as errors. Otherwise the body is streamed in 4096-byte
 * chunks, into memory when cachePath is empty or into targetFile otherwise, with postProgress
 * called after each chunk. File downloads are then renamed onto cacheDirectory. In this class
 * drainQueue is called only on paths that report no error text, and hardOrd.inFlight is shared
 * state keyed by fileName.
 */
package welteTor.expressionOve.palDeadMiddleware;

import galsaTo.randomItem.logging.AppLogger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import codec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements Callback {
    final CacheFileTask task;

    DownloadCallback(CacheFileTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures report code 0 with the exception text and no data; code -2 is used
        // only for rejected HTTP statuses.
        this.task.downloader.complete(this.task.requestIndex, 0, e.toString(), null);
    }

    @Override
    public void onResponse(Call call, Response httpResponse) throws IOException {
        byte[] buffer = new byte[4096];
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            // The range is inclusive, so 206 Partial Content counts as success, while for example
            // 304 or 404 is reported with code -2 and the status message.
            if (httpResponse.code() < 200 || httpResponse.code() > 206) {
                this.task.downloader.complete(this.task.requestIndex, -2, httpResponse.message(), null);
                return;
            }
            // OkHttp returns -1 when no length is sent, which the branches below treat the same as
            // 0.
            long contentLength = httpResponse.body().contentLength();
            // Remember once per file whether the server reported a content length
            if (this.task.cachePath.length() > 0 && !hardOrd.inFlight.containsKey(this.task.fileName)) {
                if (contentLength > 0) {
                    hardOrd.inFlight.put(this.task.fileName, true);
                } else {
                    hardOrd.inFlight.put(this.task.fileName, false);
                }
            }
            // Progress totals start from the bytes already on disk: with existingLength 1000, the
            // first full 4096-byte chunk reports total 5096.
            long total = this.task.existingLength;
            inputStream = httpResponse.body().byteStream();
            if (this.task.cachePath.length() <= 0) {
                // No destination path: keep the body in memory
                ByteArrayOutputStream byteArrayOutputStream;
                if (contentLength > 0) {
                    // Presizes the buffer to the reported length; an unknown length starts at 4096
                    // and grows as bytes arrive.
                    byteArrayOutputStream = new ByteArrayOutputStream((int) contentLength);
                } else {
                    byteArrayOutputStream = new ByteArrayOutputStream(4096);
                }
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    long count = read;
                    total += count;
                    byteArrayOutputStream.write(buffer, 0, read);
                    // count is the size of the chunk just read and total the running byte count
                    // including any existing prefix.
                    this.task.downloader.postProgress(this.task.requestIndex, count, total, contentLength);
                }
                // Only the in-memory path passes the body as data; file downloads report null
                // data.
                this.task.downloader.complete(this.task.requestIndex, 0, null, byteArrayOutputStream.toByteArray());
                this.task.downloader.drainQueue();
            } else {
                // Append when part of the file is already there
                if (this.task.existingLength > 0) {
                    // Append mode keeps the existing prefix so new bytes follow it; otherwise the
                    // file is truncated first.
                    fileOutputStream = new FileOutputStream(this.task.targetFile, true);
                } else {
                    fileOutputStream = new FileOutputStream(this.task.targetFile, false);
                }
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    long count = read;
                    total += count;
                    fileOutputStream.write(buffer, 0, read);
                    this.task.downloader.postProgress(this.task.requestIndex, count, total, contentLength);
                }
                fileOutputStream.flush();
                // Move the download into place; an existing directory there is left untouched
                String error;
                // If cacheDirectory already exists as a directory nothing is renamed and success
                // is still reported; a plain file there is deleted first so renameTo can take its
                // place.
                if (this.task.cacheDirectory.exists()) {
                    if (this.task.cacheDirectory.isDirectory()) {
                        error = null;
                    } else if (!this.task.cacheDirectory.delete()) {
                        error = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 68) + this.task.cacheDirectory.getAbsolutePath();
                    } else {
                        this.task.targetFile.renameTo(this.task.cacheDirectory);
                        error = null;
                    }
                } else {
                    this.task.targetFile.renameTo(this.task.cacheDirectory);
                    error = null;
                }
                if (error == null) {
                    this.task.downloader.complete(this.task.requestIndex, 0, null, null);
                    this.task.downloader.drainQueue();
                } else {
                    // The delete failure is reported with code 0 plus the error text, and
                    // drainQueue is not called.
                    this.task.downloader.complete(this.task.requestIndex, 0, error, null);
                }
            }
        } catch (IOException e) {
            // Read or write failures are logged under hardOrd's tag and reported with code 0 and
            // the exception text.
            AppLogger.info(hardOrd.getTag(), e.getMessage());
            this.task.downloader.complete(this.task.requestIndex, 0, e.toString(), null);
        } finally {
            // Runs after the early status return as well, so both streams are closed on every
            // path; a close failure is only logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                AppLogger.info(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 68), e.toString());
            }
            // Closing the response releases its connection whichever branch ran.
            httpResponse.close();
        }
    }
}
