/*
 * Full-screen ad wrapper that drives the SDK's shared interstitial manager, looking up the
 * interstitial by the app key in MangoConfig.mogoID. sdkInit registers the activity and attaches
 * one listener. ShowAD and CloseAD act only when the manager holds an interstitial for that key.
 * onActivityResult re-attaches both activity and listener, and onDestroy removes the keyed
 * instance. The listener mostly logs, but its close-button callback closes the default
 * interstitial itself.
 */
package com.selrarix.jni;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;
import com.adsmogo.util.L;

public class MogoInterstitial extends MogoBase {

	 //Full Screen Ad listener
	 AdsMogoInterstitialListener adsmogoFullListener = new AdsMogoInterstitialListener(){

		@Override
		public void onInitFinish() {
			
		}

		@Override
		public void onInterstitialClickAd(String adName) {
			L.v("AdsMOGO SDK", "=====onInterstitialClickAd=====:"+adName);
			
		}

		@Override
		public void onInterstitialRealClickAd(String adName) {
			L.v("AdsMOGO SDK", "=====onInterstitialRealClickAd=====:"+adName);
			
		}

		@Override
		public View onInterstitialGetView() {
			L.v("AdsMOGO SDK", "=====onInterstitialGetView=====");
			return null;
		}

		@Override
		public boolean onInterstitialClickCloseButton() {
			L.v("AdsMOGO SDK", "=====关闭按钮回调=====  ");
			// 手动关闭默认插屏广告
			if(AdsMogoInterstitialManager.shareInstance().defaultInterstitial()!=null){
				AdsMogoInterstitialManager.shareInstance().defaultInterstitial().closeAdsMogoInterstitial();
			}
			return true;
		}

		@Override
		public void onInterstitialCloseAd(boolean isAutoClick) {
			if(isAutoClick){
				L.v("AdsMOGO SDK", "=====自动关闭=====  ");
			}else if(!isAutoClick){
				L.v("AdsMOGO SDK", "=====手动关闭=====  ");
			}
			
		}

		@Override
		public Class<? extends AdsMogoInterstitialCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum customEventPlatformEnum) {
			return null;
		}

		@Override
		public void onShowInterstitialScreen(String adName) {
			L.v("AdsMOGO SDK", "======onShowInterstitialScreen=====");
			
		}

		@Override
		public boolean onInterstitialStaleDated(String adName) {
			L.v("AdsMOGO SDK", "=====onInterstitialStaleDated=====");
			return false;
		}
		 };
		 
		 @Override
		 public void sdkInit(Bundle savedInstanceState) {
			  // Registers mainActivity, set by Init just before this call, with the manager. It
			  // then attaches the listener to the instance for the app key.
			  AdsMogoInterstitialManager.setInitActivity(mainActivity);
		      AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.mogoID).setAdsMogoInterstitialListener(adsmogoFullListener);
		 }

		@Override
		public boolean ShowAD() {
			// True only when an interstitial exists for the key. The result means a show was
			// requested, not that an ad appeared.
			boolean ret=false;
			if(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.mogoID))
	        {
				ret=true;
	        	//弹出全屏广告
	        	  AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.mogoID).interstitialShow(true);
	        }	 
			return ret;
		}

		@Override
		public void CloseAD() {
			
			// Cancels only when the manager holds an instance for the key; otherwise nothing
			// happens.
			if(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.mogoID))
	        {
	        	//关闭全屏广告
	        	AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.mogoID).interstitialCancel();
	        }
		   
		}

		@Override
		public void onDestroy() {
			 // Removes the instance kept under the app key from the shared manager.
			 AdsMogoInterstitialManager.shareInstance().removeInterstitialInstanceByAppKey(MangoConfig.mogoID);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// If the keyed instance still exists, this points it back at mainActivity and
			// re-attaches the listener.
			if(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.mogoID))
	        {
	        	AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.mogoID).changeCurrentActivity(mainActivity);
	        	AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.mogoID).setAdsMogoInterstitialListener(adsmogoFullListener);
	        }
			
		}
}
