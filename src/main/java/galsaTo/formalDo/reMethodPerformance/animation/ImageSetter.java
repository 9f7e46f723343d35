/*
 * Callback that shows a loaded bitmap in the splash ad view's bottom image or, when loading yields
 * null, a drawable resource looked up by name in the activity's package. The holder supplies both
 * the activity for resources and the image view to update.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

/**
 * 判断获取bitmap还是默认图片
 */
class ImageSetter implements BitmapCallback{

    final SplashAdView holder;

    ImageSetter(SplashAdView splashAdView){
        holder = splashAdView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if(bitmap==null){
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{}));
            // getIdentifier returns 0 when no resource matches the name, type and package.
            int drawableId = holder.activity.getResources().getIdentifier(
                    StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -103),
                    StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{}),
                    holder.activity.getPackageName());
            holder.bottomImage.setImageResource(drawableId);
        }else{
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -103, new byte[]{}) + bitmap.toString());
            // Wrapping the bitmap with the activity's resources lets the drawable use the display
            // density.
            Drawable drawable = new BitmapDrawable(holder.activity.getResources(),bitmap);
            holder.bottomImage.setImageDrawable(drawable);
        }
    }
}
