// Stand-in for the Zego engine's audio event monitor (com.zego.ve, part of the Zego Express SDK, which is not served): the app only
// hands its AudioRoutChange listener to AudioManager.registerAudioDeviceCallback, so the listener is a plain AudioDeviceCallback.
package com.zego.ve;

import android.media.AudioDeviceCallback;

public class AudioEventMonitor {

    /** Hears audio output/input devices come and go (the platform's device callback). */
    public static class AudioRoutChange extends AudioDeviceCallback {
    }
}
