/*
 * Turn notification that picks one of three layouts from two counts read from GameState when it is
 * constructed. With more than one active opponent it lists up to six pending turns, sorted by time
 * to finish; with several turns from one opponent it lists up to six 'your turn' lines; otherwise
 * it shows a single line with the game name in bold. Title, text, image and tap target all branch
 * on the same counts, so they agree within one instance but do not follow later GameState changes.
 */
package com.galririo.push.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.game.GameState;
import com.galririo.game.GameStateUser;
import com.galririo.main.MainActivity;
import com.galririo.profile.User;
import com.galririo.unity.GameIntents;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameTurnNotification extends BaseNotification {
    private String playerId;
    private String title;
    private String matchId;
    private String sessionToken;
    private String gameId;
    private String opponentName;
    private String status;
    private String action;
    /**
     * Single-turn text that getText builds and keeps. The single-turn branch of buildNotification
     * adds it, and it stays null until getText has run once.
     */
    private CharSequence cachedMessage;
    /**
     * The distinct-user count for this player, from GameState.countDistinctUsers.
     */
    private long activeGameCount;
    private long turnCount;

    public GameTurnNotification(String playerId,
                                String gameId,
                                String title,
                                String matchId,
                                String sessionToken,
                                String opponentName,
                                String status,
                                String action) {
        this.playerId = playerId;
        this.gameId = gameId;
        this.title = title;
        this.matchId = matchId;
        this.sessionToken = sessionToken;
        this.opponentName = opponentName;
        this.status = status;
        this.action = action;
        // Both counts are queried once here, on the constructing thread; PushRouter builds this
        // object inside a BACKGROUND handler.
        turnCount = GameState.countTurnsForUser(playerId);
        activeGameCount = GameState.countDistinctUsers(playerId);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getPreferenceKey() {
        // A timeout-driven update is keyed separately; any other action, including null, uses
        // "notif_game".
        return "by_timeout".equals(action) ?
                "notif_game_timeout" : "notif_game";
    }

    @Override
    public NotificationCompat.Style
    buildNotification(Context context) {
        // Example: activeGameCount 3 and turnCount 9 give a limit of 6, six 'name: game' lines,
        // and a summary of format_turns_from_users with 9 and 3.
        if (activeGameCount > 1) {
            // The cast narrows the long count before it is capped at 6.
            int limit = Math.min((int) turnCount, 6);
            List<GameStateUser> games = GameState.findTurnsForUser(playerId, limit);

            // Sorted ascending by getTimeToFinish, so the smallest value comes first.
            Collections.sort(games, new GameNameComparator());
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

            for (GameStateUser gameStateUser : games) {
                User user = gameStateUser.getUser();

                // Each line reads 'Full name: Game title', with the title resolved from the game
                // type through MiniGame.
                style.addLine(String.format("%s: %s", user.getFullName(),
                        context.getString(MiniGame.getGame(gameStateUser.getGameState().getGameType()).getTitleRes())));
            }

            return style.setSummaryText(getText(context));

        } else if (turnCount > 1) {
            // Reached with one opponent and several turns. Example: turnCount 4 gives a limit of
            // 4, findGames returns up to four games for this player and gameId, and the list is
            // shown in reversed order.
            int limit = Math.min((int) turnCount, 6);
            List<GameState> games = GameState.findGames(playerId, gameId, limit);

            Collections.reverse(games);
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

            for (GameState game : games) {
                String gameName = context.getString(MiniGame.getGame(game.getGameType()).getTitleRes());
                style.addLine(context.getString(R.string.format_its_your_turn, gameName));
            }

            return style.setSummaryText(getText(context));

        } else {
            // A turnCount of 0 or 1 lands here; the single line is cachedMessage.
            return new NotificationCompat.InboxStyle()
                    .addLine(cachedMessage);
        }
    }

    @Override
    public CharSequence getTitle(Context context) {
        // Otherwise the title passed in is used, which PushRouter sets to the player's full name.
        if (activeGameCount > 1) {
            return context.getString(R.string.app_name);
        }

        return title;
    }

    @Override
    public CharSequence getText(Context context) {
        if (activeGameCount > 1) {
            // The arguments are the turn count, then the opponent count.
            return context.getString(R.string.format_turns_from_users, turnCount, activeGameCount);
        } else if (turnCount > 1) {
            return context.getString(R.string.format_new_turns, turnCount);
        } else {
            if (cachedMessage == null) {
                // The game title is looked up from the opponentName field.
                final String name = context.getString(MiniGame.getGame(opponentName).getTitleRes());
                // Any non-null action reads as game over, not only "by_timeout".
                final String text = action != null ?
                        context.getString(R.string.format_game_over, name) :
                        context.getString(R.string.format_its_your_turn, name);
                final Spannable spannable = new SpannableString(text);
                // Bolds the first name.length() characters, so the format strings must put the
                // game name at the very start.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                cachedMessage = spannable;
            }

            return cachedMessage;
        }
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override
    public String getImageUrl() {
        // The combined view has no single image, so it returns null.
        return activeGameCount > 1 ? null : matchId;
    }

    @Override
    public int getPriority() {
        // PRIORITY_HIGH.
        return 1;
    }

    @Override
    public String getCategory() {
        // The string value of CATEGORY_MESSAGE.
        return "msg";
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // Only exactly one turn opens the game itself; with 0 or several turns the base
        // implementation is used.
        if (turnCount == 1) {
            // Here opponentName fills the slot that GameRecallNotification fills with matchId.
            final Intent gameIntent = GameIntents.buildIntent(context, 0,
                    opponentName, gameId, sessionToken);

            gameIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(gameIntent);
            // Edits the intent just below the game, the parent added by
            // addNextIntentWithParentStack, so Back opens recent games; this needs at least one
            // parent intent in the stack.
            stackBuilder.editIntentAt(stackBuilder.getIntentCount() - 2).putExtra("com.galririo.intent.extra.action", "recent_games");

            // The request code is the type, 1, and FLAG_UPDATE_CURRENT swaps in these extras if a
            // pending intent with that code already exists.
            return stackBuilder.getPendingIntent(getType(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return super.getPendingIntent(context);
    }

    @Override
    public Intent getIntent(Context context) {
        // Several turns open the recent-games list; 0 or 1 turns use the base intent.
        if (turnCount > 1) {
            final Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("com.galririo.intent.extra.action", "recent_games");
            return intent;
        }

        return super.getIntent(context);
    }

    /**
     * Raw Comparator for the multi-opponent list; both arguments must be GameStateUser objects
     * with a non-null getTimeToFinish, or compare throws.
     */
    private static class GameNameComparator implements Comparator {
        @Override
        public int compare(Object o, Object t1) {
            return compareGameNames((GameStateUser) o, (GameStateUser) t1);
        }

        public int compareGameNames(GameStateUser game0, GameStateUser game1) {
            return game0.getGameState().getTimeToFinish().compareTo(game1.getGameState().getTimeToFinish());
        }
    }
}
