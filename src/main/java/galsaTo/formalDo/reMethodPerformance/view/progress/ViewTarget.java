package galsaTo.formalDo.reMethodPerformance.view.progress;

import android.view.View;

/**
 * ViewTarget 관련 Tools Interface, ProgessBar 처리 대상
 */
public interface ViewTarget {

    /**
     * ViewTarget 관련 getView 를 구현하기 위해 선언한 추상 메소드이다.
     *
     * @return 대상 View 를 반환한다.
     */
    View getView();

    /**
     * postProgress ProgressBar 의 상태를 변경한다.
     *
     * @param progress View 에 반영할 진행값이다.
     *
     * @return 거짓/참을 반환한다.
     */
    boolean postProgress(int progress);

    int viewHashCode();

    boolean isViewCleared();

    /**
     * setVisibility 지정한 View 객체에 상태값을 셋팅한다<br />
     *
     * @param visibility View 의 visibility 값이다.
     */
    void setVisibility(int visibility);
}
