/*
 * Holds app-wide constants: server endpoints, SharedPreferences keys, notification ids, links,
 * animation timings, interpolators, social login permissions and a banner text. The only behaviour
 * is serverUrl, which redirects a REST or socket url to a server named by a system property. PREF_
 * values are keys into stored preferences, as AnalyticsTracker, InterstitialManager and
 * InstallTrackerService show, so changing a value orphans the data saved under the old one.
 */
package com.galririo.common;

import android.view.animation.Interpolator;

/**
 * Everything here is static; no instance is ever needed.
 */
public class Constants {

	public static final String AUTHORITY = "com.galririo.provider";

	// Domain name of the BMS environment
	public static final String BMS_DOMAIN = "chatandplay";
	public static final String BMS_DEVICE_ID = "0";
	/**
	 * When the galririo.server property is set, serverUrl keeps this socket url's path and changes
	 * only the host and port.
	 */
	public static final String URL_MESSENGER = "ws://bms.messaging.example:80/ws";
	/**
	 * When the property is set, serverUrl replaces this REST url entirely with the property value,
	 * so its path is replaced too.
	 */
	public static final String URL_API = "https://api.sampleapp.example";

	/**
	 * The one setting that points the app at a server on this machine: the system property
	 * galririo.server, the REST base (e.g. http://127.0.0.1:8080/). A REST url becomes that base, a
	 * socket url (ws://) its host on the next port, same path. Without it the url stays.
	 */
	public static String serverUrl(String url) {
		// Null when the property is unset, which leaves every url passed in unchanged.
		String server = System.getProperty("galririo.server");
		if (server == null) {
			return url;
		}
		// URI.create throws IllegalArgumentException on a malformed property value, and that
		// exception reaches the caller.
		java.net.URI base = java.net.URI.create(server);
		// Example with a property whose host is h and port 8080: a url with path /ws becomes
		// scheme ws, host h, port 8081, path /ws, while a REST url becomes the property string
		// itself. Any url beginning with "ws", secure ones included, takes the socket branch and
		// comes out as plain ws. A property without a port makes getPort return -1, so the socket
		// port becomes 0.
		return url.startsWith("ws") ? "ws://" + base.getHost() + ":" + (base.getPort() + 1) + java.net.URI.create(url).getPath() : server;
	}

	public static final String XORED_PUBLIC_KEY_END = "wZuJBEu #gYTQAQR";

	// Pager settings
	public static final int PROFILE_PAGER_IMAGE_COUNT_MAX = 4;

	/**
	 * The string values, not the constant names, are what get stored, so renaming a constant is
	 * harmless but editing a value loses previously saved data.
	 */
	public static final String PREF_CLIENT_ID = "client_id";
	public static final String PREF_RATING_TYPE = "rating_type";
	public static final String PREF_VERSION = "version";
	public static final String PREF_LOGOUT = "account_logout";
	public static final String PREF_ASKED_LOCATION_PERMISSON = "asked_location_permission";
	public static final String PREF_PUSH_REGISTERED = "push_registered";

	public static final String PUSH_KEY_TYPE = "category";

	// Configuration
	public static final String PREF_LAST_ENTER_DAY = "rating_last_enter_day";
	public static final String PREF_PASSED_DAYS = "rating_passed_days";
	public static final String PREF_ONLINE_DURATION_MILLISECONDS = "online_duration_milliseconds";
	public static final String PREF_GAME_LIST_INFO_DISMISSED = "game_info_dismissed";
	public static final String PREF_DISCOVER_TOOLTIP_DISABLED = "discover_tooltip_disabled";
	public static final String PREF_CREDIT_TOOLTIP_DISABLED = "credit_tooltip_disabled";
	/**
	 * InstallTrackerService writes the raw referrer extra under this key, and that extra may be
	 * null.
	 */
	public static final String PREF_REFERRER = "referrer";
	public static final String PREF_CREDIT_CLAIM_TOOLTIP_DISABLED = "credit_claim_tooltip_disabled";
	public static final String PREF_PREMIUM_DIALOG_DISABLED = "premium_dialog_enabled";
	public static final String PREF_RATING_DIALOG_DISABLED = "rating_dialog_enabled";
	public static final String PREF_RATING_START_DATE = "rating_start_date";
	public static final String PREF_RATING_DIALOG_DISPLAY_COUNTER = "rating_dialog_display_counter";

	// Credit keys
	public static final String CREDIT_MESSAGE_COST = "credit_message_cost";
	public static final String CREDIT_DIRECT_MESSAGE_COST = "credit_direct_message_cost";
	public static final String CREDIT_GAME_COST = "credit_casual_game_cost";
	public static final String CREDIT_GAME_REPLY_COST = "credit_casual_game_reply_cost";
	public static final String CREDIT_CLAIM_AMOUNT = "credit_claim_amount";
	public static final String CREDIT_CLAIM_AMOUNT_STANDARD = "credit_claim_amount_standard";
	public static final String CREDIT_CLAIM_AMOUNT_PREMIUM = "credit_claim_amount_premium";
	public static final String CREDIT_VIDEO_AD_PRIZE = "video_ad_prize";
	public static final String CREDIT_VERIFICATION_COST = "credit_verification_cost";
	public static final String CREDIT_CURRENT_BALANCE = "credit_current_balance";

	public static final String PREF_LEVEL_UP_CREDIT = "level_up_credit";
	public static final String PREF_LEVEL_UP_DIALOG = "level_up_dialog";
	public static final String PREF_PROFILE_EDIT_REQUEST = "profile_edit";
	public static final String PREF_DELETE_ACCOUNT = "account_delete";
	public static final String PREF_FIRST_RUN = "first_run";
	/**
	 * One shared one-time gate for both AnalyticsTracker Facebook events; once it is true, neither
	 * event is reported again.
	 */
	public static final String PREF_FIRST_LOGIN_REPORTED = "first_login_reported";
	/**
	 * InterstitialManager.isPremium reads this with default false; when it is true, showAd shows
	 * nothing.
	 */
	public static final String PREF_PREMIUM = "premium";
	public static final String PREF_CLAIM_NOTIF_READY = "claim_notif_ready";
	public static final String PREF_REMAINING_VIDEO = "remaining_video";
	public static final String PREF_DAILY_CREDIT_NEXT_CLAIM_TIME = "daily_credit_next_claim_time";
	public static final String PREF_FACEBOOK_NATIVE_AD = "fb_native_ad";

	// App settings
	public static final String PREF_SETTINGS_VERSION = "app_version";
	public static final String PREF_NOTIFICATION_MESSAGE = "notif_message";
	public static final String PREF_NOTIFICATION_GAME = "notif_game";
	public static final String PREF_NOTIFICATION_FOLLOW = "notif_follow";
	public static final String PREF_NOTIFICATION_FRIEND_JOINED = "notif_friend_joined";
	public static final String PREF_NOTIFICATION_GAME_RECALL = "notif_game_recall";
	public static final String PREF_NOTIFICATION_GAME_OFFER = "notif_game_offer";
	public static final String PREF_NOTIFICATION_RINGTONE = "notif_ringtone";
	public static final String PREF_NOTIFICATION_VIBRATE = "notif_vibrate";
	public static final String PREF_NOTIFICATION_CLAIM_CREDIT = "notif_claim_credit";
	public static final String PREF_NOTIFICATION_PROFILE_VISIT = "notif_profile_visit";
	public static final String PREF_NOTIFICATION_GAME_TIMEOUT = "notif_game_timeout";
	public static final String PREF_NOTIFICATION_GAME_TIMEOUT_WARNING = "notif_game_timeout_warning";

	// Preferences
	public static final String PREF_FILTER_GENDER_KEY = "filter_gender_key";
	public static final String PREF_FILTER_GENDER_VALUE = "filter_gender_value";
	public static final String PREF_FILTER_COUNTRY_KEY = "filter_country_key";
	public static final String PREF_FILTER_COUNTRY_VALUE = "filter_country_value";
	public static final String PREF_FILTER_GENDER_NEARBY_KEY = "filter_gender_nearby_key";
	public static final String PREF_FILTER_GENDER_NEARBY_VALUE = "filter_gender_nearby_value";
	public static final String PREF_DISCOVER_VISIBLE = "discover_visible";

	// Game and notifications
	public static final String PREF_LOCAL_GAME_STATE_ID = "game_state_id";

	/**
	 * Values 1 to 9 are all distinct; as Android notification ids, equal ids replace each other,
	 * so a new kind of notification needs a new, unused number.
	 */
	public static final int NOTIFICATION_ID_GAME = 1;
	public static final int NOTIFICATION_ID_MESSAGE = 2;
	public static final int NOTIFICATION_ID_FOLLOW = 3;
	public static final int NOTIFICATION_ID_FRIEND_JOINED = 4;
	public static final int NOTIFICATION_ID_PROFILE_VISIT = 5;
	public static final int NOTIFICATION_ID_GAME_RECALL = 6;
	public static final int NOTIFICATION_ID_GAME_OFFER = 7;
	public static final int NOTIFICATION_ID_CLAIM_CREDIT = 8;
	public static final int NOTIFICATION_ID_GAME_TIMEOUT_WARNING = 9;

	public static final int NOTIFICATION_MESSAGE_COUNT_MAX = 6;
	public static final int NOTIFICATION_GAME_COUNT_MAX = 6;

	public static final String JOB_GROUP_ID_GAME = "job_group_game";

	// URLs
	public static final String URL_PLAY_STORE_MOOVE = "https://play.google.com/store/apps/details?id=com.galririo";
	public static final String URL_API_STORE_MOOVE = "www.sampleapp.example";
	/**
	 * Its scope parameter holds the same number as VK_PERMISSIONS, but the two are separate
	 * literals, so a permission change must edit both.
	 */
	public static final String URL_VK_LOGIN = "https://oauth.vk.com/authorize?client_id=YOUR_VK_CLIENT_ID&display=page&redirect_uri=https://api.sampleapp.example/socialconnect/vk&scope=4456454&response_type=code&v=5.62";
	public static final String URL_VK_CALLBACK = "https://api.sampleapp.example/socialconnect/vk";

	/**
	 * Holds one %s placeholder that String.format fills before use.
	 */
	public static final String URL_HELP = "https://sampleapp.example/help/%s.html";
	public static final String URL_PRIVACY = "https://sampleapp.example/app-privacy-policy.html";
	public static final String URL_TERMS = "https://sampleapp.example/app-terms-of-service.html";
	public static final String URL_APP_ICON = "https://api.sampleapp.example/img/1024.png";
	public static final String URL_SHARE_FB = "https://api.sampleapp.example/img/facebook-level-square.png";

	public static final String URL_FEATURE_IMAGE = "https://api.sampleapp.example/img/app-facebook-invite.png";
	public static final String URL_FB_APP_LINK = "https://fb.me/YOUR_APP_LINK_ID";

	public static final String EMAIL_SUPPORT = "support@sampleapp.example";
	public static final String NAME_FACEBOOK_PAGE = "sampleapp";

	/**
	 * Plain int durations, ordered leave (195), then enter (225), then large (375).
	 */
	public static final int ANIM_DURATION_LEAVE = 195;
	public static final int ANIM_DURATION_ENTER = 225;
	public static final int ANIM_DURATION_LARGE = 375;

	/**
	 * Each interpolator is created once, when Constants is initialized, and the same instance is
	 * shared by all users.
	 */
	public final static Interpolator INTERPOLATOR_PROPERTY = new android.support.v4.view.animation.FastOutSlowInInterpolator();
	public final static Interpolator INTERPOLATOR_ENTER = new android.support.v4.view.animation.LinearOutSlowInInterpolator();
	public final static Interpolator INTERPOLATOR_LEAVE = new android.support.v4.view.animation.FastOutLinearInInterpolator();

	public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

	/**
	 * Must stay equal to the scope number inside URL_VK_LOGIN.
	 */
	public static final int VK_PERMISSIONS = 4456454;
	/**
	 * Nine permission names, kept together in one array.
	 */
	public static final String[] FACEBOOK_PERMISSIONS = {"public_profile", "user_friends", "email", "user_birthday",
			"user_location", "user_education_history", "user_work_history", "user_likes", "user_photos"};

	/**
	 * Seven lines of 40 characters each; every line ends in a newline except the last.
	 */
	public static final String ASCII_ART_APP_NAME = "                                        \n" +
			"                                        \n" +
			",--,--,--. ,---.  ,---.,--.  ,--.,---.  \n" +
			"|        || .-. || .-. |\\  `'  /| .-. : \n" +
			"|  |  |  |' '-' '' '-' ' \\    / \\   --. \n" +
			"`--`--`--' `---'  `---'   `--'   `----' \n" +
			"                                        ";
}
