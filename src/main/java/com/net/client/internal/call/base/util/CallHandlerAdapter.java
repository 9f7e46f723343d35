package com.net.client.internal.call.base.util;

import com.net.client.api.call.base.Call2;
import com.net.client.api.call.base.Handler2;

import java.io.File;

/**
 * Uses a plain {@link Call2} as a {@link Handler2} with one backup file.
 */
public class CallHandlerAdapter implements Handler2 {

    private final Call2 call;

    public CallHandlerAdapter(Call2 call) {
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
