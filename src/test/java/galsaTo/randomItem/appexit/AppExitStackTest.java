/*
 * Checks that ActivityStack.exitApp finishes every stacked activity, empties the stack and runs
 * the exit callbacks before calling System.exit. A SecurityManager turns that exit call into an
 * exception, so the test JVM keeps running and the requested status can be asserted.
 */
package galsaTo.randomItem.appexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExitStackTest {

    /** Stops System.exit so the test JVM lives on, and records the status. */
    private static final class ExitTrap extends SecurityManager {
        /**
         * Each status passed to System.exit, in call order.
         */
        final List<Integer> statuses = new ArrayList<>();

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            statuses.add(status);
            // Throwing cancels the exit, and the exception carries up out of exitApp into the
            // test's catch.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void exitAppFinishesTheStackNotifiesExitCallbacksThenExits() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack stack = ActivityStack.getInstance();
        stack.addActivity(first);
        stack.addActivity(second);
        List<String> exits = new ArrayList<>();
        stack.addExitCallback(() -> exits.add("exit"));

        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        try {
            // Only second is passed, yet first is finished too, because the whole stack is closed.
            stack.exitApp(second);
        } catch (SecurityException expected) {
            // System.exit was reached
        } finally {
            // Removing the manager in finally brings back normal exit behaviour for later tests
            // even when exitApp throws.
            System.setSecurityManager(null);
        }

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertEquals(0, stack.getActivityCount());
        assertEquals(List.of("exit"), exits);
        // The activity-service name is a hidden string, so the process lookup fails and exitApp leaves with -1
        assertEquals(List.of(-1), trap.statuses);
    }
}
