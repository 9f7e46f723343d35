/*
 * Runs the app's HTTP helpers against a local com.sun HttpServer. The tests cover SafeHttpRequests
 * and HttpRequests for GET, form and JSON posts, enqueued calls with cancel by tag,
 * ProgressRequestBody upload progress, and DownloadManager's queued and synchronous downloads. The
 * server answers each path with "hello" plus the path and records every request body. It returns
 * 404 for /missing and stalls /slow for three seconds after releasing slowStarted. Each test gets
 * a fresh server from startServer, stopped in stopServer, and base carries the port chosen when
 * the server binds.
 */
package galsaTo.formalDo.reMethodPerformance.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.ProgressBar;

import com.sun.net.httpserver.HttpServer;

import galsaTo.formalDo.reMethodPerformance.core.download.listener.DownloadListener;
import galsaTo.formalDo.reMethodPerformance.http.network.listener.ProgressListener;
import galsaTo.formalDo.reMethodPerformance.http.network.upload.ProgressRequestBody;
import galsaTo.formalDo.reMethodPerformance.tgzoisvq.download.CacheBuilder;
import galsaTo.formalDo.reMethodPerformance.tgzoisvq.download.DownloadManager;
import galsaTo.formalDo.reMethodPerformance.tgzoisvq.download.DownloadTask;
import galsaTo.formalDo.reMethodPerformance.view.progress.ProgressBarUpdater;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpTransfersTest {
    private HttpServer server;
    private String base;
    /**
     * Synchronized because the server's handler threads add to it while the test thread reads it.
     */
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    /**
     * Released when the /slow handler begins, so the test cancels that call only once it is really
     * in flight.
     */
    private final CountDownLatch slowStarted = new CountDownLatch(1);

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (path.equals("/slow")) {
                slowStarted.countDown();
                try {
                    // The sleep keeps /slow open long enough for cancelTag to take effect before
                    // any response is sent.
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }
            }
            byte[] out = ("hello" + path).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        // A cached pool lets /slow block one thread while other requests are still answered.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getsPostsAndReportsFailingStatus() throws Exception {
        try (InputStream in = SafeHttpRequests.getStream(base + "/stream")) {
            assertEquals("hello/stream", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals("hello/form", SafeHttpRequests.getString(base + "/form", Collections.singletonMap("k", "v 1")));
        // The form map is sent URL-encoded, as the recorded body shows: the space in "v 1" becomes
        // %20.
        assertEquals("k=v%201", bodies.get(bodies.size() - 1));
        assertEquals("hello/json", SafeHttpRequests.getString(base + "/json", "{\"a\":1}"));
        assertEquals("{\"a\":1}", bodies.get(bodies.size() - 1));

        // For a 404 the Safe variant returns null, while HttpRequests below throws IOException for
        // the same status.
        assertNull(SafeHttpRequests.getString(base + "/missing"));
        try {
            HttpRequests.getString(base + "/missing", null, null);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void enqueuedCallAnswersAndCancelByTagStopsIt() throws Exception {
        // Two countdowns are needed: one for the /async response and one for the failure of the
        // cancelled /slow call.
        CountDownLatch done = new CountDownLatch(2);
        List<String> results = Collections.synchronizedList(new ArrayList<>());
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                results.add("failed");
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                results.add(response.body().string());
                done.countDown();
            }
        };
        SafeHttpRequests.enqueue(base + "/async", callback);
        HttpRequests.enqueue(base + "/slow", null, "slow-tag", callback);
        assertTrue(slowStarted.await(5, TimeUnit.SECONDS));
        // Cancelling by tag while the server holds the request turns the /slow call into
        // onFailure, recorded as "failed".
        SafeHttpRequests.cancelTag("slow-tag");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(results.contains("hello/async"));
        assertTrue(results.contains("failed"));
    }

    @Test
    public void progressBodyCountsEveryWriteIntoItsOwnSink() throws Exception {
        List<Long> progress = new ArrayList<>();
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength) {
                progress.add(bytesWritten);
            }
        };
        // With a null media type the body carries just the five bytes "12345".
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create(null, "12345"), listener);
        okio.Buffer first = new okio.Buffer();
        okio.Buffer second = new okio.Buffer();
        // Writing twice checks that each writeTo writes into the sink it is given, so both buffers
        // end up holding the full body.
        body.writeTo(first);
        body.writeTo(second);

        assertEquals("12345", first.readUtf8());
        assertEquals("12345", second.readUtf8());
        // The last progress value equals the body length of 5 bytes.
        assertEquals(Long.valueOf(5), progress.get(progress.size() - 1));
    }

    @Test
    public void downloadManagerFetchesToTargetWithProgressAndCallbacksOnMainThread() throws Exception {
        DownloadManager manager = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        // The manager is a shared instance, so it is given a fresh cache config before use.
        manager.setConfig(new CacheBuilder(RuntimeEnvironment.getApplication()).build());
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        CountDownLatch done = new CountDownLatch(2);
        List<String> results = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onSuccess(DownloadTask task, File targetFile) {
                try {
                    results.add(new String(Files.readAllBytes(targetFile.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    results.add(e.toString());
                }
                done.countDown();
            }

            @Override
            public void onFailure(DownloadTask task, int errorCode, String message) {
                results.add("failed " + errorCode);
                done.countDown();
            }
        };
        ProgressBarUpdater target = new ProgressBarUpdater(bar);
        manager.enqueue(0, base + "/file", "file", target, listener, (task, size, total) -> { });
        manager.enqueue(0, base + "/missing", "missing", listener);
        // Callbacks come on the main thread, which Robolectric runs only when the looper is idled.
        // The loop therefore alternates 50 ms sleeps with idling, for at most 100 rounds or about
        // five seconds.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One last idle delivers anything posted after the final round.
        ShadowLooper.idleMainLooper();

        assertTrue(results.contains("hello/file"));
        assertTrue(results.contains("failed 404"));
        // A finished download drives the ProgressBarUpdater's bar to 100.
        assertEquals(100, bar.getProgress());
        assertTrue(new File(manager.getFilePath(target)).isFile());
        // download blocks until the fetch is done and returns the target file directly, with no
        // listener.
        File synchronous = manager.download(base + "/sync", "sync");
        assertEquals("hello/sync", new String(Files.readAllBytes(synchronous.toPath()), StandardCharsets.UTF_8));
    }
}
