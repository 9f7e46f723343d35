package galsaTo.formalDo.reMethodPerformance.http.network.listener;

/**
 * 文件进度传输的进度监听
 */
public interface ProgressListener {

    /**
     * 上传、下载过程中文件接收进度更新<br/>
     * 
     * @param bytesTransferred 已上传、下载的文件大小(以字节为单位)
     * @param totalBytes 文件总大小(以字节为单位)
     */
    void onProgress(long bytesTransferred, long totalBytes);
}
