/*
 * OkHttp callback that buffers a whole response body in memory and hands it to the listener in a
 * single onData call. Both success and failure remove the url from the downloader's call map, so
 * the url can be requested again. No progress is reported.
 */
package galsaTo.randomItem.resources.network.downloader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BytesCallback implements Callback{

    final Downloader           downloader;
    final DownloadListener     listener;
    final String               url;

    BytesCallback(Downloader       downloader,
                  DownloadListener listener,
                  String           url       )
    {
        this.downloader = downloader;
        this.listener   = listener;
        this.url        = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.downloader.calls.remove(this.url);
        this.listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream inputStream = null;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];

        try {
            inputStream = response.body().byteStream();
            // A status outside 200–299 becomes an IOException, which the catch below turns into
            // onError.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + this.url);
            }

            int bytesCount;
            while ((bytesCount = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesCount);
            }

            this.listener.onData(byteArrayOutputStream.toByteArray());
        }
        catch (Exception exception) {
            this.listener.onError(exception);
        }
        finally {
            // Runs after onData or onError, so the entry is still present while the listener runs.
            this.downloader.calls.remove(this.url);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
