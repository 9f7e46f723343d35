package galsaTo.formalDo.reMethodPerformance.http.network.upload;

import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.network.RequestInfo;
import galsaTo.formalDo.reMethodPerformance.http.network.listener.ProgressListener;
import galsaTo.formalDo.reMethodPerformance.http.HttpRequests;

import welteTor.expressionOve.igrqeizt0d.amb8fj;
import welteTor.expressionOve.igrqeizt0d.bdonuyz;
import welteTor.expressionOve.igrqeizt0d.favtoulqsn;
import welteTor.expressionOve.igrqeizt0d.ghnaqr;
import welteTor.expressionOve.igrqeizt0d.gmucwv;
import welteTor.expressionOve.igrqeizt0d.kyoavfmed;
import welteTor.expressionOve.igrqeizt0d.y7zsynqr;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import codec.StringDecoder;

/**
 * 基于HTTP表单的文件上传类。
 */
public class HttpUploader extends Uploader {
    private String taskKey(RequestInfo request) {
        return request.getKey() + request.getEffectiveUrl().hashCode();
    }

    @Override
    public void cancel(RequestInfo requestInfo) {
        HttpRequests.cancelTag(taskKey(requestInfo));
    }

    @Override
    public String upload(RequestInfo requestInfo, ProgressListener progressListener) throws IOException {
        File uploadfile = new File(requestInfo.getEffectiveUrl());
        bdonuyz builder = new bdonuyz();
        builder.fiD0(ghnaqr.tiqSOJXQqyFb);

        // 将头部信息作为表单字段加入。
        Map<String, String> headers = requestInfo.getHeaders();
        if ((headers != null) && (!headers.isEmpty())) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.fiD0(e.getKey(), e.getValue());
            }
        }

        // 添加上传的文件部分。
        String body = requestInfo.getBody();
        if (TextUtils.isEmpty(body)) {
            body = "";
        }
        builder.fiD0(y7zsynqr.fiD0(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {}),
                StringDecoder.decryptSeedLast(new byte[] {}, new byte[] {}, (byte) 32) + uploadfile.getName()
                        + StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {})),
                amb8fj.fiD0(favtoulqsn.mAUbyF8(body), uploadfile));
        ghnaqr reqBody = builder.fiD0();
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(reqBody, progressListener);

        kyoavfmed response = HttpRequests.execute(new gmucwv().fiD0((Object) taskKey(requestInfo))
                .fiD0(requestInfo.getMethod())
                .fiD0(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {}), body)
                .fiD0(progressRequestBody).Fgi2ACK());
        if (null == response) {
            throw new IOException(
                    StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 32, new byte[] {}));
        }
        if (!response.Fgi2ACK()) {
            throw new IOException(response.toString());
        }
        return response.EyufGv9GrCs8LC5sAq().FDZuvlOr3();
    }
}
