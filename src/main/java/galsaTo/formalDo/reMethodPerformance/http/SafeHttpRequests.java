/*
 * Wraps HttpRequests so that the blocking methods never throw IOException: the message is logged
 * at info level under TAG and null is returned. The enqueue methods and cancelTag pass straight
 * through. The short overloads fill in null headers and tag, and the static type of the second
 * argument chooses GET, form POST or JSON POST.
 */
package galsaTo.formalDo.reMethodPerformance.http;

import galsaTo.randomItem.logging.AppLogger;

import okhttp3.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import codec.StringDecoder;

/**
 * HTTP请求req
 */
public class SafeHttpRequests {

    /**
     * Decoded once when the class loads and used as the log tag for every caught failure.
     */
    private static final String TAG = StringDecoder.decode((byte) 11, new byte[]{}, new byte[]{});

    public static String getString(String url, Map<String, String> headers, String jsonContent, String tag) {
        try {
            return HttpRequests.getString(url, headers, jsonContent, tag);
        } catch (IOException e) {
            AppLogger.info(TAG, e.getMessage());
        }
        // Null signals any IOException, including a non-2xx status; other exceptions still
        // propagate to the caller.
        return null;
    }

    public static void enqueue(String url, String jsonContent, Callback callback) {
        HttpRequests.enqueue(url, null, jsonContent, null, callback);
    }

    /**
     * Queues a GET with no headers and no tag.
     */
    public static void enqueue(String url, Callback callback) {
        HttpRequests.enqueue(url, null, null, callback);
    }

    /**
     * A String second argument resolves to the JSON overload; a Map, as in getString(url,
     * formParams), resolves to the form POST.
     */
    public static String getString(String url, String jsonContent) {
        return getString(url, null, jsonContent, null);
    }

    public static void cancelTag(String tag){
        HttpRequests.cancelTag(tag);
    }

    public static String getString(String url) {
        return getString(url, null, null);
    }

    public static String getString(String url, Map<String, String> headers, String tag) {
        try {
            return HttpRequests.getString(url, headers, tag);
        } catch (IOException e) {
            AppLogger.info(TAG, e.getMessage());
        }
        return null;
    }

    public static void enqueue(String url, Map<String, String> formParams, Callback callback) {
        HttpRequests.enqueue(url, null, formParams, null, callback);
    }

    public static InputStream getStream(String url) {
        return getStream(url, null, null);
    }

    public static InputStream getStream(String url, Map<String, String> headers, String tag) {
        try {
            return HttpRequests.getStream(url, headers, tag);
        } catch (IOException e) {
            AppLogger.info(TAG, e.getMessage());
        }
        return null;
    }

    public static String getString(String url, Map<String, String> formParams) {
        return getString(url, null, formParams, null);
    }

    public static String getString(String url, Map<String, String> headers, Map<String, String> formParams, String tag) {
        try {
            return HttpRequests.getString(url, headers, formParams, tag);
        } catch (IOException e) {
            AppLogger.info(TAG, e.getMessage());
        }
        return null;
    }

}
