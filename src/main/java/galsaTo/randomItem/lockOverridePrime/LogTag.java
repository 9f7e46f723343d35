/*
 * Holds only a private static tag string, set in a static initializer and never read inside the
 * class.
 */
package galsaTo.randomItem.lockOverridePrime;

public class LogTag {
    // 日志输出标签
    private static String TAG;

    static {
        // 初始化日志标签
        TAG = "galsaTo.randomItem.lockOverridePrime.nfoeiybv5";
    }
}
