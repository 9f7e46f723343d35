package galsaTo.randomItem.lockOverridePrime;

/**
 * Config Base Class
 *
 * <p>A minimal base class that holds a private static class tag string.</p>
 */
public class ConfigBase {
    private static String tag = "galsaTo.randomItem.lockOverridePrime.gm7pubhz";
}
