/*
 * Non-instantiable holder with only a private constructor and no members.
 */
package shown;

public final class BridgeUtil {
    private BridgeUtil() {}
}
