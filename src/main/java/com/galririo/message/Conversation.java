/*
 * Represents one conversation row in the conversation table, also filled from JSON by Gson through
 * the SerializedName keys, and provides static DBFlow queries over that table. The read helpers
 * select whole rows or a single aggregate and filter on newMessageCount or loungeId, while the
 * delete helpers remove rows by loungeId or userId. Helpers that check their DatabaseWrapper for
 * null run against it when given and otherwise against the model's default database. The column
 * mapping itself, including storing profile only as a userId, is done by ConversationDbAdapter.
 */
package com.galririo.message;

import com.galririo.profile.User;

import java.util.Date;
import java.util.List;

/**
 * Conversation row stored in the {@code conversation} table, also read from JSON.
 */
public class Conversation extends com.raizlabs.android.dbflow.structure.BaseModel {

    /**
     * ConversationDbAdapter.getTableName wraps this in backticks, and its hardcoded insert and
     * create queries spell the same name, so all of them must change together.
     */
    public static final String TABLE_NAME = "conversation";

    // database id
    int rowId;

    /**
     * Used as the lookup and delete key by findByLoungeId and deleteByLoungeId; the table schema
     * puts no UNIQUE constraint on it.
     */
    @com.google.gson.annotations.SerializedName("lounge_id")
    String loungeId;

    /**
     * Persisted only through its id in the userId column; loading a row re-queries the User table
     * by that id to rebuild this object.
     */
    @com.google.gson.annotations.SerializedName("profile")
    User profile;

    @com.google.gson.annotations.SerializedName("last_message")
    String lastMessage;

    /**
     * A value greater than 0 is what countUnread, getUnreadConversations and findUnread treat as
     * unread.
     */
    @com.google.gson.annotations.SerializedName("new_message_count")
    int newMessageCount;

    /**
     * Has no SerializedName, so Gson reads it under the field name itself; the adapter stores it
     * as a long through DateConverter.
     */
    Date lastActionTime;

    public String getLoungeId() {
        return loungeId;
    }

    public void setLoungeId(String loungeId) {
        this.loungeId = loungeId;
    }

    public User getProfile() {
        return profile;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public Date getLastActionTime() {
        return lastActionTime;
    }

    public void setLastActionTime(Date lastActionTime) {
        this.lastActionTime = lastActionTime;
    }

    /**
     * Passing false to orderBy sorts descending, so the most recent lastActionTime comes first.
     */
    public static List<Conversation> getAllOrderedByActionTime() {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(Conversation.class)
                .orderBy(ConversationProperties.lastActionTime, false)
                .queryList();
    }

    /**
     * Fetch the total number of unread conversations.
     */
    public static long countUnread() {
        // Counts rows, not messages: with rows holding 0, 3 and 1 new messages this returns 2.
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(Conversation.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ConversationProperties.newMessageCount.greaterThan(0)})
                .count();
    }

    /**
     * Same row count as countUnread, but executed on the given databaseWrapper.
     */
    public static long countUnreadInDb(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(Conversation.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ConversationProperties.newMessageCount.greaterThan(0)})
                .count(databaseWrapper);
    }

    /**
     * Returns a list of Conversations containing unread messages.
     *
     * @return The list of unread Conversations.
     */
    public static List<Conversation> getUnreadConversations() {
        // No ordering is applied, so rows come back in whatever order SQLite returns them.
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(Conversation.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ConversationProperties.newMessageCount.greaterThan(0)})
                .queryList();
    }

    /**
     * Returns an unread Conversation, or null if all Conversations have been read.
     *
     * @return The unread Conversation.
     */
    public static Conversation findUnread(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
        // With no ORDER BY, the single row returned is whichever unread row SQLite yields first.
        com.raizlabs.android.dbflow.sql.language.Where query = com.raizlabs.android.dbflow.sql.language.SQLite
                .select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(Conversation.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ConversationProperties.newMessageCount.greaterThan(0)});
        // A null wrapper falls back to the default database for Conversation.
        if (null != databaseWrapper) {
            return (Conversation) query.querySingle(databaseWrapper);
        }else {
            return (Conversation) query.querySingle();
        }
    }

    public static long countAll() {
        // Sums newMessageCount over every row and reads the result as one long: rows holding 0, 3
        // and 1 give 4, unlike countUnread's 2.
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(com.raizlabs.android.dbflow.sql.language.Method.sum(
                        new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{ConversationProperties.newMessageCount}))
                .from(Conversation.class)
                .count();
    }

    /**
     * finds conversation object for given lounge id
     *
     * @param databaseWrapper (nullable) databaseWrapper to retrieve from. Leave null to get from general
     * @param loungeId loungeId to search for
     * @return conversation object..
     */
    public static Conversation findByLoungeId(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper, String loungeId) {
        // If several rows share the loungeId, querySingle returns only one of them, and null when
        // none match.
        com.raizlabs.android.dbflow.sql.language.Where query = com.raizlabs.android.dbflow.sql.language.SQLite
                .select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(Conversation.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ConversationProperties.loungeId.is(loungeId)});
        if (null != databaseWrapper) {
            return (Conversation) query.querySingle(databaseWrapper);
        } else {
            return (Conversation) query.querySingle();
        }
    }

    public static void deleteByLoungeId(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper, String loungeId) {
        // Deletes every row with this loungeId, not just the first.
        com.raizlabs.android.dbflow.sql.language.Where query = com.raizlabs.android.dbflow.sql.language.SQLite.delete(Conversation.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ConversationProperties.loungeId.is(loungeId)});
        if (null != databaseWrapper) {
            query.execute(databaseWrapper);
        } else {
            query.execute();
        }
    }

    public static void deleteByUserId(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper, String userId) {
        // Matches the userId column, which ConversationDbAdapter fills from the profile's id, so
        // this removes all conversations with that user.
        com.raizlabs.android.dbflow.sql.language.Where query = com.raizlabs.android.dbflow.sql.language.SQLite.delete(Conversation.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ConversationProperties.userId.is(userId)});
        if (null != databaseWrapper) {
            query.execute(databaseWrapper);
        } else {
            query.execute();
        }
    }
}
