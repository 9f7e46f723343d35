/*
 * Defers showing a LoadingPopup's window until this runnable executes. The popup's showing flag is
 * checked at run time, so a flag cleared in the meantime prevents the show, and that case only
 * logs.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.view.View;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

// 展示弹窗子任务：showing 为 true 时调用 showAtLocation(anchor, ...) 居中显示 popupWindow，否则只记录日志
class ShowPopupTask implements Runnable {
    final LoadingPopup popupController;
    final View anchor;

    ShowPopupTask(LoadingPopup popupController, View anchor) {
        this.popupController = popupController;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        if (popupController.showing) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -88, new byte[]{}, new byte[]{}));
            // 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1); with zero offsets
            // the window is centred over the anchor's window.
            popupController.popupWindow.showAtLocation(anchor, 17, 0, 0);
        } else {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -88, new byte[]{}));
        }
    }
}
