/*
 * Holds one boolean set at construction and read back by getFlag.
 */
package com.galririo.game;

public class FlagHolder {

    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return  flag;
    }
}
