/*
 * Answers off the main thread whether a local user record exists for the given user id, returning
 * the Boolean from User.existsByUserId as the loader's result.
 */
package com.galririo.verify;

import android.content.Context;

import com.galririo.common.CachedLoader;
import com.galririo.profile.User;

public class VerificationStatusLoader extends CachedLoader {

    private String userId;

    public VerificationStatusLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    public Boolean isVerified() {
        return User.existsByUserId(userId);
    }

    @Override
    public Object loadInBackground() {
        return isVerified();
    }
}
