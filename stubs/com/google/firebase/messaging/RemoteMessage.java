// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: a push message
// built from a Bundle, so a test can hand one to the app's messaging service.
//   data:         every String entry whose key is not reserved (reserved: "from", "message_type",
//                 "collapse_key" and keys starting "google." or "gcm.")
//   notification: "gcm.notification.title", "gcm.notification.body", "gcm.notification.image"
//                 (present when title or body is set)
//   message id:   "google.message_id"
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static final class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + ", imageUrl=" + imageUrl + "}";
        }
    }

    private final Map<String, String> data;
    private final Notification notification;
    private final String messageId;

    public RemoteMessage(Bundle bundle) {
        Bundle b = bundle == null ? new Bundle() : bundle;
        Map<String, String> map = new HashMap<>();
        for (String key : b.keySet()) {
            Object value = b.get(key);
            if (value instanceof String && !isReserved(key)) map.put(key, (String) value);
        }
        data = Collections.unmodifiableMap(map);
        String title = b.getString("gcm.notification.title");
        String body = b.getString("gcm.notification.body");
        String image = b.getString("gcm.notification.image");
        notification = title == null && body == null
                ? null
                : new Notification(title, body, image == null ? null : Uri.parse(image));
        messageId = b.getString("google.message_id");
    }

    private static boolean isReserved(String key) {
        return key.equals("from") || key.equals("message_type") || key.equals("collapse_key")
                || key.startsWith("google.") || key.startsWith("gcm.");
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "RemoteMessage{messageId=" + messageId + ", data=" + data + ", notification=" + notification + "}";
    }
}
