/*
 * Static bridge that native game code calls to reach Android features. Each request method packs a
 * Message with a what code, plus an optional arg1 or Bundle extra, and posts it to the Handler
 * stored by init. The work therefore runs later on that Handler's thread, not on the caller's.
 * init must run before any posting method, because mHandler starts null. Purchase results flow the
 * other way: BuyCallback turns an index or a pay code into a gold amount and passes it to
 * nativeIapBuyed. SystemCall dispatches a numeric call type to the matching request method.
 */
package com.selrarix.jni;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

public class JniMyHelper {
	public static String path;
	/**
	 * SystemCall switches on these codes, and most of them are also the what codes the matching
	 * methods post. CallType_RateMe is the exception: it leads to RateMe(), which posts RateMe (7)
	 * instead.
	 */
	public static final int CallType_RateMe = 1;
	public static final int CallType_OpenLink = 2;
	public static final int CallType_ShowAdBanner = 3;
	public static final int CallType_HideAdBanner = 4;
	public static final int CallType_ShowAdInterstitial = 5;
	public static final int CallType_HideAdInterstitial = 6;
	public static final int CallType_Share = 7;

	/**
	 * These what codes share one number space with the CallType_ codes. IAP and
	 * CallType_HideAdBanner are both 4, and TotalScore and CallType_ShowAdInterstitial are both 5.
	 * The receiving Handler sees the same what for IapBuy and RemoveAdBanner, so renumbering
	 * either one changes routing for both.
	 */
	public static final int IAP = 4;
	public static final int TotalScore = 5;
	public static final int Leaderboard = 6;

	public static final int SHOW_Exit = 1;
	public static final int SHOW_AD = 2;
	public static final int REMOVE_AD = 3;
	public static final int RateMe = 7;

	public static final int SHOW_AD_Banner = 8;
	public static final int REMOVE_AD_Banner = 9;

	public static final int SendRequestWeixin = 10;
	public static final int SendRequestFriends = 11;
	public static final int DismissDialog = 12;
	public static final int ShareScreenShot = 13;
	public static final int ShowJFQ = 14;

	/**
	 * Gold amounts indexed by purchase type. BuyCallback(int) reads index type_ind directly, and
	 * BuyCallback(String) reads the index where the pay code matched.
	 */
	private static final int[] goldsOfPay = { 50, 200, 500, 1000 };

	private static Handler mHandler;
	private static Context context;

	/**
	 * Must be called before any posting method or GetUmengParam. The handler receives every
	 * Message this class sends, and ctx is the context used for config lookups.
	 */
	public static void init(Handler handler, Context ctx) {
		mHandler = handler;
		context = ctx;
	}

	public static void ShowAdBanner() {
		Log.d("AdsMOGO SDK", "ShowAdBanner");
		// obtainMessage binds the Message to mHandler, so sendToTarget enqueues it there and this
		// method returns before the banner changes.
		Message msg = mHandler.obtainMessage();
		msg.what = CallType_ShowAdBanner;
		msg.sendToTarget();
	}

	public static void ShowAd() {
		Message msg = mHandler.obtainMessage();
		msg.what = CallType_ShowAdInterstitial;
		msg.sendToTarget();
	}

	public static void RemoveAd() {
		Message msg = mHandler.obtainMessage();
		msg.what = CallType_HideAdInterstitial;
		msg.sendToTarget();
	}

	public static void RemoveAdBanner() {
		Log.d("AdsMOGO SDK", "RemoveAdBanner");
		Message msg = mHandler.obtainMessage();
		msg.what = CallType_HideAdBanner;
		msg.sendToTarget();
	}

	public static void ExitApp() {
		Message msg = mHandler.obtainMessage();
		msg.what = SHOW_Exit;
		msg.sendToTarget();
	}

	public static void submitScore(int iScore) {
		Message msg = mHandler.obtainMessage();
		msg.what = TotalScore;
		// arg1 carries the score as an int; no range check is made here.
		msg.arg1 = iScore;
		msg.sendToTarget();
	}

	public static void showLeaderBoard() {
		Message msg = mHandler.obtainMessage();
		msg.what = Leaderboard;
		msg.sendToTarget();
	}

	public static void IapBuy(int ind) {
		Message msg = mHandler.obtainMessage();
		msg.what = IAP;
		msg.arg1 = ind;
		msg.sendToTarget();
	}

	public static void RateMe() {

		Message msg = mHandler.obtainMessage();
		msg.what = RateMe;
		msg.sendToTarget();
	}

	public static void ShareAppWeixin(int fileId) {
		Log.d("AdsMOGO SDK", "ShareAppWeixin fileId = " + fileId);
		// %03d pads to at least three digits: fileId 7 gives a007.mp3 and 1234 gives a1234.mp3.
		// The name travels in the Bundle under filename.
		String filename = "a" + String.format("%03d", fileId) + ".mp3";
		Message msg = mHandler.obtainMessage();
		msg.what = SendRequestWeixin;
		Bundle bundle = new Bundle();
		bundle.putString("filename", filename);
		msg.setData(bundle);
		msg.sendToTarget();
		Log.d("AdsMOGO SDK", "filename = " + filename);
	}

	public static void ShareAppFriends(int fileId) {
		Log.d("AdsMOGO SDK", "ShareAppFriends fileId = " + fileId);
		// Builds the same filename as ShareAppWeixin and differs only in posting
		// SendRequestFriends.
		String filename = "a" + String.format("%03d", fileId) + ".mp3";
		Message msg = mHandler.obtainMessage();
		msg.what = SendRequestFriends;
		Bundle bundle = new Bundle();
		bundle.putString("filename", filename);
		msg.setData(bundle);
		msg.sendToTarget();
		Log.d("AdsMOGO SDK", "filename = " + filename);
	}

	public static void dismissProgressDialog() {
		Message msg = mHandler.obtainMessage();
		msg.what = DismissDialog;
		msg.sendToTarget();
	}

	public static void BuyCallback(int type_ind) {

		// type_ind picks the amount directly; for example, 2 credits 500. Native code receives the
		// gold amount, not the index.
		nativeIapBuyed(goldsOfPay[type_ind]);
		Log.d("AdsMOGO SDK", "IAP Buy Callback ,golds=" + goldsOfPay[type_ind]);
	}

	public static final String[] LEASE_PAYCODE = { "30000286921701",
			"30000286921702", "30000286921703", "30000286921704",
			"30000286921705" };

	public static void BuyCallback(String payCode) {
		// Linear search of the pay code list. A code not in the list credits and logs nothing,
		// while a match at index i credits goldsOfPay[i]; for example, index 1 credits 200.
		for (int i = 0; i < LEASE_PAYCODE.length; i++) {
			if (LEASE_PAYCODE[i].equals(payCode)) {
				nativeIapBuyed(goldsOfPay[i]);
				Log.d("AdsMOGO SDK", "IAP Buy Callback payCode = " + payCode
						+ ",golds=" + goldsOfPay[i]);
			}
		}
	}

	public static String GetUmengParam(String param) {
		return MobclickAgent.getConfigParams(context, param);
	}

	public static boolean isSimpleChinese() {
		Locale l = Locale.getDefault();
		String language = l.getLanguage();
		String country = l.getCountry().toLowerCase();
		// True only for language zh with country CN in any letter case, so zh_TW or plain zh give
		// false.
		return "zh".equals(language) && "cn".equals(country);
	}

	public static String getPackagePath() {
		// Returns the public static path as last assigned, or null if nothing set it.
		return path;
	}

	public static void OpenLink(String strParam) {
		Message msg = mHandler.obtainMessage();
		msg.what = CallType_OpenLink;
		Bundle bundle = new Bundle();
		// The link travels under ParamName_OpenLink, so the handler must read that same key.
		bundle.putString(ParamName_OpenLink, strParam);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	public static String SystemCall(int nCallType, String strParam) {
		Log.d("AdsMOGO SDK", "nParam = " + nCallType + ", strParam = "
				+ strParam);

		// CallType_Share and any unknown type post nothing, and the returned value is the same for
		// every type.
		switch (nCallType) {
		case CallType_RateMe:
			RateMe();
			break;

		case CallType_OpenLink:
			OpenLink(strParam);
			break;

		case CallType_ShowAdBanner:
			ShowAdBanner();
			break;

		case CallType_HideAdBanner:
			RemoveAdBanner();
			break;

		case CallType_ShowAdInterstitial:
			ShowAd();
			break;

		case CallType_HideAdInterstitial:
			RemoveAd();
			break;

		case CallType_Share:
			break;
		}

		return "";
	}

	public static native void nativeExitApp();

	public static final String ParamName_OpenLink = "link";

	public static native void nativeSetPackageName(String paramString);

	/**
	 * Receives the gold amount after a purchase. Both BuyCallback overloads call it directly on
	 * the caller's thread.
	 */
	public static native void nativeIapBuyed(int golds);
}
