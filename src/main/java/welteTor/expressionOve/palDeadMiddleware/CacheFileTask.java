/*
 * Prepares an optional on-disk target for a download, then sends an asynchronous OkHttp request
 * for url. When cachePath is non-empty, it parses the url's host and builds the target file from
 * cachePath plus the downloader's url. Depending on the shared hardOrd.inFlight map, it either
 * records the length of an existing partial file or empties that file. The request carries the
 * caller's header pairs, plus one more header when a length was recorded, and its Call gets a
 * DownloadCallback bound to this task. Without a Call, an error message containing the url is
 * posted to the activity through SofAssignTask.
 */
package welteTor.expressionOve.palDeadMiddleware;

import galsaTo.randomItem.logging.AppLogger;

import okhttp3.Call;
import okhttp3.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;

import codec.StringDecoder;

class CacheFileTask implements Runnable {
    final String cachePath;

    File cacheDirectory;

    /**
     * Bytes already on disk for this download; it stays 0 unless a non-empty file is kept for
     * resuming.
     */
    long existingLength;

    String fileName;

    final hardOrd downloader;

    String host;

    final int requestIndex;

    /**
     * A flat array of name/value pairs; the loop runs headers.length / 2 times, so 5 entries give
     * 2 headers and the last element is ignored.
     */
    final String[] headers;

    final String url;

    File targetFile;

    CacheFileTask(String cachePath, String url, hardOrd downloader, String[] headers, int requestIndex) {
        this.cachePath = cachePath;
        this.url = url;
        this.downloader = downloader;
        this.headers = headers;
        this.requestIndex = requestIndex;
        this.host = null;
        this.fileName = null;
        this.targetFile = null;
        this.cacheDirectory = null;
        this.existingLength = 0L;
    }

    public void run() {
        // With an empty cachePath the request goes out without touching disk; otherwise canRequest
        // becomes true again only after the file checks pass.
        boolean canRequest = true;
        if (this.cachePath.length() > 0) {
            canRequest = false;
            boolean hostParsed = false;
            // A malformed or null url is only logged and leaves hostParsed false, so no request is
            // made and the error path at the end runs.
            try {
                this.host = (new URI(this.url)).getHost();
                hostParsed = true;
            } catch (URISyntaxException e) {
                AppLogger.info(hardOrd.getTag(), e.getMessage());
            } catch (NullPointerException e) {
                AppLogger.info(hardOrd.getTag(), e.getMessage());
            }
            if (hostParsed) {
                this.targetFile = new File(this.cachePath + this.downloader.url);
                if (!this.targetFile.isDirectory()) {
                    File parentDir = this.targetFile.getParentFile();
                    if ((parentDir.isDirectory() || parentDir.mkdirs()) && !(this.cacheDirectory = new File(this.cachePath)).isDirectory()) {
                        long l = this.targetFile.length();
                        String shortHost = this.host;
                        // A host starting with the decoded prefix loses its first four characters
                        // before it becomes the key looked up in inFlight.
                        if (shortHost.startsWith(StringDecoder.decryptSeedFirst((byte) 98, new byte[]{}, new byte[]{})))
                            shortHost = shortHost.substring(4);
                        this.fileName = shortHost;
                        // A partial file is kept only for hosts flagged in inFlight, otherwise it is emptied
                        if (l > 0L) {
                            if (hardOrd.inFlight.containsKey(this.fileName) && ((Boolean)hardOrd.inFlight.get(this.fileName)).booleanValue()) {
                                this.existingLength = l;
                            } else {
                                try {
                                    PrintWriter printWriter = new PrintWriter(this.targetFile);
                                    printWriter.print("");
                                    printWriter.close();
                                } catch (FileNotFoundException e) {}
                            }
                        }
                        canRequest = true;
                    }
                }
            }
        }
        Call call = null;
        if (canRequest) {
            int j = 0;
            Request.Builder requestBuilder = (new Request.Builder()).url(this.url);
            while (j < this.headers.length / 2) {
                requestBuilder.addHeader(this.headers[j * 2], this.headers[j * 2 + 1]);
                j++;
            }
            // Only when a partial file was kept is an extra header added, its value being
            // existingLength wrapped between two decoded strings.
            if (this.existingLength > 0L)
                requestBuilder.addHeader(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)98), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)98) + this.existingLength + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)98));
            Request request = requestBuilder.build();
            call = this.downloader.client.newCall(request);
            // The callback receives this task, so the response handling can reach targetFile,
            // existingLength and requestIndex.
            call.enqueue(new DownloadCallback(this));
        }
        // call is null exactly when canRequest ended false, so URI failures and failed file checks
        // both end up on this error path.
        if (call == null) {
            String errorMessage = StringDecoder.decryptSeedFirst((byte) 98, new byte[]{}, new byte[]{}) + this.url;
            creaTarget.postOnActivity(new SofAssignTask(this, errorMessage));
        } else {
            // Keyed by requestIndex so other downloader code can find this in-flight Call by its
            // index.
            this.downloader.pendingRequests.put(this.requestIndex, call);
        }
    }
}
