package com.net.client.api.call.base;

import java.io.File;

/**
 * Decides when the log file has grown enough to be moved aside to a backup.
 */
public interface Call2 {

    boolean shouldBackup(File file);
}
