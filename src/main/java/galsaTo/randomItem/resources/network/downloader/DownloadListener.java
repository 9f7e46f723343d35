/*
 * Receives download progress as a percentage, errors, and the finished data.
 */
package galsaTo.randomItem.resources.network.downloader;

public
interface DownloadListener {
    void onProgress(int percentage);

    void onError(Throwable t);

    void onData(byte[] bytes);
}
