/*
 * Checks the file logger and its helpers. A LogManager built by RequestBuilder writes its lines
 * through a worker, so the test polls the log file until enough lines appear. Each line is the
 * timestamp, level letter, tag and message joined by bars. TimestampFormatter's output shape, the
 * rotation done by Validation.backup and Validation.check's refusal of a null rule are checked
 * directly.
 */
package galsaTo.randomItem.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import galsaTo.stamp.format.TimestampFormatter;

import com.net.client.api.call.base.BackupHandler;
import com.net.client.internal.call.base.util.BackupPolicyAdapter;
import com.net.client.internal.call.base.util.Validation;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonFileLogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Lines are written off the calling thread, so this polls every 20 ms for up to five seconds.
     * It returns once the file holds at least count lines; otherwise it fails with the file's
     * path.
     */
    private static List<String> waitForLines(File file, int count) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            if (file.exists()) {
                List<String> lines = Files.readAllLines(file.toPath());
                if (lines.size() >= count) {
                    return lines;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + count + " lines in " + file);
    }

    @Test
    public void linesGoThroughTheWorkerIntoTheLogFileFormatted() throws Exception {
        File dir = tmp.newFolder("logs");
        LogManager log = new RequestBuilder(dir.getPath()).setTag("game").build();
        log.println(Log.INFO, "net", "started");
        // With a null tag the line carries the builder's "game" tag instead, as the second pattern
        // expects.
        log.println(Log.ERROR, null, "failed");

        List<String> lines = waitForLines(new File(dir, "log"), 2);
        assertTrue(lines.get(0).matches("\\d+\\|I\\|net\\|started"));
        assertTrue(lines.get(1).matches("\\d+\\|E\\|game\\|failed"));
    }

    @Test
    public void formattersAndBackupRules() throws Exception {
        assertEquals("42|W|tag|msg", new TimestampFormatter().format(42L, Log.WARN, "tag", "msg").toString());

        // a full file becomes backup 1, and backup 1 moves up to 2
        File dir = tmp.newFolder("backups");
        File file = new File(dir, "log");
        Files.write(file.toPath(), "new".getBytes());
        Files.write(new File(dir, "log.bak").toPath(), "old".getBytes());
        BackupHandler oneBackup = new BackupPolicyAdapter(f -> true);
        Validation.backup(file, oneBackup);
        // After backup the log file is gone and log.bak holds what the log held ("new"), replacing
        // the earlier "old" content.
        assertTrue(!file.exists());
        assertEquals("new", new String(Files.readAllBytes(new File(dir, "log.bak").toPath())));

        try {
            Validation.check(null);
            throw new AssertionError("a missing rule must be refused");
        } catch (NullPointerException expected) {
        }
    }
}
