/*
 * Small file helpers: readFile returns a file's whole content as a String, or null when the file
 * is missing or reading throws, and ensureDirectory creates a directory path along with any
 * missing parents.
 */
package welteTor.expressionOve.palDeadMiddleware;

import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.io.FileInputStream;

import codec.StringDecoder;

public class FileUtils {
  private static String TAG = StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -28);

  public static String readFile(String path) {
    File file = new File(path);
    if (!file.exists()) {
      return null;
    }

    try {
      FileInputStream in = new FileInputStream(file);
      // The buffer is sized from available() and filled by a single read call.
      int length = in.available();
      byte[] bytes = new byte[length];
      in.read(bytes);
      in.close();
      return new String(bytes, StringDecoder.decryptSeedFirst((byte) -28, new byte[] {}, new byte[] {}));
    } catch (Exception e) {
      AppLogger.info(TAG, e.getMessage());
    }
    return null;
  }

  public static void ensureDirectory(String path) {
    File file = new File(path);
    if (!file.exists()) {
      file.mkdirs();
    }
  }
}
