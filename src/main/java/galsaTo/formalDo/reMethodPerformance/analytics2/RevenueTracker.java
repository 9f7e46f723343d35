/*
 * Keeps static, id-keyed registries of callbacks and passes values out to them: revenue events, ad
 * impression data, string and integer values on several separate channels, and argument-less
 * runnables. Each public add method hands its own map to a shared generic register helper, which
 * logs and stores the callback under its id, so a later registration with the same id replaces the
 * earlier one. Each public notify method hands the matching map and value to a shared dispatch
 * helper, which calls every non-null callback on the caller's thread and logs, rather than
 * rethrows, any Exception one of them throws. trackRevenue builds a RevenueEvent from its
 * arguments before dispatching it, and setAppInfo and getAppInfo hold one shared AppInfo record.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import galsaTo.randomItem.logging.AppLogger;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import codec.StringDecoder;

/**
 * All members are static, so there is one set of registries per loaded class, and a listener stays
 * registered until the same id is registered again in that map.
 */
public class RevenueTracker {

    /**
     * Log tag used by every debug and info line in this class. It is computed once, when the class
     * is initialised.
     */
    private static final String TAG = StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
            new byte[0]);
    /**
     * Stays null until setAppInfo is first called, so callers of getAppInfo must handle null.
     */
    private static AppInfo appInfo = null;

    /**
     * Each channel map is keyed by caller-chosen id. Because the maps are separate, the same id
     * can be used on different channels without the entries replacing each other.
     */
    private static final HashMap<String, Consumer<String>> stringListeners = new HashMap<>();

    /**
     * The first argument here and in the other public methods is a label that only goes into the
     * log lines. The map and the value decide who is called.
     */
    public static void notifyStringListeners(String data){
        notifyListeners(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), stringListeners, data);
    }

    private static final HashMap<String, Consumer<String>> stringListenersB = new HashMap<>();

    /**
     * Same replace-by-id logic as registerListener, but for Runnable maps. The type parameter T is
     * not used by the body.
     */
    private static<T> void registerRunnable(String stringName, final HashMap<String, Runnable> listeners, String id, Runnable lambda){
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]) +stringName + " " + id);
        // Removing the old entry first means a repeated id leaves exactly one callback, the
        // newest, under that id.
        if (listeners.containsKey(id))
            listeners.remove(id);
        listeners.put(id, lambda);
    }

    /**
     * Stores Function-to-Boolean callbacks that testPredicates later evaluates. The replacement
     * rule for a repeated id is the same as for the other register helpers.
     */
    private static<T> void registerPredicate(String stringName, final HashMap<String, Function<T, Boolean>> listeners, String id, Function<T, Boolean> lambda){
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]) +stringName + " " + id);
        if (listeners.containsKey(id))
            listeners.remove(id);
        listeners.put(id, lambda);
    }

    public static void addIntListenerB(String id, Consumer<Integer> listener){
        registerListener(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), intListenersB, id, listener);
    }

    public static void notifyStringListenersB(String data){
        notifyListeners(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), stringListenersB, data);
    }

    public static void notifyStringListenersD(String data){
        notifyListeners(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), stringListenersD, data);
    }

    public static void notifyStringListenersF(String data){
        notifyListeners(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225), stringListenersF, data);
    }

    /**
     * The int is autoboxed to Integer, which is the type the Consumer in intListenersF accepts.
     * The other int notify methods do the same.
     */
    public static void notifyIntListenersF(int data){
        notifyListeners(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), intListenersF, data);
    }

    public static void addStringListenersC(String id, Consumer<String> listener){
        registerListener(StringDecoder.decryptSeedFirst((byte) 225, new byte[0],
                new byte[0]), stringListenersC, id, listener);
    }

    public static void addIntListenersG(String id, Consumer<Integer> listener){
        registerListener(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), intListenersG, id, listener);
    }

    /**
     * Shared by all public add methods. Registration is not checked for null, so a null lambda is
     * stored and later skipped by the dispatch loop.
     */
    private static<T> void registerListener(String stringName, final HashMap<String, Consumer<T>> listeners, String id, Consumer<T> lambda){
        AppLogger.debug(TAG, StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225) +stringName + " " + id);
        // A listener must not register on the map it is being notified from. The remove and put
        // would change the HashMap during its keySet iteration and cause
        // ConcurrentModificationException.
        if (listeners.containsKey(id))
            listeners.remove(id);
        listeners.put(id, lambda);
    }

    private static final HashMap<String, Consumer<String>> stringListenersC = new HashMap<>();

    private static final HashMap<String, Consumer<String>> stringListenersD = new HashMap<>();

    public static void addIntListenersE(String id, Consumer<Integer> listener){
        registerListener(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), intListenersE, id, listener);
    }

    private static final HashMap<String, Consumer<String>> stringListenersF = new HashMap<>();

    private static final HashMap<String, Consumer<Integer>> intListenersA = new HashMap<>();

    public static void addStringListenersF(String id, Consumer<String> listener){
        registerListener(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225), stringListenersF, id, listener);
    }

    public static void addStringListeners(String id, Consumer<String> listener){
        registerListener(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), stringListeners, id, listener);
    }

    public static void notifyIntListenersB(int data){
        notifyListeners(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), intListenersB, data);
    }

    /**
     * Receives AdImpressionData objects exactly as passed to notifyImpressionListeners. No copy is
     * made, so all listeners see the same instance.
     */
    private static final HashMap<String, Consumer<AdImpressionData>> impressionListeners = new HashMap<>();

    private static final HashMap<String, Consumer<Integer>> intListenersB = new HashMap<>();

    private static final HashMap<String, Consumer<String>> stringListenersE = new HashMap<>();

    public static void notifyImpressionListeners(AdImpressionData data){
        notifyListeners(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225), impressionListeners, data);
    }

    public static void addImpressionListeners(String id, Consumer<AdImpressionData> listener){
        registerListener(StringDecoder.decryptWithSeed(new byte[0], new byte[0],
                (byte) 225), impressionListeners, id, listener);
    }

    public static void addIntListenersC(String id, Consumer<Integer> listener){
        registerListener(StringDecoder.decryptSeedFirst((byte) 225, new byte[0],
                new byte[0]), intListenersC, id, listener);
    }

    private static final HashMap<String, Consumer<Integer>> intListenersC = new HashMap<>();

    private static final HashMap<String, Consumer<Integer>> intListenersD = new HashMap<>();

    /**
     * Holds callbacks that take no value. They are fired together by notifyRunnableListeners.
     */
    private static final HashMap<String, Runnable> runnableListeners = new HashMap<>();

    /**
     * Delivers one value to every callback in the map, synchronously and in HashMap iteration
     * order, which is not the order of registration. An empty map only produces the debug log
     * line.
     */
    private static<T> void notifyListeners(String stringName, final HashMap<String, Consumer<T>> listeners, T data){
        AppLogger.debug(TAG, StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225) +stringName);
        // Values are looked up by key inside the loop instead of iterating entrySet. The null
        // check below covers ids registered with a null callback.
        for (String s: listeners.keySet()){
            Consumer<T> function = listeners.get(s);
            if (function == null)
                continue;
            // Each callback has its own try, so one that throws an Exception is logged and the
            // remaining callbacks still run. An Error is not caught and ends the loop.
            try {
                function.accept(data);
            } catch (Exception e) {
                AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]) +stringName + StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                        new byte[0]) + e.getMessage());
            }
        }
    }

    public static void notifyStringListenersE(String data){
        notifyListeners(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), stringListenersE, data);
    }

    public static void notifyIntListenersE(int data){
        notifyListeners(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), intListenersE, data);
    }

    public static void addIntListenerA(String id, Consumer<Integer> listener){
        registerListener(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), intListenersA, id, listener);
    }

    public static void addStringListenersD(String id, Consumer<String> listener){
        registerListener(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), stringListenersD, id, listener);
    }

    /**
     * Returns the most recent record built by setAppInfo, or null if it has never been called.
     */
    public static AppInfo getAppInfo() {
        return appInfo;
    }

    public static void addIntListenersF(String id, Consumer<Integer> listener){
        registerListener(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), intListenersF, id, listener);
    }

    /**
     * Each call builds a fresh AppInfo instead of changing the current one, so an earlier instance
     * a caller already holds keeps its old values.
     */
    public static void setAppInfo(String appId, String appToken, String userId){
        AppInfo appInfo = new AppInfo();
        appInfo.appId = appId;
        appInfo.appToken = appToken;
        appInfo.userId = userId;
        // The static field is assigned only after all three values are set, so a later getAppInfo
        // returns a filled record.
        RevenueTracker.appInfo = appInfo;
    }

    private static final HashMap<String, Consumer<Integer>> intListenersE = new HashMap<>();

    /**
     * Fed only by trackRevenue, which creates one RevenueEvent per call.
     */
    private static final HashMap<String, Consumer<RevenueEvent>> revenueListeners = new HashMap<>();

    private static final HashMap<String, Consumer<Integer>> intListenersF = new HashMap<>();

    public static void addIntListenersD(String id, Consumer<Integer> listener){
        registerListener(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225), intListenersD, id, listener);
    }

    private static final HashMap<String, Consumer<Integer>> intListenersG = new HashMap<>();

    /**
     * Same loop and per-callback error handling as notifyListeners, but it calls run with no
     * value. The type parameter T is not used.
     */
    private static<T> void notifyRunnables(String stringName, final HashMap<String, Runnable> listeners){
        AppLogger.debug(TAG, StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225) +stringName);
        for (String s: listeners.keySet()){
            Runnable function = listeners.get(s);
            if (function == null)
                continue;
            try {
                function.run();
            } catch (Exception e) {
                AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]) +stringName + StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                        new byte[0]) + e.getMessage());
            }
        }
    }

    /**
     * Returns true if at least one predicate returns true. Every predicate is still evaluated,
     * because there is no early exit when a match is found.
     */
    private static<T> boolean testPredicates(String stringName, final HashMap<String, Function<T, Boolean>> listeners, T data){
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 225, new byte[0],
                new byte[0]) +stringName);
        // Starts false, so an empty map or a map holding only null entries yields false.
        boolean bool = false;
        for (String s: listeners.keySet()){
            Function<T, Boolean> function = listeners.get(s);
            if (function == null)
                continue;
            try {
                // If a predicate throws, or returns a null Boolean that fails on unboxing, the
                // catch logs it and that predicate counts as false. For example, with results
                // true, exception and false, the method returns true.
                if (function.apply(data))
                    bool = true;
            } catch (Exception e) {
                AppLogger.info(TAG, StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225) +stringName + StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                        new byte[0]) + e.getMessage());
            }
        }
        return bool;
    }

    public static void addStringListenersE(String id, Consumer<String> listener){
        registerListener(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), stringListenersE, id, listener);
    }

    public static void notifyIntListenersG(int data){
        notifyListeners(StringDecoder.decryptSeedFirst((byte) 225, new byte[0],
                new byte[0]), intListenersG, data);
    }

    public static void addStringListenersB(String id, Consumer<String> listener){
        registerListener(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 225, new byte[0]), stringListenersB, id, listener);
    }


    /**
     * Registers on the map that trackRevenue notifies. Re-using an id replaces the earlier revenue
     * listener.
     */
    public static void addRevenueListeners(String id, Consumer<RevenueEvent> listener){
        registerListener(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225), revenueListeners, id, listener);
    }

    /**
     * The Runnable is called with no value each time notifyRunnableListeners runs.
     */
    public static void addRunnableListener(String id, Runnable runnable){
        registerRunnable(StringDecoder.decryptWithSeed(new byte[0], new byte[0],
                (byte) 225), runnableListeners, id, runnable);
    }

    public static void notifyStringListenersC(String data){
        notifyListeners(StringDecoder.decryptSeedFirst((byte) 225, new byte[0],
                new byte[0]), stringListenersC, data);
    }

    public static void notifyIntListenersD(int data){
        notifyListeners(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225), intListenersD, data);
    }

    public static void notifyIntListenersC(int data){
        notifyListeners(StringDecoder.decryptSeedFirst((byte) 225, new byte[0], new byte[0]), intListenersC, data);
    }

    public static void notifyIntListenersA(int data){
        notifyListeners(StringDecoder.decryptSeedFirst((byte) 225, new byte[0] ,
                new byte[0]), intListenersA, data);
    }

    public static void notifyRunnableListeners(){
        notifyRunnables(StringDecoder.decryptWithSeed(new byte[0], new byte[0],
                (byte) 225), runnableListeners);
    }

    /**
     * revenue is a boxed Double and is stored as given, so listeners can receive a null revenue.
     * None of the arguments is validated.
     */
    public static void trackRevenue(String adUnit, String network, String placement, Double revenue, String currency){
        final RevenueEvent event = new RevenueEvent();
        event.adUnit = adUnit;
        event.network = network;
        event.placement = placement;
        event.revenue = revenue;
        event.currency = currency;
        // Dispatch runs on the calling thread, so trackRevenue returns only after every revenue
        // listener has finished or thrown.
        notifyListeners(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) 225), revenueListeners, event);
    }
}
