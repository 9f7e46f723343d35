package com.net.client.api.call.base;

import java.io.File;

/**
 * Decides when the log file has grown enough to be moved aside to a backup.
 */
public interface BackupPolicy {

    boolean shouldBackup(File file);
}
