package welteTor.expressionOve.streamio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EngineStreamioTest {

    // Bytes written through a buffered sink reach the stream; a Buffer reads back as a stream.
    @Test
    public void sinksAndBufferStreams() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedSink sink = Okio.buffer(Okio.sink(out));
        sink.write(new okio.Buffer().writeUtf8("save"), 4);
        sink.flush();
        assertArrayEquals("save".getBytes(), out.toByteArray());

        Buffer buffer = new Buffer();
        buffer.write(new okio.Buffer().writeUtf8("ab"), 2);
        InputStream in = buffer.inputStream();
        assertEquals(2, in.available());
        assertEquals('a', in.read());
        assertEquals('b', in.read());
        assertEquals(-1, in.read());
    }

    // A socket read that takes too long is ended by the watchdog thread: it closes the socket.
    @Test
    public void socketReadTimesOut() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try (ServerSocket server = new ServerSocket(0, 1, loopback);
             Socket client = new Socket(loopback, server.getLocalPort())) {
            Source source = Okio.source(client);
            source.timeout().timeout(100, TimeUnit.MILLISECONDS);
            assertThrows(SocketTimeoutException.class, () -> source.read(new okio.Buffer(), 1));
            assertTrue(client.isClosed());
        }
    }
}
