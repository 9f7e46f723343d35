package galsaTo.randomItem.appexit;

/**
 * 应用退出时的回调
 *
 */
public interface ExitCallback {
	public void onExit();
}// end ExitCallback
