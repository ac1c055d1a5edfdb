package com.galririo.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GameState extends com.raizlabs.android.dbflow.structure.BaseModel implements Parcelable, Serializable {

    public static final String TABLE_NAME = "game_state";

    /**
     * This method returns the game state specified by the game id
     *
     * @param id The id of the game to find
     * @return The game state
     */
    public static GameState findById(String id) {
        // Delegates with a null wrapper, so the lookup runs outside any transaction.
        return findById((DatabaseWrapper) null, id);
    }

    /**
     * This method returns the game state specified by the game id
     *
     * @param wrapper The transaction wrapper to use or null for no transaction
     * @param id      The id of the game to find
     * @return The game state
     */
    public static GameState findById(DatabaseWrapper wrapper, String id) {
        // Matches on the id column only, so the result is the first row whose id equals the
        // argument, or null when none matches.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameState.class)
                .where(new SQLCondition[]{GameStateProperties.id.eq(id)});

        // The wrapper is attached only when given; with null the query runs directly against the
        // database.
        if (wrapper != null) {
             return (GameState) query.querySingle(wrapper);
        }

        // The cast assumes the query was built over GameState.class; changing the from clause
        // without changing this cast would fail at runtime.
        return (GameState) query.querySingle();
    }

    /**
     * This method deletes a game state and all associated turns.
     *
     * @param wrapper The transaction wrapper to use or null
     * @param id      The id of the game state to delete.
     */
    public static void deleteGame(DatabaseWrapper wrapper, String id) {
        // Turn rows are removed before the game row, so no turn is left pointing at a game that no
        // longer exists if the second step fails.
        com.raizlabs.android.dbflow.sql.language.Where profileQuery = SQLite.delete()
                .from(GameStateUser.class)
                .where(new SQLCondition[]{GameStateUserProperties.gameState_id.eq(id)});

        if (wrapper != null) {
            profileQuery.execute(wrapper);
        }

        // Runs the delete of the turn rows here only when no wrapper was attached.
        if (wrapper == null) profileQuery.execute();

        // Only now is the game row itself removed, after its turns are gone.
        com.raizlabs.android.dbflow.sql.language.Where gameQuery = SQLite.delete()
                .from(GameState.class)
                .where(new SQLCondition[]{GameStateProperties.id.eq(id)});

        if (wrapper != null) {
            gameQuery.execute(wrapper);
        }

        if (wrapper == null) gameQuery.execute();
    }

    /**
     * This method finds a specific turn for a given user.
     *
     * @param wrapper The transaction wrapper to use or null for no transaction
     * @param userId  The user that has the turn
     * @param gameId  The id of the game
     * @return The specified game state user
     */
    public static GameStateUser findTurn(DatabaseWrapper wrapper, String userId, String gameId) {
        // Both conditions must hold: the turn belongs to this user and to this game.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameStateUser.class)
                .where(new SQLCondition[]{GameStateUserProperties.user_id.is(userId)})
                .and(GameStateUserProperties.gameState_id.is(gameId));

        if (wrapper != null) {
            return (GameStateUser) query.querySingle(wrapper);
        }

        return (GameStateUser) query.querySingle();
    }

    /**
     * Gets a specific turn of an unfinished, not deleted game where it is the given user's turn.
     *
     * @param wrapper The transaction wrapper to use or null for no transaction
     * @param userId  The user for this turn
     * @param gameId  The id of the game
     * @return The specified turn
     */
    public static GameStateUser findActiveTurn(DatabaseWrapper wrapper, String userId, String gameId) {
        // The inner join keeps only turns whose game row exists, so turns of removed games never
        // match.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameStateUser.class)
                .join(GameState.class, Join.JoinType.INNER)
                .on(GameStateUserProperties.gameState_id.withTable().eq(GameStateProperties.id.withTable()))
                .where(new SQLCondition[]{GameStateProperties.turnUserId.eq(userId)})
                .and(GameStateProperties.localTurnUserId.isNull())
                .and(GameStateProperties.id.eq(gameId))
                .and(GameStateProperties.deleted.eq(0))
                .and(GameStateProperties.finishCause.isNull());
        if (wrapper != null) {
            return (GameStateUser) query.querySingle(wrapper);
        }
        return (GameStateUser) query.querySingle();
    }

    /**
     * This method finds the turns of the games where it is the specified user's turn.  This is not
     * transaction protected.
     *
     * @param userId The user to find the turns for
     * @param limit  The maximum number to return
     * @return The list of turns
     */
    public static List<GameStateUser> findTurnsForUser(String userId, int limit) {
        return findTurnsForUser((DatabaseWrapper) null, userId, limit);
    }

    /**
     * This method finds the turns of the games where it is the specified user's turn.
     *
     * @param wrapper The transaction wrapper to use
     * @param userId  The user id
     * @param limit   The maximum number to return
     * @return The list of turns
     */
    public static List<GameStateUser> findTurnsForUser(DatabaseWrapper wrapper, String userId, int limit) {
        // Same filter as countTurnsForUser, so the list and the inbox count stay consistent;
        // change both together.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameStateUser.class)
                .join(GameState.class, Join.JoinType.INNER)
                .on(GameStateUserProperties.gameState_id.withTable().eq(GameStateProperties.id.withTable()))
                .where(new SQLCondition[]{GameStateProperties.turnUserId.eq(userId)})
                .and(GameStateProperties.localTurnUserId.isNull())
                .and(GameStateProperties.finishCause.isNull())
                .and(GameStateProperties.deleted.eq(0))
                .or(GameStateProperties.read.is("0"))
                .and(GameStateProperties.deleted.eq(0))
                .limit(limit);

        // Without a wrapper the query runs outside any transaction.
        return wrapper != null
                ? query.queryList(wrapper)
                : query.queryList();
    }

    /**
     * This method finds the games of a specified user.  This is not transaction protected.
     *
     * @param lastId The user whose turn it is
     * @param userId The user to find the games for
     * @param limit  The maximum number to return
     * @return THe list of games
     */
    public static List<GameState> findGames(String lastId, String userId, int limit) {
        return findGames(null, lastId, userId, limit);
    }

    /**
     * This method finds the games of a specified user.
     *
     * @param wrapper THe transaction wrapper to use
     * @param lastId  The user whose turn it is
     * @param userId  The user id
     * @param limit   The maximum number to return
     * @return The list of games
     */
    public static List<GameState> findGames(DatabaseWrapper wrapper, String lastId, String userId, int limit) {
        // Joins from the game side, so each result is a GameState in which userId takes part and
        // whose turn belongs to lastId.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameState.class)
                .join(GameStateUser.class, Join.JoinType.INNER)
                .on(GameStateUserProperties.gameState_id.withTable().eq(GameStateProperties.id.withTable()))
                .where(new SQLCondition[]{GameStateUserProperties.user_id.eq(userId)})
                .and(GameStateProperties.turnUserId.eq(lastId))
                .and(GameStateProperties.localTurnUserId.isNull())
                .and(GameStateProperties.deleted.eq(0))
                .and(GameStateProperties.finishCause.isNull())
                .or(GameStateProperties.read.is("0"))
                .and(GameStateProperties.deleted.eq(0))
                .limit(limit);
        // Returns at most limit games.
        return wrapper != null
                ? query.queryList(wrapper)
                : query.queryList();
    }

    /**
     * Returns the number of moves in the specified user's inbox.
     *
     * @param userId The user id
     * @return The turn count
     */
    public static long countTurnsForUser(String userId) {
        return countTurnsForUser(null, userId);
    }

    /**
     * Returns the number of moves in the specified users inbox.
     *
     * @param wrapper The transaction wrapper to use
     * @param userId  The real user Id
     * @return The turn count
     */
    public static long countTurnsForUser(DatabaseWrapper wrapper, String userId) {
        // Counts rows instead of loading them; the filters must stay in step with findTurnsForUser
        // or the badge count and the list will disagree.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(GameStateUser.class)
                .join(GameState.class, Join.JoinType.INNER)
                .on(GameStateUserProperties.gameState_id.withTable().eq(GameStateProperties.id.withTable()))
                .where(new SQLCondition[]{GameStateProperties.turnUserId.eq(userId)})
                .and(GameStateProperties.localTurnUserId.isNull())
                .and(GameStateProperties.deleted.eq(0))
                .and(GameStateProperties.finishCause.isNull())
                .or(GameStateProperties.read.is("0"))
                .and(GameStateProperties.deleted.eq(0));
        // The transactional and the plain path call different count methods on the same query.
        return wrapper != null
                ? query.count(wrapper)
                : query.count();
    }

    /**
     * Returns the user count of the turns in the specified user's inbox.
     *
     * @param userId The real user Id
     * @return The user count
     */
    public static long countDistinctUsers(String userId) {
        return countDistinctUsers(null, userId);
    }

    /**
     * Returns the user count of the turns in the specified user's inbox.
     *
     * @param wrapper The transaction wrapper to use
     * @param userId  The real user Id
     * @return The user count
     */
    public static long countDistinctUsers(DatabaseWrapper wrapper, String userId) {
        // Counts over the user id column, so several turns from one player add up to a single
        // user.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{GameStateUserProperties.user_id.distinct()}))
                .from(GameStateUser.class)
                .join(GameState.class, Join.JoinType.INNER)
                .on(GameStateUserProperties.gameState_id.withTable().eq(GameStateProperties.id.withTable()))
                .where(new SQLCondition[]{GameStateProperties.turnUserId.eq(userId)})
                .and(GameStateProperties.localTurnUserId.isNull())
                .and(GameStateProperties.deleted.eq(0))
                .and(GameStateProperties.finishCause.isNull())
                .or(GameStateProperties.read.is("0"))
                .and(GameStateProperties.deleted.eq(0));
        return wrapper != null
                ? query.count(wrapper)
                : query.count();
    }

    /**
     * This method finds all of the turns that given user has
     *
     * @param wrapper The transaction wrapper to use or null
     * @param userId  The user to find the turns for.
     * @return A list of the turns
     */
    public static List<GameStateUser> findTurnsByUser(DatabaseWrapper wrapper, String userId) {
        // Unlike the inbox queries this has no join, so turns of deleted or finished games are
        // included too.
        com.raizlabs.android.dbflow.sql.language.Where query = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameStateUser.class)
                .where(new SQLCondition[]{GameStateUserProperties.user_id.is(userId)});

        return wrapper != null
                ? query.queryList(wrapper)
                : query.queryList();
    }

    /**
     * This method finds the turns that given user has, filtered on the game's finish cause
     *
     * @param userId The user to find the turns for.
     * @return A list of the turns
     */
    public static List<GameStateUser> findFinishedTurnsForUser(String userId) {
        // Always runs without a transaction.
        return SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameStateUser.class)
                .join(GameState.class, Join.JoinType.INNER)
                .on(GameStateUserProperties.gameState_id.withTable().eq(GameStateProperties.id.withTable()))
                .where(new SQLCondition[]{GameStateProperties.finishCause.isNull()})
                .and(GameStateUserProperties.user_id.is(userId))
                .queryList();
    }

    /**
     * This method queries the turns of all games that are not deleted, ordered by last move date
     *
     * @return The result of the query
     */
    public static com.raizlabs.android.dbflow.list.FlowCursorList<GameStateUser> queryRecentTurns() {
        // Newest move first; the result is returned without being executed, so the caller runs it.
        return SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(GameStateUser.class)
                .join(GameState.class, Join.JoinType.INNER)
                .on(GameStateUserProperties.gameState_id.withTable().eq(GameStateProperties.id.withTable()))
                .where(new SQLCondition[]{GameStateProperties.deleted.eq(0)})
                .orderBy(GameStateProperties.lastMoveDate, false)
                .cursorList();
    }

    /**
     * Flags the game as deleted instead of removing its row.
     */
    public static void markDeleted(DatabaseWrapper wrapper, String id) {
        // The row stays in the table; every query that filters on deleted equal to 0 hides it
        // afterwards.
        SQLite.update(GameState.class)
                .set(GameStateProperties.deleted.eq(1))
                .where(GameStateProperties.id.is(id))
                .execute(wrapper);
    }

    @SerializedName("game_id")
    String gameId;

    @SerializedName("turn")
    String turn;

    /**
     * Has no serialized name, so it is kept in Parcels but never filled from JSON by Gson.
     */
    String lastPlayerId;

    @SerializedName("creator")
    String creator;

    @SerializedName("game_type")
    String gameType;

    @SerializedName("time_to_finish")
    Date timeToFinish;

    @SerializedName("time_created")
    Date timeCreated;

    @SerializedName("winner")
    String winner;

    @SerializedName("finish_cause")
    String finishCause;

    @SerializedName("localTurn")
    String localTurn;

    @SerializedName("lounge")
    String lounge;

    /**
     * Boxed so a missing value can be null; GameDiffCallback unboxes it and so requires it to be
     * set.
     */
    @SerializedName("last_move_date")
    Long lastMoveDate;

    @SerializedName("last_move")
    String lastMove;

    @SerializedName("move_count")
    int moveCount;

    @SerializedName("is_reply_free")
    boolean isReplyFree;

    /**
     * Neither revision nor active has a serialized name, so both are local only and travel only
     * through Parcels.
     */
    int revision;

    boolean active;

    @SerializedName("players")
    private List<String> players;

    public GameState() {

    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTurn() {
        return turn;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    public String getFinishCause() {
        return finishCause;
    }

    public void setFinishCause(String finishCause) {
        this.finishCause = finishCause;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public Date getTimeToFinish() {
        return timeToFinish;
    }

    public void setTimeToFinish(Date timeToFinish) {
        this.timeToFinish = timeToFinish;
    }

    public String getLastPlayerId() {
        return lastPlayerId;
    }

    public void setLastPlayerId(String lastPlayerId) {
        this.lastPlayerId = lastPlayerId;
    }

    public void setTimeCreated(Date timeCreated) {
        this.timeCreated = timeCreated;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getLocalTurn() {
        return localTurn;
    }

    public void setLocalTurn(String localTurn) {
        this.localTurn = localTurn;
    }

    public Long getLastMoveDate() {
        return lastMoveDate;
    }

    public void setLastMoveDate(Long lastMoveDate) {
        this.lastMoveDate = lastMoveDate;
    }

    public String getLastMove() {
        return lastMove;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getMoveCount() {
        return moveCount;
    }

    public boolean isReplyFree() {
        return isReplyFree;
    }

    List<String> getPlayers() {
        return players;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match readFromParcel field for field; adding or moving a field
        // means changing both.
        dest.writeString(this.gameId);
        dest.writeString(this.turn);
        dest.writeString(this.creator);
        dest.writeString(this.gameType);
        // A null date is written as -1, so a real date at -1 ms comes back as null.
        dest.writeLong(this.timeToFinish != null ? this.timeToFinish.getTime() : -1);
        dest.writeLong(this.timeCreated != null ? this.timeCreated.getTime() : -1);
        dest.writeString(this.winner);
        dest.writeString(this.finishCause);
        dest.writeString(this.localTurn);
        dest.writeString(this.lounge);
        // writeValue keeps a null Long, which writeLong could not.
        dest.writeValue(this.lastMoveDate);
        dest.writeString(this.lastMove);
        dest.writeStringList(this.players);
        dest.writeString(this.lastPlayerId);
        dest.writeInt(this.revision);
        // Booleans go in as one byte, 1 for true and 0 for false.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeInt(this.moveCount);
        dest.writeByte(this.isReplyFree ? (byte) 1 : (byte) 0);
    }

    protected GameState(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        this.gameId = in.readString();
        this.turn = in.readString();
        this.creator = in.readString();
        this.gameType = in.readString();
        // Reverses the -1 sentinel used in writeToParcel.
        long tmpTimeToFinish = in.readLong();
        this.timeToFinish = tmpTimeToFinish == -1 ? null : new Date(tmpTimeToFinish);
        long tmpTimeCreated = in.readLong();
        this.timeCreated = tmpTimeCreated != -1 ? new Date(tmpTimeCreated) : null;
        this.winner = in.readString();
        this.finishCause = in.readString();
        this.localTurn = in.readString();
        this.lounge = in.readString();
        this.lastMoveDate = (Long) in.readValue(Long.class.getClassLoader());
        this.lastMove = in.readString();
        this.players = in.createStringArrayList();
        this.lastPlayerId = in.readString();
        this.revision = in.readInt();
        // Any nonzero byte reads back as true.
        this.active = in.readByte() != 0;
        this.moveCount = in.readInt();
        this.isReplyFree = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GameState> CREATOR = new Parcelable.Creator<GameState>() {
        @Override
        public GameState createFromParcel(Parcel source) {
            return new GameState(source);
        }

        @Override
        public GameState[] newArray(int size) {
            return new GameState[size];
        }
    };
}
