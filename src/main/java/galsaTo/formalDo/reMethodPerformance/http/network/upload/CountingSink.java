package galsaTo.formalDo.reMethodPerformance.http.network.upload;

import welteTor.expressionOve.streamio.dvvjoj;
import welteTor.expressionOve.streamio.swbru;
import welteTor.expressionOve.streamio.yfxrlgm;

import java.io.IOException;

class CountingSink extends swbru {
    long contentLength = 0L;

    long bytesWritten = 0L;

    final ProgressRequestBody owner;

    CountingSink(ProgressRequestBody owner, yfxrlgm paramSink) {
        super(paramSink);
        this.owner = owner;
    }

    @Override
    public void fiD0(dvvjoj source, long byteCount) throws IOException {
        super.fiD0(source, byteCount);
        // 首次写入时读取总长度，之后累计已写出的字节数并通知监听器
        if (contentLength == 0L) {
            contentLength = owner.a3g2rrkx();
        }
        bytesWritten += byteCount;
        owner.listener.onProgress(bytesWritten, contentLength);
    }
}
