package galsaTo.randomItem.forRadian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

/**
 * 팝업 컨트롤러 클래스
 * - printRoutSequential 상속하여 팝업 이벤트 처리
 * - 팝업의 실제 표시 로직은 printRoutSequential에서 구현됨
 */
public class PopupController extends printRoutSequential {
    private static final String TAG2 = "galsaTo.randomItem.forRadian.ezk5oy";

    /**
     * 팝업 컨트롤러 인스턴스 가져오기 [팝업 컨트롤러 인스턴스 접근자]
     * - Holder 패턴을 사용하기 때문에 PopupControllerHolder 클래스의 INSTANCE를 반환
     * - INSTANCE는 JVM이 Holder 클래스를 로드할 때 생성됨
     */
    public static PopupController getInstance() {
        return PopupControllerHolder.INSTANCE;
    }

    @Override
    public void onStart() {
        AppLogger.debug(TAG2, StringDecoder.decryptSeedMiddle( new byte[]{}, (byte)76, new byte[]{}));
    }

    // 아무 일 안 함
    public void reset() {

    }

    @Override // 아무 일 안 함
    public void onPopupCreated(Activity activity) {

    }

    @Override // 아무 일 안 함
    public void onPopupShown(Activity activity) {

    }

    @Override // 아무 일 안 함
    public void onPopupDismissed(Activity activity) {

    }

    @Override // 아무 일 안 함
    public void settFlexibility(Context mainActivity) {

    }

    @Override // 로그를 남기고 콜백에 false 전달
    public void radianInteractsInheritance(Activity activity, ResultCallback callback) {
        AppLogger.debug(TAG2, StringDecoder.decryptSeedFirst( (byte)76, new byte[]{}, new byte[]{}));
        if (callback != null) {
            callback.onResult(false);
        }
    }

    @Override // 아무 일 안 함
    public void onResume(Activity activity) { }

    @Override // 아무 일 안 함
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { }

    @Override // 아무 일 안 함
    public void onStop() { }

    @Override // 아무 일 안 함
    public void onPause(Activity activity) { }

    @Override // 아무 일 안 함
    public void onTrimMemory(int level) { }

    @Override // 아무 일 안 함
    public void onActivityVisible(Activity activity) { }

    @Override // 아무 일 안 함
    public void setEnabledState(Context checkMainActivity, boolean enabled) { }
}
