/*
 * Process-wide cache that loads each typeface once per path string and returns the same Typeface
 * object on every later call with that path.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

import codec.StringDecoder;

public class TypefaceCache
{
    private static final HashMap<String, Typeface> cache;
    
    /**
     * Synchronized, so two threads cannot both miss the cache and load the same path.
     */
    public static synchronized Typeface loadTypeface(final Context context, final String s) {
        if (!TypefaceCache.cache.containsKey(s)) {
            // Paths that start with the decoded prefix are read from the file system; any other
            // path is read from the app's assets.
            TypefaceCache.cache.put(s, (s.startsWith(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 8)) ? Typeface.createFromFile(s) : Typeface.createFromAsset(context.getAssets(), s)));
        }
        return TypefaceCache.cache.get(s);
    }
    
    static {
        cache = new HashMap<String, Typeface>();
    }
}
