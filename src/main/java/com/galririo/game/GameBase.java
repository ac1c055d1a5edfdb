/*
 * Holds no state; its single constructor takes no arguments and does nothing.
 */
package com.galririo.game;

public class GameBase {

    public GameBase(){
    }

}
