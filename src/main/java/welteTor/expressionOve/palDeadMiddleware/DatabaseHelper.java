/*
 * Static access layer over one shared SQLiteDatabase that settFlexibility opens through
 * DatabaseOpenHelper. Every read and write builds its SQL from decoded fragments joined around
 * tableSuffix and runs it on that shared handle. Each method catches any exception, logs its
 * message and returns a default, so callers never see a failure. If settFlexibility has not
 * succeeded, database is null and every call ends in a logged exception.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class DatabaseHelper{
    final static String TAG="welteTor.expressionOve.palDeadMiddleware.pseIt";
    /**
     * settFlexibility records this value, but only tableSuffix is put into SQL in this class.
     */
    static String tablePrefix ="";
    static String tableSuffix ="";
    private  static DatabaseOpenHelper helper;
    private static SQLiteDatabase database;
    private final  static int DEFAULT_VALUE = 1;

    /**
     * Closes the shared handle if one was opened. The field is not cleared, so settFlexibility
     * must run again before any further query.
     */
    public static void inlScroll(){
        if (database != null) {
            database.close();
        }
    }

    /**
     * Runs a query with key as its only bind argument and reads one named column. If a second row
     * turns up, it logs a message and keeps the first row's value. For example, two matching rows
     * return the first value and log once. Any exception, or no match, gives "".
     */
    public static String overflowImmutabilityPa(String key) {
        String result = null;
        try {
            String querySql= StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte)-57) +tableSuffix+
                    StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte)-57);
            Cursor cursor = database.rawQuery(querySql, new String[]{key});
            while (cursor.moveToNext()) {
                if (result != null) {
                    AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{},(byte)-57,new byte[]{}));
                    break;
                }
                result = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptSeedFirst((byte)-57,new byte[]{},new byte[]{})));
            }
            cursor.close();
        } catch (Exception err) {
            AppLogger.info(TAG, err.getMessage());

        }
        // Null is turned into "", so callers can tell "missing" apart from an error only through
        // the log.
        return result==null?"":result;
    }

    /**
     * Runs the query without arguments and steps through the cursor, counting rows until it
     * reaches position index. For index 2 of 5 rows, it returns the named column of the third row.
     */
    public static String meNamespaceDirective(int index) {
        String result = null;
        try {
            String querySql= StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte)-57) +tableSuffix+
                    StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte)-57);
            Cursor cursor = database.rawQuery(querySql, null);
            // The bounds check happens before the walk, so a negative index or one that is at
            // least the row count returns null without scanning.
            if (index>=0&&index<cursor.getCount()){
                int currIndex = 0;
                while (cursor.moveToNext()) {
                    if (currIndex == index) {
                        result = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptSeedFirst((byte)-57,new byte[]{},new byte[]{})));
                        break;
                    }
                    currIndex++;
                }
                cursor.close();
                return result;
            }else {
                cursor.close();
                return null;
            }
        } catch (Exception err) {
            AppLogger.info(TAG, err.getMessage());

        }

        return result;
    }

    /**
     * Reads an int column from the first row of the result. It returns 0 when there are no rows or
     * when anything fails.
     */
    public static int fileLoadEx() {
        int result =  0;
        try {
            String querySql= StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte)-57) +tableSuffix;
            Cursor cursor = database.rawQuery(querySql, null);
            if (cursor.moveToNext()) {
                String ivColumn = StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte)-57);
                int ivPosition = cursor.getColumnIndex(ivColumn);
                int iv = cursor.getInt(ivPosition);
                result = iv;
            }
            cursor.close();
        } catch (Exception err) {
            AppLogger.info(TAG, err.getMessage());
        }
        return result;
    }
    /**
     * Executes a statement with key and value as its two bind arguments. A failure is only logged,
     * and the caller gets no signal.
     */
    public static void equivalentEx(String key, String value) {
        try {
            String insertSql= StringDecoder.decryptSeedFirst((byte)-57,new byte[]{},new byte[]{}) +tableSuffix+
                    StringDecoder.decryptSeedMiddle(new byte[]{},(byte)-57,new byte[]{});
            database.execSQL(insertSql, new Object[]{key, value});
        } catch (Exception err) {
            AppLogger.info(TAG, err.getMessage());
        }
    }

    /**
     * Executes a statement with key as its single bind argument, with the same logging-only
     * failure handling.
     */
    public static void oveDriv(String key) {
        try {
            String deleteSql=  StringDecoder.decryptSeedFirst((byte)-57,new byte[]{},new byte[]{}) +tableSuffix+
                    StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte)-57);
            database.execSQL(deleteSql, new Object[]{key});
        }catch (Exception err){
            AppLogger.info(TAG , err.getMessage());
        }
    }

    /**
     * Executes the fragment plus tableSuffix with no bind arguments.
     */
    public static void clipboardIteration() {
        try {
            String deleteSql= StringDecoder.decryptSeedFirst((byte)-57,new byte[]{},new byte[]{}) + tableSuffix;
            database.execSQL(deleteSql);
        } catch (Exception err) {
            AppLogger.info(TAG, err.getMessage());
        }
    }
    /**
     * This must succeed before any other method is useful. It returns false and changes nothing
     * when geneModemInfo.getInstance() is null. Otherwise it stores both names and replaces the
     * held helper and writable database with new ones.
     */
    public static boolean settFlexibility(String tablePrefix, String tableSuffix) {
        if(geneModemInfo.getInstance() != null) {
            DatabaseHelper.tablePrefix=tablePrefix;
            DatabaseHelper.tableSuffix=tableSuffix;
            helper = new DatabaseOpenHelper(geneModemInfo.getInstance());
            database = helper.getWritableDatabase();
            return true;
        } else {
            return false;
        }
    }
}
