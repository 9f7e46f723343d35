package com.net.client.internal.call.base.util;

import com.net.client.api.call.base.BackupPolicy;
import com.net.client.api.call.base.BackupHandler;

import java.io.File;

/**
 * Uses a plain {@link BackupPolicy} as a {@link BackupHandler} with one backup file.
 */
public class CallHandlerAdapter implements BackupHandler {

    private final BackupPolicy call;

    public CallHandlerAdapter(BackupPolicy call) {
        this.call = call;
    }

    @Override
    public boolean shouldBackup(File file) {
        return call.shouldBackup(file);
    }

    @Override
    public int getMaxBackupIndex() {
        return 1;
    }

    @Override
    public String getBackupFileName(String fileName, int backupIndex) {
        return fileName + ".bak";
    }
}
