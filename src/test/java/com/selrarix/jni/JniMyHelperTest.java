/*
 * Tests JniMyHelper under Robolectric with its native calls recorded by ShadowJniMyHelper.
 * Requests are checked as messages caught by a main-looper handler after the looper runs; gold
 * grants and other native calls are checked in the shadow's list.
 */
package com.selrarix.jni;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniMyHelper.class)
public class JniMyHelperTest {
	private final List<Message> sent = new ArrayList<>();

	@Before
	public void init() {
		// The shadow's list is static and outlives each test, so it is emptied first.
		ShadowJniMyHelper.calls.clear();
		JniMyHelper.init(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// A copy is kept because the looper recycles the original once handleMessage
				// returns.
				sent.add(Message.obtain(msg));
			}
		}, RuntimeEnvironment.getApplication());
	}

	private List<Message> sent() {
		// Posted messages wait in the main looper until it is idled, so the list is only filled
		// after this call.
		shadowOf(Looper.getMainLooper()).idle();
		return sent;
	}

	@Test
	public void rateMeSendsRateMeCode() {
		JniMyHelper.RateMe();
		assertEquals(1, sent().size());
		assertEquals(JniMyHelper.RateMe, sent().get(0).what);
	}

	@Test
	public void payCodeGrantsGoldByTextOnly() {
		// A new String instance must still match the pay code, so the code is compared by content;
		// any other code grants nothing.
		JniMyHelper.BuyCallback(new String("30000286921702"));
		JniMyHelper.BuyCallback("12345");
		assertEquals(List.of("gold 200"), ShadowJniMyHelper.calls);
	}

	@Test
	public void buyTypeOutOfRangeGrantsNothing() {
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> JniMyHelper.BuyCallback(4));
		assertTrue(ShadowJniMyHelper.calls.isEmpty());
	}

	@Test
	public void simpleChineseIsZhCnOnly() {
		Locale saved = Locale.getDefault();
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertTrue(JniMyHelper.isSimpleChinese());
		Locale.setDefault(Locale.TRADITIONAL_CHINESE);
		assertFalse(JniMyHelper.isSimpleChinese());
		Locale.setDefault(new Locale("zh"));
		assertFalse(JniMyHelper.isSimpleChinese());
		// The default locale is JVM-wide, so it is put back for later tests.
		Locale.setDefault(saved);
	}

	@Test
	public void shareKeepsEveryDigitOfLongIds() {
		JniMyHelper.ShareAppWeixin(1234);
		assertEquals("a1234.mp3", sent().get(0).getData().getString("filename"));
	}

	@Test
	public void systemCallShareOnlyLogs() {
		assertEquals("", JniMyHelper.SystemCall(JniMyHelper.CallType_Share, "x"));
		assertTrue(sent().isEmpty());
	}
}
