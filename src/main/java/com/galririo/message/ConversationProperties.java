/*
 * Holds the DBFlow column descriptors for the conversation table, which the queries in
 * Conversation and the column mapping in ConversationDbAdapter use to name columns. Each
 * descriptor pairs the Conversation class with one column name.
 */
package com.galririo.message;

import java.util.Date;

/**
 * Generated Conversation Properties.
 */
public final class ConversationProperties {

    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
    };

    public final static com.raizlabs.android.dbflow.sql.language.property.IntProperty id = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Conversation.class, "id");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> loungeId = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Conversation.class, "loungeId");

    /**
     * No Conversation field has this name; the adapter fills this column from the profile's user
     * id.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> userId = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Conversation.class, "userId");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> lastMessage = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Conversation.class, "lastMessage");

    public final static com.raizlabs.android.dbflow.sql.language.property.IntProperty newMessageCount = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Conversation.class, "newMessageCount");

    /**
     * Typed as Date for queries, but the column holds an INTEGER written through DateConverter.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.Property<Date> lastActionTime = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Conversation.class, "lastActionTime");

}
