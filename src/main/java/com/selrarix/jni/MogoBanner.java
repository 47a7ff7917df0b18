/*
 * Bottom-centred banner ad held in one AdsMogoLayout, created hidden in sdkInit. ShowAD and
 * CloseAD toggle only the view's visibility, so the same ad view persists between shows. The class
 * also listens to its own layout: onInitFinish triggers a refresh, and onDestroy stops the
 * layout's thread. Most other listener callbacks do nothing.
 */
package com.selrarix.jni;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.adsmogo.util.AdsMogoLayoutPosition;

public class MogoBanner  extends MogoBase implements AdsMogoListener{
	
	 /**
	  * Null until sdkInit runs. ShowAD and CloseAD assume Init was called, while onDestroy and
	  * onInitFinish check for null.
	  */
	 private AdsMogoLayout adsMogoView;
	 
	 @Override
	public void sdkInit(Bundle savedInstanceState) {
		    // 创建AdsMogoLayout对象
		 		adsMogoView = new AdsMogoLayout(mainActivity, MangoConfig.mogoID,
				AdsMogoLayoutPosition.CENTER_BOTTOM, 0, true);// 需要设置监听器的广告对象
			    // 初始为隐藏
			    adsMogoView.setVisibility(View.GONE);
			    // 设置广告内部事件监听
		        adsMogoView.setAdsMogoListener(this);
			    
	}

	@Override
	public boolean ShowAD() {
		 // Reports success unconditionally, since it only changes visibility.
		 adsMogoView.setVisibility(View.VISIBLE);// 显示广告
		 return true;
	}
	
	@Override
	public void CloseAD() {
		 adsMogoView.setVisibility(View.GONE);// hide广告，这个只是隐藏。不是去掉
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		  
		
	}

	@Override
	public void onDestroy() {
		if (adsMogoView != null)// 销毁不用的时候
			adsMogoView.clearThread();

	}
	
	@Override
	public void onInitFinish() {
		if (adsMogoView != null)
			adsMogoView.refreshAd();
	}

	@Override
	public void onClickAd(String adName) {
		
	}

	@Override
	public boolean onCloseAd() {
		return false;
	}

	@Override
	public void onCloseMogoDialog() {
		
	}

	@Override
	public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platformEnum) {
		return null;
	}

	@Override
	public void onFailedReceiveAd() {
		
	}

	@Override
	public void onReceiveAd(ViewGroup adView, String adName) {
		
	}

	@Override
	public void onRealClickAd() {
		
	}

	@Override
	public void onRequestAd(String adName) {
		
	}
}
