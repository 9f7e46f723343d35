package ratio;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public final class RewardedAdapterCompat {

  /**
   * Intentionally left empty.
   */
  @Deprecated
  public static void setRewardedListener(MaxRewardedAdapterListener listener) {
  }

  /**
   * Intentionally left empty.
   *
   * @param listener The rewarded ad listener.
   */
  @Deprecated
  public static void setRewardedListenerLegacy(MaxRewardedAdapterListener listener) {
  }
}
