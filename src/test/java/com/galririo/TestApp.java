/*
 * Resets static state of Glide and EventBus by reflection and marks the stored version as current,
 * all before App's own onCreate runs.
 */
package com.galririo;

import com.bumptech.glide.request.target.ViewTarget;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for each test (it picks "Test" + the manifest's application
 * class). App's start sets Glide's view tag and installs the default EventBus, which a process does
 * once; the tests share one JVM, so these are cleared before each App start.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        clear(ViewTarget.class, "tagId", null);
        clear(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        clear(EventBus.class, "defaultInstance", null);
        // Each test starts with empty preferences, so App would run its first-start migration (it
        // deletes moove.db and clears the chat session) against what earlier tests left open in
        // this JVM; it is marked done.
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt("version", com.galririo.common.IntentUtils.getVersionCode(this)).commit();
        // Last, so App starts with the fields cleared and the version already set.
        super.onCreate();
    }

    /**
     * Sets a static field, hence the null target; a missing field fails app creation instead of
     * being ignored.
     */
    private static void clear(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
