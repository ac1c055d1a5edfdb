/*
 * Wraps one game row for a list: the game state, a user profile, a name, turn options and a seen
 * flag. It is built either from a joined GameStateUser record or from a profile alone, and in that
 * case game state and options stay null. It can be parcelled, and it turns the game's finish time
 * into a localized countdown text of at most two units.
 */
package com.galririo.game;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.galririo.R;
import com.galririo.profile.User;

import java.io.Serializable;

public class GameListItem implements Parcelable, Serializable {
    private GameState gameState;
    private User profile;
    private String name;
    private TurnInfo options;
    private Boolean seen;

    /**
     * Splits the joined record into its game state and user; seen stays null until set.
     */
    public GameListItem(GameStateUser gameStateUser, String name, TurnInfo options) {
        this.gameState = gameStateUser.getGameState();
        this.profile = gameStateUser.getUser();
        this.name = name;
        this.options = options;
    }

    /**
     * Profile-only item: with no game state, isCreator returns true and getTimeLeft cannot be
     * used.
     */
    public GameListItem(User profile, String name) {
        this.profile = profile;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public GameState getGameState() {
        return gameState;
    }

    public User getProfile() {
        return profile;
    }

    public boolean isCreator() {
        // && binds tighter than ||: true with no game state, or when no local turn is set and name
        // equals the game's turn value. Example: localTurn null, turn "ab", name "ab" gives true.
        return gameState == null || gameState.getLocalTurn() == null && name.equals(gameState.getTurn());
    }

    public TurnInfo getOptions() {
        return options;
    }

    public org.joda.time.Period getTimeLeft() {
        // Joda period from now to the finish time, using days, hours, minutes and seconds but no
        // weeks or months, so nine days reads as 9 days. Joda reads a null finish time as now,
        // giving a zero period. Once the time has passed, the fields turn negative.
        return new org.joda.time.Period(org.joda.time.DateTime.now(), new org.joda.time.DateTime(gameState.getTimeToFinish()), org.joda.time.PeriodType.dayTime());
    }

    public String getTimeLeftText(Context context) {
        return formatTimeLeft(context, getTimeLeft());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    /** Marked by the recent games timeout tick. */
    public void setTimeoutChecked(boolean checked) {
        // Writes the same seen flag that setSeen sets.
        setSeen(checked);
    }

    /** The other player. */
    public User getOpponent() {
        return profile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel field for field. writeValue keeps a null seen
        // flag null.
        dest.writeParcelable(this.gameState, flags);
        dest.writeParcelable(this.profile, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.options, flags);
        dest.writeValue(this.seen);
    }

    public void readFromParcel(Parcel in) {
        // Each nested parcelable is read with its own class's loader, in the same order it was
        // written.
        this.gameState = in.readParcelable(GameState.class.getClassLoader());
        this.profile = in.readParcelable(User.class.getClassLoader());
        this.name = in.readString();
        this.options = in.readParcelable(TurnInfo.class.getClassLoader());
        this.seen = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    protected GameListItem(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<GameListItem> CREATOR = new Creator<GameListItem>() {
        @Override
        public GameListItem createFromParcel(Parcel source) {
            return new GameListItem(source);
        }

        @Override
        public GameListItem[] newArray(int size) {
            return new GameListItem[size];
        }
    };

    /**
     * Shows the largest nonzero unit, and the next smaller unit only when that one is also
     * nonzero; the last string shown is the "left" variant. Example: 0 days, 3 hours, 15 minutes
     * gives format_hours for 3, then format_minutes_left for 15; 1 day, 0 hours, 30 minutes gives
     * only format_days_left for 1.
     */
    public String formatTimeLeft(Context context, org.joda.time.Period timeLeft) {
        StringBuilder builder = new StringBuilder();
        Resources resources = context.getResources();

        // Only positive values pass these tests, so a zero or already-expired period skips every
        // branch and returns an empty string.
        if (timeLeft.getDays() > 0) {
            if (timeLeft.getHours() > 0) {
                // getQuantityString takes the count twice: once to pick the plural form, once as
                // the format argument.
                builder.append(resources.getQuantityString(R.plurals.format_days, timeLeft.getDays(),
                        timeLeft.getDays()))
                        .append(" ")
                        .append(resources.getQuantityString(R.plurals.format_hours_left, timeLeft.getHours(),
                                timeLeft.getHours()));

            } else {
                builder.append(resources.getQuantityString(R.plurals.format_days_left, timeLeft.getDays(),
                        timeLeft.getDays()));
            }
        } else if (timeLeft.getHours() > 0) {
            if (timeLeft.getMinutes() > 0) {
                builder.append(resources.getQuantityString(R.plurals.format_hours, timeLeft.getHours(),
                        timeLeft.getHours()))
                        .append(" ")
                        .append(resources.getQuantityString(R.plurals.format_minutes_left, timeLeft.getMinutes(),
                                timeLeft.getMinutes()));

            } else {
                builder.append(resources.getQuantityString(R.plurals.format_hours_left, timeLeft.getHours(),
                        timeLeft.getHours()));
            }
        } else if (timeLeft.getMinutes() > 0) {
            if (timeLeft.getSeconds() > 0) {
                builder.append(resources.getQuantityString(R.plurals.format_minutes, timeLeft.getMinutes(),
                        timeLeft.getMinutes()))
                        .append(" ")
                        .append(resources.getQuantityString(R.plurals.format_seconds_left, timeLeft.getSeconds(),
                                timeLeft.getSeconds()));

            } else {
                builder.append(resources.getQuantityString(R.plurals.format_minutes_left, timeLeft.getMinutes(),
                        timeLeft.getMinutes()));
            }
        } else if (timeLeft.getSeconds() > 0) {
            builder.append(resources.getQuantityString(R.plurals.format_seconds_left, timeLeft.getSeconds(),
                        timeLeft.getSeconds()));
        }

        return builder.toString();
    }

}
