/*
 * Shows a drawable through an image matrix and lets the user pinch and drag it inside a square
 * crop area centred in the view, as wide as the view minus the horizontal padding on each side.
 * The first layout that has a drawable fits and centres it and sets the zoom limits from that fit.
 * After that, onTouch passes events to a double-tap detector, the pinch detector and its own drag
 * code, and both pinch and drag end in clampTranslation. setHorizontalPadding must run before that
 * first layout, and getCroppedBitmap after it, so both use the same square.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String logTag = "";

    /**
     * Cleared only after a fit has been applied, so a layout with no drawable yet leaves it true
     * and the fit is tried again on the next layout.
     */
    private boolean firstLayout = true;
    /**
     * Set once at first layout so the crop area is as tall as it is wide, and stays 0 until then.
     */
    private int verticalMargin;
    private int padding;

    /**
     * Reused buffer for reading the matrix, so getCurrentScale does not allocate on each pinch
     * frame.
     */
    private final float[] matrixValues = new float[9];

    private ScaleGestureDetector scaleDetector = null;
    private GestureDetector gestureDetector;
    final Matrix drawMatrix = new Matrix();

    private int lastPointerCount;

    private float lastFocusX;
    private float lastFocusY;

    private boolean isDragging;

    private int touchSlop;

    float minScale = 1.0f;
    /**
     * midScale and maxScale are static, so the first layout of any instance overwrites them for
     * every instance.
     */
    static float midScale = 2.0f;
    public static float maxScale = 4.0f;

    boolean enabledFlag = false;
    private Context context;

    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Matrix scale type is needed for setImageMatrix to control how the drawable is placed.
        this.setScaleType(ScaleType.MATRIX);

        gestureDetector = new GestureDetector(context, new DoubleTapListener(ZoomImageView.this));

        scaleDetector = new ScaleGestureDetector(context, this);

        this.setOnTouchListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is added on attach and removed on detach, so it is only registered
        // while the view is in a window.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    // On the first layout, fit the drawable to the screen and derive the zoom limits from that scale.
    @Override
    public void onGlobalLayout() {
        if (firstLayout) {
            Drawable drawable = getDrawable();
            if (drawable == null) return;

            // Example: a view of 1080x1920 with padding 40 gives a crop width of 1000 and a margin
            // of (1920 - 1000) / 2 = 460, so the crop area is 1000x1000.
            this.verticalMargin = (this.getHeight() - (this.getWidth() - this.padding * 2)) / 2;

            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
            wm.getDefaultDisplay().getMetrics(dm);

            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + dm.widthPixels);
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + dm.heightPixels);

            int displayWidth = dm.widthPixels;
            int displayHeight = dm.heightPixels;

            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + displayWidth);
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + displayHeight);

            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();

            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + drawableWidth);
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + drawableHeight);

            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + (getWidth() - this.padding * 2));
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + (getHeight() - this.verticalMargin * 2));

            // The four cases below cannot overlap, and if a drawable side exactly equals its
            // bound, none of them matches and the scale stays 1. The bounds use display pixels
            // minus the view-based padding and margin.
            float scale = 1.0f;
            if (drawableWidth < displayWidth - this.padding * 2 && drawableHeight > displayHeight - this.verticalMargin * 2) {
                // Narrow, tall image: scale to the crop width. On a 1080x1920 display with a
                // 1000x1000 area, a 500x1500 image gets 1000 / 500 = 2.
                scale = (displayWidth * 1.0f - this.padding * 2) / drawableWidth;
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                        StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + scale);
            }

            if (drawableHeight < displayHeight - this.verticalMargin * 2 && drawableWidth > displayWidth - this.padding * 2) {
                scale = (displayHeight * 1.0f - this.verticalMargin * 2) / drawableHeight;

                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -92) + scale);
            }

            // Both sides smaller: take the larger ratio so the image covers the area on both axes.
            // For 500x800 the ratios are 2 and 1.25, so the scale is 2.
            if (drawableWidth < displayWidth - this.padding * 2 && drawableHeight < displayHeight - this.verticalMargin * 2) {
                float scaleW = (displayWidth * 1.0f - this.padding * 2) / drawableWidth;
                float scaleH = (displayHeight * 1.0f - this.verticalMargin * 2) / drawableHeight;
                scale = Math.max(scaleW, scaleH);

                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                        StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + scale);
            }

            // Both sides larger: fit the whole display, not the crop area, using the smaller
            // ratio. For 2000x3000 on 1080x1920 the ratios are 0.54 and 0.64, so the scale is
            // 0.54.
            if (drawableWidth > displayWidth - this.padding * 2 && drawableHeight > displayHeight - this.verticalMargin * 2) {
                float scaleW = (displayWidth * 1.0f) / drawableWidth;
                float scaleH = (displayHeight * 1.0f) / drawableHeight;
                scale = Math.min(scaleW, scaleH);

                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -92) + scale);
            }

            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + scale);

            // Pinch zoom can never go below the fit scale, and can reach at most four times it.
            minScale = scale;
            midScale = scale * 2f;
            maxScale = scale * 4f;

            // Translate first to centre the drawable, then scale about the view centre so it stays
            // centred. For 500x1500 at scale 2 the left edge lands at 540 + (290 - 540) * 2 = 40,
            // which is the padding.
            drawMatrix.postTranslate((getWidth() - drawableWidth) / 2, (getHeight() - drawableHeight) / 2);

            drawMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);

            setImageMatrix(drawMatrix);

            firstLayout = false;
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true makes the detector go on to send onScale calls for this gesture.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The current scale is read from the X scale entry, which relies on the matrix only ever
        // being scaled evenly and translated.
        float scale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null) return true;

        // The scale only changes when it moves toward the allowed range, and the factor is cut so
        // the result stays in range. Example: at 3.8 with a maximum of 4, a factor of 1.1 becomes
        // 4 / 3.8, about 1.053.
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
            if (scaleFactor * scale < minScale) scaleFactor = minScale / scale;

            if (scaleFactor * scale > maxScale) scaleFactor = maxScale / scale;

            drawMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

            // Scaling about the finger focus can pull an edge into the crop area, so the
            // translation is clamped again before it is applied.
            clampTranslation();

            setImageMatrix(drawMatrix);
        }

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the double-tap detector takes the event, pinch and drag handling are skipped for
        // it.
        if (gestureDetector.onTouchEvent(event)) return true;

        scaleDetector.onTouchEvent(event);

        int pointerCount = event.getPointerCount();
        // The focus point is the mean of all pointers; a MotionEvent always has at least one
        // pointer, so the division is safe.
        float x = 0, y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }

        x = x / pointerCount;
        y = y / pointerCount;

        // Adding or lifting a finger moves the mean point, so the last focus is reset and the slop
        // test starts over instead of the image jumping.
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastFocusX = x;
            lastFocusY = y;
        }

        lastPointerCount = pointerCount;

        // getAction is not masked, so pointer down and up actions match no case here; the pointer
        // count check above handles them.
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                // Resetting the count makes the first event of the next gesture reset the focus.
                lastPointerCount = 0;
                break;

            case MotionEvent.ACTION_CANCEL:
                lastPointerCount = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = x - lastFocusX;
                float dy = y - lastFocusY;

                // dx and dy are measured from the previous move event, so the slop test checks
                // each step rather than the total distance since touch down.
                if (!isDragging) isDragging = exceedsTouchSlop(dx, dy);

                if (isDragging) {
                    if (getDrawable() != null) {
                        RectF rect = getDisplayRect();

                        // Along an axis where the image fits inside the crop area, the drag is
                        // dropped so the image stays put on that axis.
                        if (rect.width() <= getWidth() - this.padding * 2) dx = 0;

                        if (rect.height() <= getHeight() - this.verticalMargin * 2) dy = 0;

                        drawMatrix.postTranslate(dx, dy);

                        clampTranslation();

                        setImageMatrix(drawMatrix);
                    }
                }

                lastFocusX = x;
                lastFocusY = y;

                break;
        }

        return true;
    }

    private boolean exceedsTouchSlop(float dx, float dy) {
        double length = Math.sqrt(dx * dx + dy * dy);
        return length >= touchSlop;
    }

    private RectF getDisplayRect() {
        // Maps the drawable's intrinsic bounds through the current matrix into view coordinates;
        // with no drawable it returns an empty rect at 0,0.
        Matrix matrix = drawMatrix;
        RectF rect = new RectF();
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    // Keeps the image edges from leaving the crop area once the image covers it.
    final void clampTranslation() {
        RectF rect = getDisplayRect();

        int width = getWidth();
        int height = getHeight();

        AppLogger.info(logTag, StringDecoder.decryptSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + rect.width() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + (width - padding * 2));

        float deltaX = 0, deltaY = 0;

        // The 0.01 tolerance absorbs float rounding, so an image that exactly fills the width
        // still counts as covering it. Axes the image does not cover are left unclamped.
        if (rect.width() + 0.01 >= width - this.padding * 2) {
            // Example: with the left edge at 100 and padding 40, deltaX is -60, which moves the
            // edge back to the crop border.
            if (rect.left > this.padding) deltaX = -rect.left + this.padding;

            if (rect.right < width - this.padding) deltaX = width - this.padding - rect.right;
        }

        if (rect.height() + 0.01 >= height - this.verticalMargin * 2) {
            if (rect.top > this.verticalMargin) deltaY = -rect.top + this.verticalMargin;

            if (rect.bottom < height - this.verticalMargin) deltaY = height - this.verticalMargin - rect.bottom;
        }

        drawMatrix.postTranslate(deltaX, deltaY);
    }

    public final float getCurrentScale() {
        // getValues copies the nine matrix entries into the shared buffer.
        this.drawMatrix.getValues(matrixValues);

        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Only padding changes here; verticalMargin is derived from it at the first layout and is not
     * updated by later calls.
     */
    public void setHorizontalPadding(int minpadding) {
        this.padding = minpadding;
    }

    /**
     * Renders the whole view into an ARGB_8888 bitmap and cuts a square whose side is the crop
     * width. With a width of 1080, padding 40 and margin 460, that is 1000x1000 starting at (40,
     * 460). Before layout the width is 0 and createBitmap throws.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        draw(c);

        Bitmap cropped = Bitmap.createBitmap(b, this.padding, this.verticalMargin, getWidth() - this.padding * 2, getWidth() - this.padding * 2);
        return cropped;
    }
}
