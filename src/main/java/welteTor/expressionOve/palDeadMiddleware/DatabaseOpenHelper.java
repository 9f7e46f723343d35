/*
 * Opens a version-1 SQLite database named by DatabaseHelper.tablePrefix and runs one create
 * statement when that database is first made.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class DatabaseOpenHelper extends SQLiteOpenHelper {
    DatabaseOpenHelper(final Context context) {
        super(context, DatabaseHelper.tablePrefix, null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        // The statement is built by placing DatabaseHelper.tableSuffix between two decoded
        // fragments; SQLiteOpenHelper calls onCreate only when the database does not exist yet.
        sqLiteDatabase.execSQL(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)(-126), new byte[]{}) + DatabaseHelper.tableSuffix + StringDecoder.decryptSeedFirst((byte)(-126), new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int j) {
        // No migration happens on upgrade; the old version i and the new version j are only
        // traced.
        AppLogger.trace(DatabaseHelper.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)(-126), new byte[]{}) + i + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)(-126), new byte[]{}) + j + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)(-126), new byte[]{}));
    }
}
