/*
 * Background loader whose result is one user's inbox turn count from GameState.countTurnsForUser,
 * using the user id fixed at construction.
 */
package com.galririo.game;

import android.content.Context;

import com.galririo.common.CachedLoader;

public class GameCountLoader extends CachedLoader {

    private String userId;

    public GameCountLoader(Context context, String userId){
        super(context);
        this.userId = userId;
    }


    @Override
    public Object loadInBackground() {
        // The primitive long count is boxed to Long.
        return getTurnCount();
    }

    public Long getTurnCount(){
        return GameState.countTurnsForUser(userId);
    }

}
