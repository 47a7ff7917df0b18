package com.selrarix.jni;

/**
 * AdsMogo app key.
 */
public class MangoConfig {

	/**
	 * Every banner and interstitial lookup is keyed by this value.
	 */
	public static String mogoID = "YOUR_MOGO_APP_KEY";
}
