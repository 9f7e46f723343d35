/*
 * Abstract base for an ad display that keeps a public completion listener and a dismissed flag,
 * while subclasses supply the attach, hide, prepare and close steps against an Activity.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

public abstract class AdDisplayHandler {

    // 日志标签
    private static String TAG;

    static {
        // 初始化日志标签
        TAG = "galsaTo.randomItem.lockOverridePrime.ofj6zi92";
    }

    // 完成监听器
    public CompletionListener listener;
    /**
     * Starts false and is changed only through direct field access or setDismissed.
     */
    public boolean dismissed = false;

    /**
     * 获取当前注册的完成监听器。
     * @return 完成监听器的实例。
     */
    public CompletionListener getListener() { return listener; }

    /**
     * 设置一个完成监听器。
     * @param listener 实现CompletionListener接口的实例。
     */
    public void setListener(CompletionListener listener) { this.listener = listener; }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public abstract void onAttach(Activity parent);

    public abstract void onHide(Activity parentActivity);

    public abstract void prepare(Activity parent);

    public abstract void onClose();
}
