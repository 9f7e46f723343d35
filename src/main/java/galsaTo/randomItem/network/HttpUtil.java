/*
 * Wraps HTTP calls made with a shared OkHttpClient and, for file upload and raw posts, with
 * HttpURLConnection. The synchronous OkHttp methods throw IOException on a non-2xx reply and
 * return the body as text. The asynchronous ones hand the caller's ResponseListener to one of
 * several callback classes and return at once. uploadFile and postRaw catch every exception
 * themselves, log it, and return whatever text was read, which may be empty. Most header names,
 * header values, separators and error prefixes come from StringDecoder calls rather than from
 * literals.
 */
package galsaTo.randomItem.network;

import galsaTo.randomItem.logging.AppLogger;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import codec.StringDecoder;

public class HttpUtil {
    /**
     * One client is shared by every OkHttp-based method here, so they all use the same client
     * configuration. uploadFile and postRaw open their own HttpURLConnection and do not use it.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Sends the request on OkHttp's dispatcher and returns at once. The caller's callback receives
     * the response or the failure on a background thread.
     */
    public static void enqueueRequest(Request request, okhttp3.Callback callback) {
        client.newCall(request).enqueue(callback);
    }

    /**
     * Builds a plain GET for the URL exactly as given, with no base joining. The result goes to
     * the listener through a StringResponseCallbackD wrapper.
     */
    public static void getAsync(String url, final ResponseListener listener) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new StringResponseCallbackD(listener));
    }

    /**
     * 获取到文本
     */
    public static String getText(String urlBase, String url) throws IOException {
        // The full URL is urlBase, then a StringDecoder separator, then url. getAsyncWithPath,
        // downloadFile and getTextWithCharset join their URLs the same way.
        String fullUrl = urlBase + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}) + url;
        Request request = new Request.Builder()
                .url(fullUrl)
                .build();

        // execute() blocks the calling thread until the reply arrives, so this method must not run
        // on a thread that cannot wait.
        Response response = client.newCall(request).execute();
        // isSuccessful is true only for status codes 200 to 299. Any other status becomes an
        // IOException whose message ends with the response's text form.
        if (!response.isSuccessful())
            throw new IOException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33) + response);
        // 设置编码
        byte[] bodyBytes = response.body().bytes();
        // The body is decoded with the class-wide CHARSET, whatever charset the server declares.
        String value = new String(bodyBytes, CHARSET);

        return value;
    }

    /**
     * 下载文件
     */
    public static boolean downloadFile(String urlBase, String url, String destUrl) throws IOException {
        // Returns true only after the whole body has been written to the destination path. Every
        // failure is reported by throwing instead.
        String fullUrl = urlBase + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}) + url;
        Request request = new Request.Builder()
                .url(fullUrl)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33) + response);
        }
        // A successful reply is still rejected when its content type, lower-cased, contains either
        // of two StringDecoder strings. The exception message then carries the full URL.
        if(response.body().contentType().toString().toLowerCase().contains(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{})) ||
                response.body().contentType().toString().toLowerCase().contains(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33)) ) {
            throw new IOException(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}) + fullUrl);
        }
        InputStream ins = response.body().byteStream();
        // The file at destUrl is created or overwritten as soon as the stream opens, before any
        // bytes arrive.
        FileOutputStream fos = new FileOutputStream(destUrl);

        // Copies in 2048-byte chunks. A blocking read returns at least one byte or -1 at end of
        // stream, so the count <= 0 check ends the loop only at the end.
        byte[] buffer = new byte[1024 * 2];
        while (true) {
            int count = ins.read(buffer, 0, buffer.length);
            if(count <= 0) {
                break;
            }
            fos.write(buffer, 0, count);
        }
        fos.close();
        ins.close();
        return true;
    }

    /**
     * Synchronous POST of message as the request body under a StringDecoder media type. It adds
     * one header and decodes the reply with CHARSET.
     */
    public static String postText(String url, String message) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{})), message);
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}))
                .post(body)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful())
            throw new IOException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33) + response);
        byte[] bodyBytes = response.body().bytes();
        String value = new String(bodyBytes, CHARSET);
        return value;
    }

    /**
     * Runs the caller's request synchronously and returns the raw Response. The caller must close
     * it to release the connection.
     */
    public static Response execute2(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    /**
     * Asynchronous form POST. Each map entry becomes one form field, in the map's key iteration
     * order, and an empty map sends an empty form.
     */
    public static void postFormAsync(String url, Map<String, String> map, final ResponseListener listener) throws IOException{
        FormBody.Builder builder = new FormBody.Builder();
        for(String key : map.keySet()){
            builder.add(key, map.get(key));
        }
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}))
                .post(body)
                .build();

        okhttp3.Call call = client.newCall(request);
        // The reply is delivered to the listener through a StringResponseCallback wrapper.
        call.enqueue(new StringResponseCallback(listener));
    }

    /**
     * Static fields initialise in textual order when the class loads: client, then CHARSET, then
     * LOG_TAG. All three are set before any static method here can run.
     */
    private final static String CHARSET = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{});
    /**
     * Sends one file as a hand-built multipart body and returns the reply as text. On any
     * exception it logs and returns "", or the part of the reply already read.
     */
    public static String uploadFile(String requestURL, File uploadFile) {
        // The same BOUNDARY must appear both in the content-type header set below and in every
        // delimiter written to the body, so the server can split the parts.
        String BOUNDARY = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33);
        String twoHyphens = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{});

        String lineEnd = "\r\n";
        String result = "";
        int bufferSize = 8192;
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        FileInputStream fileInputStream = null;
        DataInputStream inputStream = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(requestURL);
            connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33));
            connection.setDoOutput(true);
            connection.setDoInput(true);
            // No caching.
            connection.setUseCaches(false);
            // Bounds only the connection attempt, at 5000 ms.
            connection.setConnectTimeout(5000);
            connection.setRequestProperty(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}));
            connection.setRequestProperty(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), CHARSET);
            // This header value is a StringDecoder prefix followed by BOUNDARY, which ties the
            // header to the delimiters written below.
            connection.setRequestProperty(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}) + BOUNDARY);

            outputStream = new DataOutputStream(connection.getOutputStream());
            StringBuilder sb = new StringBuilder();
            // The part header is an opening delimiter, a line containing the file's name, a second
            // header line, then an empty line. The raw file bytes follow it.
            sb.append(twoHyphens + BOUNDARY + lineEnd);
            sb.append(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}) + uploadFile.getName() + StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}));
            sb.append(lineEnd + StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}) + lineEnd);
            sb.append(lineEnd);
            String head = sb.toString();
            outputStream.write(head.getBytes(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{})));

            /** 文件数据 **/
            fileInputStream = new FileInputStream(uploadFile);
            inputStream = new DataInputStream(fileInputStream);

            byte[] buffer = new byte[bufferSize];
            int count = 0;

            // read returns -1 at end of file. Each chunk is written out with its own count, so a
            // short last chunk adds no stray bytes.
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }

            // The closing delimiter has twoHyphens after BOUNDARY as well as before it, which ends
            // the multipart body.
            outputStream.write((lineEnd + twoHyphens + BOUNDARY + twoHyphens + lineEnd).getBytes(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}))); // 定义最后数据分隔线

            outputStream.flush();
            // getInputStream sends the request if it has not gone yet and waits for the reply.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{})));
            String line = "";
            // readLine drops line terminators, so a reply of "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            byte[] bodyBytes = result.getBytes(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}));
            result = new String(bodyBytes, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}));
        } catch (Exception e) {
            System.out.println(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33) + e);
            AppLogger.info(LOG_TAG, e.getMessage());
        } finally {
            // Each stream is closed only if it was opened before the failure point.
            try {
                if (outputStream != null){
                    outputStream.close();
                }
                if (inputStream != null){
                    inputStream.close();
                }
                if (fileInputStream != null){
                    fileInputStream.close();
                }
                if (reader != null){
                    reader.close();
                }
            } catch (IOException e) {
                AppLogger.info(LOG_TAG, e.getMessage());
            }
        }
        return result;
    }


    /**
     * Fire-and-forget send. The caller gets nothing back, and the outcome goes only to a new
     * NoOpCallback.
     */
    public static void enqueueRequest(Request request) {
        client.newCall(request).enqueue(new NoOpCallback());
    }

    /**
     * 异步get数据
     * @param urlBase
     * @param url
     * @param listener
     */
    public static void getAsyncWithPath(String urlBase, String url, final ResponseListener listener) throws IOException {
        // Same URL joining as getText, but asynchronous. The reply reaches the listener through
        // StringResponseCallbackB.
        String fullUrl = urlBase + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}) + url;

        Request request = new Request.Builder()
                .url(fullUrl)
                .build();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new StringResponseCallbackB(listener));
    }

    /**
     * Asynchronous counterpart of postText with the same media type and header. The reply goes
     * through StringResponseCallbackC.
     */
    public static void postBodyAsync(String url, String message, final ResponseListener listener) throws IOException {

        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{})), message);
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}))
                .post(body)
                .build();

        okhttp3.Call call = client.newCall(request);
        call.enqueue(new StringResponseCallbackC(listener));
    }

    /**
     * 获取到文本
     */
    public static String getTextWithCharset(String urlBase, String url, String charset) throws IOException {
        String fullUrl = urlBase + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}) + url;
        Request request = new Request.Builder()
                .url(fullUrl)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful())
            throw new IOException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33) + response);
        String value;
        // A null or empty charset falls back to body().string(), which uses the charset from the
        // response's Content-Type, or UTF-8 if there is none. For example, passing "GBK" decodes
        // the raw bytes as GBK whatever the server declares. An unknown name throws
        // UnsupportedEncodingException, which is an IOException.
        if (charset != null && !charset.equals("")) {
            byte[] bodyBytes = response.body().bytes();
            value = new String(bodyBytes, charset);
        } else {
            value = response.body().string();
        }

        return value;
    }

    /**
     * Tag used for every AppLogger message from uploadFile and postRaw.
     */
    private final static String LOG_TAG = StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{});
    /**
     * Writes output as the request body using charset and reads the reply with the same charset.
     * The caller's two header values go under StringDecoder names. Failures are caught and logged,
     * so it returns "" or the partial reply instead of throwing.
     */
    public static String postRaw(String requestURL, String output, String charset, String firstHeaderValue, String secondHeaderValue) {
        HttpURLConnection connection = null;

        PrintWriter writer = null;
        BufferedReader reader = null;
        String result = "";

        try {
            /** 向服务器提交数据 **/
            URL url = new URL(requestURL);
            connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33));
            connection.setConnectTimeout(5000);

            connection.setRequestProperty(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}));

            connection.setRequestProperty(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}));
            connection.setRequestProperty(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33));
            connection.setRequestProperty(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}));

            // setRequestProperty replaces any earlier value stored under the same key. The order
            // of these calls therefore decides which value is sent when keys repeat.
            connection.setRequestProperty(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33), firstHeaderValue);
            connection.setRequestProperty(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33), secondHeaderValue);

            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // The request body is encoded with the caller's charset. A null or unknown charset
            // makes this line throw, and that exception is caught below.
            writer = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), charset));

            writer.write(output);
            writer.flush();

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
            String line = "";
            // Lines are concatenated without separators, as in uploadFile.
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            byte[] bodyBytes = result.getBytes(charset);
            result = new String(bodyBytes, charset);

        } catch (Exception e) {
            System.out.println(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33) + e);
            AppLogger.info(LOG_TAG, e.getMessage());
        } finally {
            try {
                // Only the writer and reader are closed here. Each is closed only if it was
                // created.
                if (writer != null)
                    writer.close();
                if (reader != null)
                    reader.close();

            } catch (IOException ie) {
                AppLogger.info(LOG_TAG, ie.getMessage());
            }

        }
        return result;
    }

    /**
     * Synchronous POST like postText, but the reply is decoded with the caller's charset when one
     * is given. With a null or empty charset it falls back to body().string(), as in
     * getTextWithCharset.
     */
    public static String postTextWithCharset(String url, String message, String charset) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{})), message);
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 33, new byte[]{}, new byte[]{}))
                .post(body)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful())
            throw new IOException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 33) + response);
        String value;
        if (charset != null && !charset.equals("")) {
            byte[] bodyBytes = response.body().bytes();
            value = new String(bodyBytes, charset);
        } else {
            value = response.body().string();
        }

        return value;
    }
}
