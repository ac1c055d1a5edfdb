/*
 * Holds a list of game ids exactly as given; getIds returns that same list reference.
 */
package com.galririo.game;

import java.util.List;

/**
 * Ids of the games whose rows changed (timed out, or waiting on a finish).
 */
public class GameIdList {

    private List<String> ids;

    public GameIdList(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getIds() {
        return ids;
    }
}
