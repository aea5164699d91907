// Stand-in for Tencent Cloud Render (TCR) SDK's session (only the members the tree calls; the
// stand-in SDK never creates one).
package com.tencent.tcr.sdk.api;

public interface TcrSession {
    enum Event {
        STATE_INITED,
        STATE_CONNECTED,
        STATE_RECONNECTING,
        STATE_CLOSED,
        SCREEN_CONFIG_CHANGE,
        VIDEO_STREAM_CONFIG_CHANGED,
        CURSOR_STATE_CHANGE
    }

    interface Observer {
        void onEvent(Event event, Object data);
    }

    interface Keyboard {
        void onKeyboard(int keyCode, boolean down);
    }

    Keyboard getKeyboard();

    void setRemoteAudioPlayProfile(float volume);

    boolean start(String serverSession);

    void release();
}
