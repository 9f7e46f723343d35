/*
 * Supplies the default converter, backup handler, clean policy and formatter for a file log, each
 * from its own static method, which returns a new object on every call. With these defaults, every
 * line goes to one file named "log". That file is backed up once it grows past 1 MB, and no file
 * is ever cleaned.
 */
package galsaTo.stamp.core.factory;

import com.net.client.api.call.base.BackupHandler;
import com.net.client.api.call.intercept.CleanPolicy;

import galsaTo.stamp.core.data.convert.base.Converter;
import galsaTo.stamp.format.TimedFormatter;
import galsaTo.stamp.format.TimestampFormatter;

import java.io.File;

/**
 * The parts a file log uses when none is given: one file, backed up when it passes 1 MB (up to
 * {@link #DEFAULT_MAX_BACKUP_INDEX} backups), no cleaning, lines formatted by {@link TimestampFormatter}.
 */
public class HandlerFactory {

    static final String DEFAULT_FILE_NAME = "log";

    /**
     * 1024 * 1024 = 1,048,576 bytes. shouldBackup compares with a strict greater-than, so a file
     * of exactly this size is not backed up.
     */
    static final long DEFAULT_MAX_FILE_SIZE = 1024 * 1024;

    static final int DEFAULT_MAX_BACKUP_INDEX = 10;

    public static Converter defaultConverter() {
        return new FixedNameConverter(DEFAULT_FILE_NAME);
    }

    public static BackupHandler defaultHandler() {
        return new FileSizeHandler(DEFAULT_MAX_FILE_SIZE, DEFAULT_MAX_BACKUP_INDEX);
    }

    public static CleanPolicy defaultCleanPolicy() {
        return new NeverClean();
    }

    public static TimedFormatter defaultListener() {
        return new TimestampFormatter();
    }

    /**
     * Because isFileNameChangeable returns false, LogManager.writeRecord asks for the name only
     * when no file is open yet or the open one is closed.
     */
    static class FixedNameConverter implements Converter {
        private final String fileName;

        FixedNameConverter(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public boolean isFileNameChangeable() {
            return false;
        }

        @Override
        public String generateFileName(int level, long timestamp) {
            return fileName;
        }
    }

    static class FileSizeHandler implements BackupHandler {
        private final long maxSize;
        private final int maxBackupIndex;

        FileSizeHandler(long maxSize, int maxBackupIndex) {
            this.maxSize = maxSize;
            this.maxBackupIndex = maxBackupIndex;
        }

        @Override
        public boolean shouldBackup(File file) {
            return file.length() > maxSize;
        }

        @Override
        public int getMaxBackupIndex() {
            return maxBackupIndex;
        }

        @Override
        public String getBackupFileName(String fileName, int backupIndex) {
            // Appends ".bak." and the index, so "log" with index 3 becomes "log.bak.3".
            return fileName + ".bak." + backupIndex;
        }
    }

    /**
     * Rejects every file, so cleaning never deletes any log file.
     */
    static class NeverClean implements CleanPolicy {
        @Override
        public boolean shouldClean(File file) {
            return false;
        }
    }
}
