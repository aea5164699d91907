/*
 * Thin static wrappers, each around one platform or java.nio call, several of them for APIs that
 * need API 26. The wrappers make no SDK check themselves, so callers must guard the level, as
 * NotificationPermissionHelper does before getNotificationChannel.
 */
package com.ixleto.live.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioManager;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;

/**
 * 平台相关 API 的封装
 */
public abstract class PlatformHelper {
    
    /**
     * 注册 AudioPlaybackCallback
     */
    public static void registerPlaybackCallback(AudioManager audioManager, AudioManager.AudioPlaybackCallback callback) {
        // A null Handler makes the callbacks run on the main looper's thread.
        audioManager.registerAudioPlaybackCallback(callback, null);
    }
    
    /**
     * 创建 NotificationChannel
     * API 26+ 才支持
     */
    public static NotificationChannel createNotificationChannel() {
        // IMPORTANCE_LOW shows notifications without sound. setNotificationChannelId uses the same
        // id, so the two must change together.
        return new NotificationChannel(
                "notification_id",
                "notification_name",
                NotificationManager.IMPORTANCE_LOW
        );
    }

    /**
     * 获取 NotificationChannel
     * API 26+ 才支持
     */
    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists, and areNotificationsEnabled2 treats
        // that as enabled.
        return notificationManager.getNotificationChannel("wejoy");
    }
    
    /**
     * 空操作
     */
    public static void doNothing() {
    }
    
    /**
     * setChannelId
     * API 26+ 才支持
     */
    public static void setNotificationChannelId(Notification.Builder builder) {
        builder.setChannelId("notification_id");
    }
    
    /**
     * setPosixFilePermissions
     * API 26+ 才支持
     */
    public static void setPosixPermissions(Path path, EnumSet<PosixFilePermission> permissions) throws IOException {
        // Throws UnsupportedOperationException on a file system without POSIX attributes, and
        // IOException if the change fails.
        Files.setPosixFilePermissions(path, permissions);
    }
    
    /**
     * FileSystemException
     * API 26+ 才支持
     */
    public static FileSystemException createFileSystemException(String message) {
        // Only builds the exception; the caller has to throw it.
        return new FileSystemException(message);
    }
    
    /**
     * 以 ".." 为起点拼接路径
     */
    public static Path relativeParentPath(String[] pathSegments) {
        // Segments are joined with the platform separator after a leading parent step, so ["a",
        // "b"] gives ../a/b on Unix.
        return Paths.get("..", pathSegments);
    }

    /**
     * 以空字符串为起点拼接路径
     */
    public static Path relativeCurrentPath(String[] pathSegments) {
        return Paths.get("", pathSegments);
    }
}
