package welteTor.expressionOve.streamio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.logging.Logger;

import okio.Sink;
import okio.Source;
import okio.Timeout;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import codec.StringDecoder;

/**
 * Essential APIs for working with Okio.
 */
public final class Okio {
    static final Logger logger = Logger.getLogger(Okio.class.getName());

    private Okio() {
    }

    /**
     * Returns a new source that buffers reads from {@code source}.
     */
    public static BufferedSource buffer(Source source) {
        return new RealBufferedSource( source );
    }

    /**
     * Returns a new sink that buffers writes to {@code sink}.
     */
    public static BufferedSink buffer(Sink sink) {
        return new RealBufferedSink( sink );
    }

    /**
     * Returns a sink that writes to {@code out}.
     */
    public static Sink sink(OutputStream out) {
        return sinkWithTimeout( out, new Timeout() );
    }

    private static Sink sinkWithTimeout(OutputStream out, Timeout timeout) {
        if (out == null) throw new IllegalArgumentException(StringDecoder.decryptSeedFirst((byte) -38, new byte[]{}, new byte[]{}));
        if (timeout == null) throw new IllegalArgumentException(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}));
        return new SinkWithTimeout( timeout, out );
    }

    /**
     * Returns a source that reads from {@code socket}.
     */
    public static Source source(Socket socket) throws IOException {
        if (socket == null) throw new IllegalArgumentException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38));
        InputStream source = socket.getInputStream();
        if (source == null) throw new IOException(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}));
        AsyncTimeout timeout = socketTimeout( socket );
        Source sink = sourceWithTimeout( socket.getInputStream(), timeout );
        return timeout.source( sink );
    }

    /**
     * Returns a sink that writes to {@code socket}, wrapped by the socket's async timeout.
     */
    public static Sink sink(Socket socket) throws IOException {
        if (socket == null) throw new IllegalArgumentException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38));
        OutputStream sink = socket.getOutputStream();
        if (sink == null) throw new IOException(StringDecoder.decryptSeedFirst((byte) -38, new byte[]{}, new byte[]{}));
        AsyncTimeout timeout = socketTimeout( socket );
        Sink sink1 = sinkWithTimeout( socket.getOutputStream(), timeout );
        return timeout.sink( sink1 );
    }

    /**
     * Returns a source that reads from {@code in}.
     */
    public static Source source(InputStream in) {
        return sourceWithTimeout( in, new Timeout() );
    }

    private static Source sourceWithTimeout(InputStream in, Timeout timeout) {
        if (in == null)
            throw new IllegalArgumentException(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}));
        if (timeout == null)
            throw new IllegalArgumentException(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}));
        return new SourceWithTimeout( timeout, in );
    }

    static boolean isAndroidGetsocknameError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null
                && e.getMessage().contains( StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38) );
    }

    /**
     * Returns a source that reads from {@code file}.
     */
    public static Source source(File file) throws FileNotFoundException {
    if (file == null) throw new IllegalArgumentException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38));
    return source(new FileInputStream(file));
}

    /**
     * Returns a source that reads from {@code path}.
     */
    @IgnoreJRERequirement
    public static Source source(Path path, OpenOption... options)
            throws IOException {
        if (path == null) throw new IllegalArgumentException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38));
        return source(Files.newInputStream(path, options));
    }

    /**
     * Returns a sink that black holes all bytes written to it.
     */
    public static Sink blackhole() {
        return new NullSink();
    }

        /**
     * Returns a sink that writes to {@code file}.
     */
    public static Sink sink(File file) throws FileNotFoundException {
        if (file == null) throw new IllegalArgumentException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38));
        return sink(new FileOutputStream(file));
    }

    /**
     * Returns a sink that appends to {@code file}.
     */
    public static Sink appendingSink(File file) throws FileNotFoundException {
        if (file == null) throw new IllegalArgumentException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38));
        return sink(new FileOutputStream(file, true));
    }

    /**
     * Returns a sink that writes to {@code path}.
     */
    @IgnoreJRERequirement
    public static Sink sink(Path path, OpenOption... options)
            throws IOException {
        if (path == null) throw new IllegalArgumentException(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -38));
        return sink(Files.newOutputStream(path, options));
    }

    /**
     * Creates the async timeout that guards the streams of {@code socket}.
     */
    private static AsyncTimeout socketTimeout(final Socket socket) {
        return new SocketAsyncTimeout( socket );
    }
}
