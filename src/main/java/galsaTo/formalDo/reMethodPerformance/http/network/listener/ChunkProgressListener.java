package galsaTo.formalDo.reMethodPerformance.http.network.listener;

public interface ChunkProgressListener {

    /**
     * 分块下载、上传的进度。
     * 
     * @param receivedSize 已经接收到的字节数。
     * @param totalSize 数据的总长度。
     * @param chunkCount 已经接收到了多少块数据。
     */
    void onChunkProgress(long receivedSize, long totalSize, int chunkCount);
}
