/*
 * Checks the shared TaskScheduler singleton. Tasks enqueued before start run on the main looper
 * only once it is idled, and the task enqueued with true as its third argument runs ahead of the
 * others. A pausable task waits while the scheduler is paused and runs after resume.
 */
package galsaTo.formalDo.reMethodPerformance.taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {

    @After
    public void tearDown() {
        // The scheduler is a process-wide singleton, so tasks left queued here would otherwise run
        // during the next test.
        TaskScheduler.getInstance().clear();
    }

    @Test
    public void runsQueuedTasksOneAtATimeOnTheMainLooperUrgentFirst() {
        List<String> ran = new ArrayList<>();
        TaskScheduler.enqueue(() -> ran.add("late"), TaskScheduler.PRIORITY_NORMAL, false);
        TaskScheduler.enqueue(() -> ran.add("urgent"), TaskScheduler.PRIORITY_NORMAL, true);
        TaskScheduler.enqueue(() -> ran.add("later"), TaskScheduler.PRIORITY_NORMAL, false);

        TaskScheduler.getInstance().start();
        // start by itself runs nothing, because the queued tasks only run when the main looper is
        // idled.
        assertTrue(ran.isEmpty());
        ShadowLooper.idleMainLooper();

        // "urgent" was enqueued second but runs first; the two tasks passed false keep their
        // enqueue order.
        assertEquals(List.of("urgent", "late", "later"), ran);
        assertTrue(TaskScheduler.isQueueEmpty());
    }

    @Test
    public void pausedSchedulerDefersPausableTaskUntilResumed() {
        List<String> ran = new ArrayList<>();
        TaskScheduler.enqueue(() -> ran.add("pausable"), TaskScheduler.PRIORITY_NORMAL, true, true);
        TaskScheduler scheduler = TaskScheduler.getInstance();
        // Pausing before start keeps the task passed true as its fourth argument queued through
        // the first idle, until resume lets the next idle run it.
        scheduler.pause();
        scheduler.start();
        ShadowLooper.idleMainLooper();
        assertTrue(ran.isEmpty());

        scheduler.resume();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("pausable"), ran);
    }
}
