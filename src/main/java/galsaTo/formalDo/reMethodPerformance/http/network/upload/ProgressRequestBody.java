package galsaTo.formalDo.reMethodPerformance.http.network.upload;

import galsaTo.formalDo.reMethodPerformance.http.network.listener.ProgressListener;

import welteTor.expressionOve.igrqeizt0d.amb8fj;
import welteTor.expressionOve.igrqeizt0d.favtoulqsn;

import welteTor.expressionOve.streamio.bvhwdez;
import welteTor.expressionOve.streamio.tormdvwvbr;
import welteTor.expressionOve.streamio.yfxrlgm;

import java.io.IOException;

/**
 * 包装请求体，在写出数据时回调上传进度。
 */
public class ProgressRequestBody extends amb8fj {
    private final amb8fj delegate;

    final ProgressListener listener;

    private tormdvwvbr bufferedSink;

    public ProgressRequestBody(amb8fj delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private yfxrlgm wrapSink(yfxrlgm sink) {
        return new CountingSink(this, sink);
    }

    @Override
    public long a3g2rrkx() throws IOException {
        return delegate.a3g2rrkx();
    }

    @Override
    public favtoulqsn ev3ctaje2() {
        return delegate.ev3ctaje2();
    }

    @Override
    public void kyt4v1gto(tormdvwvbr sink) throws IOException {
        bufferedSink = bvhwdez.fiD0(wrapSink(sink));
        delegate.kyt4v1gto(bufferedSink);
        bufferedSink.flush();
    }
}
