package galsaTo.formalDo.reMethodPerformance.animation;

import android.view.View;
import android.view.ViewGroup;

// 尺寸辅助类：修改目标视图 LayoutParams 的宽高
public class ViewSizer {
    private View view;

    /* 目标 View */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * 设置高度（不请求重新布局）
     *
     * @param height 新的高度
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
    }

    /**
     * 设置宽度并请求重新布局；未设置目标 View 时不做处理
     *
     * @param width 新的宽度
     */
    public void setWidth(int width) {
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            view.requestLayout();
        }
    }
}
