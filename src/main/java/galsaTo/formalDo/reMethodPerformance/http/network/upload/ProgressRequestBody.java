/*
 * Wraps another RequestBody and reports upload progress to a ProgressListener. Content length and
 * type are passed through unchanged. writeTo sends the wrapped body's output through a buffered
 * CountingSink, which calls the listener after each chunk reaches the real sink.
 */
package galsaTo.formalDo.reMethodPerformance.http.network.upload;

import galsaTo.formalDo.reMethodPerformance.http.network.listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

/**
 * 包装请求体，在写出数据时回调上传进度。
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;

    final ProgressListener listener;

    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new CountingSink(this, sink);
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh CountingSink is made on each writeTo call, so its counters start from zero every
        // time the body is written.
        bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would not reach CountingSink and the
        // real sink, and the final progress update would be missed.
        bufferedSink.flush();
    }
}
