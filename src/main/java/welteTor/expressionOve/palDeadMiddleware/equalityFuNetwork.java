/*
 * Static bridge between input events and native code. Each post method wraps its arguments in a
 * task object and queues it through creaTarget.postOnActivity. Native methods with matching
 * parameter lists are declared at the end. The class also keeps a lazily created list of Runnable
 * listeners, which notifyListeners runs in the order they were added.
 */
package welteTor.expressionOve.palDeadMiddleware;

import java.util.ArrayList;

public class equalityFuNetwork
{
    /**
     * Null until the first addListener call; removeListener and notifyListeners treat null as an
     * empty list.
     */
    private static ArrayList<Runnable> listeners;
    
    public static void removeListener(final Runnable runnable) {
        if (equalityFuNetwork.listeners != null) {
            // Removes only the first equal entry, so a runnable added twice stays registered once.
            equalityFuNetwork.listeners.remove(runnable);
        }
    }
    
    public static void postExitLiteral(final String device, final int index) {
        creaTarget.postOnActivity(new ExitLiteralTask(device, index));
    }
    
    public static void addListener(final Runnable runnable) {
        if (equalityFuNetwork.listeners == null) {
            equalityFuNetwork.listeners = new ArrayList<Runnable>();
        }
        // Duplicates are allowed; a runnable added twice runs twice on each notification.
        equalityFuNetwork.listeners.add(runnable);
    }
    
    public static void notifyListeners() {
        if (equalityFuNetwork.listeners != null) {
            // The size is read once before the loop, so a listener added during notification is
            // not run in the same pass.
            for (int size = equalityFuNetwork.listeners.size(), i = 0; i < size; ++i) {
                equalityFuNetwork.listeners.get(i).run();
            }
        }
    }
    
    public static void postStreamPixel(final String device, final int index, final int value, final float amount, final boolean flag) {
        creaTarget.postOnActivity(new StreamPixelBusTask(device, index, value, amount, flag));
    }
    
    public static void postConcreteSuspend(final String device, final int index) {
        creaTarget.postOnActivity(new ConcreteSuspendTask(device, index));
    }
    
    public static void postDefinition(final String device, final int index, final int value, final boolean pressed, final float amount, final boolean analog) {
        creaTarget.postOnActivity(new DefinitionCompilerTask(device, index, value, pressed, amount, analog));
    }
    
    static native void concreteSuspendFram(final String device, final int index);
    
    static native void definitionCompiler(final String device, final int index, final int value, final boolean pressed, final float amount, final boolean analog);
    
    static native void exitConLiteral(final String device, final int index);
    
    static native void streamPixelBus(final String device, final int index, final int value, final float amount, final boolean flag);
}
