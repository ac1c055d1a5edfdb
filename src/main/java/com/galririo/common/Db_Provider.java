package com.galririo.common;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.raizlabs.android.dbflow.a.b_2;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.e.a_2;
import com.raizlabs.android.dbflow.g.h;

/**
 * This provider serves 17 tables of the "moove" database under the authority
 * com.galririo.provider, one flat path per table. Each path string is also used as the table
 * name, so renaming a table means changing both.
 */
public final class Db_Provider extends a_2 {

	private static final UriMatcher uriMatcher;
	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		// The codes 0 to 16 are shared by all six switches in this class (getType, query, insert,
		// a, delete, update). Adding, removing or renumbering a path means changing every switch
		// the same way, or a URI will reach the wrong table.
		uriMatcher.addURI("com.galririo.provider", "turn_info", 0);

		uriMatcher.addURI("com.galririo.provider", "following", 1);

		uriMatcher.addURI("com.galririo.provider", "facebookphotos", 2);

		uriMatcher.addURI("com.galririo.provider", "sync", 3);

		uriMatcher.addURI("com.galririo.provider", "notification", 4);

		uriMatcher.addURI("com.galririo.provider", "user", 5);

		uriMatcher.addURI("com.galririo.provider", "discover", 6);

		uriMatcher.addURI("com.galririo.provider", "photos", 7);

		uriMatcher.addURI("com.galririo.provider", "notification_count", 8);

		uriMatcher.addURI("com.galririo.provider", "statistics", 9);

		uriMatcher.addURI("com.galririo.provider", "block", 10);

		uriMatcher.addURI("com.galririo.provider", "GameState_User", 11);

		uriMatcher.addURI("com.galririo.provider", "nearby", 12);

		uriMatcher.addURI("com.galririo.provider", "friend", 13);

		uriMatcher.addURI("com.galririo.provider", "conversation", 14);

		uriMatcher.addURI("com.galririo.provider", "game_state", 15);

		uriMatcher.addURI("com.galririo.provider", "interest", 16);

	}

	// database name
	@Override
	public final String a() {
		// This name must equal the "moove" passed to every FlowManager call below. Changing only
		// one side makes the calls target a different name than the one reported here.
		return "moove";
	}

	/**
	 * Every matched path maps to a vnd.android.cursor.dir type, since no single-row path is
	 * registered. The subtype is the path itself, including the mixed-case GameState_User.
	 */
	@Override
	public final String getType(Uri uri) {
		final String type;
		switch (uriMatcher.match(uri)) {

		case 0:
			type = "vnd.android.cursor.dir/turn_info";
			break;

		case 1:
			type = "vnd.android.cursor.dir/following";
			break;

		case 2:
			type = "vnd.android.cursor.dir/facebookphotos";
			break;

		case 3:
			type = "vnd.android.cursor.dir/sync";
			break;

		case 4:
			type = "vnd.android.cursor.dir/notification";
			break;

		case 5:
			type = "vnd.android.cursor.dir/user";
			break;

		case 6:
			type = "vnd.android.cursor.dir/discover";
			break;

		case 7:
			type = "vnd.android.cursor.dir/photos";
			break;

		case 8:
			type = "vnd.android.cursor.dir/notification_count";
			break;

		case 9:
			type = "vnd.android.cursor.dir/statistics";
			break;

		case 10:
			type = "vnd.android.cursor.dir/block";
			break;

		case 11:
			type = "vnd.android.cursor.dir/GameState_User";
			break;

		case 12:
			type = "vnd.android.cursor.dir/nearby";
			break;

		case 13:
			type = "vnd.android.cursor.dir/friend";
			break;

		case 14:
			type = "vnd.android.cursor.dir/conversation";
			break;

		case 15:
			type = "vnd.android.cursor.dir/game_state";
			break;

		case 16:
			type = "vnd.android.cursor.dir/interest";
			break;

		default:
			// getType and delete throw IllegalArgumentException for an unmatched URI. insert, a
			// and update throw IllegalStateException. Callers catching one type will not catch the
			// other.
			throw new IllegalArgumentException("Unknown URI" + uri);

		}
		return type;
	}

	/**
	 * The projection, selection, arguments and sort order are handed through unchanged. The two
	 * nulls are passed in the same positions for every table, so no grouping or having clause is
	 * ever applied here.
	 */
	@Override
	public final Cursor query(Uri uri,
			String[] projection,
			String selection,
			String[] selectionArgs,
			String sortOrder) {
		Cursor cursor = null;
		// This switch has no default, so an unmatched URI leaves the cursor null and query returns
		// null instead of throwing. The other methods throw for an unmatched URI.
		switch (uriMatcher.match(uri)) {

		case 0:
			cursor = FlowManager.a("moove")
					.f()
					.a("turn_info", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 1:
			cursor = FlowManager.a("moove")
					.f()
					.a("following", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 2:
			cursor = FlowManager.a("moove")
					.f()
					.a("facebookphotos", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 3:
			cursor = FlowManager.a("moove")
					.f()
					.a("sync", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 4:
			cursor = FlowManager.a("moove")
					.f()
					.a("notification", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 5:
			cursor = FlowManager.a("moove")
					.f()
					.a("user", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 6:
			cursor = FlowManager.a("moove")
					.f()
					.a("discover", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 7:
			cursor = FlowManager.a("moove")
					.f()
					.a("photos", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 8:
			cursor = FlowManager.a("moove")
					.f()
					.a("notification_count", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 9:
			cursor = FlowManager.a("moove")
					.f()
					.a("statistics", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 10:
			cursor = FlowManager.a("moove")
					.f()
					.a("block", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 11:
			cursor = FlowManager.a("moove")
					.f()
					.a("GameState_User", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 12:
			cursor = FlowManager.a("moove")
					.f()
					.a("nearby", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 13:
			cursor = FlowManager.a("moove")
					.f()
					.a("friend", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 14:
			cursor = FlowManager.a("moove")
					.f()
					.a("conversation", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 15:
			cursor = FlowManager.a("moove")
					.f()
					.a("game_state", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 16:
			cursor = FlowManager.a("moove")
					.f()
					.a("interest", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		}
		// The null check covers the unmatched-URI case above. Registering the URI lets a returned
		// cursor observe the notifyChange calls that insert, a, delete and update make on the same
		// URI.
		if (cursor != null) {
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;

	}

	/**
	 * The insert goes to the table named by the matched path, and the new id is appended to the
	 * request URI for the return value.
	 */
	@Override
	public final Uri insert(Uri uri, ContentValues contentValues) {
		Uri returnUri;
		long id;
		switch (uriMatcher.match(uri)) {

		case 0:
			h turn_info_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"turn_info"));
			id = FlowManager.a("moove")
					.f()
					.a("turn_info",
							null,
							contentValues,
							b_2.a(turn_info_Sqlite_Wrapper.j()));
			// The change is announced before the id is checked, so observers of this URI are
			// notified even when the returned id does not denote a new row.
			getContext().getContentResolver().notifyChange(uri, null);
			// The id is appended whatever its value. For example, id 42 on .../turn_info gives
			// .../turn_info/42. That URI does not match the matcher above, so it cannot be passed
			// back into this provider.
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 1:
			h following_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"following"));
			id = FlowManager.a("moove")
					.f()
					.a("following",
							null,
							contentValues,
							b_2.a(following_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 2:
			h facebookphotos_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"facebookphotos"));
			id = FlowManager.a("moove")
					.f()
					.a("facebookphotos",
							null,
							contentValues,
							b_2.a(facebookphotos_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 3:
			h sync_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"sync"));
			id = FlowManager.a("moove")
					.f()
					.a("sync",
							null,
							contentValues,
							b_2.a(sync_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 4:
			h notification_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"notification"));
			id = FlowManager.a("moove")
					.f()
					.a("notification",
							null,
							contentValues,
							b_2.a(notification_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 5:
			h user_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"user"));
			id = FlowManager.a("moove")
					.f()
					.a("user",
							null,
							contentValues,
							b_2.a(user_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 6:
			h discover_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"discover"));
			id = FlowManager.a("moove")
					.f()
					.a("discover",
							null,
							contentValues,
							b_2.a(discover_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 7:
			h photos_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"photos"));
			id = FlowManager.a("moove")
					.f()
					.a("photos",
							null,
							contentValues,
							b_2.a(photos_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 8:
			h notification_count_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"notification_count"));
			id = FlowManager.a("moove")
					.f()
					.a("notification_count",
							null,
							contentValues,
							b_2.a(notification_count_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 9:
			h statistics_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"statistics"));
			id = FlowManager.a("moove")
					.f()
					.a("statistics",
							null,
							contentValues,
							b_2.a(statistics_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 10:
			h block_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"block"));
			id = FlowManager.a("moove")
					.f()
					.a("block",
							null,
							contentValues,
							b_2.a(block_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 11:
			h GameState_User_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"GameState_User"));
			id = FlowManager.a("moove")
					.f()
					.a("GameState_User",
							null,
							contentValues,
							b_2.a(GameState_User_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 12:
			h nearby_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"nearby"));
			id = FlowManager.a("moove")
					.f()
					.a("nearby",
							null,
							contentValues,
							b_2.a(nearby_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 13:
			h friend_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"friend"));
			id = FlowManager.a("moove")
					.f()
					.a("friend",
							null,
							contentValues,
							b_2.a(friend_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 14:
			h conversation_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"conversation"));
			id = FlowManager.a("moove")
					.f()
					.a("conversation",
							null,
							contentValues,
							b_2.a(conversation_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 15:
			h game_state_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"game_state"));
			id = FlowManager.a("moove")
					.f()
					.a("game_state",
							null,
							contentValues,
							b_2.a(game_state_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 16:
			h interest_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"interest"));
			id = FlowManager.a("moove")
					.f()
					.a("interest",
							null,
							contentValues,
							b_2.a(interest_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		default:
			// Unlike query, insert fails fast on an unmatched URI, so no row is written and no
			// notification is sent.
			throw new IllegalStateException("Unknown Uri" + uri);

		}
		return returnUri;

	}

	// inserts a single row; returns 1 on success, else 0
	@Override
	protected final int a(Uri uri, ContentValues values) {
		long id;
		switch (uriMatcher.match(uri)) {

		case 0:
			h turn_info_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"turn_info"));
			id = FlowManager.a("moove")
					.f()
					.a("turn_info",
							null,
							values,
							b_2.a(turn_info_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			// Only a positive id counts as one inserted row. Zero or a negative id reports 0,
			// though notifyChange above has already fired.
			return id > 0 ? 1 : 0;

		case 1:
			h following_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"following"));
			id = FlowManager.a("moove")
					.f()
					.a("following",
							null,
							values,
							b_2.a(following_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 2:
			h facebookphotos_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"facebookphotos"));
			id = FlowManager.a("moove")
					.f()
					.a("facebookphotos",
							null,
							values,
							b_2.a(facebookphotos_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 3:
			h sync_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"sync"));
			id = FlowManager.a("moove")
					.f()
					.a("sync",
							null,
							values,
							b_2.a(sync_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 4:
			h notification_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"notification"));
			id = FlowManager.a("moove")
					.f()
					.a("notification",
							null,
							values,
							b_2.a(notification_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 5:
			h user_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"user"));
			id = FlowManager.a("moove")
					.f()
					.a("user",
							null,
							values,
							b_2.a(user_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 6:
			h discover_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"discover"));
			id = FlowManager.a("moove")
					.f()
					.a("discover",
							null,
							values,
							b_2.a(discover_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 7:
			h photos_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"photos"));
			id = FlowManager.a("moove")
					.f()
					.a("photos",
							null,
							values,
							b_2.a(photos_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 8:
			h notification_count_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"notification_count"));
			id = FlowManager.a("moove")
					.f()
					.a("notification_count",
							null,
							values,
							b_2.a(notification_count_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 9:
			h statistics_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"statistics"));
			id = FlowManager.a("moove")
					.f()
					.a("statistics",
							null,
							values,
							b_2.a(statistics_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 10:
			h block_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"block"));
			id = FlowManager.a("moove")
					.f()
					.a("block",
							null,
							values,
							b_2.a(block_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 11:
			h GameState_User_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"GameState_User"));
			id = FlowManager.a("moove")
					.f()
					.a("GameState_User",
							null,
							values,
							b_2.a(GameState_User_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 12:
			h nearby_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"nearby"));
			id = FlowManager.a("moove")
					.f()
					.a("nearby",
							null,
							values,
							b_2.a(nearby_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 13:
			h friend_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"friend"));
			id = FlowManager.a("moove")
					.f()
					.a("friend",
							null,
							values,
							b_2.a(friend_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 14:
			h conversation_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"conversation"));
			id = FlowManager.a("moove")
					.f()
					.a("conversation",
							null,
							values,
							b_2.a(conversation_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 15:
			h game_state_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"game_state"));
			id = FlowManager.a("moove")
					.f()
					.a("game_state",
							null,
							values,
							b_2.a(game_state_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 16:
			h interest_Sqlite_Wrapper = FlowManager.h(FlowManager.a("moove",
					"interest"));
			id = FlowManager.a("moove")
					.f()
					.a("interest",
							null,
							values,
							b_2.a(interest_Sqlite_Wrapper.j()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		default:
			// An unmatched URI throws here instead of returning 0, so a batch caller sees an
			// exception, not a zero count.
			throw new IllegalStateException("Unknown Uri" + uri);

		}

	}

	/**
	 * A null or empty where is passed through as given. Its effect on how many rows are removed
	 * depends on the call below, not on this method.
	 */
	@Override
	public final int delete(Uri uri, String where, String[] selectionArgs) {
		long rowsAffected;
		switch (uriMatcher.match(uri)) {

		case 0:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("turn_info", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			// The long count is narrowed to int, so a count above Integer.MAX_VALUE would wrap.
			// Callers get the number of rows removed, and 0 when nothing matched.
			return (int) rowsAffected;

		case 1:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("following", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 2:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("facebookphotos", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 3:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("sync", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 4:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("notification", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 5:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("user", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 6:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("discover", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 7:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("photos", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 8:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("notification_count", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 9:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("statistics", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 10:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("block", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 11:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("GameState_User", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 12:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("nearby", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 13:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("friend", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 14:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("conversation", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 15:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("game_state", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 16:
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("interest", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		default:
			// An unmatched URI throws before any rows are touched.
			throw new IllegalArgumentException("Unknown URI" + uri);

		}

	}

	/**
	 * update is not final, unlike the other overrides here, so a subclass may replace it. The
	 * switch must still keep codes in step with the matcher.
	 */
	@Override
	public int update(Uri uri,
			ContentValues contentValues,
			String selection,
			String[] selectionArgs) {
		// The value is held as a long and narrowed on return, the same as in delete.
		long rowsAffected;
		h adapter;
		switch (uriMatcher.match(uri)) {

		case 0:
			adapter = FlowManager.h(FlowManager.a("moove",
					"turn_info"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("turn_info",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			// Observers are told only when at least one row changed. A selection that matches
			// nothing stays silent, unlike insert, which always notifies.
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 1:
			adapter = FlowManager.h(FlowManager.a("moove",
					"following"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("following",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 2:
			adapter = FlowManager.h(FlowManager.a("moove",
					"facebookphotos"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("facebookphotos",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 3:
			adapter = FlowManager.h(FlowManager.a("moove",
					"sync"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("sync",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 4:
			adapter = FlowManager.h(FlowManager.a("moove",
					"notification"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("notification",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 5:
			adapter = FlowManager.h(FlowManager.a("moove",
					"user"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("user",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 6:
			adapter = FlowManager.h(FlowManager.a("moove",
					"discover"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("discover",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 7:
			adapter = FlowManager.h(FlowManager.a("moove",
					"photos"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("photos",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 8:
			adapter = FlowManager.h(FlowManager.a("moove",
					"notification_count"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("notification_count",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 9:
			adapter = FlowManager.h(FlowManager.a("moove",
					"statistics"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("statistics",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 10:
			adapter = FlowManager.h(FlowManager.a("moove",
					"block"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("block",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 11:
			adapter = FlowManager.h(FlowManager.a("moove",
					"GameState_User"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("GameState_User",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 12:
			adapter = FlowManager.h(FlowManager.a("moove",
					"nearby"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("nearby",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 13:
			adapter = FlowManager.h(FlowManager.a("moove",
					"friend"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("friend",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 14:
			adapter = FlowManager.h(FlowManager.a("moove",
					"conversation"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("conversation",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 15:
			adapter = FlowManager.h(FlowManager.a("moove",
					"game_state"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("game_state",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 16:
			adapter = FlowManager.h(FlowManager.a("moove",
					"interest"));
			rowsAffected = FlowManager.a("moove")
					.f()
					.a("interest",
							contentValues,
							selection,
							selectionArgs,
							b_2.a(adapter.i()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		default:
			// An unmatched URI throws before any rows are touched, so no notification is sent.
			throw new IllegalStateException("Unknown Uri" + uri);

		}

	}

}
