/*
 * Carries a reached level and its credit amount to MainActivity.onLevelUpEvent, which shows the
 * level-up dialog and then calls the inherited OneTimeFlag.markDone.
 */
package com.galririo.main;

import com.galririo.common.OneTimeFlag;

public class LevelUpEvent extends OneTimeFlag {
    private int level;
    private long credits;

    public LevelUpEvent(int level, long credits) {
        this.level = level;
        this.credits = credits;
    }

    public int getLevel() {
        return level;
    }

    public long getCredits() {
        return credits;
    }
}
