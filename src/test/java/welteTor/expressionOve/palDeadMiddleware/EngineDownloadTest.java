/*
 * Runs hardOrd downloads from a geneModemInfo activity against a local HttpServer. /file sends a
 * fixed payload with its length. /slow sends the payload without a length, then holds the response
 * open until the release latch opens or ten seconds pass, so a download can be caught midway. Each
 * test captures the engine's stderr while it waits. It polls with the main looper drained until
 * the files and ord.pendingRequests reach the expected state, then waits for the GL thread before
 * checking the captured text.
 */
package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import galsaTo.randomItem.infiFu.EngineStderr;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EngineDownloadTest {
    private static final byte[] DATA = "level-2 data".getBytes();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final CountDownLatch release = new CountDownLatch(1);
    private geneModemInfo activity;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, DATA.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(DATA);
            }
        });
        server.createContext("/slow", exchange -> {
            // A length of 0 makes HttpServer use chunked encoding, so the client cannot know the
            // body is complete until the stream closes.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(DATA);
                out.flush();
                // Blocking here keeps the connection open after the first bytes arrive. tearDown
                // counts the latch down, so a blocked handler is released before the server stops.
                release.await(10, TimeUnit.SECONDS);
            } catch (Exception ignored) {
            }
        });
        server.start();
        activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();
        activity.initialize();
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Polls for up to ten seconds, draining the main looper each round so posted callbacks run,
     * then asserts the condition one final time.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private void awaitGlThread() {
        try {
            EngineGlViewTest.awaitGlThread(activity);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // The engine creates a downloader and asks for a file: it is written to path + suffix
    // while it comes, then renamed into place; progress and the result go to the engine.
    @Test
    public void downloadsAFileFromALocalServer() throws Exception {
        hardOrd ord = hardOrd.tagPop(3, 5, ".part", 2);
        File target = new File(folder.getRoot(), "levels/2.dat");

        String engine = EngineStderr.capture(() -> {
            hardOrd.fuFeature(ord, 1, url("/file"), target.getPath(), new String[] {"X-Game", "1"});
            await(() -> target.isFile() && ord.pendingRequests.isEmpty());
            awaitGlThread();
        });

        assertArrayEquals(DATA, Files.readAllBytes(target.toPath()));
        assertFalse(new File(target.getPath() + ".part").exists());
        // The payload "level-2 data" is 12 bytes, so the progress line must read a0=3 a1=1 a2=12
        // a3=12 a4=12. That is ord's first value, request 1, then 12 three times.
        int n = DATA.length;
        assertTrue(engine.contains("compPass a0=3 a1=1 a2=" + n + " a3=" + n + " a4=" + n));
        assertTrue(engine.contains("sofAssignFlash a0=3 a1=1 a2=0 a3=null"));
    }

    // Cancelling a running download ends it and leaves no file in place.
    @Test
    public void cancelsARunningDownload() throws Exception {
        hardOrd ord = hardOrd.tagPop(4, 5, ".part", 2);
        File target = new File(folder.getRoot(), "big.dat");

        String engine = EngineStderr.capture(() -> {
            hardOrd.fuFeature(ord, 2, url("/slow"), target.getPath(), new String[0]);
            // Waiting until the .part file has bytes ensures the cancel hits a download already
            // under way.
            await(() -> new File(target.getPath() + ".part").length() > 0);
            // Cancelling request 2 midway ends it, and the error report passed to the engine names
            // a java.net exception, as the last check expects.
            hardOrd.iniComp(ord, 2);
            await(() -> ord.pendingRequests.isEmpty());
            awaitGlThread();
        });

        // The cancelled download was never renamed into place, so the target does not exist.
        assertFalse(target.exists());
        assertTrue(engine, engine.contains("sofAssignFlash a0=4 a1=2 a2=0 a3=java.net."));
    }
}
