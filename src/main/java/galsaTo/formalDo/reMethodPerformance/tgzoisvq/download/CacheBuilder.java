/*
 * Collects a context, a download directory, an executor and pool sizes, then builds a
 * DownloadConfig from itself. build() first runs prepare, which fills in whatever was not set. If
 * no executor was given, it creates one from TaskExecutors with the pool sizes; otherwise it sets
 * a flag marking the executor as caller-supplied. It also picks a default download directory from
 * DownloadConfig.getDownloadDir. Pool sizes only matter when no executor is supplied, so the size
 * setters warn once one is set.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import android.content.Context;

import galsaTo.formalDo.reMethodPerformance.network.TaskExecutors;
import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.util.concurrent.Executor;

import codec.StringDecoder;

public class CacheBuilder {
    public static final int DEFAULT_CORE_POOL_SIZE = 3;
    /**
     * One above the core size, so 4 by default.
     */
    public static final int DEFAULT_MAX_POOL_SIZE = DEFAULT_CORE_POOL_SIZE + 1;
    Context context;
    File directory;
    Executor executor;
    boolean customExecutor;
    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;

    /**
     * Keeps the application context, so the builder does not hold on to a shorter-lived one;
     * context must be non-null.
     */
    public CacheBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public CacheBuilder setDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    public CacheBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public CacheBuilder setMaxPoolSize(int maxPoolSize) {
        if (executor != null) {
            AppLogger.warn(DownloadConfig.EMPTY, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Clamped to 1..10: 0 becomes 1, 15 becomes 10, and 5 stays 5.
        if (maxPoolSize < 1) {
            this.maxPoolSize = 1;
        } else if (maxPoolSize > 10) {
            this.maxPoolSize = 10;
        } else {
            this.maxPoolSize = maxPoolSize;
        }
        return this;
    }

    private void prepare() {
        if (executor == null) {
            executor = TaskExecutors.newExecutor(corePoolSize, maxPoolSize);
        } else {
            customExecutor = true;
        }
        if (directory == null) {
            directory = DownloadConfig.getDownloadDir(context,
                    StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0));
        }
    }

    public CacheBuilder setCorePoolSize(int corePoolSize) {
        if (executor != null) {
            AppLogger.warn(DownloadConfig.EMPTY, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Stored as given, without the clamp that setMaxPoolSize applies.
        this.corePoolSize = corePoolSize;
        return this;
    }

    public DownloadConfig build() {
        prepare();

        return new DownloadConfig(this);
    }
}
