package galsaTo.randomItem.core.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap decoding helpers.
 */
public class BitmapUtils {

    /**
     * Decodes {@code length} bytes of {@code data} from {@code offset}, sampled down (by powers of
     * two) so that the result is not needlessly larger than {@code reqWidth} x {@code reqHeight};
     * a requested size of 0 leaves that side unlimited. Returns null when the bytes are no image.
     */
    public static Bitmap decodeByteArray(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        if (data == null || length <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (reqWidth > 0 || reqHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, offset, length, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }

    static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        while ((reqWidth <= 0 || width / (sample * 2) >= reqWidth)
                && (reqHeight <= 0 || height / (sample * 2) >= reqHeight)
                && (reqWidth > 0 || reqHeight > 0)
                && width / (sample * 2) > 0 && height / (sample * 2) > 0) {
            sample *= 2;
        }
        return sample;
    }
}
