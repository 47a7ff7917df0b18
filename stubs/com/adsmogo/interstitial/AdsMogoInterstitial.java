// Stand-in for the AdsMogo ad SDK: an interstitial that shows a plain placeholder ad, a dialog with
// the word "AD" and a close button, over its activity.
package com.adsmogo.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

public class AdsMogoInterstitial {
	private static final String AD_NAME = "AdsMogo";
	private Activity activity;
	private AdsMogoInterstitialListener listener;
	private AlertDialog dialog;

	AdsMogoInterstitial(Activity activity) {
		this.activity = activity;
	}

	public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
		this.listener = listener;
	}

	public void interstitialShow(boolean showNow) {
		if (dialog == null)
			dialog = new AlertDialog.Builder(activity).setMessage("AD").setNeutralButton("Close", null).create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> listener.onInterstitialClickCloseButton());
		listener.onShowInterstitialScreen(AD_NAME);
	}

	public void interstitialCancel() {
		closeAdsMogoInterstitial();
	}

	public void closeAdsMogoInterstitial() {
		if (dialog != null)
			dialog.dismiss();
		dialog = null;
		listener.onInterstitialCloseAd(false);
	}

	public void changeCurrentActivity(Activity activity) {
		this.activity = activity;
	}
}
