/*
 * Draws a view-sized window cut from a larger bitmap and moves that window by pixel offsets.
 * setSourceBitmap stores the source and shows it whole until the first pan. panBy shifts the
 * offsets, crops a new bitmap at them and invalidates, and onDraw paints whichever bitmap is
 * current at the top-left corner.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class ScrollableImageView extends View {

    private Paint paint;
    private Bitmap sourceBitmap;
    private Bitmap visibleBitmap;
    /**
     * Top-left corner of the crop within sourceBitmap, in pixels, kept by panBy between 0 and the
     * source size minus the view size.
     */
    private int offsetY = 0;
    private int offsetX = 0;

    public ScrollableImageView(Context context) {
        this(context, null);
    }

    public ScrollableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint = new Paint();
    }

    // sets the source bitmap
    public void setSourceBitmap(Bitmap b) {
        sourceBitmap = b;
        // Offsets are not reset here, so a new source is cropped from the previous offsets at the
        // next pan.
        visibleBitmap = Bitmap.createBitmap(b);
        invalidate();
    }

    // handles scrolling
    public void panBy(float dy, double dx) {
        // Pans are ignored until the view has been laid out and a source is set.
        if (getHeight() > 0 && getWidth() > 0 && sourceBitmap != null) {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 82, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 82, new byte[]{}, new byte[]{}) + offsetY + StringDecoder.decryptSeedFirst((byte) 82, new byte[]{}, new byte[]{}) + dy +
                    StringDecoder.decryptSeedFirst((byte) 82, new byte[]{}, new byte[]{}) + sourceBitmap.getHeight() +
                    StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 82,new byte[]{}) + getHeight());
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 82, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 82, new byte[]{}, new byte[]{}) + offsetX + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 82,new byte[]{}) + dx +
                    StringDecoder.decryptSeedFirst((byte) 82, new byte[]{}, new byte[]{}) + sourceBitmap.getWidth() +
                    StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 82,new byte[]{}) + getWidth());

            // A move that would leave the range is dropped, not clamped. With a 2000 px tall
            // source and an 800 px view, offsetY may be 0 to 1200, so from 1150 a dy of 100 does
            // nothing. A source smaller than the view rejects every move on that axis.
            if (offsetY + dy < 0 || offsetY + dy > sourceBitmap.getHeight() - getHeight()) {
                return;
            }
            if (offsetX + dx < 0 || offsetX + dx > sourceBitmap.getWidth() - getWidth()){
                return;
            }
            // The bounds check uses the fractional sum, but the offsets advance by the truncated
            // amounts, so a dy of 2.7 moves 2 px.
            offsetX += (int) dx;
            offsetY += (int) dy;
            visibleBitmap = Bitmap.createBitmap(sourceBitmap, offsetX, offsetY, getWidth(), getHeight());
            // redraw the visible bitmap
            invalidate();
        }
    }

    // paints the image
    @Override
    protected void onDraw(Canvas canvas) {
        if (visibleBitmap != null) {
            canvas.drawBitmap(visibleBitmap, 0, 0, paint);
        }
    }

}
