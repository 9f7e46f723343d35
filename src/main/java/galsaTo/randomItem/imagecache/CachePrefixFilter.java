/*
 * Accepts only file names that start with the key DiskImageCache.buildKey derives from the shared
 * app context, so listings of the cache directory return just cache files.
 */
package galsaTo.randomItem.imagecache;

import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.io.FilenameFilter;

import codec.StringDecoder;

class CachePrefixFilter implements FilenameFilter {

	@Override
	public boolean accept(File dir, String filename) {
		AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -85, new byte[] {}),
				StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -85));
		// The prefix is rebuilt on every call; if the app context is still null, buildKey returns
		// a random five-character prefix.
		return filename.startsWith(DiskImageCache.buildKey(DiskImageCache.appContext,
				StringDecoder.decryptSeedFirst((byte) -85, new byte[] {}, new byte[] {})));
	}
}
