// Stand-in for Firebase Cloud Messaging, its server not being here: this install's registration token
// is a random id made once and then kept.
package com.google.firebase.messaging;

import c.b.b.d.h.i;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging f() {
        return instance;
    }

    public i<String> h() {
        return new i<>(token);
    }
}
