package galsaTo.formalDo.reMethodPerformance.http.network.upload;

import galsaTo.formalDo.reMethodPerformance.network.RequestInfo;
import galsaTo.formalDo.reMethodPerformance.http.network.listener.ProgressListener;

import java.io.IOException;

/**
 * 适用于所有的网络上传类。
 */
public abstract class Uploader {

    /**
     * 上传的方法。
     * 
     * @param request 请求参数。
     * @param listener 上传数据进度的监听器。
     * @return 返回上传的方法。
     * @throws IOException 抛出IOException。
     */
    public abstract String upload(RequestInfo request, ProgressListener listener) throws IOException;

    /**
     * 取消网络请求的方法。
     * 
     * @param request 请求参数。
     */
    public abstract void cancel(RequestInfo request);
}
