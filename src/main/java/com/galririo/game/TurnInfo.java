/*
 * DBFlow model holding the last move of a game state: data is the move copied from a GameState,
 * and localData is a move passed in directly. Both strings may be stored as Base64-encoded gzip,
 * which the getters undo, falling back to the raw text. Instances also travel as Parcelables and
 * through Gson, where only localData is written, under the name "move".
 */
package com.galririo.game;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.galririo.common.MessageStore;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.Serializable;

public class TurnInfo extends com.raizlabs.android.dbflow.structure.BaseModel implements Parcelable, Serializable{

    public static final String TABLE_NAME = "turn_info";

    /**
     * transient keeps these fields out of Java serialization and Gson; the Parcel methods below
     * still carry all four fields.
     */
    transient GameState gameState;
    transient String data;
    @com.google.gson.annotations.SerializedName("move")
    String localData;
    transient Long lastMoveDate;

    public TurnInfo(){

    }

    /**
     * Copies the last move and its date out of the given state at construction, so later changes
     * to the state are not reflected here.
     */
    public TurnInfo(GameState gameState) {
        this.gameState = gameState;
        this.data = gameState.getLastMove();
        this.lastMoveDate = gameState.getLastMoveDate();
    }

    public TurnInfo(GameState gameState, String move) {
        this(gameState);
        this.localData = move;
    }

    public TurnInfo(String move) {
        this.localData = move;
    }

    /**
     * Tries Base64 decoding and then gzip; if either step throws, the stored string is returned
     * unchanged, so plain-text moves pass through.
     */
    public String getData() {
        String theData = data;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            theData = MessageStore.decompressGzip(bytes);
        } catch (Exception e) {
            // not encoded: keep the raw value
        }

        return theData;
    }

    public boolean hasLocalData() {
        return localData != null;
    }

    public void setLocalData(String localData){
        this.localData = localData;
    }

    public String getLocalData() {
        String theData = localData;
        try {
            byte[] bytes = Base64.decode(localData, Base64.DEFAULT);

            theData = MessageStore.decompressGzip(bytes);
        } catch (Exception e) {
            // not encoded: keep the raw value
        }

        return theData;
    }

    public Long getLastMoveDate() {
        return lastMoveDate;
    }

    /**
     * False when currentState or its date is null; otherwise the two dates are compared by value,
     * so a null lastMoveDate here never matches.
     */
    public boolean matchesLastMove(GameState currentState) {
        return currentState != null && currentState.getLastMoveDate() != null &&
                currentState.getLastMoveDate().equals(getLastMoveDate());
    }

    /**
     * With a null wrapper the query runs on the model's default database; otherwise it runs inside
     * the caller's wrapper, for example an open transaction.
     */
    public static TurnInfo findByGameStateId(DatabaseWrapper wrapper, String id){
        Where select = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(TurnInfo.class)
                .where(TurnInfoProperties.gameStateId.eq(id));
        if (wrapper != null)
            return (TurnInfo) select.querySingle(wrapper);
        return (TurnInfo) select.querySingle();
    }

    public static void deleteByGameStateId(DatabaseWrapper wrapper, String id){
        Where delete = SQLite.delete()
                .from(TurnInfo.class)
                .where(TurnInfoProperties.gameStateId.eq(id));
        if (wrapper != null)
            delete.execute(wrapper);
        else
            delete.execute();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match readFromParcel exactly; writeValue lets a null
        // lastMoveDate round-trip.
        dest.writeParcelable(this.gameState, flags);
        dest.writeString(this.data);
        dest.writeString(this.localData);
        dest.writeValue(this.lastMoveDate);
    }

    public void readFromParcel(Parcel source) {
        this.gameState = source.readParcelable(GameState.class.getClassLoader());
        this.data = source.readString();
        this.localData = source.readString();
        this.lastMoveDate = (Long) source.readValue(Long.class.getClassLoader());
    }


    public static final Creator<TurnInfo> CREATOR = new Creator<TurnInfo>() {
        @Override
        public TurnInfo createFromParcel(Parcel source) {
            return new TurnInfo(source);
        }

        @Override
        public TurnInfo[] newArray(int size) {
            return new TurnInfo[size];
        }
    };

    protected TurnInfo(Parcel in) {
        readFromParcel(in);
    }
}
