package com.umeng;

public final class R {
	private R() {
		super();
	}

	public static final class drawable {
		public static final int umeng_socialize_back_icon = 2131231083;
		public static final int umeng_socialize_btn_bg = 2131231084;
		public static final int umeng_socialize_copy = 2131231085;
		public static final int umeng_socialize_copyurl = 2131231086;
		public static final int umeng_socialize_delete = 2131231087;
		public static final int umeng_socialize_edit_bg = 2131231088;
		public static final int umeng_socialize_menu_default = 2131231090;
		public static final int umeng_socialize_more = 2131231091;
		public static final int umeng_socialize_share_music = 2131231094;
		public static final int umeng_socialize_share_video = 2131231095;
		public static final int umeng_socialize_share_web = 2131231096;

		private drawable() {
			super();
		}
	}

	public static final class id {
		public static final int progress_bar_parent = 2131297133;
		public static final int root = 2131297173;
		public static final int socialize_image_view = 2131297262;
		public static final int socialize_text_view = 2131297263;
		public static final int umeng_back = 2131297447;
		public static final int umeng_del = 2131297448;
		public static final int umeng_image_edge = 2131297449;
		public static final int umeng_share_btn = 2131297450;
		public static final int umeng_share_icon = 2131297451;
		public static final int umeng_socialize_follow = 2131297452;
		public static final int umeng_socialize_follow_check = 2131297453;
		public static final int umeng_socialize_share_bottom_area = 2131297454;
		public static final int umeng_socialize_share_edittext = 2131297455;
		public static final int umeng_socialize_share_titlebar = 2131297456;
		public static final int umeng_socialize_share_word_num = 2131297457;
		public static final int umeng_socialize_titlebar = 2131297458;
		public static final int umeng_title = 2131297459;
		public static final int umeng_web_title = 2131297460;
		public static final int webView = 2131297513;

		private id() {
			super();
		}
	}

	public static final class layout {
		public static final int socialize_share_menu_item = 2131493229;
		public static final int umeng_socialize_oauth_dialog = 2131493252;
		public static final int umeng_socialize_share = 2131493253;

		private layout() {
			super();
		}
	}

	public static final class string {
		public static final int app_name = 2131755103;
		public static final int umeng_socialize_sharetodouban = 2131755882;
		public static final int umeng_socialize_sharetolinkin = 2131755883;
		public static final int umeng_socialize_sharetorenren = 2131755884;
		public static final int umeng_socialize_sharetosina = 2131755885;
		public static final int umeng_socialize_sharetotencent = 2131755886;
		public static final int umeng_socialize_sharetotwitter = 2131755887;

		private string() {
			super();
		}
	}

	public static final class style {
		public static final int Theme_UMDefault = 2131821045;
		public static final int umeng_socialize_popup_dialog = 2131821302;

		private style() {
			super();
		}
	}
}
