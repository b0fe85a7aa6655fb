/*
 * Stand-in for Firebase Cloud Messaging, whose token and delivery need Google's servers. The
 * device token is made once for this install and kept in its own shared preferences; getToken
 * hands it out as a real, already completed Task.
 */
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFS = "firebase_messaging_stub";
    private static final String TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            storeToken(token);
        }
        return Tasks.forResult(token);
    }

    /** Keeps the token that the host hands to the service as new. */
    static void storeToken(String token) {
        prefs().edit().putString(TOKEN, token).commit();
    }

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
