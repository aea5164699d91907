// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService.
// Started with an Intent, it hands the push to the subclass on the calling thread:
//   ACTION_MESSAGING_EVENT ("com.google.firebase.MESSAGING_EVENT"): extras become a RemoteMessage
//       for onMessageReceived; extra "message_type" = "deleted_messages" calls onDeletedMessages.
//   ACTION_NEW_TOKEN ("com.google.firebase.messaging.NEW_TOKEN"): extra "token" goes to onNewToken.
// A test can also build a RemoteMessage and call onMessageReceived on the service directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (ACTION_NEW_TOKEN.equals(action)) {
            String token = extras.getString("token");
            if (token != null) onNewToken(token);
        } else if (ACTION_MESSAGING_EVENT.equals(action)) {
            if ("deleted_messages".equals(extras.getString("message_type"))) {
                onDeletedMessages();
            } else {
                onMessageReceived(new RemoteMessage(extras));
            }
        }
    }
}
