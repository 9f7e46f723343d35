/*
 * Turns an image file into a new downsampled JPEG in the configured directory and returns the new
 * file's absolute path, or null on any failure. compressImage reads only the image bounds first
 * and derives a sample size from maxWidth and maxHeight through computeSampleSize and
 * calculateRatio. It then decodes at that size and applies the Exif rotation and mirroring from
 * readExifOrientation with a Matrix. Finally saveBitmap writes the result at JPEG quality 100 and
 * the bitmap is recycled. compress simply delegates to compressImage. Errors are logged under
 * logTag rather than thrown.
 */
package galsaTo.formalDo.reMethodPerformance.http.network.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import codec.StringDecoder;

/**
 * 基于文件的图片压缩类。
 */
public class FileImageCompressor extends ImageCompressor {
    private static final String logTag = StringDecoder.decryptSeedFirst((byte) 126, new byte[] {}, new byte[] {});

    private File directory;

    private int maxWidth;

    private int maxHeight;

    public FileImageCompressor(File directory, int maxWidth, int maxHeight) {
        this.directory = directory;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Writes the bitmap as JPEG at quality 100. True is returned as soon as compress returns, so
     * it means the file could be opened and written without an IOException. The stream is closed
     * in every case.
     */
    private static boolean saveBitmap(Bitmap bitmap, File file) {
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
            return true;
        } catch (IOException e) {
            AppLogger.info(logTag, e.getMessage());
        } finally {
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException e) {
                    AppLogger.info(logTag, e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * 读取图片信息的方法。
     * 
     * @param filePath filePath。
     * @return 返回图片的信息。
     */
    private static ExifOrientation readExifOrientation(String filePath) {
        // These defaults (no rotation, no mirror) are returned when the tag is absent or
        // unrecognised, or when ExifInterface throws an IOException for the path.
        int degree = 0;
        boolean flip = false;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int tag = exif.getAttributeInt(StringDecoder.decryptSeedLast(new byte[] {}, new byte[] {}, (byte) 126),
                    ExifInterface.ORIENTATION_NORMAL);
            // Each of the eight Exif orientation values maps to a rotation of 0, 90, 180 or 270
            // and a mirror flag. The four mirrored values pair a horizontal flip with a rotation,
            // which compressImage applies in that order.
            switch (tag) {
            case ExifInterface.ORIENTATION_NORMAL:
                degree = 0;
                flip = false;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                flip = false;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                flip = false;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                flip = false;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // 180 degree, flipped
                degree = 180;
                flip = true;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                // 90 degree, flipped
                degree = 90;
                flip = true;
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // 0 degree, flipped
                degree = 0;
                flip = true;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // 270 degree, flipped
                degree = 270;
                flip = true;
                break;
            default:
                // none
            }
        } catch (IOException e) {
            AppLogger.info(logTag, e.getMessage());
        }
        return new ExifOrientation(degree, flip);
    }

    /**
     * 计算缩放比例。
     * 
     * @param o 图片配置。
     * @param minSideLength 最小的宽度。
     * @param maxNumOfPixels 最大的像素。
     * @return 返回缩放比例。
     */
    private static int calculateRatio(BitmapFactory.Options o, int minSideLength, int maxNumOfPixels) {
        // Picks a raw downsampling ratio from the bounds in o. A value of -1 for either limit
        // disables that limit.
        int initialSize;
        double w = o.outWidth;
        double h = o.outHeight;
        // Smallest ratio that keeps the pixel count within maxNumOfPixels. For 4000x3000 with
        // 480000 pixels this is ceil(sqrt(25)) = 5.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // Largest ratio that keeps both sides at least minSideLength. For 4000x3000 with 600 this
        // is min(6, 5) = 5, and without a limit it is 128.
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength),
                Math.floor(h / minSideLength));
        // When the side limit would allow less reduction than the pixel limit needs, the pixel
        // limit wins. Otherwise the side-based bound is used whenever minSideLength is given. In
        // the 4000x3000 example both bounds are 5, so 5 is returned.
        if (upperBound < lowerBound) {
            initialSize = lowerBound;
        } else if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            initialSize = 1;
        } else if (minSideLength == -1) {
            initialSize = lowerBound;
        } else {
            initialSize = upperBound;
        }
        return initialSize;
    }

    /**
     * 按照一定的规则压缩图片。
     * 
     * @param filePath 图片路径。
     * @return 返回压缩后的图片路径。
     */
    public String compressImage(String filePath) {
        Bitmap bitmap;
        try {
            // The output directory is created on demand before the target file name is chosen.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, generateFileName());

            // calculate processing scale
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            // The bounds-only decode fills outWidth and outHeight without allocating pixels, so
            // calculateRatio can work before the real decode.
            localOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, localOptions);
            // The smaller configured side becomes the minimum side length, and width times height
            // becomes the pixel budget. For example, 800x600 gives 600 and 480000.
            int outSize = Math.min(maxWidth, maxHeight);
            int maxSize = maxWidth * maxHeight;
            int scale = computeSampleSize(localOptions, outSize, maxSize);

            // The same Options object is reused, so the inJustDecodeBounds flag must be cleared or
            // the second decode would again return no pixels.
            localOptions.inJustDecodeBounds = false;
            localOptions.inSampleSize = scale;
            bitmap = BitmapFactory.decodeFile(filePath, localOptions);

            // support orientation
            ExifOrientation exifOrientation = readExifOrientation(filePath);
            // A Matrix and a second bitmap are created only when a rotation or a mirror is
            // actually needed.
            if ((exifOrientation.rotation != 0) || exifOrientation.mirrored) {
                Matrix matrix = new Matrix();
                boolean flip = exifOrientation.mirrored;
                int degree = exifOrientation.rotation;
                if (flip) {
                    // With postScale applied before postRotate, the horizontal flip happens first
                    // and the rotation second, matching the pairs chosen in readExifOrientation.
                    matrix.postScale(-1, 1);
                }
                if (0 != degree) {
                    matrix.postRotate(degree);
                }
                try {
                    Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                            true);
                    // createBitmap can hand back the same instance, so the source is recycled only
                    // when a new bitmap was produced.
                    if (bitmap != newBmp) {
                        bitmap.recycle();
                    }
                    bitmap = newBmp;
                } catch (OutOfMemoryError ex) {
                    AppLogger.info(logTag, ex.getMessage());
                }
            }
            boolean saved = saveBitmap(bitmap, file);
            // The bitmap is released once written, whether or not saving succeeded.
            if ((bitmap != null) && (!bitmap.isRecycled())) {
                bitmap.recycle();
            }
            return saved ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            AppLogger.info(logTag, e.getMessage());
        }
        return null;
    }

    @Override
    public String compress(String filePath) {
        return compressImage(filePath);
    }

    /**
     * The name joins the current millisecond time, a decoded string and a random number from 0 to
     * 999. The random part separates calls made within the same millisecond.
     */
    protected String generateFileName() {
        return System.currentTimeMillis() + StringDecoder.decryptSeedLast(new byte[] {}, new byte[] {}, (byte) 126)
                + new Random().nextInt(1000);
    }

    /**
     * 获取图片的压缩率。
     * 
     * @param options 图片配置
     * @param minSideLength 最小的宽度。
     * @param maxNumOfPixels 最大的像素。
     * @return 返回图片的压缩率。
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        // A raw ratio up to 8 is rounded up to the next power of two, for example 5 becomes 8 and
        // 3 becomes 4. Larger ratios are rounded up to a multiple of 8, for example 9 becomes 16
        // and 17 becomes 24.
        int initialSize = calculateRatio(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }
}
