/*
 * Adapts an OkHttp callback to ResponseListener: a transport failure becomes code -1 with the
 * exception message, and a non-2xx response passes its HTTP code and message.
 */
package galsaTo.randomItem.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import codec.StringDecoder;

 class StringResponseCallback implements Callback {
    final ResponseListener listener;

    StringResponseCallback(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        this.listener.onError(-1, iOException.getMessage());
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // The 2xx body is re-encoded in the default charset and decoded with a charset name
            // from StringDecoder.
            this.listener.onSuccess(new String(response.body().string().getBytes(), StringDecoder.decryptSeedFirst((byte) -100, new byte[0], new byte[0])));
        } else {
            this.listener.onError(response.code(), response.message());
        }
    }
}
