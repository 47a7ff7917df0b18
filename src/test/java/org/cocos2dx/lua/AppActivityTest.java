/*
 * Drives the whole AppActivity under Robolectric, with native calls recorded by ShadowJniMyHelper
 * and the ad and share SDK classes taken from the stubs. Each test calls a JniMyHelper entry
 * point, idles the main looper so the activity's handler runs, then inspects the views, dialogs,
 * started intents or recorded calls this produced.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adsmogo.interstitial.AdsMogoInterstitialManager;
import com.selrarix.jni.JniMyHelper;
import com.selrarix.jni.MangoConfig;
import com.selrarix.jni.MogoInterstitial;
import com.selrarix.jni.ShadowJniMyHelper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniMyHelper.class)
public class AppActivityTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void start() {
		// Cleared before setup, because onCreate itself records the package name that the first
		// test expects as the only call.
		ShadowJniMyHelper.calls.clear();
		// setup drives create, start and resume, so the banner is attached to the window before
		// any test runs.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void stop() {
		// The destroy test has already ended the lifecycle, so it is not driven again.
		if (!activity.isDestroyed())
			controller.destroy();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ViewGroup banner() {
		// AppActivity sets no content view, so the first child of the content frame is taken to be
		// the banner layout.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startHandsOnPathAndPackageWithBannerHidden() {
		assertEquals(activity.getPackageResourcePath(), JniMyHelper.getPackagePath());
		assertEquals(List.of("package com.selrarix.flipdots"), ShadowJniMyHelper.calls);
		// The banner starts hidden yet already holds the stub's "AD" placeholder.
		assertEquals(View.GONE, banner().getVisibility());
		assertEquals("AD", ((TextView) banner().getChildAt(0)).getText().toString());
	}

	@Test
	public void bannerShowsAndHides() {
		JniMyHelper.ShowAdBanner();
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
		JniMyHelper.RemoveAdBanner();
		idle();
		assertEquals(View.GONE, banner().getVisibility());
		// The generic SystemCall codes must toggle the banner just as the dedicated helpers do.
		JniMyHelper.SystemCall(JniMyHelper.CallType_ShowAdBanner, "");
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
		JniMyHelper.SystemCall(JniMyHelper.CallType_HideAdBanner, "");
		idle();
		assertEquals(View.GONE, banner().getVisibility());
	}

	private AlertDialog showInterstitial() {
		JniMyHelper.ShowAd();
		idle();
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ad.isShowing());
		assertEquals("AD", shadowOf(ad).getMessage().toString());
		return ad;
	}

	@Test
	public void interstitialShowsAndCloses() {
		AlertDialog ad = showInterstitial();
		JniMyHelper.RemoveAd();
		idle();
		assertFalse(ad.isShowing());
		ad = showInterstitial();
		// The close button is a second way out besides RemoveAd, and it must also dismiss the
		// dialog.
		ad.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(ad.isShowing());
	}

	@Test
	public void exitDialogEndsGameOnlyOnConfirm() {
		JniMyHelper.ExitApp();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", shadowOf(dialog).getTitle().toString());
		assertEquals("Quit the game?", shadowOf(dialog).getMessage().toString());
		assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// Cancel only dismisses the dialog; the game gets no exit call until the positive button
		// is pressed.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowJniMyHelper.calls.contains("exit"));
		JniMyHelper.ExitApp();
		idle();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ShadowJniMyHelper.calls.contains("exit"));
	}

	@Test
	public void openLinkAndRateViewTheirAddresses() {
		JniMyHelper.SystemCall(JniMyHelper.CallType_OpenLink, "http://example.com/flipdots");
		idle();
		// Started intents come back in the order they were started.
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://example.com/flipdots", link.getDataString());
		JniMyHelper.SystemCall(JniMyHelper.CallType_RateMe, "");
		idle();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.selrarix.flipdots", rate.getDataString());
		// Neither request may show a dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shareShowsFileAndPanelThenSendsText() {
		JniMyHelper.ShareAppWeixin(7);
		idle();
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// The share panel is shown right after the progress dialog, so the progress dialog is
		// second to last; the single-digit id 7 is expected padded to three digits.
		ProgressDialog progress = (ProgressDialog) shown.get(shown.size() - 2);
		assertEquals("a007.mp3", shadowOf(progress).getMessage().toString());
		AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] { "GOOGLEPLUS", "FACEBOOK", "TWITTER", "LINE" }, shadowOf(panel).getItems());
		// Item 1 is FACEBOOK; choosing it starts a chooser whose wrapped send intent is read from
		// EXTRA_INTENT.
		shadowOf(panel).clickOnItem(1);
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.umeng.com/social"));
		JniMyHelper.dismissProgressDialog();
		idle();
		assertFalse(progress.isShowing());
	}

	@Test
	public void buyTypeGrantsGold() {
		JniMyHelper.BuyCallback(1);
		assertTrue(ShadowJniMyHelper.calls.contains("gold 200"));
	}

	@Test
	public void onlineParameterIsReadByKey() {
		// The stub MobclickAgent reads online parameters from this file, and commit writes it
		// before the lookup runs.
		activity.getSharedPreferences("umeng_online_params", Context.MODE_PRIVATE).edit()
				.putString("share_url", "http://example.com/share").commit();
		assertEquals("http://example.com/share", JniMyHelper.GetUmengParam("share_url"));
	}

	@Test
	public void interstitialOutlivesResultButNotDestroy() {
		AlertDialog ad = showInterstitial();
		// Passing a result on to the ad wrappers must leave a showing interstitial open.
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertTrue(ad.isShowing());
		// Full teardown in lifecycle order; afterwards the manager holds no interstitial for the
		// app key and a new wrapper cannot show one.
		controller.pause().stop().destroy();
		assertFalse(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.mogoID));
		assertFalse(new MogoInterstitial().ShowAD());
	}
}
