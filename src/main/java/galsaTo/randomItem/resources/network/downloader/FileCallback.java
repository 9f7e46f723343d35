/*
 * OkHttp callback that writes a response body to a file in the given directory, named by the
 * downloader's getFileName, and reports percentage progress per chunk. It first makes sure the
 * directory exists, then skips the write when a file of the same size is already there. Completion
 * is signalled by onData with an empty array, since the bytes are on disk. Every outcome inside
 * the try clears the url from the downloader's call map.
 */
package galsaTo.randomItem.resources.network.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileCallback implements Callback {

    final Downloader           downloader;
    final DownloadListener     listener;
    final String               directory;
    final String               url;

    FileCallback(Downloader       downloader,
                 DownloadListener listener,
                 String           directory,
                 String           url       ) {
        this.downloader = downloader;
        this.listener   = listener;
        this.directory  = directory;
        this.url        = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.downloader.calls.remove(this.url);
        this.listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream    inputStream  = null;
        FileOutputStream outputStream = null;

        byte[] buffer = new byte[2048];
        int            bytesCount;
        long           totalBytesCount;
        long           length;
        File           outputFile;
        String           directoryPath;

        // This runs outside the try, so an IOException here propagates from onResponse instead of
        // reaching onError.
        directoryPath = this.downloader.ensureDirectory(this.directory);

        try
        {
            inputStream = response.body().byteStream();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + this.url);
            }

            // OkHttp reports -1 when the length is unknown, and then the size check below cannot
            // match an existing file.
            length = response.body().contentLength();

            outputFile = new File(directoryPath, this.downloader.getFileName(this.url));

            // Skip the download when a file of the same size is already present
            if(outputFile.exists() && outputFile.length() == length)
            {
                // Reports completion with no bytes and no progress; the finally block still closes
                // the stream and clears the call.
                this.listener.onData(new byte[] {});
                return;
            }

            totalBytesCount = 0;
            outputStream = new FileOutputStream(outputFile);

            while ((bytesCount = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesCount);
                totalBytesCount += bytesCount;
                // Percentage of contentLength written so far: 1,024 of 4,096 bytes gives 0.25 *
                // 100 = 25.
                this.listener.onProgress((int) (((totalBytesCount * 1f) / length) * 100f));
            }

            outputStream.flush();
            this.listener.onData(new byte[] {});
        } catch (Exception exception) {
            this.listener.onError(exception);
        } finally {
            this.downloader.calls.remove(this.url);

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException exception) {
                }
            }
        }
    }
}
