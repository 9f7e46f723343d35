package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineHttpHelperTest {
    private HttpServer server;
    private final AtomicBoolean reached = new AtomicBoolean();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/score", exchange -> {
            reached.set(true);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    // The engine's request: open, method, header, timeouts, connect. openConnection adds a
    // header whose name and value are hidden (""), so the request goes out with an empty
    // header name and the server answers 400 Bad Request: the job stops there. The response
    // side is read as the engine reads it: code, message, body (from the error stream), headers.
    @Test
    public void requestStopsOnItsHiddenHeaderAndTheResponseIsRead() {
        HttpURLConnection connection = concreteRecursiveRa.openConnection(
                "http://127.0.0.1:" + server.getAddress().getPort() + "/score");
        concreteRecursiveRa.setMethod(connection, "GET");
        concreteRecursiveRa.setRequestHeader(connection, "X-Player", "ann");
        concreteRecursiveRa.setTimeouts(connection, 5000, 5000);
        assertEquals(0, concreteRecursiveRa.connect(connection));

        assertEquals(400, concreteRecursiveRa.getResponseCode(connection));
        assertEquals("Bad Request", concreteRecursiveRa.readResponseMessage(connection));
        byte[] body = concreteRecursiveRa.readResponseBody(connection);
        assertTrue(body.length > 0);
        assertEquals(body.length, concreteRecursiveRa.getHeaderIntValue(connection, "Content-Length"));
        assertEquals(String.valueOf(body.length), concreteRecursiveRa.getHeaderValue(connection, "content-length"));
        assertTrue(concreteRecursiveRa.getAllHeaders(connection).startsWith("HTTP/1.1 400 Bad Request\n"));
        assertFalse(reached.get());
        concreteRecursiveRa.disconnect(connection);
    }
}
