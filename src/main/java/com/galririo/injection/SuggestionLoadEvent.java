/*
 * Carries whether a suggestion refresh succeeded; LoadSuggestionsJob posts true after saving and
 * false on cancel.
 */
package com.galririo.injection;

public class SuggestionLoadEvent {

    private boolean success;

    public SuggestionLoadEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
