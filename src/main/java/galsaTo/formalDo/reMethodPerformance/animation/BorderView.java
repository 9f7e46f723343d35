/*
 * View that draws a centred square frame: mask strips cover the left and right edges and the areas
 * above and below the square, then an outline is stroked around the square. The square's side is
 * the view width minus twice the border width, so setBorderWidth must be set before drawing.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import codec.StringDecoder;

/**
 * 自定义控件，绘制中间的方框及四周的遮罩
 */
public class BorderView extends View {

    /**
     * 方框上下两侧遮罩的高度
     */
    private int verticalInset;
    /**
     * Width in pixels of each side mask strip; it is zero until setBorderWidth is called.
     */
    private int borderWidth;
    private int innerWidth;
    private int borderColor = Color.parseColor(StringDecoder.decryptSeedFirst((byte) -75, new byte[]{}, new byte[]{}));
    private int strokeWidth = 1;
    private Paint paint;

    public BorderView( Context context) {
        this(context, null);
    }

    public BorderView( Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Turns the 1 dp default into pixels, truncating; at density 2.5 that gives 2.
        strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Square side and the mask height above and below it; e.g. a 1080 by 1920 view with
        // borderWidth 90 gives innerWidth 900 and verticalInset 510.
        innerWidth = getWidth() - (borderWidth * 2);
        verticalInset = (getHeight() - innerWidth) / 2;

        // 绘制四周的遮罩
        paint.setColor(Color.parseColor(StringDecoder.decryptSeedFirst((byte) -75, new byte[]{}, new byte[]{})));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, borderWidth, getHeight(), paint);
        canvas.drawRect(getWidth() - borderWidth, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(borderWidth, 0, getWidth() - borderWidth, verticalInset,
                paint);
        canvas.drawRect(borderWidth, getHeight() - verticalInset, getWidth()
                 - borderWidth, getHeight(), paint);

        // 绘制4条外边框
        paint.setColor(borderColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Outline traces the edges of the inner square that the masks leave uncovered.
        canvas.drawRect(borderWidth, verticalInset, getWidth()
                 - borderWidth, getHeight() - verticalInset, paint);

    }

    public void setBorderWidth(int borderWidth) {

        // No redraw is requested here, so the new width shows on the next draw.
        this.borderWidth = borderWidth;
    }
}
