/*
 * Static wrappers that forward to Android framework calls for audio and text views. They build
 * AudioRecord and AudioTrack instances, set or clear a preferred device, list the input or output
 * devices the AudioManager reports, and register a route-change monitor as a device callback. The
 * class keeps no state, and each method maps to one framework call.
 */
package com.ixleto.live.dialog.common;

import android.app.NotificationManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.widget.EditText;

import com.ixleto.live.App;
import com.zego.ve.AudioEventMonitor;

public abstract class AudioHelper {

    public static void noOp() { }
    public static void noOpAlt() { }

    public static AudioRecord.Builder newAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    /**
     * Passing null clears an earlier device choice, so the system picks the route again.
     */
    public static void clearRecordPreferredDevice(AudioRecord record) {
        record.setPreferredDevice(null);
    }

    public static void clearTrackPreferredDevice(AudioTrack track) {
        track.setPreferredDevice(null);
    }

    /**
     * A null handler makes the framework deliver the callbacks on the main looper's thread.
     */
    public static void registerRouteCallback(AudioManager audioManager, AudioEventMonitor.AudioRoutChange listener) {
        audioManager.registerAudioDeviceCallback(listener, null);
    }

    /**
     * Returns Object, so the caller must cast the result.
     */
    public static Object getNotificationManager(App app) {
        return app.getSystemService(NotificationManager.class);
    }

    /**
     * Despite the method name, this sets the stream transfer mode, in which audio data is written
     * while playback runs.
     */
    public static AudioTrack.Builder applyStaticTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    /**
     * Session id 0 is AudioManager.AUDIO_SESSION_ID_GENERATE, so the framework assigns a new
     * session.
     */
    public static AudioTrack.Builder applySessionIdZero(AudioTrack.Builder builder) {
        return builder.setSessionId(0);
    }

    /**
     * 0 is Layout.HYPHENATION_FREQUENCY_NONE.
     */
    public static void disableHyphenation(EditText editText) {
        editText.setHyphenationFrequency(0);
    }

    public static void setRecordPreferredDevice(AudioRecord record, AudioDeviceInfo device) {
        record.setPreferredDevice(device);
    }

    public static void setTrackPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    public static AudioDeviceInfo[] getInputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
    }
}
