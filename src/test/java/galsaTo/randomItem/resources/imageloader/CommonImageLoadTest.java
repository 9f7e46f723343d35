/*
 * Exercises ImageLoaderEngine against a local HttpServer. The first test encodes a 40×30 PNG and
 * serves it while counting requests. It checks that displayImage reports loading started, fills
 * the ImageView once the background fetch ends and the main looper runs, and leaves no running
 * task. A second view is then filled from the cache, with no new request and no new start
 * callback. The second test serves text instead of an image and checks that the failure listener
 * gets the URL and the task list empties. Both tests put a listener into the shared defaultConfig
 * and reset it to null afterwards.
 */
package galsaTo.randomItem.resources.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import galsaTo.randomItem.infiFu.LauncherActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CommonImageLoadTest {

    @Test
    public void anImageFromALocalUrlIsLoadedShownAndThenShownFromTheCache() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument is ignored; the bytes form a valid image the
        // loader can decode.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // A one-element array lets the handler lambda, which runs on a server thread, raise a
        // count that a captured local variable could not hold.
        int[] requests = {0};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests[0]++;
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        List<View> started = new ArrayList<>();
        ImageLoaderEngine.defaultConfig.listener = new ImageLoadListener() {
            @Override
            public void onLoadingStarted(View imageView) {
                started.add(imageView);
            }
        };
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png";
            LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            ImageLoaderEngine engine = ImageLoaderEngine.getInstance(activity);
            ImageView view = new ImageView(activity);

            engine.displayImage(view, url);
            // The start callback has already run by the time displayImage returns, before any
            // image arrives.
            assertEquals(Collections.singletonList(view), started);
            long end = System.currentTimeMillis() + 5000;
            // The fetch runs off the main thread, so the loop alternates short sleeps with
            // draining the main looper, for up to five seconds, letting posted work run.
            while (view.getDrawable() == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(engine.getBitmap(url));
            assertTrue(view.getDrawable() != null);
            assertTrue(engine.runningTasks.isEmpty());

            ImageView second = new ImageView(activity);
            engine.displayImage(second, url);
            // With the bitmap cached, this view is filled during the call itself, with no looper
            // draining, no second request and no second start callback.
            assertTrue(second.getDrawable() != null);
            assertEquals(1, requests[0]);
            assertEquals(1, started.size());
        } finally {
            ImageLoaderEngine.defaultConfig.listener = null;
            server.stop(0);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBodyThatIsNotAnImageIsReportedAsFailedAndItsTaskEnds() throws Exception {
        byte[] body = "not found".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        // The list is synchronized because the failure callback may arrive from a thread other
        // than the test's.
        List<String> failed = Collections.synchronizedList(new ArrayList<>());
        ImageLoaderEngine.defaultConfig.listener = new ImageLoadListener() {
            @Override
            public void onLoadFailed(String url, String error) {
                failed.add(url);
            }
        };
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/broken.png";
            ImageLoaderEngine engine = ImageLoaderEngine.getInstance(RuntimeEnvironment.getApplication());
            engine.displayImage(new ImageView(RuntimeEnvironment.getApplication()), url);
            long end = System.currentTimeMillis() + 5000;
            while (!engine.runningTasks.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(engine.runningTasks.isEmpty());
            assertEquals(Collections.singletonList(url), failed);
        } finally {
            ImageLoaderEngine.defaultConfig.listener = null;
            server.stop(0);
        }
    }
}
