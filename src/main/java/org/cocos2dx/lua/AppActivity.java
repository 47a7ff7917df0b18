/*
 * Hosts the native game and carries out its requests, which reach mHandler as messages keyed by
 * msg.what. onCreate must run first: it registers the handler with JniMyHelper, passes the package
 * path and name to the native side, and builds the banner, interstitial and share helpers that
 * later messages use. A share request opens a progress dialog that stays up until a separate
 * DismissDialog message closes it. Activity results and destruction are passed on to both ad
 * wrappers.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selrarix.flipdots.R;
import com.selrarix.jni.JniMyHelper;
import com.selrarix.jni.MogoBanner;
import com.selrarix.jni.MogoInterstitial;

/**
 * The game's activity. It does on the main thread what the native game asks of JniMyHelper.
 */
public class AppActivity extends Activity {
	private MogoBanner mBanner;
	private MogoInterstitial mInterstitial;
	private UmengSocial mUmengSocial;
	private ProgressDialog mProgressDialog;

	/**
	 * Bound to the main looper, so dialogs, ad views and activity starts run on the UI thread
	 * whatever thread posted the message; codes with no case are ignored.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case JniMyHelper.SHOW_Exit:
				new AlertDialog.Builder(AppActivity.this).setTitle(R.string.exit_title)
						.setMessage(R.string.exit_message)
						.setPositiveButton(R.string.exit_btn_confirm, (dialog, which) -> JniMyHelper.nativeExitApp())
						.setNegativeButton(R.string.exit_btn_cancel, null).show();
				break;
			case JniMyHelper.CallType_OpenLink:
				openUri(msg.getData().getString(JniMyHelper.ParamName_OpenLink));
				break;
			case JniMyHelper.RateMe:
				openUri("market://details?id=" + getPackageName());
				break;
			case JniMyHelper.CallType_ShowAdBanner:
				mBanner.ShowAD();
				break;
			case JniMyHelper.CallType_HideAdBanner:
				mBanner.CloseAD();
				break;
			case JniMyHelper.CallType_ShowAdInterstitial:
				mInterstitial.ShowAD();
				break;
			case JniMyHelper.CallType_HideAdInterstitial:
				mInterstitial.CloseAD();
				break;
			// Both share codes land here; the dialog shows the "filename" text and is kept in
			// mProgressDialog so that a later DismissDialog can close it.
			case JniMyHelper.SendRequestWeixin:
			case JniMyHelper.SendRequestFriends:
				mProgressDialog = ProgressDialog.show(AppActivity.this, null, msg.getData().getString("filename"));
				mUmengSocial.shareContent();
				break;
			case JniMyHelper.DismissDialog:
				if (mProgressDialog != null && mProgressDialog.isShowing())
					mProgressDialog.dismiss();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniMyHelper.init(mHandler, this);
		JniMyHelper.path = getPackageResourcePath();
		JniMyHelper.nativeSetPackageName(getPackageName());
		mBanner = new MogoBanner();
		mBanner.Init(this, savedInstanceState);
		mInterstitial = new MogoInterstitial();
		mInterstitial.Init(this, savedInstanceState);
		mUmengSocial = new UmengSocial(this);
	}

	private void openUri(String uri) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mBanner.onActivityResult(requestCode, resultCode, data);
		mInterstitial.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		mBanner.onDestroy();
		mInterstitial.onDestroy();
		super.onDestroy();
	}
}
