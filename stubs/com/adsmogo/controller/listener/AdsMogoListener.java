// Stand-in for the AdsMogo ad SDK: the banner's callbacks.
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoListener {
	void onInitFinish();

	void onClickAd(String adName);

	boolean onCloseAd();

	void onCloseMogoDialog();

	Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platformEnum);

	void onFailedReceiveAd();

	void onReceiveAd(ViewGroup adView, String adName);

	void onRealClickAd();

	void onRequestAd(String adName);
}
