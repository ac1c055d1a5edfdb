/*
 * Background loader whose result is Conversation.countUnread, a Long returned as Object.
 */
package com.galririo.message;

import android.content.Context;

import com.galririo.common.CachedLoader;

public class MessageBadgeCounter extends CachedLoader {
  @Override public Object loadInBackground() {
    return getUnreadCount();
  }

  public MessageBadgeCounter(Context context) {
    super(context);
  }

  public Long getUnreadCount() {
    return Conversation.countUnread();
  }
}
