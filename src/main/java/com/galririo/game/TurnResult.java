/*
 * Pairs a success flag with a message, both fixed at construction.
 */
package com.galririo.game;

public class TurnResult {

    private boolean success;
    private String message;

    public TurnResult(boolean success, String message){
        this.success = success;
        this.message = message;
    }

}
