package galsaTo.formalDo.reMethodPerformance.view.progress;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * ViewTarget 수행할 기본 동작, View 는 WeakReference 로 보관한다.
 */
public abstract class AbstractViewTarget implements ViewTarget {

    protected Reference<View> viewRef;

    public AbstractViewTarget(View view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * getView 지정된 객체를 반환 한다.
     *
     * @return View 형태의 객체를 반환한다, 이미 해제되었으면 null.
     */
    @Override
    public View getView() {
        return viewRef.get();
    }

	/**
	 * postProgress 사용자 지시자의 UI 변경을 수행한다
	 *
	 * @param progress View 에 반영할 진행값이다.
	 * @return 메인 스레드에서 View 에 반영했으면 true, 아니면 false 를 반환한다.
	 */
    @Override
    public boolean postProgress(int progress) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View progbarUpdated = viewRef.get();
            if (progbarUpdated != null) {
                applyProgress(progress, progbarUpdated);
                return true;
            }
        }
        return false;
    }

    public abstract void applyProgress(int progress, View progBar);

    @Override
    public int viewHashCode() {
        View progbar = viewRef.get();
        return progbar == null ? super.hashCode() : progbar.hashCode();
    }

    @Override
    public boolean isViewCleared() {
        return viewRef.get() == null;
    }

    @Override
    public void setVisibility(int visibility) {
        View progbar = viewRef.get();
        if (progbar != null) {
            progbar.setVisibility(visibility);
        }
    }
}
