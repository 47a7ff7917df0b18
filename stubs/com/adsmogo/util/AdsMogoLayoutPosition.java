// Stand-in for the AdsMogo ad SDK: where AdsMogoLayout places itself on the window.
package com.adsmogo.util;

import android.view.Gravity;

public class AdsMogoLayoutPosition {
	public static final int CENTER_BOTTOM = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
}
