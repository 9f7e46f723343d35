package ratio;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public final class RewardedInterstitialAdapterCompat {

  /**
   * Intentionally left empty.
   */
  @Deprecated
  public static void setInterstitialListener(MaxRewardedInterstitialAdapterListener listener) {
  }

  /**
   * Intentionally left empty.
   *
   * @param listener The rewarded interstitial ad listener.
   */
  @Deprecated
  public static void setInterstitialListenerLegacy(MaxRewardedInterstitialAdapterListener listener) {
  }
}
