// Stand-in for Firebase's FirebaseInstanceId: the push token is a random id made once per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            // Never null here; Firebase's getToken may return null before a token exists.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
