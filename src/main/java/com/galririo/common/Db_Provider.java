/*
 * Gives other components CRUD access to the tables of one DBFlow-managed SQLite database through
 * Android's ContentProvider interface, and picks each table by an integer code that a static
 * UriMatcher assigns. Every URI-taking method (getType, query, insert, bulkInsert, delete, update)
 * switches on that same code to pick the table name. The numbering therefore has to stay identical
 * across all six switches and the matcher. Writes go straight to the writable SQLiteDatabase, and
 * insert and update take their conflict rule from the table's DBFlow ModelAdapter. Cursors from
 * query are tied to their request URI, so the notifyChange calls made by the write methods reach
 * observers of that URI. An unmatched URI makes query return null, while the other five URI
 * methods throw.
 */
package com.galririo.common;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * This provider serves 17 tables of the "moove" database under the authority
 * com.galririo.provider, one flat path per table. Each path string is also used as the table
 * name, so renaming a table means changing both.
 */
public final class Db_Provider extends BaseContentProvider {

	/**
	 * Built once in the static block and only read afterwards; match returns the integer
	 * registered for an exactly matching authority and path, or NO_MATCH (-1) for anything else,
	 * which sends every switch below to its default branch or, in query, to no branch at all.
	 */
	private static final UriMatcher uriMatcher;
	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		uriMatcher.addURI("com.galririo.provider", "turn_info", 0);

		// Codes are plain ints with no named constants, so the pairing of 1 with following exists
		// only because every switch below repeats it by hand.
		uriMatcher.addURI("com.galririo.provider", "following", 1);

		uriMatcher.addURI("com.galririo.provider", "facebookphotos", 2);

		uriMatcher.addURI("com.galririo.provider", "sync", 3);

		uriMatcher.addURI("com.galririo.provider", "notification", 4);

		// Code 5 is repeated as the user case in getType, query, insert, bulkInsert, delete and
		// update; renumbering it here without renumbering those cases would route this path's
		// requests to another table's branch.
		uriMatcher.addURI("com.galririo.provider", "user", 5);

		uriMatcher.addURI("com.galririo.provider", "discover", 6);

		uriMatcher.addURI("com.galririo.provider", "photos", 7);

		// The path contains an underscore and is matched as one literal segment, so
		// notification_count (code 8) and notification (code 4) are separate matches that never
		// overlap.
		uriMatcher.addURI("com.galririo.provider", "notification_count", 8);

		uriMatcher.addURI("com.galririo.provider", "statistics", 9);

		uriMatcher.addURI("com.galririo.provider", "block", 10);

		// UriMatcher compares path segments with exact, case-sensitive string equality, so only
		// GameState_User with this exact casing gives code 11; gamestate_user matches nothing, and
		// game_state is the separate code 15.
		uriMatcher.addURI("com.galririo.provider", "GameState_User", 11);

		uriMatcher.addURI("com.galririo.provider", "nearby", 12);

		uriMatcher.addURI("com.galririo.provider", "friend", 13);

		uriMatcher.addURI("com.galririo.provider", "conversation", 14);

		uriMatcher.addURI("com.galririo.provider", "game_state", 15);

		// Codes run from 0 to 16 without gaps, one per registered path, and 16 is the highest case
		// label in every switch.
		uriMatcher.addURI("com.galririo.provider", "interest", 16);

	}

	// database name
	@Override
	public final String getDatabaseName() {
		// Each method below hardcodes the same "moove" name in its own FlowManager.getDatabase and
		// getTableClassForName calls rather than calling this method, so a rename has to touch
		// every one of them.
		return "moove";
	}

	/**
	 * Reports a vnd.android.cursor.dir type, meaning a set of rows, for every registered path,
	 * since no single-row item pattern exists. The subtype is the path itself; for example, code
	 * 13 gives vnd.android.cursor.dir/friend.
	 */
	@Override
	public final String getType(Uri uri) {
		final String type;
		// An unmatched URI gives -1, which reaches the default branch and throws instead of
		// returning null.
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
			// The subtype keeps the path's mixed case exactly as registered in the matcher.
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
			throw new IllegalArgumentException("Unknown URI" + uri);

		}
		return type;
	}

	/**
	 * Passes the caller's projection, selection, selection arguments and sort order directly to
	 * the matched table, with null for GROUP BY and HAVING. It then attaches the request URI to
	 * the result as its notification URI. Unlike the other URI methods it has no default branch,
	 * so an unmatched URI leaves the cursor null and the method returns null rather than throwing.
	 */
	@Override
	public final Cursor query(Uri uri,
			String[] projection,
			String selection,
			String[] selectionArgs,
			String sortOrder) {
		// Stays null unless a case assigns it; the null check after the switch relies on this
		// starting value.
		Cursor cursor = null;
		switch (uriMatcher.match(uri)) {

		case 0:
			// Reads go through getWritableDatabase, the same handle the write methods use. A null
			// projection returns all columns, and selectionArgs are bound in order to the ?
			// placeholders in selection.
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("turn_info", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 1:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("following", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 2:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("facebookphotos", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 3:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("sync", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 4:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("notification", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 5:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("user", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 6:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("discover", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 7:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("photos", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 8:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("notification_count", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 9:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("statistics", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 10:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("block", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		// The mixed-case name is passed to SQLite as written; SQLite matches ASCII table names
		// case-insensitively, so the casing here only matters to the UriMatcher and FlowManager
		// lookups.
		case 11:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("GameState_User", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 12:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("nearby", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 13:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("friend", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 14:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("conversation", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 15:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("game_state", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case 16:
			cursor = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.query("interest", projection, selection, selectionArgs, null, null, sortOrder);
			break;

		}
		// The cursor is registered with the request URI so that a later notifyChange on the same
		// URI from insert, bulkInsert, delete or update reaches observers of this cursor; the step
		// is skipped when no case matched and the cursor is still null.
		if (cursor != null) {
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		// Null for an unmatched URI, which ContentResolver.query callers then receive as a null
		// cursor.
		return cursor;

	}

	@Override
	public final Uri insert(Uri uri, ContentValues contentValues) {
		Uri returnUri;
		long id;
		switch (uriMatcher.match(uri)) {

		case 0:
			// Resolves the model class that DBFlow has registered for this table name in the moove
			// database, then that class's ModelAdapter. The adapter is only read for its insert
			// conflict action, and the lookup is repeated on every call.
			ModelAdapter turn_info_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"turn_info"));
			// getSQLiteDatabaseAlgorithmInt converts DBFlow's ConflictAction into the matching
			// SQLiteDatabase CONFLICT_ constant. insertWithOnConflict returns the new row id, or
			// -1 on error; the null second argument is the nullColumnHack.
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("turn_info",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(turn_info_Sqlite_Wrapper.getInsertOnConflictAction()));
			// The notification is sent whether or not the insert produced a row. This differs from
			// delete and update, which notify only when at least one row changed.
			getContext().getContentResolver().notifyChange(uri, null);
			// When the insert fails the id is -1, so the returned URI ends in /-1 rather than
			// being null.
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 1:
			ModelAdapter following_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"following"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("following",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(following_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 2:
			ModelAdapter facebookphotos_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"facebookphotos"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("facebookphotos",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(facebookphotos_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 3:
			ModelAdapter sync_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"sync"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("sync",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(sync_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 4:
			ModelAdapter notification_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"notification"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("notification",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(notification_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 5:
			ModelAdapter user_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"user"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("user",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(user_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 6:
			ModelAdapter discover_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"discover"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("discover",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(discover_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 7:
			ModelAdapter photos_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"photos"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("photos",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(photos_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 8:
			ModelAdapter notification_count_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"notification_count"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("notification_count",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(notification_count_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 9:
			ModelAdapter statistics_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"statistics"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("statistics",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(statistics_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 10:
			ModelAdapter block_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"block"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("block",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(block_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 11:
			// Same sequence as the other cases, with the mixed-case name passed unchanged to both
			// the FlowManager lookup and the SQL insert.
			ModelAdapter GameState_User_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"GameState_User"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("GameState_User",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(GameState_User_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 12:
			ModelAdapter nearby_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"nearby"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("nearby",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(nearby_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 13:
			ModelAdapter friend_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"friend"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("friend",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(friend_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 14:
			ModelAdapter conversation_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"conversation"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("conversation",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(conversation_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		case 15:
			ModelAdapter game_state_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"game_state"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("game_state",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(game_state_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		// The last case; its code 16 has to keep pairing with interest in the matcher and in every
		// other switch.
		case 16:
			ModelAdapter interest_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"interest"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("interest",
							null,
							contentValues,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(interest_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			returnUri = ContentUris.withAppendedId(uri, id);
			break;

		default:
			// Thrown before any adapter lookup, database write or notification, so an unmatched
			// URI changes nothing.
			throw new IllegalStateException("Unknown Uri" + uri);

		}
		// Assigned in every matched case; the default case throws, which is what makes the
		// variable definitely assigned here.
		return returnUri;

	}

	// inserts a single row; returns 1 on success, else 0
	@Override
	protected final int bulkInsert(Uri uri, ContentValues values) {
		// This single-row signature overrides the protected method declared by DBFlow's
		// BaseContentProvider, not ContentProvider's public bulkInsert, which takes an array of
		// ContentValues.
		long id;
		switch (uriMatcher.match(uri)) {

		case 0:
			// The lookup matches the one in insert: the table's DBFlow insert conflict action
			// decides what happens when the row collides with an existing key.
			ModelAdapter turn_info_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"turn_info"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("turn_info",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(turn_info_Sqlite_Wrapper.getInsertOnConflictAction()));
			// The notification fires once for each call, including one whose insert failed, so n
			// separate calls send n notifications from this method.
			getContext().getContentResolver().notifyChange(uri, null);
			// SQLite row ids are positive for a new row and -1 on error. For example, id 42
			// returns 1 and -1 returns 0, and an explicit row id of 0 would also report 0.
			return id > 0 ? 1 : 0;

		case 1:
			ModelAdapter following_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"following"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("following",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(following_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 2:
			ModelAdapter facebookphotos_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"facebookphotos"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("facebookphotos",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(facebookphotos_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 3:
			ModelAdapter sync_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"sync"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("sync",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(sync_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 4:
			ModelAdapter notification_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"notification"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("notification",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(notification_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 5:
			ModelAdapter user_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"user"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("user",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(user_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 6:
			ModelAdapter discover_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"discover"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("discover",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(discover_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 7:
			ModelAdapter photos_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"photos"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("photos",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(photos_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 8:
			ModelAdapter notification_count_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"notification_count"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("notification_count",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(notification_count_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 9:
			ModelAdapter statistics_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"statistics"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("statistics",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(statistics_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 10:
			ModelAdapter block_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"block"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("block",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(block_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 11:
			// Kept in step with insert's case 11; the two methods duplicate each branch, so a
			// change to one table's insert path has to be made in both.
			ModelAdapter GameState_User_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"GameState_User"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("GameState_User",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(GameState_User_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 12:
			ModelAdapter nearby_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"nearby"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("nearby",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(nearby_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 13:
			ModelAdapter friend_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"friend"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("friend",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(friend_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 14:
			ModelAdapter conversation_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"conversation"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("conversation",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(conversation_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		case 15:
			ModelAdapter game_state_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"game_state"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("game_state",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(game_state_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		// The last case mirrors insert's case 16 exactly, except that it returns a count instead
		// of a URI.
		case 16:
			ModelAdapter interest_Sqlite_Wrapper = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"interest"));
			id = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.insertWithOnConflict("interest",
							null,
							values,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(interest_Sqlite_Wrapper.getInsertOnConflictAction()));
			getContext().getContentResolver().notifyChange(uri, null);
			return id > 0 ? 1 : 0;

		default:
			// An unmatched URI throws before anything is written or notified.
			throw new IllegalStateException("Unknown Uri" + uri);

		}

	}

	/**
	 * Deletes the rows of the matched table that satisfy where, with selectionArgs bound to its ?
	 * placeholders, and returns how many were removed. A null where deletes every row of the
	 * table, following SQLiteDatabase.delete. Observers are notified only when at least one row
	 * was removed.
	 */
	@Override
	public final int delete(Uri uri, String where, String[] selectionArgs) {
		// Declared long, although SQLiteDatabase.delete returns an int; each return casts it back,
		// and that cast cannot lose any value.
		long rowsAffected;
		switch (uriMatcher.match(uri)) {

		case 0:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("turn_info", where, selectionArgs);
			// Skipping the notification when the count is 0 means a delete that matched nothing
			// does not make observing cursors re-query.
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 1:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("following", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 2:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("facebookphotos", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 3:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("sync", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 4:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("notification", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 5:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("user", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 6:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("discover", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 7:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("photos", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 8:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("notification_count", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 9:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("statistics", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 10:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("block", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 11:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("GameState_User", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 12:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("nearby", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 13:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("friend", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 14:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("conversation", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		// game_state (code 15) and GameState_User (code 11) are distinct tables with distinct
		// URIs; a delete here notifies only the game_state URI, not the other table's URI.
		case 15:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("game_state", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 16:
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.delete("interest", where, selectionArgs);
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		default:
			// Same exception type and message format as getType; no row is touched for an
			// unmatched URI.
			throw new IllegalArgumentException("Unknown URI" + uri);

		}

	}

	/**
	 * Updates the matching rows with the table's DBFlow update conflict action, which is read
	 * separately from the insert action, and returns the count of changed rows. As in delete,
	 * observers are notified only when that count is above zero.
	 */
	@Override
	public int update(Uri uri,
			ContentValues contentValues,
			String selection,
			String[] selectionArgs) {
		long rowsAffected;
		// A single adapter variable is shared by every case here, whereas insert declares a
		// separate local in each case; each case only reads the value it has just assigned.
		ModelAdapter adapter;
		switch (uriMatcher.match(uri)) {

		case 0:
			// The chain goes from table name to model class to ModelAdapter on each call, only to
			// read getUpdateOnConflictAction.
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"turn_info"));
			// contentValues supplies the new column values, and selection with selectionArgs picks
			// the rows; a null selection updates every row in the table. The returned int count is
			// widened to long here and narrowed back on return.
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("turn_info",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			// A count of 0 means no row matched, and in that case no observer is told.
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 1:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"following"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("following",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 2:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"facebookphotos"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("facebookphotos",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 3:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"sync"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("sync",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 4:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"notification"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("notification",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 5:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"user"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("user",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 6:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"discover"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("discover",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 7:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"photos"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("photos",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 8:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"notification_count"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("notification_count",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 9:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"statistics"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("statistics",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 10:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"block"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("block",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 11:
			// Same table-name lookup as the other cases; getTableClassForName receives the
			// mixed-case name exactly as it is registered in the matcher.
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"GameState_User"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("GameState_User",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 12:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"nearby"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("nearby",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 13:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"friend"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("friend",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 14:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"conversation"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("conversation",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		case 15:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"game_state"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("game_state",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		// The last case; like each branch above it, it returns directly, so control never leaves
		// the switch for a matched code.
		case 16:
			adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName("moove",
					"interest"));
			rowsAffected = FlowManager.getDatabase("moove")
					.getWritableDatabase()
					.updateWithOnConflict("interest",
							contentValues,
							selection,
							selectionArgs,
							ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getUpdateOnConflictAction()));
			if (rowsAffected > 0) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
			return (int) rowsAffected;

		default:
			// Thrown before any FlowManager lookup, so an unknown URI never reaches the database;
			// the exception type matches insert and bulkInsert rather than getType and delete.
			throw new IllegalStateException("Unknown Uri" + uri);

		}

	}

}
