package com.net.client.api.call.intercept;

import java.io.File;

/**
 * Decides which old log files in the log folder are deleted.
 */
public interface CleanPolicy {

    boolean shouldClean(File file);
}
