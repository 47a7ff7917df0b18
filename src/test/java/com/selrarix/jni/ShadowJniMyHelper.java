/*
 * Stands in for JniMyHelper's native methods under Robolectric, appending a text record such as
 * "gold 200" to one static list that tests read and must clear.
 */
package com.selrarix.jni;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records what the Java side hands to the native game. */
@Implements(JniMyHelper.class)
public class ShadowJniMyHelper {
	public static final List<String> calls = new ArrayList<>();

	@Implementation
	protected static void nativeExitApp() {
		calls.add("exit");
	}

	@Implementation
	protected static void nativeSetPackageName(String packageName) {
		calls.add("package " + packageName);
	}

	@Implementation
	protected static void nativeIapBuyed(int golds) {
		calls.add("gold " + golds);
	}
}
