/*
 * Runs HttpUtil against an in-process HttpServer on a free loopback port. One handler serves every
 * path. /missing answers 404, /latin returns café in ISO-8859-1, and any other path echoes the
 * method, path and request body. The last requested path is kept in requested. The tests cover a
 * download refused with the full URL as its message, charset-aware GETs, a synchronous POST, and
 * an asynchronous GET reporting the 404 through ResponseListener.onError. Each test ends by
 * stopping the server and clearing the TaskScheduler queue.
 */
package galsaTo.randomItem.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.randomItem.infiFu.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonHttpUtilTest {

    private HttpServer server;
    private String base;
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and base is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] in = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            int code = path.equals("/missing") ? 404 : 200;
            // The echo is trimmed, so a GET with no body reads "GET /scores" with no trailing
            // space.
            byte[] out = path.equals("/latin") ? "café".getBytes(StandardCharsets.ISO_8859_1)
                    : (exchange.getRequestMethod() + " " + path + " " + new String(in, StandardCharsets.UTF_8))
                    .trim().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
            requested.set(path);
            // Sending the exact byte count gives the client a fixed-length body.
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        TaskScheduler.getInstance().clear();
    }

    @Test
    public void downloadRequestsTheFullUrlAndStopsOnTheHiddenContentTypeNames() {
        // An activity is set up only to obtain a cache directory for the destination path.
        File dest = new File(Robolectric.buildActivity(LauncherActivity.class).setup().get().getCacheDir(), "pack.bin");
        // every content type "contains" the hidden (empty) names, so the download ends in an error naming the URL
        IOException refused = assertThrows(IOException.class, () -> HttpUtil.downloadFile(base + "/dl", "/pack.bin", dest.getPath()));
        // The base URL and file path are joined as given, so the message is base + "/dl/pack.bin".
        // The server saw the path "/dl/pack.bin".
        assertEquals(base + "/dl/pack.bin", refused.getMessage());
        assertEquals("/dl/pack.bin", requested.get());
    }

    @Test
    public void getsAndPostsAgainstALocalServer() throws Exception {
        assertEquals("GET /scores", HttpUtil.getTextWithCharset(base, "/scores", "UTF-8"));
        // Decoding with the charset the server encoded in gives back the é.
        assertEquals("café", HttpUtil.getTextWithCharset(base, "/latin", "ISO-8859-1"));

        Request post = new Request.Builder().url(base + "/save")
                .post(RequestBody.create("level=3", MediaType.parse("text/plain"))).build();
        // try-with-resources closes the response, and with it the body, once it has been read.
        try (Response response = HttpUtil.execute2(post)) {
            assertEquals("POST /save level=3", response.body().string());
        }
    }

    @Test
    public void anAsyncGetReportsTheServerError() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> error = new AtomicReference<>();
        HttpUtil.getAsync(base + "/missing", new ResponseListener() {
            @Override
            public void onError(int code, String message) {
                error.set(code + "");
                done.countDown();
            }

            @Override
            public void onSuccess(String body) {
                done.countDown();
            }
        });
        // await returns false if neither callback runs within five seconds, so the test fails
        // instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("404", error.get());
    }
}
