package galsaTo.randomItem.forRadian;

/**
 * PopupController 싱글턴 인스턴스를 보관하는 static holder 클래스.
 * - INSTANCE에 처음 접근할 때 JVM이 PopupControllerHolder를 로드하고 INSTANCE 생성
 */
class PopupControllerHolder {
    static PopupController INSTANCE = new PopupController(); // Singleton 패턴을 위해 static으로 정의

    private PopupControllerHolder() {} // private로 생성자 호출 방지
}
