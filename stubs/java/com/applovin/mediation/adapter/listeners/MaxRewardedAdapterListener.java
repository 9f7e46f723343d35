// Stand-in for the AppLovin MAX SDK (not served here): adapter listener type (used as a parameter type only).
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
