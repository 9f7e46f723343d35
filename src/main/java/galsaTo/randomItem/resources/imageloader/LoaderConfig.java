/*
 * A plain mutable holder of image loader settings, with public fields and defaults.
 */
package galsaTo.randomItem.resources.imageloader;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import codec.StringDecoder;

@SuppressLint("NamingConventionWarning")
public final class LoaderConfig {
	
	public static final int UNLIMITED = Integer.MAX_VALUE;

    /**
     * Because this field is final, the memory cache cannot be turned off through this class.
     */
    public final boolean memoryCacheEnabled = true;
    public       int     timeout            = 5_000;
    
    public int width = 300;
    public int height = 290;

    public boolean forceReload   = false;
    public boolean saveResult    = true;
    public Bitmap  loadingImage;
    public ImageLoadListener listener;

    public String  diskCacheDir     =  StringDecoder.decryptSeedFirst((byte) 87, new byte[] {}, new byte[] {});
    public boolean diskCacheEnabled = true;
    /**
     * 10 * 1024 * 1024 = 10,485,760, which is 10 MiB if counted in bytes.
     */
    public int     diskCacheSize    = 10 * 1_024 * 1_024;
    /**
     * Max heap divided by 1024, so a 256 MiB heap gives 262,144, a count in kilobytes.
     */
    public int     memoryCacheSize  = (int) (Runtime.getRuntime().maxMemory() / 1_024);
}
