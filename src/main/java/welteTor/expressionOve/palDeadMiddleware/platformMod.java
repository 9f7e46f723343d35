/*
 * Declares four static native entry points; the native library must be loaded before any is
 * called, or the JVM throws UnsatisfiedLinkError.
 */
package welteTor.expressionOve.palDeadMiddleware;

public class platformMod {
    public static native int assemblyAssociated(int paramInt);

    public static native int controlMe(String param1String1, String param1String2, String param1String3);

    public static native int disEntSt(int paramInt);

    public static native int serializationHandlerStat(int paramInt, String param1String1, String param1String2);
}
