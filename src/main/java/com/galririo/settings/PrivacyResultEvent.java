package com.galririo.settings;

/**
 * This event is posted to the event bus when the privacy setting has been submitted to the server
 * and the response has been gathered. It represents the success or failure of the submission.
 */
public class PrivacyResultEvent {

    /**
     * The value is kept for subscribers and is never read in this class.
     */
    @SuppressWarnings("unused")
    private boolean enabled;

    public PrivacyResultEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
