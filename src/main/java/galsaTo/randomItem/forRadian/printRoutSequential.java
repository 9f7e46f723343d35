package galsaTo.randomItem.forRadian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.ActivityListener;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.DeviceUtils;

import resources.ResourceIds;

import codec.StringDecoder;

/** 팝업 진입 처리 */
public abstract class printRoutSequential implements ActivityListener {
    private static final String TAG = printRoutSequential.class.getName();

    // 네이티브 메서드
    public static native boolean Xr(boolean flag);

    public static native void grEa5pJdX3YSidwU6qj9();

    /**
     * 팝업 표시 가능 여부 확인
     */
    public boolean canShow(Context mainActivity) {
        return DeviceUtils.isNetworkAvailable(mainActivity);
    }

    public abstract void settFlexibility(Context mainActivity);

    public abstract void radianInteractsInheritance(Activity activity, ResultCallback callback);

    public abstract void onResume(Activity activity);

    public void onPreShow(Activity activity){} // 아무 일 안 함

    public void showPopup(Activity activity){
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst( (byte)-19, new byte[]{}, new byte[]{}));
        if (activity == null) {
            AppLogger.info(TAG, StringDecoder.decryptSeedFirst( (byte)-19, new byte[]{}, new byte[]{}));
            return;
        }

        if (anchorLayout != null && anchorLayout.getContext() != activity) { // 다른(재생성된) 액티비티: 새로 만듦
            anchorLayout = null;
            popupWindow = null;
        }

        // 팝업 레이아웃 리소스를 inflate함
        LayoutInflater inflater = activity.getLayoutInflater();
        View contentView = inflater.inflate(ResourceIds.Layouts.popupLayout, null);

        if (popupWindow == null) { // 팝업이 없을 때만 클릭 리스너 설정
            // 닫기 이벤트
            RelativeLayout iconLayout = contentView.findViewById(ResourceIds.ViewIds.iconView);
            iconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) { // 닫기
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });

            // 메시지(확인) 버튼 이벤트
            Button btTitle = contentView.findViewById(ResourceIds.ViewIds.titleView);
            btTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) { // 버튼 == 닫기
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
        }

        if (anchorLayout == null) {
            popupWindow = new PopupWindow(contentView, // 여기서 inflate한 뷰
                    ViewGroup.LayoutParams.WRAP_CONTENT, // width
                    ViewGroup.LayoutParams.WRAP_CONTENT, // height
                    true); // focusable

            // PopupWindow display를 위한 root View인 anchorLayout을 생성 후, activity 컨텐츠 뷰에 추가함
            anchorLayout = new RelativeLayout(activity);
            activity.addContentView(anchorLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        } else if (popupWindow == null) { // 닫힌 뒤 다시 표시할 때 팝업 재생성
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
        }
        popupWindow.setOutsideTouchable(false); // 팝업 외부 터치로 닫히지 않게 함

        // PopupWindow를 화면 정중앙 위치에 display함.
        popupWindow.showAtLocation(anchorLayout, Gravity.CENTER, 0, 0);
    }

    public void onPopupCreated(Activity activity) {} // 아무 일 안 함

    public void onPopupShown(Activity activity) {} // 아무 일 안 함

    public void onPopupDismissed(Activity activity) {} // 아무 일 안 함

    /**
     * 설정 적용 (settFlexibility 호출)
     */
    public void attachAndSettle(Context mainActivity, Activity activity){
        settFlexibility(mainActivity);
    }

    public void onStart(){
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst( (byte)-19, new byte[]{}, new byte[]{}));
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, final Intent data) {} // 아무 일 안 함

    public void onStop() {} // 아무 일 안 함

    public void onPause(Activity activity) {} // 아무 일 안 함

    public void onTrimMemory(int level) {} // 아무 일 안 함

    public void setEnabledState(Context mainActivity, boolean enabled) {} // 아무 일 안 함

    public void onIntent(Activity activity, Intent intent) {} // 아무 일 안 함

    public void onDismissed(Activity activity) {} // 아무 일 안 함

    public void onReleased(Activity activity) {} // 아무 일 안 함

    public void onHidden(Activity activity) {} // 아무 일 안 함

    RelativeLayout anchorLayout;
    PopupWindow popupWindow;
    static final int DISPLAY_DELAY_MS = 4000;
}
