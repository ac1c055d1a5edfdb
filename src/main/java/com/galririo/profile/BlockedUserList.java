/*
 * Turns the profiles in a list response into User objects, one for each profile and in the same
 * order.
 */
package com.galririo.profile;

import java.util.ArrayList;
import java.util.List;

import com.galririo.common.api.ListResponse;

public class BlockedUserList extends ListResponse<ProfileResponse> {
    public List<User> getBlockedUsers() {
        List<User> users;
        List<ProfileResponse> profileResponses = getList();
        // A missing list gives null rather than an empty list, so callers can tell "no data" apart
        // from "no blocked users".
        if (profileResponses == null)
            users = null;
        else {
            users = new ArrayList<>(profileResponses.size());
            for (ProfileResponse profileResponse : profileResponses)
                users.add(profileResponse.toUser());
        }

        return users;
    }
}
