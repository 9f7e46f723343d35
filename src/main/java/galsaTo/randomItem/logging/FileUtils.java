/*
 * Static helpers for files and streams on Android: reading streams, files and assets into text or
 * bytes, copying files by channel transfer, writing byte arrays and PNG bitmaps to disk, and
 * resolving a content URI to a file through a cursor. Folder helpers build paths under the app's
 * external files directory, taken from AppLogger's context, and create them on demand. Most
 * readers and writers close their streams through closeQuietly, which turns a failing close into a
 * RuntimeException.
 */
package galsaTo.randomItem.logging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import codec.StringDecoder;

/** File and stream helpers. */
public final class FileUtils {

  /** Reads all lines of {@code ims} into one String without line breaks, then closes the stream. */
  public static String readStreamToString(InputStream ims) {
    if (ims == null) {
      return null;
    }
    StringBuilder sb = null;
    try {
      BufferedReader br = new BufferedReader(new InputStreamReader(ims));
      sb = new StringBuilder();
      String line;
      // readLine strips line terminators, so "a\nb" comes back as "ab"; a read error ends the loop
      // and the text gathered so far is returned.
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }
    } catch (Exception e) {
    } finally {
      // The stream is closed even after an error; a failing close surfaces as a RuntimeException
      // from closeQuietly.
      FileUtils.closeQuietly(ims);
    }
    return (sb != null) ? sb.toString() : null;
  }

  public static File createFileInDir(String folderName, String fileName) {
    // getExternalDirPath creates the folder first; createNewFile leaves an existing file
    // untouched, and a creation failure is ignored, so the returned File may not exist.
    File file = new File(getExternalDirPath(folderName), fileName);
    try {
      file.createNewFile();
    } catch (IOException e) {
    }
    return file;
  }

  public static String readFileToString(String path) {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(path);
    } catch (Exception e) {
      // A path that cannot be opened becomes an unchecked exception whose message joins the class
      // name, StringDecoder text and the path.
      throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -49, new byte[]{}) + path + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -49, new byte[]{}));
    }
    return readStreamToString(fis);
  }

  /** Resolves a content URI to a file on disk by querying its path column. */
  @SuppressLint("NewApi")
  public static File getFileFromUri(Activity activity, Uri uri) {
    // CursorLoader only exists from API level 11, hence the version check; the SuppressLint
    // annotation covers its use on the newer branch.
    if (DeviceUtils.getApiLevel() < 11) {
      // below 11: query through managedQuery
      Cursor c = activity.managedQuery(uri, new String[]{}, null, null, null);
      // Both branches read the first row of the same column; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      int column_index = c.getColumnIndexOrThrow(StringDecoder.decryptSeedFirst((byte) -49, new byte[]{}, new byte[]{}));
      c.moveToFirst();
      return new File(c.getString(column_index));
    } else {
      // otherwise: query through a CursorLoader
      CursorLoader cl = new CursorLoader(activity, uri, new String[]{}, null, null, null);
      // Called directly, loadInBackground runs the query on the calling thread and returns the
      // cursor.
      Cursor c = cl.loadInBackground();
      int column_index = c.getColumnIndexOrThrow(StringDecoder.decryptSeedFirst((byte) -49, new byte[]{}, new byte[]{}));
      c.moveToFirst();
      return new File(c.getString(column_index));
    }
  }

  /** Reads the full content of {@code ims} into a byte array. */
  public static final byte[] readStreamToBytes(InputStream ims) {
    if (ims == null) {
      return null;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    byte[] buf = new byte[STREAM_BUFFER];
    int read;
    try {
      // Reads in 100-byte chunks until read returns zero or end of stream (-1); an IOException
      // stops the loop and the bytes read so far are returned. The stream is not closed here.
      while ((read = ims.read(buf, 0, buf.length)) > 0) {
        baos.write(buf, 0, read);
      }
    } catch (IOException e) {
    }
    return baos.toByteArray();
  }

  public static File getExternalDir(String folderName) {
    // Builds <external files dir>/<folderName>/ from the app context; mkdirs creates every missing
    // level and its result is ignored.
    String externalDirPath = AppLogger.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + folderName + File.separator;
    File dir = new File(externalDirPath);
    dir.mkdirs();
    return dir;
  }

  public static String getExternalDirPath(String file) {
    return getExternalDir(file).getAbsolutePath();
  }

  /**
   * Chunk size in bytes for readStreamToBytes.
   */
  private static final int STREAM_BUFFER = 100;

  /** Copies the input file's channel content to the output file's channel. */
  public static void copyChannel(FileInputStream fis, FileOutputStream fos) throws IOException {
    FileChannel inChannel = fis.getChannel();
    FileChannel outChannel = fos.getChannel();
    // Transfers the input from position 0 through its current size into the output channel.
    inChannel.transferTo(0, inChannel.size(), outChannel);
  }

  public static void copyFile(File srcFile, File destFile) {
    // A null or missing source, or a null destination, returns without doing anything.
    if (srcFile == null || !srcFile.exists() || destFile == null) {
      return;
    }
    FileInputStream fis = null;
    FileOutputStream fos = null;
    try {
      if (!destFile.exists()) {
        destFile.createNewFile();
      }
      fis = new FileInputStream(srcFile);
      // Opening the FileOutputStream truncates an existing destination, so the copy replaces its
      // content.
      fos = new FileOutputStream(destFile);

      copyChannel(fis, fos);
    } catch (Exception e) {
      throw new RuntimeException(FileUtils.class.getClass().getName(), e);
    } finally {
      FileUtils.closeQuietly(fis, fos);
    }
  }

  public static boolean isExternalStorageReady() {
    // True only when the external storage state equals the text from StringDecoder.
    return StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -49, new byte[]{}).equals(Environment.getExternalStorageState());
  }

  /** The folder at {@code path}, made (with its parents) when it does not exist. */
  public static File getDirectory(String path) {
    File dir = new File(path);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  public static void closeQuietly(Closeable... closeables) {
    // Null or empty varargs do nothing and null entries are skipped; the first failing close
    // throws, so later entries in the list stay open.
    if (closeables == null || closeables.length <= 0) {
      return;
    }
    for (Closeable closeable : closeables) {
      if (closeable != null) {
        try {
          closeable.close();
        } catch (IOException e) {
          throw new RuntimeException(FileUtils.class.getClass().getName(), e);
        }
      }
    }
  }

  /** Reads an asset file from the packaged assets directory. */
  public static String readAssetToString(Context ctx, String fileName) {
    InputStream is = null;
    try {
      is = ctx.getResources().getAssets().open(fileName);
    } catch (Exception e) {
      throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -49) + fileName + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -49, new byte[]{}));
    }
    return readStreamToString(is);
  }

  public static void writeBytesToFile(byte[] bytes, String path, String fileName) {
    new File(path).mkdirs();
    File file = new File(path, fileName);
    ByteArrayInputStream input = new ByteArrayInputStream(bytes);
    // An existing file is left unchanged and nothing is written; only a newly created file
    // receives the bytes, copied in 1024-byte chunks.
    if (!file.exists()) {
      OutputStream output = null;
      try {
        file.createNewFile();
        output = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int temp;
        while ((temp = input.read(buffer)) != -1) {
          output.write(buffer, 0, temp);
        }
        output.flush();
      } catch (Exception e) {
        throw new RuntimeException(FileUtils.class.getClass().getName(), e);
      } finally {
        FileUtils.closeQuietly(input, output);
      }
    }
  }

  public static boolean saveBitmap(Bitmap src, String dest) {
    if (src == null) {
      return false;
    }
    boolean ret = false;
    BufferedOutputStream os = null;
    try {
      os = new BufferedOutputStream(new FileOutputStream(dest), FILE_STREAM_BUFFER);
      // PNG is lossless, so the quality value 70 has no effect; the result is compress's return
      // value, or false when the destination cannot be opened.
      ret = src.compress(Bitmap.CompressFormat.PNG, 70, os);
    } catch (FileNotFoundException e) {
    } finally {
      FileUtils.closeQuietly(os);
    }
    return ret;
  }

  private static final int FILE_STREAM_BUFFER = 8 * 1024;
}
