// Stand-in for the AdsMogo ad SDK: the interstitial's callbacks.
package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;

public interface AdsMogoInterstitialListener {
	void onInitFinish();

	void onInterstitialClickAd(String adName);

	void onInterstitialRealClickAd(String adName);

	View onInterstitialGetView();

	boolean onInterstitialClickCloseButton();

	void onInterstitialCloseAd(boolean isAutoClick);

	Class<? extends AdsMogoInterstitialCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(
			AdsMogoCustomEventPlatformEnum customEventPlatformEnum);

	void onShowInterstitialScreen(String adName);

	boolean onInterstitialStaleDated(String adName);
}
