/*
 * Serializable list of lounge ids that Gson writes as lounge_ids. The only constructor adds a
 * first id and later ids are appended in order, duplicates included. getLoungeIds returns a copy,
 * so callers cannot change the stored list.
 */
package com.galririo.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LoungeIdList implements Serializable {

    @SerializedName("lounge_ids")
    List<String> loungeIds = new ArrayList<>();

    public LoungeIdList(String loungeId) {
        loungeIds.add(loungeId);
    }

    public void addLoungeId(String loungeId) {
        loungeIds.add(loungeId);
    }

    public List<String> getLoungeIds() {
        return new ArrayList<>(loungeIds);
    }
}
