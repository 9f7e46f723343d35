package galsaTo.formalDo.reMethodPerformance.http;

import welteTor.expressionOve.igrqeizt0d.amb8fj;
import welteTor.expressionOve.igrqeizt0d.anzulen;
import welteTor.expressionOve.igrqeizt0d.dpatr8;
import welteTor.expressionOve.igrqeizt0d.eejr1yzk3;
import welteTor.expressionOve.igrqeizt0d.favtoulqsn;
import welteTor.expressionOve.igrqeizt0d.gmucwv;
import welteTor.expressionOve.igrqeizt0d.kyoavfmed;
import welteTor.expressionOve.igrqeizt0d.oxbo4;
import welteTor.expressionOve.igrqeizt0d.uoafunqkjt;
import welteTor.expressionOve.igrqeizt0d.wknwlqg6o;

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

    private static final int TIMEOUT_SECONDS = 30;

    private static final uoafunqkjt client;

    static {
        client = new eejr1yzk3()
                .mAUbyF8(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .N5_00xk_7mBQC5cS(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .N5_00xk_7mBQC5cS();
    }

    /**
     * Cancel request by tag.
     * @param tag request tag
     */
    public static void cancelTag(String tag){
        if (tag == null) return;
        List<wknwlqg6o> calls = client.oS9ka1Gim3().OsotpB8JfnxUoKp3Ng4d();
        if (calls != null) {
            for (wknwlqg6o call : calls) {
                if (tag.equals(call.fiD0().tiqSOJXQqyFb())) {
                    call.N5_00xk_7mBQC5cS();
                }
            }
        }
        calls = client.oS9ka1Gim3().tiqSOJXQqyFb();
        if (calls != null) {
            for (wknwlqg6o call : calls) {
                if (tag.equals(call.fiD0().tiqSOJXQqyFb())) {
                    call.N5_00xk_7mBQC5cS();
                }
            }
        }
    }

    public static InputStream getStream(String url, Map<String, String> headers, String tag) throws IOException {
        oxbo4 req = buildRequest(url, headers, tag);
        kyoavfmed response = execute(req);
        if (response.Fgi2ACK()) {
            return response.EyufGv9GrCs8LC5sAq().Fgi2ACK();
        } else {
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    public static void enqueue(String url, Map<String, String> headers, Map<String, String> formParams, String tag, dpatr8 callback) {
        oxbo4 req = buildRequest(url, headers, formParams, tag);
        enqueueRequest(req, callback);
    }

    public static void enqueueRequest(oxbo4 req, dpatr8 callback) {
        newCall(req).fiD0(callback);
    }

    public static void enqueue(String url, Map<String, String> headers, String jsonContent, String tag, dpatr8 callback) {
        oxbo4 req = buildRequest(url, headers, jsonContent, tag);
        enqueueRequest(req, callback);
    }

    private static wknwlqg6o newCall(oxbo4 req) {
        return client.fiD0(req);
    }

    public static kyoavfmed execute(oxbo4 req) throws IOException {
        return newCall(req).mAUbyF8();
    }

    public static String getString(String url, Map<String, String> headers, Map<String, String> formParams, String tag) throws IOException {
        oxbo4 req = buildRequest(url, headers, formParams, tag);
        kyoavfmed response = execute(req);
        if (response.Fgi2ACK()) {
            return response.EyufGv9GrCs8LC5sAq().FDZuvlOr3();
        } else {
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    public static String getString(String url, Map<String, String> headers, String jsonContent, String tag) throws IOException {
        oxbo4 req = buildRequest(url, headers, jsonContent, tag);
        kyoavfmed response = execute(req);
        if (response.Fgi2ACK()) {
            return response.EyufGv9GrCs8LC5sAq().FDZuvlOr3();
        } else {
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    public static String getString(String url, Map<String, String> headers, String tag) throws IOException {
        oxbo4 req = buildRequest(url, headers, tag);
        kyoavfmed response = execute(req);
        if (response.Fgi2ACK()) {
            return response.EyufGv9GrCs8LC5sAq().FDZuvlOr3();
        } else {
            throw new IOException(StringDecoder.decode((byte) 72, new byte[]{}, new byte[]{}) + response);
        }
    }

    public static void enqueue(String url, Map<String, String> headers, String tag, dpatr8 callback) {
        oxbo4 req = buildRequest(url, headers, tag);
        enqueueRequest(req, callback);
    }

    private static oxbo4 buildRequest(String url, Map<String, String> headers, Map<String, String> formParams, String tag) {
        // the Object overload sets the request tag
        gmucwv builder = new gmucwv()
                .fiD0(url)
                .fiD0((Object) tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.fiD0(entry.getKey(), entry.getValue());
            }
        }
        anzulen paramBuilder = new anzulen();
        if (formParams != null) {
            for (Map.Entry<String, String> entry : formParams.entrySet()) {
                String value = entry.getValue();
                paramBuilder.fiD0(entry.getKey(), value == null ? "" : value);
            }
        }
        return builder.fiD0(paramBuilder.fiD0()).Fgi2ACK();
    }

    private static oxbo4 buildRequest(String url, Map<String, String> headers, String tag) {
        gmucwv builder = new gmucwv()
                .fiD0(url)
                .fiD0((Object) tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.fiD0(entry.getKey(), entry.getValue());
            }
        }
        return builder.Fgi2ACK();
    }

    private static oxbo4 buildRequest(String url, Map<String, String> headers, String jsonContent, String tag) {
        gmucwv builder = new gmucwv()
                .fiD0(amb8fj.fiD0(favtoulqsn
                        .mAUbyF8(StringDecoder.unscramble(new byte[]{}, (byte) 72, new byte[]{})),
                        jsonContent))
                .fiD0(url)
                .fiD0((Object) tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.fiD0(entry.getKey(), entry.getValue());
            }
        }
        return builder.Fgi2ACK();
    }

}
