package galsaTo.randomItem.forRadian;

/** 결과반환 콜백 인터페이스 */
public interface ResultCallback {
    void onResult(boolean result);
}
