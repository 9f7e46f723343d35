package galsaTo.randomItem.lockOverridePrime;

// 重置等待标志的任务
class ResetTask implements Runnable {
    @Override
    public void run() {
        // 清除等待标志 (and the scheduled flag, so that requestLoad can schedule again)
        AdViewManager.cancelPending();
        AdViewManager.hideAd();
    }
}
