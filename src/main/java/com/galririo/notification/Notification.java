/*
 * Notification row stored through DBFlow, filled from JSON through Gson names and passed between
 * Android components as a Parcelable. read holds the server's state, while localRead marks items
 * read on the device before the server confirms. The static queries serve paging, checks for newer
 * items, and the mark-read job's update and rollback, which select the same time range with
 * opposite localRead values. getDisplayText turns a supported category into a localized sentence
 * with the user's name colored.
 */
package com.galririo.notification;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.galririo.R;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;
import java.util.List;

public class Notification extends BaseModel implements Parcelable {

    public static final String TABLE_NAME = "notification";

    @SerializedName("notification_id") String notificationId;
    @SerializedName("category") String category;
    User profile;
    @SerializedName("time") long time;
    @SerializedName("is_read") boolean read;
    /**
     * Device-side read flag, set by the mark-read job and cleared by its rollback.
     */
    boolean localRead;
    @SerializedName("relevant_id") private String relevantId;

    public Notification() {

    }

    public String getCategory() {
        return category;
    }

    public User getProfile() {
        return profile;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public long getTime() {
        return time;
    }

    public Date getDate() {
        return new Date(time);
    }

    public boolean isRead() {
        return read;
    }

    public boolean isLocalRead() {
        return localRead;
    }

    public void setLocalRead(boolean localRead) {
        this.localRead = localRead;
    }

    public String getRelevantId() {
        // Falls back to the profile's user id when relevantId is null, and returns null when both
        // are missing.
        return relevantId != null ? relevantId : profile != null ? profile.getUserId() : null;
    }

    /**
     * Returns null when the category is unsupported. Otherwise it formats the matching string with
     * the profile's full name, or with the unknown string when that name is null, and colors the
     * first place the name appears in the text.
     */
    public CharSequence getDisplayText(Context context) {

        CharSequence displayText = null;

        if (hasSupportedCategory()) {
            User profile = getProfile();
            final String name = profile.getFullName() != null ? profile.getFullName() : context.getString(R.string.unknown);

            String text = "";
            switch (getCategory()) {

                case "follower":
                    text = context.getString(R.string.format_notif_follow, name);
                    break;

                case "profile_visit":
                    text = context.getString(R.string.format_notif_visit, name);
                    break;

                case "fb_friend_join":
                    text = context.getString(R.string.format_notif_fb_friend_joined, name);
                    break;

                // Not reached for the categories hasSupportedCategory accepts, since each of them
                // has a case above.
                default:
                    return null;
            }

            final int color = ContextCompat.getColor(context, R.color.bittersweet);
            // For a 5-character name at index 0 of the formatted text, the span covers indexes 0
            // to 5; exclusive on both ends, so text inserted at its edges is not colored.
            final int nameStart = text.indexOf(name);
            final SpannableString span = new SpannableString(text);
            span.setSpan(new ForegroundColorSpan(color), nameStart, nameStart + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            displayText = span;
        }

        return displayText;
    }

    /**
     * Only these three category strings are kept by the sync job and rendered by getDisplayText; a
     * null category is unsupported.
     */
    public boolean hasSupportedCategory() {
        return category != null &&
                (     category.equals("follower")
                ||    category.equals("fb_friend_join")
                ||    category.equals("profile_visit")
                );
    }

    /**
     * Newest first; for example, offset 20 with limit 20 returns the second page of twenty.
     */
    public static List<Notification> queryPage(int offset, int limit) {
        return SQLite.select()
                .from(Notification.class)
                .orderBy(NotificationProperties.time, false)
                .offset(offset)
                .limit(limit)
                .queryList();
    }

    /**
     * Strictly newer than the given time, newest first.
     */
    public static List<Notification> queryNewerThan(long time) {
        return SQLite.select()
                .from(Notification.class)
                .where(NotificationProperties.time.greaterThan(time))
                .orderBy(NotificationProperties.time, false)
                .queryList();
    }

    /**
     * Items that neither the server nor the device has marked read, with time at or before the
     * cutoff, read through the caller's transaction wrapper.
     */
    public static List<Notification> queryUnreadSince(DatabaseWrapper wrapper, long time) {
        return SQLite.select()
                .from(Notification.class)
                .where(NotificationProperties.read.is(false))
                .and(NotificationProperties.localRead.is(false))
                .and(NotificationProperties.time.lessThanOrEq(time))
                .queryList(wrapper);
    }

    public static List<Notification> queryLocallyReadUntil(DatabaseWrapper wrapper, long time) {
        return SQLite.select()
                .from(Notification.class)
                .where(NotificationProperties.read.is(false))
                .and(NotificationProperties.localRead.is(true))
                .and(NotificationProperties.time.lessThanOrEq(time))
                .queryList(wrapper);
    }

    /**
     * Uses the given wrapper when present, so the delete can join a caller's transaction; with
     * null it runs without a wrapper.
     */
    public static void deleteForUser(DatabaseWrapper wrapper, String userId) {
        final Where<Notification> delete = SQLite.delete(Notification.class)
                .where(NotificationProperties.userId.eq(userId));
        if (wrapper != null) delete.execute(wrapper); else delete.execute();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor exactly; each boolean goes out as one byte, 1
     * for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notificationId);
        dest.writeString(this.category);
        dest.writeParcelable(this.profile, flags);
        dest.writeLong(this.time);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeByte(this.localRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.relevantId);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any nonzero byte counts as true.
     */
    protected Notification(Parcel in) {
        this.notificationId = in.readString();
        this.category = in.readString();
        this.profile = in.readParcelable(User.class.getClassLoader());
        this.time = in.readLong();
        this.read = in.readByte() != 0;
        this.localRead = in.readByte() != 0;
        this.relevantId = in.readString();
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
