/*
 * Sends HTTP requests through one shared OkHttpClient with 30-second connect and read timeouts.
 * Each public method builds a Request from a URL, optional headers and a tag. The request is a GET
 * when no body is given, a form POST from a parameter map, or a JSON POST from a string. getString
 * and getStream run the call synchronously and turn any non-2xx response into an IOException,
 * while enqueue hands it to OkHttp's dispatcher with a Callback. Since every call goes through the
 * same client, cancelTag can find calls by the tag they were built with.
 */
package galsaTo.formalDo.reMethodPerformance.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

/**
 * HTTP请求req
 */
public class HttpRequests {

    /**
     * Used for both the connect and the read timeout; the write timeout is not set here.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Created once in the static block and shared by every request, so all calls use one
     * dispatcher and connection pool, which is what cancelTag searches.
     */
    private static final OkHttpClient client;

    static {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Cancel request by tag.
     * @param tag request tag
     */
    public static void cancelTag(String tag){
        // A null tag cancels nothing.
        if (tag == null) return;
        // Queued calls are still waiting for a dispatcher slot and running calls are in flight;
        // both lists are scanned so a matching call is cancelled in either state.
        List<Call> calls = client.dispatcher().queuedCalls();
        if (calls != null) {
            for (Call call : calls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
        calls = client.dispatcher().runningCalls();
        if (calls != null) {
            for (Call call : calls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Sends a GET; on success the caller owns the returned body stream and must close it to
     * release the connection.
     */
    public static InputStream getStream(String url, Map<String, String> headers, String tag) throws IOException {
        Request req = buildRequest(url, headers, tag);
        // Blocks the calling thread until the response headers arrive or a timeout fires.
        Response response = execute(req);
        if (response.isSuccessful()) {
            return response.body().byteStream();
        } else {
            // The message is the decoded prefix followed by the Response's string form, which
            // carries the status code and URL.
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    /**
     * Queued form-POST counterpart of getString; the callback runs on an OkHttp dispatcher thread,
     * not on the caller's thread.
     */
    public static void enqueue(String url, Map<String, String> headers, Map<String, String> formParams, String tag, Callback callback) {
        Request req = buildRequest(url, headers, formParams, tag);
        enqueueRequest(req, callback);
    }

    public static void enqueueRequest(Request req, Callback callback) {
        newCall(req).enqueue(callback);
    }

    public static void enqueue(String url, Map<String, String> headers, String jsonContent, String tag, Callback callback) {
        Request req = buildRequest(url, headers, jsonContent, tag);
        enqueueRequest(req, callback);
    }

    /**
     * Every synchronous and queued call is created here, which keeps all requests on the shared
     * client.
     */
    private static Call newCall(Request req) {
        return client.newCall(req);
    }

    public static Response execute(Request req) throws IOException {
        return newCall(req).execute();
    }

    /**
     * Posts formParams as a form body; string() reads the whole body into memory and closes it.
     */
    public static String getString(String url, Map<String, String> headers, Map<String, String> formParams, String tag) throws IOException {
        Request req = buildRequest(url, headers, formParams, tag);
        Response response = execute(req);
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    public static String getString(String url, Map<String, String> headers, String jsonContent, String tag) throws IOException {
        Request req = buildRequest(url, headers, jsonContent, tag);
        Response response = execute(req);
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    public static String getString(String url, Map<String, String> headers, String tag) throws IOException {
        Request req = buildRequest(url, headers, tag);
        Response response = execute(req);
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    public static void enqueue(String url, Map<String, String> headers, String tag, Callback callback) {
        Request req = buildRequest(url, headers, tag);
        enqueueRequest(req, callback);
    }

    /**
     * Always builds a POST: a null or empty formParams map yields an empty form body rather than a
     * GET.
     */
    private static Request buildRequest(String url, Map<String, String> headers, Map<String, String> formParams, String tag) {
        // the Object overload sets the request tag
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        FormBody.Builder paramBuilder = new FormBody.Builder();
        if (formParams != null) {
            for (Map.Entry<String, String> entry : formParams.entrySet()) {
                String value = entry.getValue();
                // A null value is sent as an empty field instead of being passed to add.
                paramBuilder.add(entry.getKey(), value == null ? "" : value);
            }
        }
        return builder.post(paramBuilder.build()).build();
    }

    /**
     * No body is set, so the builder keeps its default GET method.
     */
    private static Request buildRequest(String url, Map<String, String> headers, String tag) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The media type string is decoded on each call, and jsonContent is encoded with that type's
     * charset, or UTF-8 when it names none.
     */
    private static Request buildRequest(String url, Map<String, String> headers, String jsonContent, String tag) {
        Request.Builder builder = new Request.Builder()
                .post(RequestBody.create(MediaType
                        .parse(StringDecoder.unscramble(new byte[]{}, (byte) 72, new byte[]{})),
                        jsonContent))
                .url(url)
                .tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

}
