/*
 * Passes the backup decision to the wrapped policy and supplies a single fixed backup name.
 */
package com.net.client.internal.call.base.util;

import com.net.client.api.call.base.BackupPolicy;
import com.net.client.api.call.base.BackupHandler;

import java.io.File;

/**
 * Uses a plain {@link BackupPolicy} as a {@link BackupHandler} with one backup file.
 */
public class BackupPolicyAdapter implements BackupHandler {

    private final BackupPolicy policy;

    public BackupPolicyAdapter(BackupPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean shouldBackup(File file) {
        return policy.shouldBackup(file);
    }

    @Override
    public int getMaxBackupIndex() {
        // With 1, Validation.backup deletes any existing backup and then renames the file to it,
        // and no shifting loop runs.
        return 1;
    }

    @Override
    public String getBackupFileName(String fileName, int backupIndex) {
        // The index is ignored, so "app.log" always backs up as "app.log.bak".
        return fileName + ".bak";
    }
}
