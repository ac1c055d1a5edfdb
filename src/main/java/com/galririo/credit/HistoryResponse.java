/*
 * Gson shape of a history reply: the transaction list plus profiles keyed by string.
 */
package com.galririo.credit;

import com.google.gson.annotations.SerializedName;
import com.galririo.profile.ProfileResponse;

import java.util.List;
import java.util.Map;

public class HistoryResponse {

    @SerializedName("list")
    private List<CreditHistory> history;

    @SerializedName("users")
    private Map<String, ProfileResponse> users;

    public List<CreditHistory> getHistory() {
        return history;
    }

    public Map<String, ProfileResponse> getUsers() {
        return users;
    }

}
