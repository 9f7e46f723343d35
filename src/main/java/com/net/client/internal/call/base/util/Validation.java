package com.net.client.internal.call.base.util;

import com.net.client.api.call.base.BackupHandler;

import java.io.File;

/**
 * Checks a backup rule, and moves a log file to its backups by that rule.
 */
public class Validation {

    /** A rule must exist, keep a non-negative number of backups, and name them apart from the file. */
    public static void check(BackupHandler handler) {
        if (handler == null) {
            throw new NullPointerException("backup handler");
        }
        int maxIndex = handler.getMaxBackupIndex();
        if (maxIndex < 0) {
            throw new IllegalArgumentException("max backup index " + maxIndex);
        }
        String fileName = "log";
        for (int i = 1; i <= maxIndex; i++) {
            String backupName = handler.getBackupFileName(fileName, i);
            if (backupName == null || backupName.trim().length() == 0 || fileName.equals(backupName)) {
                throw new IllegalArgumentException("backup file name " + i + ": " + backupName);
            }
        }
    }

    /** Shifts the existing backups up by one (dropping the oldest) and makes the file backup 1. */
    public static void backup(File file, BackupHandler handler) {
        String fileName = file.getName();
        File dir = file.getParentFile();
        int maxIndex = handler.getMaxBackupIndex();
        if (maxIndex == 0) {
            file.delete();
            return;
        }
        File oldest = new File(dir, handler.getBackupFileName(fileName, maxIndex));
        if (oldest.exists()) {
            oldest.delete();
        }
        for (int i = maxIndex - 1; i > 0; i--) {
            File backup = new File(dir, handler.getBackupFileName(fileName, i));
            if (backup.exists()) {
                backup.renameTo(new File(dir, handler.getBackupFileName(fileName, i + 1)));
            }
        }
        file.renameTo(new File(dir, handler.getBackupFileName(fileName, 1)));
    }
}
