// Stand-in for the AdsMogo ad SDK: base of custom interstitial platform adapters (none here).
package com.adsmogo.adapters;

public abstract class AdsMogoInterstitialCustomEventPlatformAdapter {
}
