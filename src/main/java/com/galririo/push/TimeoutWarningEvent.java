/*
 * Carries a game's timeout warning details and, through OneTimeFlag, the done state that
 * PushRouter checks before posting a GameTimeoutNotification.
 */
package com.galririo.push;

import com.galririo.common.OneTimeFlag;

public class TimeoutWarningEvent extends OneTimeFlag {
    private String opponentName;
    private String timeoutText;
    private String timeoutUrl;
    private String gameId;

    /**
     * The parameter order here (game id, opponent, text, url) differs from the order in which
     * PushRouter passes the accessors to GameTimeoutNotification.
     */
    public TimeoutWarningEvent(String gameId,
                               String opponentName,
                               String timeoutText,
                               String timeoutUrl) {
        this.gameId = gameId;
        this.opponentName = opponentName;
        this.timeoutText = timeoutText;
        this.timeoutUrl = timeoutUrl;
    }

    public String gameId() {
        return gameId;
    }
    public String opponentName() {
        return opponentName;
    }

    public String timeoutText() {
        return timeoutText;
    }

    public String timeoutUrl() {
        return timeoutUrl;
    }
}
