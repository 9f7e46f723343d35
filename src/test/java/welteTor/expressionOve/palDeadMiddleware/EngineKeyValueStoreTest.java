package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineKeyValueStoreTest {

    // The store's SQL is hidden: init opens the database and stops on its hidden CREATE
    // statement; every later call gets no database and answers its default.
    @Test
    public void storeRunsUpToItsHiddenSql() {
        Robolectric.buildActivity(geneModemInfo.class).setup();

        assertThrows(SQLiteException.class, () -> DatabaseHelper.settFlexibility("engine.db", "data"));
        DatabaseHelper.equivalentEx("best", "120");
        assertEquals("", DatabaseHelper.overflowImmutabilityPa("best"));
        assertNull(DatabaseHelper.meNamespaceDirective(0));
        assertEquals(0, DatabaseHelper.fileLoadEx());
        DatabaseHelper.oveDriv("best");
        DatabaseHelper.clipboardIteration();
        DatabaseHelper.inlScroll();
    }
}
