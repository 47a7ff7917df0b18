package com.selrarix.flipdots;

public final class R {

	public static final class attr {

	}

	public static final class drawable {
		public static final int icon = 2130837504;
	}

	public static final class string {
		public static final int app_name = 2130903040;
		public static final int exit_btn_cancel = 2130903044;
		public static final int exit_btn_confirm = 2130903043;
		public static final int exit_message = 2130903042;
		public static final int exit_title = 2130903041;
		public static final int iap_message = 2130903046;
		public static final int iap_title = 2130903045;
		public static final int rank_message = 2130903048;
		public static final int rank_title = 2130903047;
	}

}
