/*
 * An Okio sink that passes every write on to its delegate and then reports the running byte count
 * and the total body length to the owning ProgressRequestBody's listener.
 */
package galsaTo.formalDo.reMethodPerformance.http.network.upload;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class CountingSink extends ForwardingSink {
    long contentLength = 0L;

    long bytesWritten = 0L;

    final ProgressRequestBody owner;

    CountingSink(ProgressRequestBody owner, Sink delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // The bytes are forwarded before they are counted, so progress only covers data the
        // delegate has already accepted.
        super.write(source, byteCount);
        // 首次写入时读取总长度，之后累计已写出的字节数并通知监听器
        if (contentLength == 0L) {
            contentLength = owner.contentLength();
        }
        bytesWritten += byteCount;
        owner.listener.onProgress(bytesWritten, contentLength);
    }
}
