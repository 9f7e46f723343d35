package galsaTo.randomItem.logging;

import com.net.client.api.call.base.BackupHandler;
import com.net.client.api.call.intercept.CleanPolicy;
import com.net.client.internal.call.base.util.Validation;

import galsaTo.stamp.core.data.convert.base.Converter;
import galsaTo.stamp.format.TimedFormatter;

import java.io.File;

/**
 * A log written to files in one folder: lines are queued and written by a background worker,
 * each formatted by the listener, into the file the converter names; a file that the handler
 * finds full is moved to a backup, and old files the clean policy picks are deleted.
 * Made by {@link RequestBuilder#build()}.
 */
public class LogManager {

    final String logDir;
    private final Converter converter;
    private final BackupHandler handler;
    private final CleanPolicy cleanPolicy;
    private final TimedFormatter listener;
    private final String tag;
    private final FileLogger fileLogger;
    private final EventQueueWorker worker;

    LogManager(RequestBuilder builder) {
        logDir = builder.name;
        converter = builder.converter;
        handler = builder.handler;
        cleanPolicy = builder.cleanPolicy;
        listener = builder.listener;
        tag = builder.tag;
        fileLogger = new FileLogger(this);
        worker = new EventQueueWorker(this);
    }

    /** Queues a line; the worker thread writes it. A null tag takes the builder's tag. */
    public void println(int level, String tag, String message) {
        if (!worker.isRunning()) {
            worker.ensureStarted();
        }
        worker.enqueue(new LogRecord(System.currentTimeMillis(), level, tag == null ? this.tag : tag, message));
    }

    /** Writes one line to the current file, opening, switching or backing up the file first. */
    void writeRecord(long timestamp, int level, String tag, String message) {
        String lastFileName = fileLogger.getFileName();
        boolean closed = !fileLogger.isOpen();
        if (lastFileName == null || closed || converter.isFileNameChangeable()) {
            String newFileName = converter.generateFileName(level, timestamp);
            if (newFileName == null || newFileName.trim().length() == 0) {
                return;
            }
            if (!newFileName.equals(lastFileName) || closed) {
                fileLogger.closeWriter();
                cleanFiles();
                if (!fileLogger.open(newFileName)) {
                    return;
                }
                lastFileName = newFileName;
            }
        }
        File file = fileLogger.getLogFile();
        if (handler.shouldBackup(file)) {
            fileLogger.closeWriter();
            Validation.backup(file, handler);
            if (!fileLogger.open(lastFileName)) {
                return;
            }
        }
        fileLogger.writeLine(listener.format(timestamp, level, tag, message).toString());
    }

    private void cleanFiles() {
        File[] files = new File(logDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (cleanPolicy.shouldClean(file)) {
                file.delete();
            }
        }
    }
}
