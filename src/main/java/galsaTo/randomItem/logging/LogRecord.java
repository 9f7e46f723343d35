package galsaTo.randomItem.logging;

/**
 * One log line waiting for the file: when, at which level, under which tag, and the message.
 */
class LogRecord {

    final long timestamp;
    final int level;
    final String tag;
    final String message;

    LogRecord(long timestamp, int level, String tag, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
