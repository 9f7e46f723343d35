package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RefreshFrameLayout extends FrameLayout {
    private boolean needsRefresh = false;

    public RefreshFrameLayout(Context paramContext) {
        super(paramContext);
    }

    public RefreshFrameLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public void setNeedsRefresh(boolean paramBoolean) {
        this.needsRefresh = paramBoolean;
    }

    protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        if (this.needsRefresh)
            (new Handler()).postDelayed(new LayoutRefreshTask(this), 41L);
    }
}
