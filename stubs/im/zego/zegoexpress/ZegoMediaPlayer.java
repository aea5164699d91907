// Stand-in for the Zego Express SDK media player (background music mixed into the published
// stream); the SDK is not served. There is no decoder: a resource loads when the file exists (or
// is a URL), and playing state and progress follow the wall clock until stop. Only called members.
package im.zego.zegoexpress;

import android.os.Handler;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import java.io.File;

public final class ZegoMediaPlayer {
    static final int ERROR_RESOURCE_NOT_FOUND = 1008001;
    static final int ERROR_NOT_LOADED = 1008002;

    private final Handler mainHandler;
    private IZegoMediaPlayerEventHandler eventHandler;
    private String resource;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private long positionMs;
    private long startedAt;
    private float speed = 1f;
    private int playVolume = 60;
    private int publishVolume = 60;
    private boolean aux;
    private boolean repeat;
    private boolean mutedLocal;

    ZegoMediaPlayer(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    private void post(Runnable r) {
        if (mainHandler == null) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        IZegoMediaPlayerEventHandler h = eventHandler;
        if (h != null) {
            // The error code passed here is always 0, whereas the real SDK reports a nonzero code
            // when playback fails.
            post(() -> h.onMediaPlayerStateUpdate(this, newState, 0));
        }
    }

    public synchronized void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public synchronized void enableAux(boolean enable) {
        aux = enable;
    }

    public synchronized void enableRepeat(boolean enable) {
        repeat = enable;
    }

    public synchronized void muteLocal(boolean mute) {
        mutedLocal = mute;
    }

    public synchronized void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        boolean found = path != null && (path.startsWith("http://") || path.startsWith("https://") || new File(path).isFile());
        if (found) {
            resource = path;
            positionMs = 0;
            if (state != ZegoMediaPlayerState.NO_PLAY) {
                setState(ZegoMediaPlayerState.NO_PLAY);
            }
        }
        int code = found ? 0 : ERROR_RESOURCE_NOT_FOUND;
        if (callback != null) {
            post(() -> callback.onLoadResourceCallback(code));
        }
    }

    public synchronized void start() {
        if (resource == null || state == ZegoMediaPlayerState.PLAYING) {
            return;
        }
        startedAt = System.currentTimeMillis();
        setState(ZegoMediaPlayerState.PLAYING);
    }

    public synchronized void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            positionMs = getCurrentProgress();
            setState(ZegoMediaPlayerState.PAUSING);
        }
    }

    public synchronized void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            startedAt = System.currentTimeMillis();
            setState(ZegoMediaPlayerState.PLAYING);
        }
    }

    public synchronized void stop() {
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            positionMs = 0;
            setState(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    public synchronized void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        int code = resource == null ? ERROR_NOT_LOADED : 0;
        if (code == 0) {
            positionMs = millisecond;
            startedAt = System.currentTimeMillis();
        }
        if (callback != null) {
            post(() -> callback.onSeekToTimeCallback(code));
        }
    }

    public synchronized void setPlaySpeed(float speed) {
        if (state == ZegoMediaPlayerState.PLAYING) {
            positionMs = getCurrentProgress();
            startedAt = System.currentTimeMillis();
        }
        this.speed = speed;
    }

    public synchronized long getCurrentProgress() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            // Progress here grows with the wall clock and has no media length, so it runs past any
            // end and the repeat flag changes nothing; the real player stops or loops when the
            // track ends.
            return positionMs + (long) ((System.currentTimeMillis() - startedAt) * speed);
        }
        return positionMs;
    }

    public synchronized int getPlayVolume() {
        return playVolume;
    }

    public synchronized void setPlayVolume(int volume) {
        playVolume = volume;
    }

    public synchronized int getPublishVolume() {
        return publishVolume;
    }

    public synchronized void setPublishVolume(int volume) {
        publishVolume = volume;
    }
}
