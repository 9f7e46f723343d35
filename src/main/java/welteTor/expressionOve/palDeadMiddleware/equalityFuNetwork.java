package welteTor.expressionOve.palDeadMiddleware;

import java.util.ArrayList;

public class equalityFuNetwork
{
    private static ArrayList<Runnable> listeners;
    
    public static void removeListener(final Runnable runnable) {
        if (equalityFuNetwork.listeners != null) {
            equalityFuNetwork.listeners.remove(runnable);
        }
    }
    
    public static void postExitLiteral(final String s, final int n) {
        creaTarget.postOnActivity(new ExitLiteralTask(s, n));
    }
    
    public static void addListener(final Runnable runnable) {
        if (equalityFuNetwork.listeners == null) {
            equalityFuNetwork.listeners = new ArrayList<Runnable>();
        }
        equalityFuNetwork.listeners.add(runnable);
    }
    
    public static void notifyListeners() {
        if (equalityFuNetwork.listeners != null) {
            for (int size = equalityFuNetwork.listeners.size(), i = 0; i < size; ++i) {
                equalityFuNetwork.listeners.get(i).run();
            }
        }
    }
    
    public static void postStreamPixel(final String s, final int n, final int n2, final float n3, final boolean b) {
        creaTarget.postOnActivity(new StreamPixelBusTask(s, n, n2, n3, b));
    }
    
    public static void postConcreteSuspend(final String s, final int n) {
        creaTarget.postOnActivity(new ConcreteSuspendTask(s, n));
    }
    
    public static void postDefinition(final String s, final int n, final int n2, final boolean b, final float n3, final boolean b2) {
        creaTarget.postOnActivity(new DefinitionCompilerTask(s, n, n2, b, n3, b2));
    }
    
    static native void concreteSuspendFram(final String p0, final int p1);
    
    static native void definitionCompiler(final String p0, final int p1, final int p2, final boolean p3, final float p4, final boolean p5);
    
    static native void exitConLiteral(final String p0, final int p1);
    
    static native void streamPixelBus(final String p0, final int p1, final int p2, final float p3, final boolean p4);
}
