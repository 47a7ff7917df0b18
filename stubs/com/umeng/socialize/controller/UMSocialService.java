// Stand-in for the Umeng share SDK: the share panel lists the configured platforms by name, and
// choosing one sends the kept text through Android's own share chooser.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMSocialService {
	private final Config config = new Config();
	private String shareContent;

	public static class Config {
		private SHARE_MEDIA[] platforms = {};

		public void setPlatforms(SHARE_MEDIA... platforms) {
			this.platforms = platforms;
		}
	}

	public void setShareContent(String content) {
		shareContent = content;
	}

	public Config getConfig() {
		return config;
	}

	public void openShare(Activity activity, boolean forceLogin) {
		SHARE_MEDIA[] platforms = config.platforms;
		String[] names = new String[platforms.length];
		for (int i = 0; i < platforms.length; i++)
			names[i] = platforms[i].name();
		new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
			Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareContent);
			activity.startActivity(Intent.createChooser(send, names[which]));
		}).show();
	}
}
