/*
 * Builds a cropping view from two full-size children stacked in add order, so the border overlay
 * draws above the zoomable image. A single border width is shared by both children: the image uses
 * it as horizontal padding and the overlay as its border, which keeps the two aligned. loadImage
 * turns a file path into an upright bitmap by reading the EXIF orientation, decoding through the
 * file descriptor and rotating. Any exception along that path is logged and leaves the current
 * image in place. getBitmap hands back whatever the image child crops.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import java.io.FileInputStream;

import codec.StringDecoder;

// PhotoView 是一个复合自定义视图，内部持有 photoView 与 overlay 两个子视图并叠加显示（overlay 设置 borderWidth，photoView 设置 horizontalPadding）。
// loadImage 读取 EXIF 方向、解码磁盘图像并旋转 Bitmap，再交给 photoView 显示；getBitmap 返回 photoView 的裁剪结果。
public class PhotoView extends RelativeLayout {
    private ZoomImageView photoView;
    private BorderView overlay;
    /**
     * Tag used only for the exception log at the end of loadImage.
     */
    private String logTag = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 35);
    /**
     * Holds dp until the constructor converts it to pixels. setBorderWidth later stores its
     * argument as given, with no conversion.
     */
    private int borderWidth = 20;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        photoView = new ZoomImageView(context);
        overlay = new BorderView(context);

        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(photoView, lp);
        addView(overlay, lp);

        // For example, 20 dp on a screen with density 2.0 becomes 40 px, and the int cast drops
        // any fraction.
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, getResources().getDisplayMetrics());

        photoView.setHorizontalPadding(borderWidth);
        overlay.setBorderWidth(borderWidth);
    }

    /**
     * Returns null for null input. Otherwise it builds a bitmap rotated by angle degrees with
     * filtering, and for 90 or 270 the result has width and height swapped.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private static int readExifRotation(String path) {
        // A null or empty path short-circuits to 0, meaning no rotation.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }

        int result = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // The attribute name is decoded at run time; if the attribute is absent the default
            // ORIENTATION_NORMAL is returned and the result stays 0.
            int ori = exifInterface.getAttributeInt(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 35), ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped; mirrored and transposed orientations fall
            // to default and are treated as no rotation.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }
        } catch (Exception ex) {
        }
        // Any exception while opening or parsing the file is swallowed, and the method returns 0
        // because result was never changed.
        return result;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Applies the same pixel value to both children so that the image padding matches the drawn
     * border.
     */
    public void setBorderWidth(int mBorderWidth) {
        this.borderWidth = mBorderWidth;
        photoView.setHorizontalPadding(mBorderWidth);
        overlay.setBorderWidth(mBorderWidth);
    }

    public Bitmap getBitmap() {
        return photoView.getCroppedBitmap();
    }

    public void loadImage(String filePath, boolean isWullImgFile) {
        try {
            Bitmap bitmap = null;
            // 读取旋转角度并解码、旋转图片
            {
                AppLogger.info(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 35), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 35) + filePath);
                // The rotation is read before decoding, so a file without EXIF data still decodes,
                // with degree 0.
                int degree = readExifRotation(filePath);

                AppLogger.info(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 35), StringDecoder.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + degree);

                FileInputStream fs = new FileInputStream(filePath);
                AppLogger.info(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 35), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}));

                // decodeFileDescriptor returns null for data it cannot decode; bitmap then stays
                // null and the view keeps its old image.
                Bitmap resizeBmp = BitmapFactory.decodeFileDescriptor(fs.getFD());
                if (resizeBmp != null) {
                    if (degree != 0) {
                        bitmap = rotateBitmap(resizeBmp, degree);
                    } else {
                        bitmap = rotateBitmap(resizeBmp, 0);
                    }
                }
            }

            // Only a successful decode replaces the displayed image.
            if (bitmap != null) {
                photoView.setImageBitmap(bitmap);
            }
        } catch (Exception ex) {
            // A missing file surfaces here as FileNotFoundException from the stream, and only its
            // message is logged.
            AppLogger.info(logTag, ex.getMessage());
        }
    }
}
