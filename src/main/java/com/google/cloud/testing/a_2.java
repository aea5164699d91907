/*
 * Static one-line helpers that each wrap a single Android or java.nio call with fixed arguments:
 * building and looking up notification channels, querying a ContentResolver with a Bundle of query
 * arguments, making owner-only POSIX permission sets, creating temporary files and directories,
 * and setting StrictMode and ProcessBuilder options. The methods hold no state and do not depend
 * on each other.
 */
package com.google.cloud.testing;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class a_2 {
    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH; the caller's string becomes the channel
     * id.
     */
    public static NotificationChannel B(String str) {
        return new NotificationChannel(str, "CALL_CHANNEL", 4);
    }

    /**
     * Owner read and write only, with no execute bit.
     */
    public static Set D() {
        return PosixFilePermissions.fromString("rw-------");
    }

    /**
     * Returns null when no channel with this id has been created yet.
     */
    public static NotificationChannel a(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel b(String name) {
        // Importance 3 is IMPORTANCE_DEFAULT; the id is fixed and matches the one looked up in a.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    /**
     * Null projection returns every column; the null CancellationSignal means the query cannot be
     * cancelled.
     */
    public static Cursor c(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        return contentResolver.query(uri, null, bundle, null);
    }

    public static Cursor d(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static Path i(Path path, String str, FileAttribute[] fileAttributeArr) throws IOException {
        // A null suffix makes the file name end in ".tmp".
        return Files.createTempFile(path, str, null, fileAttributeArr);
    }

    public static Path j(Path path, FileAttribute[] fileAttributeArr) throws IOException {
        // A null prefix leaves the generated directory name without a caller-chosen start.
        return Files.createTempDirectory(path, null, fileAttributeArr);
    }

    public static Set v() {
        // Owner-only permissions that keep the execute bit, which a directory needs so it can be
        // entered.
        return PosixFilePermissions.fromString("rwx------");
    }

    public static void x(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Used to display phone messages");
    }

    public static void y(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void z(ProcessBuilder processBuilder, ProcessBuilder.Redirect redirect) {
        processBuilder.redirectError(redirect);
    }
}
