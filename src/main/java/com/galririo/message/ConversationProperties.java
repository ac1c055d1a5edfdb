package com.galririo.message;

import java.util.Date;

/**
 * Generated Conversation Properties.
 */
public final class ConversationProperties {

    /**
     * Anonymous subclass with no overrides.
     */
    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {
    };

    /**
     * id and newMessageCount are typed numeric properties; the rest are typed by their Java field.
     */
    public final static com.raizlabs.android.dbflow.f.a.a.c_2 id = new com.raizlabs.android.dbflow.f.a.a.c_2(Conversation.class, "id");

    public final static com.raizlabs.android.dbflow.f.a.a.e_2<String> loungeId = new com.raizlabs.android.dbflow.f.a.a.e_2<>(Conversation.class, "loungeId");

    public final static com.raizlabs.android.dbflow.f.a.a.e_2<String> userId = new com.raizlabs.android.dbflow.f.a.a.e_2<>(Conversation.class, "userId");

    public final static com.raizlabs.android.dbflow.f.a.a.e_2<String> lastMessage = new com.raizlabs.android.dbflow.f.a.a.e_2<>(Conversation.class, "lastMessage");

    public final static com.raizlabs.android.dbflow.f.a.a.c_2 newMessageCount = new com.raizlabs.android.dbflow.f.a.a.c_2(Conversation.class, "newMessageCount");

    /**
     * Typed as Date, while the column itself holds the converted long.
     */
    public final static com.raizlabs.android.dbflow.f.a.a.e_2<Date> lastActionTime = new com.raizlabs.android.dbflow.f.a.a.e_2<>(Conversation.class, "lastActionTime");

}
