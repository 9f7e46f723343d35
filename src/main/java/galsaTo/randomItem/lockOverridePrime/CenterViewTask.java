/*
 * Builds layout parameters that center an ad horizontally at the top or bottom of its parent,
 * offset by the given margins. It stores them and the top flag in shared fields on AdViewManager,
 * then attaches every registered controller to the native layout with them.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class CenterViewTask implements Runnable {

    final int left;
    final int top;
    final boolean isTop;

    CenterViewTask(int left, int top, boolean isTop) {
        this.left = left;
        this.top = top;
        this.isTop = isTop;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecoder.decodeKeyFirst((byte) 123, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 123) + left + StringDecoder.decodeKeyFirst((byte) 123, new byte[]{}, new byte[]{}) + top + StringDecoder.decodeKeyFirst((byte) 123, new byte[]{}, new byte[]{}) + isTop);
        // Without a native layout there is nothing to attach to, so the run only logs and the
        // shared params stay unchanged.
        if (BaseAdController.getNativeLayout() == null) {
            return;
        }
        AdViewManager.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        AdViewManager.enabled = isTop;
        AdViewManager.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // A true isTop aligns to the parent's top edge, and false aligns to its bottom edge.
        AdViewManager.layoutParams.addRule(isTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        AdViewManager.layoutParams.leftMargin = left;
        AdViewManager.layoutParams.topMargin = top;

        for (BaseAdController baseAdController : AdHub.modules.values()) {
            baseAdController.attachToContainer(BaseAdController.getNativeLayout(), AdViewManager.layoutParams);
        }
    }
}
