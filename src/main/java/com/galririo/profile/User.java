/*
 * Profile record with three roles: a Gson target for profile JSON, a DBFlow table row with static
 * lookup and delete helpers, and an Android Parcelable for passing between components.
 * String-coded flags such as blocked or followed become booleans by comparison with fixed words.
 * Online state and age are worked out on read from lastSeen, a stored preference and the birthday.
 * Query helpers that take a DatabaseWrapper use it when one is given and otherwise run on the
 * default database.
 */
package com.galririo.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;
import com.galririo.R;
import com.galririo.common.DateUtils2;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class User extends BaseModel implements Parcelable, Serializable {

    public static final String TABLE_NAME = "user";

    @SerializedName("user_id")
    String userId;
    @SerializedName("first_name")
    String firstName;
    /**
     * With no SerializedName, Gson fills this only from a key named exactly "bio"; toUser also
     * sets it.
     */
    String bio;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("email")
    String email;
    @SerializedName("gender")
    String gender;
    @SerializedName("birthday")
    String birthday;
    @SerializedName("pic_url")
    String picUrl;
    /**
     * Not annotated, so it is filled only from a "largePicUrl" key or the setter, and when set it
     * wins over picUrl in getPicUrl.
     */
    String largePicUrl;
    @SerializedName("thumbnail")
    String thumbnail;
    String fullThumbnail;
    @SerializedName("mid_thumbnail")
    String midThumbnail;
    String bigThumbnail;
    @SerializedName("location")
    String location;
    @SerializedName("education")
    String education;
    @SerializedName("work")
    String work;
    int level;
    int verifyLevel;
    @SerializedName("blocked")
    String blocked;
    @SerializedName("followed")
    String followed;
    @SerializedName("game_is_free")
    String gameIsFree;
    @SerializedName("message_is_free")
    String messageIsFree;

    int followerCount;
    long xp;
    long nextLevelXp;

    private String fbFriend;
    Float distance;

    /**
     * A null value means no timestamp, and both isOnline and getLastSeenText then report the user
     * as online.
     */
    Date lastSeen;

    int status;
    long updatedAt;

    boolean subscribed;

    public User() {
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Prefers the large picture when one has been set and falls back to picUrl, which may also be
     * null.
     */
    public String getPicUrl() {
        return largePicUrl != null ? largePicUrl : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLargePicUrl() {
        return largePicUrl;
    }

    public void setLargePicUrl(String largePicUrl) {
        this.largePicUrl = largePicUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFullThumbnail() {
        return fullThumbnail;
    }

    public void setFullThumbnail(String fullThumbnail) {
        this.fullThumbnail = fullThumbnail;
    }

    public String getMidThumbnail() {
        return midThumbnail;
    }

    public void setMidThumbnail(String midThumbnail) {
        this.midThumbnail = midThumbnail;
    }

    public String getBigThumbnail() {
        return bigThumbnail;
    }

    public void setBigThumbnail(String bigThumbnail) {
        this.bigThumbnail = bigThumbnail;
    }

    public String getLocation() {
        return location;
    }

    public String getEducation() {
        return education;
    }

    public String getWork() {
        return work;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVerifyLevel() {
        return verifyLevel;
    }

    public void setVerifyLevel(int verifyLevel) {
        this.verifyLevel = verifyLevel;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    /**
     * Putting the literal first makes a null flag read as false; only the exact lowercase word
     * "blocked" counts.
     */
    public boolean isBlocked() {
        return "blocked".equals(blocked);
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public boolean isFollowed() {
        return "followed".equals(followed);
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    /**
     * Game and message flags both use the word "free"; any other value, including null, means not
     * free.
     */
    public boolean isGameFree() {
        return "free".equals(gameIsFree);
    }

    public void setGameFree(String gameIsFree) {
        this.gameIsFree = gameIsFree;
    }

    public boolean isMessageFree() {
        return "free".equals(messageIsFree);
    }

    public void setMessageFree(String messageIsFree) {
        this.messageIsFree = messageIsFree;
    }

    /**
     * Compared against the hyphenated word "fb-friend", unlike the snake_case keys used for the
     * JSON names.
     */
    public boolean isFbFriend() {
        return "fb-friend".equals(fbFriend);
    }

    public void setFbFriend(String fbFriend) {
        this.fbFriend = fbFriend;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    /**
     * The followings count is kept in verifyLevel (ProfileResponse.toUser sets it there).
     */
    public int getFollowingCount() {
        return verifyLevel;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public long getXp() {
        return xp;
    }

    public void setXp(long xp) {
        this.xp = xp;
    }

    public long getNextLevelXp() {
        return nextLevelXp;
    }

    public void setNextLevelXp(long nextLevelXp) {
        this.nextLevelXp = nextLevelXp;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The verification is kept in status; 5 is verified (VerifyJob sets it, existsByUserId reads it).
     */
    public boolean isVerified() {
        return status == 5;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    /**
     * A null or empty lastName gives just firstName, e.g. "Ana"; otherwise both are joined by one
     * space, e.g. "Ana Lee".
     */
    public String getFullName() {
        return TextUtils.isEmpty(lastName) ? firstName : String.format("%s %s", firstName, lastName);
    }

    /**
     * An age of zero or less, which getAge returns for a missing birthday, drops the age suffix
     * and reuses getFullName; otherwise ", age" is appended, e.g. "Ana Lee, 30", with the number
     * formatted in the device locale.
     */
    public String getLabelWithAge() {
        final int age = getAge();
        if (age <= 0) {
            return getFullName();
        } else if (TextUtils.isEmpty(lastName)) {
            return String.format(Locale.getDefault(), "%s, %d", firstName, age);
        } else {
            return String.format(Locale.getDefault(), "%s %s, %d", firstName, lastName, age);
        }
    }

    /**
     * Rebuilds a birth date by stepping back from today by the day count that DateUtils2.daysSince
     * gives for the birthday string, then counts whole years from that date to today; e.g. 400
     * days gives 1. A null birthday returns 0.
     */
    public int getAge() {
        return birthday == null ? 0 : org.joda.time.Years.yearsBetween(org.joda.time.LocalDate.now().minusDays(DateUtils2.daysSince(birthday)), org.joda.time.LocalDate.now()).getYears();
    }

    /**
     * Otherwise the user stays online for online_duration_milliseconds after lastSeen, with 0 when
     * the preference is unset; e.g. lastSeen at 10:00 with 300000 ms stays online up to and
     * including 10:05.
     */
    public boolean isOnline(Context context) {
        if (lastSeen == null) {
            return true;
        }

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        long offDuration = settings.getLong("online_duration_milliseconds", 0);
        return lastSeen.getTime() + offDuration >= System.currentTimeMillis();
    }

    /**
     * Applies the same window test as isOnline with the outcome reversed. Once the window has
     * passed it returns a relative phrase at minute resolution; otherwise it returns the localized
     * online string.
     */
    public String getLastSeenText(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        long offDuration = settings.getLong("online_duration_milliseconds", 0);
        if (lastSeen != null && lastSeen.getTime() + offDuration < System.currentTimeMillis()) {
            return DateUtils.getRelativeTimeSpanString(
                    lastSeen.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        } else {
            return context.getString(R.string.online);
        }
    }

    /**
     * Returns the stored row whose id column equals userId, or null when no row matches.
     */
    public static User findByUserId(String userId) {
        return SQLite.select()
                .from(User.class)
                .where(ProfileProperties.id.eq(userId))
                .querySingle();
    }

    /**
     * Runs the same lookup through the given wrapper, so it reads from the caller's database
     * connection.
     */
    public static User findByUserIdUsing(DatabaseWrapper wrapper, String userId) {
        return SQLite.select()
                .from(User.class)
                .where(ProfileProperties.id.eq(userId))
                .querySingle(wrapper);
    }

    public static User findByLoungeId(String loungeId) {
        return SQLite.select()
                .from(User.class)
                .where(ProfileProperties.loungeId.eq(loungeId))
                .querySingle();
    }

    /**
     * Matches all the given ids in a single IN query; ids with no stored row are simply absent
     * from the result, and a null wrapper falls back to the default database.
     */
    public static List<User> findAllByUserIds(DatabaseWrapper wrapper, List<String> userIds) {
        Where from = SQLite.select()
                .from(User.class)
                .where(ProfileProperties.id.in(userIds));
        return wrapper != null ? from.queryList(wrapper) : from.queryList();
    }

    /**
     * Counts rows that match both the id and a verification value of 5, so a stored user who is
     * not verified reports false, just like a missing one.
     */
    public static boolean existsByUserId(String userId) {
        long count = SQLite.select(Method.count())
                .from(User.class)
                .where(ProfileProperties.id.is(userId))
                .and(ProfileProperties.verification.is(5))
                .count();
        return count > 0;
    }

    /**
     * A null wrapper runs the delete on the default database; an id with no row deletes nothing.
     */
    public static void deleteByUserId(DatabaseWrapper wrapper, String userId) {
        Where delete = SQLite.delete(User.class)
                .where(ProfileProperties.id.is(userId));
        if (wrapper != null) {
            delete.execute(wrapper);
        } else {
            delete.execute();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Start: Parcelable
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format. readFromParcel reads the same fields in exactly this
     * order, so adding, removing or moving a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.firstName);
        dest.writeString(this.bio);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.picUrl);
        dest.writeString(this.largePicUrl);
        dest.writeString(this.thumbnail);
        dest.writeString(this.fullThumbnail);
        dest.writeString(this.midThumbnail);
        dest.writeString(this.bigThumbnail);
        dest.writeString(this.location);
        dest.writeString(this.education);
        dest.writeString(this.work);

        dest.writeInt(this.level);
        dest.writeInt(this.verifyLevel);

        dest.writeString(this.blocked);
        dest.writeString(this.followed);
        dest.writeString(this.gameIsFree);
        dest.writeString(this.messageIsFree);

        // A null lastSeen is written as -1, which readFromParcel turns back into null.
        dest.writeLong(lastSeen != null ? this.lastSeen.getTime() : -1);

        dest.writeInt(this.followerCount);
        dest.writeLong(this.xp);
        dest.writeLong(this.nextLevelXp);

        // writeValue tags the type, so a null distance survives the round trip, which writeFloat
        // could not carry.
        dest.writeValue(this.distance);

        dest.writeInt(this.status);
        dest.writeString(this.fbFriend);
        dest.writeLong(this.updatedAt);
    }

    /**
     * Public so an existing instance can be refilled from a parcel; it overwrites every field that
     * writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.firstName = source.readString();
        this.bio = source.readString();
        this.lastName = source.readString();
        this.email = source.readString();
        this.gender = source.readString();
        this.birthday = source.readString();
        this.picUrl = source.readString();
        this.largePicUrl = source.readString();
        this.thumbnail = source.readString();
        this.fullThumbnail = source.readString();
        this.midThumbnail = source.readString();
        this.bigThumbnail = source.readString();
        this.location = source.readString();
        this.education = source.readString();
        this.work = source.readString();

        this.level = source.readInt();
        this.verifyLevel = source.readInt();

        this.blocked = source.readString();
        this.followed = source.readString();
        this.gameIsFree = source.readString();
        this.messageIsFree = source.readString();

        long time = source.readLong();
        this.lastSeen = time == -1 ? null : new Date(time);

        this.followerCount = source.readInt();
        this.xp = source.readLong();
        this.nextLevelXp = source.readLong();

        // The Float class loader lets readValue rebuild the boxed value, or the null, that
        // writeValue wrote.
        this.distance = (Float) source.readValue(Float.class.getClassLoader());

        this.status = source.readInt();
        this.fbFriend = source.readString();
        this.updatedAt = source.readLong();
    }

    /**
     * Called by CREATOR when Android unpacks a User from a parcel.
     */
    protected User(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Parcelable requires this static field by name; Android finds it through reflection to
     * rebuild single instances and arrays.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // End: Parcelable
    ////////////////////////////////////////////////////////////////////////////////////////////////
}
