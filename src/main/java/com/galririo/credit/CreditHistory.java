/*
 * Stores one coin-balance transaction: Gson fills it from server JSON, and the DBFlow base class
 * persists it through CreditHistoryDbAdapter. Its getters turn the raw fields into values for
 * display: the amount with its sign, a Date, and a user id that falls back to the linked User.
 * isDisplayable limits the transactions to nine known names. describe turns one of those into a
 * localized sentence and colors the user's name in it. loadAll reads every stored row, newest
 * first.
 */
package com.galririo.credit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.galririo.common.MiniGame;
import com.galririo.profile.User;

import java.util.Date;
import java.util.List;

public class CreditHistory extends com.raizlabs.android.dbflow.structure.BaseModel {

    /**
     * Matches the table name that CreditHistoryDbAdapter quotes in its SQL.
     */
    public static final String TABLE_NAME = "credithistory";

    int id;

    @SerializedName("transaction")
    String transaction;

    @SerializedName("type")
    String type;

    @SerializedName("amount")
    Long amount;

    @SerializedName("time")
    Long time;

    /**
     * Not mapped from JSON; it is set through setUser or loaded from the accountId column.
     */
    User user;

    @SerializedName("new_level")
    Integer newLevel;

    @SerializedName("game_type")
    String gameType;

    @SerializedName("user_id")
    String userId;

    public String getTransaction() {
        return transaction;
    }

    public String getType() {
        return type;
    }

    /**
     * The stored amount is unsigned, and the sign comes from type: type "-" with amount 50 returns
     * -50, and any other type returns 50.
     */
    public Long getAmount() {
        if ("-".equals(type)) {
            return -amount;
        } else {
            return amount.longValue();
        }
    }

    public Long getTime() {
        return time;
    }

    /**
     * Treats time as milliseconds since the epoch, as the Date(long) constructor expects.
     */
    public Date getDate() {
        return new Date(time);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getGameType() {
        return gameType;
    }

    public Integer getNewLevel() {
        return newLevel;
    }

    /**
     * Prefers the id received from the server; for rows read from the database it falls back to
     * the linked User, and it returns null when neither is present.
     */
    public String getUserId() {
        if (this.userId != null) {
            return this.userId;
        } else if (this.user != null){
            return this.user.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Rows whose transaction is null or not one of these nine names are hidden from the list and
     * get no description.
     */
    public boolean isDisplayable() {
        return transaction != null && (
                transaction.equals("chat_start") ||
                transaction.equals("daily_income") ||
                transaction.equals("direct_chat_start") ||
                transaction.equals("friend_joined") ||
                transaction.equals("game_reply") ||
                transaction.equals("game_start") ||
                transaction.equals("in_app_purchase") ||
                transaction.equals("level_up") ||
                transaction.equals("verification")
        );
    }

    /**
     * Returns null for rows that are not displayable; otherwise returns a string or a Spannable.
     */
    public CharSequence describe(Context context) {
        CharSequence replace = null;
        if (isDisplayable()) {
            String name = getUser() != null ? getUser().getFullName() : null;
            // A missing or nameless user is shown with the deleted-user text, and that text is
            // highlighted like a real name.
            if (name == null) {
                name = context.getString(com.galririo.R.string.deleted_user);
            }
            switch (getTransaction()) {
                case "daily_income":
                    replace = context.getResources().getString(com.galririo.R.string.daily_income);
                    break;
                case "level_up":
                    replace = context.getResources().getString(com.galririo.R.string.level_up_earning, getNewLevel());
                    break;
                case "chat_start":
                    replace = context.getResources().getString(com.galririo.R.string.chat_start, name);
                    break;
                case "direct_chat_start":
                    replace = context.getResources().getString(com.galririo.R.string.direct_chat_start, name);
                    break;
                case "friend_joined":
                    replace = context.getResources().getString(com.galririo.R.string.friend_joined, name);
                    break;
                case "game_start":
                    // The game title is looked up from gameType and passed first, before the
                    // user's name.
                    replace = context.getResources().getString(com.galririo.R.string.game_start, MiniGame.getGame(getGameType()).getTitle(context), name);
                    break;
                case "game_reply":
                    replace = context.getResources().getString(com.galririo.R.string.game_reply, MiniGame.getGame(getGameType()).getTitle(context), name);
                    break;
                case "in_app_purchase":
                    replace = context.getResources().getString(com.galririo.R.string.in_app_purchase);
                    break;
                case "verification":
                    replace = context.getResources().getString(com.galririo.R.string.verification_history);
                    break;
                default:
                    return replace;
            }
            int color = ContextCompat.getColor(context, com.galririo.R.color.bittersweet);

            // Highlight the user's name within the description
            int offset = replace.toString().indexOf(name);
            // Only the first match is colored, e.g. with name "Ann" found at index 10 the span
            // covers 10 to 13. Texts without the name, such as daily_income, get offset -1 and
            // stay plain strings.
            if (offset != -1) {
                Spannable str = new SpannableString(replace);
                str.setSpan(new ForegroundColorSpan(color), offset, offset + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replace = str;
            }
        }
        return replace;
    }

    /**
     * Sorts by time descending, so the newest transaction comes first.
     */
    public static List<CreditHistory> loadAll() {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select().from(CreditHistory.class).orderBy(CreditTransactionProperties.time, false).queryList();
    }

}
