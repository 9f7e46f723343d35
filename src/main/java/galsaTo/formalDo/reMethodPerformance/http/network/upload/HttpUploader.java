/*
 * Uploads a local file as a multipart form through HttpRequests and returns the response body
 * text. Each RequestInfo header becomes a form field, and the file becomes one part. The whole
 * body is wrapped in ProgressRequestBody so the listener sees upload progress. The request is
 * tagged with taskKey so cancel can find it. A null or unsuccessful response is turned into an
 * IOException.
 */
package galsaTo.formalDo.reMethodPerformance.http.network.upload;

import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.network.RequestInfo;
import galsaTo.formalDo.reMethodPerformance.http.network.listener.ProgressListener;
import galsaTo.formalDo.reMethodPerformance.http.HttpRequests;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import codec.StringDecoder;

/**
 * 基于HTTP表单的文件上传类。
 */
public class HttpUploader extends Uploader {
    /**
     * The key is the request key followed by the hash of the effective URL. upload and cancel both
     * compute it, so the two values must be unchanged between the calls for cancellation to hit
     * the request.
     */
    private String taskKey(RequestInfo request) {
        return request.getKey() + request.getEffectiveUrl().hashCode();
    }

    @Override
    public void cancel(RequestInfo requestInfo) {
        HttpRequests.cancelTag(taskKey(requestInfo));
    }

    @Override
    public String upload(RequestInfo requestInfo, ProgressListener progressListener) throws IOException {
        // The effective URL is used as a local file path for the file that is sent.
        File uploadfile = new File(requestInfo.getEffectiveUrl());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // 将头部信息作为表单字段加入。
        Map<String, String> headers = requestInfo.getHeaders();
        // A null or empty header map adds no form fields.
        if ((headers != null) && (!headers.isEmpty())) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }

        // 添加上传的文件部分。
        String body = requestInfo.getBody();
        // An empty or null body is normalised to an empty string. It then serves as the media type
        // of the file part and as a request header value.
        if (TextUtils.isEmpty(body)) {
            body = "";
        }
        // The part headers are built from decoded strings around the file's name, and the file
        // contents form the part body.
        builder.addPart(Headers.of(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {}),
                StringDecoder.decryptSeedLast(new byte[] {}, new byte[] {}, (byte) 32) + uploadfile.getName()
                        + StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {})),
                RequestBody.create(MediaType.parse(body), uploadfile));
        MultipartBody reqBody = builder.build();
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(reqBody, progressListener);

        // The target URL is taken from requestInfo.getMethod(), and the tag ties this call to
        // cancel.
        Response response = HttpRequests.execute(new Request.Builder().tag(taskKey(requestInfo))
                .url(requestInfo.getMethod())
                .addHeader(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {}), body)
                .post(progressRequestBody).build());
        if (null == response) {
            throw new IOException(
                    StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {}));
        }
        // The exception message is the response's string form when the status is not successful.
        if (!response.isSuccessful()) {
            throw new IOException(response.toString());
        }
        // The whole response body is read into a string and returned to the caller.
        return response.body().string();
    }
}
