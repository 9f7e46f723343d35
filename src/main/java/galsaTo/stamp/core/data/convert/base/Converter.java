package galsaTo.stamp.core.data.convert.base;

/**
 * Names the log file that a log line goes to.
 */
public interface Converter {

    /** True when the name may change between lines, so it is asked again for each line. */
    boolean isFileNameChangeable();

    String generateFileName(int level, long timestamp);
}
