/*
 * Holds the id, name and thumbnail of a profile visit push, all fixed at construction with no
 * setters; getId returns the id, and the type extends OneTimeFlag.
 */
package com.galririo.push;

import com.galririo.common.OneTimeFlag;

/**
 * A profile visit push: the visitor (FcmService posts it with the push's id, name and thumbnail).
 */
public class ProfileVisitPushEvent extends OneTimeFlag {

    private String id;
    private String name;
    private String thumbnail;

    public ProfileVisitPushEvent(String id, String name, String thumbnail) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public String getId() {
        return id;
    }
}
