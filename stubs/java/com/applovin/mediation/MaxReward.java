// Stand-in for the AppLovin MAX SDK (not served here): the reward a rewarded ad grants.
package com.applovin.mediation;

public class MaxReward {
    public MaxReward(String label, int amount) {
    }
}
