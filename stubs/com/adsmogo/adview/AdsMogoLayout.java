// Stand-in for the AdsMogo ad SDK: a banner that places itself on the activity's window and shows
// a plain placeholder ad instead of fetching one.
package com.adsmogo.adview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends FrameLayout {
	private static final String AD_NAME = "AdsMogo";
	private AdsMogoListener listener;

	public AdsMogoLayout(Activity activity, String appKey, int position, int adType, boolean expressMode) {
		super(activity);
		activity.addContentView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, position));
	}

	public void setAdsMogoListener(AdsMogoListener listener) {
		this.listener = listener;
		listener.onInitFinish();
	}

	public void refreshAd() {
		removeAllViews();
		TextView ad = new TextView(getContext());
		ad.setText("AD");
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0, 90, 160));
		ad.setGravity(Gravity.CENTER);
		addView(ad, new FrameLayout.LayoutParams(320, 50));
		listener.onRequestAd(AD_NAME);
		listener.onReceiveAd(this, AD_NAME);
	}

	public void clearThread() {
		removeAllViews();
		listener = null;
	}
}
