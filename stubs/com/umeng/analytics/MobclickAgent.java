// Stand-in for the Umeng analytics SDK: online parameters are kept on the device in the app's
// SharedPreferences file "umeng_online_params" instead of being sent by Umeng's server.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("umeng_online_params", Context.MODE_PRIVATE).getString(key, "");
	}
}
