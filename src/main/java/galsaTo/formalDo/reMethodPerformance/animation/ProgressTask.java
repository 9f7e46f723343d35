/*
 * Polls a progress value through LaunchFlags.rvaFlag and reschedules controller.updateRunnable on
 * the controller's handler every progressDuration until progress reaches 100. Each pass first
 * saves the old progress in lastProgress, then stores the parsed value with setProgress. If the
 * stored value then differs from the parsed one, it posts UI work that updates the counter text
 * and either finishes or animates the bar between the two values converted to pixels.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.StringUtils;

import codec.StringDecoder;

// ProgressTask 实现 Runnable：通过 LaunchFlags.rvaFlag 读取进度值（为空时使用默认值），
// 进度变化时在 UI 线程刷新进度文本并驱动进度条动画；进度未达到 100 时延迟再次执行。
class ProgressTask implements Runnable {
    final SplashAdView controller;
    
    ProgressTask(SplashAdView controller) {
        this.controller = controller;
    }
    
    @Override
    public void run() {
        String text = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -103, new byte[]{}), controller.activity);
        // Stays 1 if parsing fails.
        int num = 1;
        if (StringUtils.isBlank(text)) {
            // A blank flag falls back to a decoded default before parsing.
            text = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -103);
        }

        if (!StringUtils.isBlank(text)) {
            try {
                // Non-numeric text throws NumberFormatException, which is logged and leaves num at
                // 1.
                num = Integer.parseInt(text);
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{}), e.getMessage());
            }

            // lastProgress is captured before setProgress so that the UI runnable has the previous
            // value to animate from.
            controller.lastProgress = controller.progress;
            controller.setProgress(num);
            // The UI runnable dereferences progressImage and slots[3], so it is posted only when
            // both exist.
            if (num != controller.progress && controller.progressImage != null && controller.slots[3] != null) {
                controller.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (controller.countText != null) {
                            controller.countText.setText(controller.progress + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 2));
                        }

                        // Removing the update listeners before finishProgress stops further
                        // animator frames from reaching ProgressAnimatorListener, which would
                        // otherwise call finishProgress again.
                        if (controller.lastProgress >= 100) {
                            if (controller.progressAnimator != null) {
                                controller.progressAnimator.removeAllUpdateListeners();
                                controller.finishProgress();
                            }

                            return;
                        }
                        
                        // Percentages are mapped to pixels as major/100 times percent; for
                        // example, major 400 with progress going from 25 to 50 animates from 100
                        // to 200.
                        controller.animateTo((int)(((double) controller.slots[3].major / 100) * controller.lastProgress), (int)(((double) controller.slots[3].major / 100) * controller.progress));
                    }
                });
            }
        }
        
        // Rescheduling stops once progress is 100 or more, or when no handler is set.
        if (controller.progress < 100 && controller.handler != null) {
            controller.handler.postDelayed(controller.updateRunnable, controller.progressDuration);
        }
    }
}
