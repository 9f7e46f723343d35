package galsaTo.randomItem.imagecache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import codec.StringDecoder;

/*
 * Simple disk LRU bitmap cache. Entries are kept in access order, so the least recently used ones
 * are evicted first.
 */
@SuppressLint("NamingConventionWarning")
public final class DiskImageCache {

	private static final int INITIAL_CAPACITY = 32;
	private static final float LOAD_FACTOR = 0.75f;

	private static final int MAX_EVICTIONS_PER_CALL = 4;
	private static final int BUFFER_SIZE = 8 * 1024;

	private static final FilenameFilter CACHE_FILE_FILTER = new CachePrefixFilter();

	static Context appContext;

	private static final String KEY_PREFIX = StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -52,
			new byte[] {});

	private static final String LOG_TAG = StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -52,
			new byte[] {});

	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
	private static long maxSize;
	private final int bufferSize = BUFFER_SIZE;
	private final File directory;
	private int entryCount = 0;
	private int cacheSize = 0;
	private int quality = 70;
	private final Map<String, String> entries = Collections.synchronizedMap(new LinkedHashMap<String, String>(
			INITIAL_CAPACITY, LOAD_FACTOR, true));

	/**
	 * Create a new instance which will cache images to the given directory.
	 * Specify a default cache size of 16MB.
	 * 
	 * @param directory
	 *            the directory to cache images to
	 */
	public DiskImageCache(String directory, Context context) {
		this(directory, 16 * 1024 * 1024L, context);
	}

	/**
	 * Create a new instance which will cache images to the given directory.
	 * 
	 * @param directory
	 *            the directory to cache images to
	 * @param cacheSizeInBytes
	 *            the capacity of the cache in bytes
	 */
	public DiskImageCache(String directory, long cacheSizeInBytes, Context context) {
		super();
		this.directory = FileUtils.getDirectory(directory);
		maxSize = cacheSizeInBytes;
		appContext = context;
	}

	public static String packageHash(Context context) {
		String pkgHash = "";
		try {
			pkgHash = md5(context.getPackageName());
		} catch (Exception e) {
			AppLogger.info(LOG_TAG, e.getMessage());
		}

		return pkgHash;
	}

	static String buildKey(Context context, String key) {

		if (context == null) {
			AppLogger.info(LOG_TAG, StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -52));
			return UUID.randomUUID().toString().substring(0, 5);
		}

		String hashedKey = md5(key + packageHash(context));
		if (TextUtils.isEmpty(hashedKey))
			hashedKey = UUID.randomUUID().toString().substring(0, 5);

		return hashedKey + StringDecoder.decryptSeedFirst((byte) -52, new byte[] {}, new byte[] {});
	}

	private static boolean isExternalRemovable() {
		return Environment.isExternalStorageRemovable();
	}

	private void putEntry(String key, String path) {
		entries.put(key, path);
		entryCount = entries.size();
		cacheSize += new File(path).length();
	}

	/*
	 * Evicts up to MAX_EVICTIONS_PER_CALL least recently used entries while the cache holds
	 * too many entries or too many bytes.
	 */
	private void trimToSize() {
		int i = 0;
		while (i++ < MAX_EVICTIONS_PER_CALL && (entryCount > bufferSize || cacheSize > maxSize)) {
			Map.Entry<String, String> toEvict = entries.entrySet().iterator().next();
			File toErase = new File(toEvict.getValue());
			long fileSize = toErase.length();
			entries.remove(toEvict.getKey());
			toErase.delete();
			entryCount = entries.size();
			cacheSize -= fileSize;
		}
	}

	public static String md5(String in) {

		String result = "";
		try {
			MessageDigest digest = java.security.MessageDigest.getInstance(StringDecoder.decryptSeedFirst((byte) -52,
					new byte[] {}, new byte[] {}));
			digest.update(in.getBytes());
			byte[] messageDigest = digest.digest();
			StringBuilder hexString = new StringBuilder();
			for (byte aMessageDigest : messageDigest) {
				String h = Integer.toHexString(0xFF & aMessageDigest);
				if (h.length() == 1)
					hexString.append('0');
				hexString.append(h);
			}
			result = hexString.toString();
		} catch (Exception e) {
			AppLogger.info(LOG_TAG, e.getMessage());
		}

		return result;
	}

	/**
	 * Get a usable cache directory (external if available, internal otherwise).
	 * 
	 * @param context
	 *            The context to use
	 * @param uniqueName
	 *            A unique directory name to append to the cache dir
	 * @return The cache dir
	 */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		// Use the internal cache dir when the external storage is not in the expected
		// state and is removable, otherwise use the external cache dir
		final String cachePath = !StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -52).equals(
				Environment.getExternalStorageState())
				&& isExternalRemovable() ? context.getCacheDir().getPath() : getExternalCacheDir(context).getPath();

		return new File(cachePath + File.separator + uniqueName);
	}

	private static File getExternalCacheDir(Context context) {
		return context.getExternalCacheDir();
	}

	public static String getFilePath(File dir, String name) {
		try {
			return dir.getAbsolutePath()
					+ File.separator
					+ buildKey(appContext, KEY_PREFIX)
					+ URLEncoder.encode(name.replace(StringDecoder.decryptSeedFirst((byte) -52,
							new byte[] {}, new byte[] {}), ""), StringDecoder.decryptSeedFirst((byte) -52,
							new byte[] {}, new byte[] {}));
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	public String getFilePath(String name) {
		return getFilePath(directory, name);
	}

	private boolean writeBitmap(Bitmap bitmap, String m) throws IOException, FileNotFoundException {
		if (bitmap == null)
			return false;

		boolean written = false;
		BufferedOutputStream stream = null;
		try {
			stream = new BufferedOutputStream(new FileOutputStream(m), BUFFER_SIZE);
			written = bitmap.compress(compressFormat, quality, stream);
			return written;
		} finally {
			FileUtils.closeQuietly(stream);

		}
	}

	/**
	 * Set the compressing option used when caching bitmaps.
	 */
	public void setCompressOptions(Bitmap.CompressFormat compressFormat, int quality) {
		this.compressFormat = compressFormat;
		this.quality = quality;
	}

	/**
	 * Check if the given key exists in the cache.
	 * 
	 * @param key
	 *            The key to find
	 * @return true if the key is known or its cache file exists
	 */
	public boolean contains(String key) {
		if (true == entries.containsKey(key))
			return true;

		String path = getFilePath(directory, key);
		final File fl = new File(path);

		if (true == fl.exists()) {
			putEntry(key, path);
			return true;
		}

		return false;
	}

	/**
	 * Put the given bitmap into the cache.
	 */
	public void put(String key, Bitmap bitmap) {
		synchronized (entries) {
			if (entries.get(key) == null) {
				try {
					String path = getFilePath(directory, key);
					boolean written = writeBitmap(bitmap, path);
					if (true == written) {
						putEntry(key, path);
						trimToSize();
					}

				} catch (IOException e) {
					// Ignore, the bitmap could not be written
				}
			}
		}
	}

	public Bitmap getBitmap(String key) {
		synchronized (entries) {
			String path = entries.get(key);
			if (path == null) {
				String m = getFilePath(directory, key);
				final File cacheFile = new File(m);
				if (true == cacheFile.exists()) {
					putEntry(key, m);
					return BitmapFactory.decodeFile(m);
				} else {
					return null;
				}
			} else {
				return BitmapFactory.decodeFile(path);
			}
		}
	}

	public void clear() {
		deleteAllFiles(directory);
		entries.clear();
		entryCount = 0;
		cacheSize = 0;
	}

	public static void clearCache(Context context, String uniqueName) {
		final File cacheDirectory = getDiskCacheDir(context, uniqueName);
		deleteAllFiles(cacheDirectory);
	}

	private static void deleteAllFiles(File cacheDirectory) {
		File[] files = cacheDirectory.listFiles(CACHE_FILE_FILTER);
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++) {
			files[i].delete();
		}
	}

	public byte[] getBytes(String key) {
		synchronized (entries) {
			byte[] img = null;
			String path = entries.get(key);
			FileInputStream in = null;
			if (path != null) {
				try {
					in = new FileInputStream(path);
				} catch (FileNotFoundException e) {
				}
				img = FileUtils.readStreamToBytes(in);
			} else {
				String m = getFilePath(directory, key);
				final File cacheFile = new File(m);
				if (true == cacheFile.exists()) {
					putEntry(key, m);
					try {
						in = new FileInputStream(m);
					} catch (FileNotFoundException e) {
					}
					img = FileUtils.readStreamToBytes(in);
				}
			}

			FileUtils.closeQuietly(in);
			return img;
		}
	}
}
