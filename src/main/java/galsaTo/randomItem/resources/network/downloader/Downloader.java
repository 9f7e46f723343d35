/*
 * Process-wide OkHttp downloader that starts asynchronous requests and tracks each in-flight Call
 * by url in calls. downloadFile streams the body to a file through FileCallback and returns early
 * for a url already in flight. downloadBytes buffers the body through BytesCallback. The callbacks
 * remove the url from calls when they finish, and cancel removes it early.
 */
package galsaTo.randomItem.resources.network.downloader;

import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import codec.StringDecoder;

public
class Downloader {

    private static final String logTag = "";

    final Map<String, Call> calls;
    private final OkHttpClient client;

    final String ensureDirectory(String directoryName) throws IOException {
        File   downloadDirectory = new File(directoryName);
        // mkdirs also returns false when the directory already exists, so this branch runs for an
        // existing folder too; createNewFile then returns false and changes nothing.
        boolean success           = downloadDirectory.mkdirs();

        // Fall back to creating a plain file when the directory could not be created
        if (success == false) {
            downloadDirectory.createNewFile();
        }
        return downloadDirectory.getAbsolutePath();
    }

    final String getFileName(String url) {
        int fileNameStartIndex = url.lastIndexOf(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -18, new byte[] {}));
        // If the separator is absent, lastIndexOf returns -1 and the whole url is returned.
        return url.substring(fileNameStartIndex + 1);
    }

    public static Downloader getInstance() {
        return DownloaderHolder.instance;
    }

    public void cancel(String url) {
        try {
            Call call = calls.get(url);
            if (call != null) {
                call.cancel();
            }
            // Removes the entry even when no call was found, so cancel on an unknown url just
            // drops nothing.
            calls.remove(url);
        } catch (Exception e) {
            AppLogger.info(logTag, e.getMessage());
        }
    }

    Downloader() {
        this.calls = new HashMap<>();

        this.client = new OkHttpClient();
    }

    public void downloadFile(String url, String outputFolder, DownloadListener downloadListener) {

        if (calls.containsKey(url))
        {
            AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -18, new byte[] {}, new byte[] {}) + url);
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = client.newCall(request);

        calls.put(url, call);
        call.enqueue(new FileCallback(this, downloadListener, outputFolder, url));
    }

    public void downloadBytes(String url, String outputFolder, DownloadListener downloadListener) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = client.newCall(request);
        // Unlike downloadFile, this method has no in-flight check; a second request for the same
        // url replaces the stored Call, so cancel reaches only the newest one.
        calls.put(url, call);
        call.enqueue(new BytesCallback(this, downloadListener, url) );
    }
}
