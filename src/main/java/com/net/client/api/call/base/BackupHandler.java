package com.net.client.api.call.base;

/**
 * A backup rule that also names its backups: a log file moved aside becomes backup 1, and older
 * backups move up to {@link #getMaxBackupIndex()}; 0 means the file is deleted instead.
 */
public interface BackupHandler extends BackupPolicy {

    int getMaxBackupIndex();

    String getBackupFileName(String fileName, int backupIndex);
}
