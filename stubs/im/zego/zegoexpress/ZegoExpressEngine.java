// Stand-in for the Zego Express RTC SDK engine (an RTC device; the SDK is not served). It has no
// camera, microphone, codec or network: rooms, users and streams live in ZegoRoomServer, shared by
// every engine in this JVM, and the engine reports them through IZegoEventHandler on the main
// thread the way the SDK does (room state, users, streams, publisher and player state, remote
// device state, SEI, quality every 3 s, token expiry, sound levels at the monitor's interval).
// Only the members the app calls.
//
// Two users in one process: every createEngine call makes a new engine with its own identity (the
// user it logs in as). The app keeps one engine (LiveEngineManage); a test makes the other user
// with its own ZegoExpressEngine.createEngine(profile, handler), then loginRoom(...) and
// startPublishingStream(...) on it. ZegoRoomServer.reset() clears everything between tests.
package im.zego.zegoexpress;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ZegoExpressEngine {
    /** Error codes the stand-in reports (the SDK's own numbering where the app names one). */
    static final int OK = 0;
    static final int ERROR_LOGIN_REPEATEDLY = 1002001;
    static final int ERROR_TOKEN_EXPIRED = 1002033;
    static final int ERROR_KICKED_BY_SAME_USER = 1002050;
    static final int ERROR_TOKEN_EMPTY = 1002067;
    static final int ERROR_PUBLISH_NOT_LOGGED_IN = 1003001;
    static final int ERROR_STREAM_ID_IN_USE = 1003025;
    static final int ERROR_PLAY_NOT_LOGGED_IN = 1004001;
    static final int ERROR_PLAY_NOT_PLAYING = 1004002;
    /** The sound level (0-100, the SDK's scale) an open microphone reports: someone talking. */
    static final float VOICE_LEVEL = 30f;

    private static volatile ZegoLogConfig logConfig;
    private static volatile ZegoEngineConfig engineConfig;

    private final ZegoEngineProfile profile;
    private final IZegoEventHandler eventHandler;
    private final Handler mainHandler;

    // Room (guarded by ZegoRoomServer.LOCK)
    private String roomID;
    private ZegoUser user;
    private boolean userStatusNotify;
    private long tokenExpiresAt;
    private boolean tokenWarned;

    // Publisher
    private String publishingStreamID;
    private boolean cameraEnabled = true;
    private boolean microphoneMuted;
    private boolean previewing;
    private ZegoCanvas previewCanvas;
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    private ZegoVideoMirrorMode mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR;
    private boolean frontCamera = true;
    private boolean customVideoProcessing;
    private IZegoCustomVideoProcessHandler customVideoProcessHandler;
    private boolean audioCaptureDeviceEnabled = true;
    private ZegoAudioDeviceMode audioDeviceMode;
    private boolean aecEnabled;
    private ZegoAECMode aecMode;
    private int audioDataObserverMask;
    private IZegoAudioDataHandler audioDataHandler;
    private java.util.concurrent.ScheduledFuture<?> soundLevelMonitor;

    // Player: streamID → what is being played
    private final Map<String, Playing> playing = new LinkedHashMap<>();
    private final Map<String, Boolean> playAudioMuted = new HashMap<>();
    private boolean allPlayAudioMuted;

    private static final class Playing {
        ZegoCanvas canvas;
        ZegoPlayerConfig config;
        ZegoPlayerState state = ZegoPlayerState.NO_PLAY;
    }

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
        Looper main = Looper.getMainLooper();
        this.mainHandler = main == null ? null : new Handler(main);
    }

    /** Makes a new engine; each call gives a separate identity in the shared room server. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        // Each call makes and registers a new engine in this stub, unlike the Express SDK, whose
        // createEngine keeps a single engine per process; here two users can share one process by
        // creating two engines.
        ZegoExpressEngine engine = new ZegoExpressEngine(profile, eventHandler);
        ZegoRoomServer.register(engine);
        return engine;
    }

    public static void setLogConfig(ZegoLogConfig config) {
        // This stub only stores the log config and nothing here reads it. The SDK applies the
        // config to its own log files.
        logConfig = config;
    }

    public static void setEngineConfig(ZegoEngineConfig config, Application application) {
        // This stub only stores the engine config and never reads it, and it ignores the
        // application argument. The SDK applies the config to the engines it creates.
        engineConfig = config;
    }

    // ---------------------------------------------------------------- callbacks

    private void post(Runnable r) {
        if (mainHandler == null) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private void emit(java.util.function.Consumer<IZegoEventHandler> call) {
        IZegoEventHandler h = eventHandler;
        if (h != null) {
            post(() -> call.accept(h));
        }
    }

    private static JSONObject emptyJson() {
        return new JSONObject();
    }

    private static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    // ---------------------------------------------------------------- room

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        String token = config == null ? null : config.token;
        List<Runnable> after = new ArrayList<>();
        synchronized (ZegoRoomServer.LOCK) {
            if (this.roomID != null) {
                int code = ERROR_LOGIN_REPEATEDLY;
                post(() -> callback.onRoomLoginResult(code, emptyJson()));
                return;
            }
            emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, OK, emptyJson()));
            emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, OK, emptyJson()));
            if (token == null || token.isEmpty()) {
                emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, ERROR_TOKEN_EMPTY, emptyJson()));
                emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, ERROR_TOKEN_EMPTY, emptyJson()));
                post(() -> callback.onRoomLoginResult(ERROR_TOKEN_EMPTY, emptyJson()));
                return;
            }
            // An engine the server forgot (reset between tests) is known again once it logs in.
            if (!ZegoRoomServer.ENGINES.contains(this)) ZegoRoomServer.register(this);
            // The same user logging in again from elsewhere puts the earlier login out.
            LinkedHashMap<String, ZegoExpressEngine> room = ZegoRoomServer.ROOMS.get(roomID);
            ZegoExpressEngine earlier = room == null ? null : room.get(user.userID);
            if (earlier != null && earlier != this) {
                after.add(earlier.leaveLocked(ZegoRoomStateChangedReason.KICK_OUT, ERROR_KICKED_BY_SAME_USER));
            }
            room = ZegoRoomServer.ROOMS.get(roomID);
            if (room == null) {
                room = new LinkedHashMap<>();
                ZegoRoomServer.ROOMS.put(roomID, room);
            }
            ArrayList<ZegoUser> others = new ArrayList<>();
            ArrayList<ZegoStream> streams = new ArrayList<>();
            for (ZegoExpressEngine other : room.values()) {
                others.add(other.user);
                if (other.publishingStreamID != null) {
                    streams.add(other.streamInfo());
                }
            }
            room.put(user.userID, this);
            this.roomID = roomID;
            this.user = user;
            this.userStatusNotify = config.isUserStatusNotify;
            // This stub accepts any non-empty token without reading it and gives it
            // ZegoRoomServer's fixed lifetime. The SDK's server validates the token and takes the
            // expiry from the token itself.
            this.tokenExpiresAt = System.currentTimeMillis() + ZegoRoomServer.tokenLifetimeMillis();
            this.tokenWarned = false;
            int count = room.size();
            emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, OK, emptyJson()));
            emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, OK, emptyJson()));
            post(() -> callback.onRoomLoginResult(OK, emptyJson()));
            if (userStatusNotify && !others.isEmpty()) {
                emit(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, others));
            }
            if (!streams.isEmpty()) {
                emit(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, emptyJson()));
            }
            emit(h -> h.onRoomOnlineUserCountUpdate(roomID, count));
            for (ZegoExpressEngine other : room.values()) {
                if (other != this) {
                    if (other.userStatusNotify) {
                        other.emit(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, listOf(user)));
                    }
                    other.emit(h -> h.onRoomOnlineUserCountUpdate(roomID, count));
                }
            }
        }
        for (Runnable r : after) {
            r.run();
        }
    }

    public void logoutRoom() {
        synchronized (ZegoRoomServer.LOCK) {
            if (roomID == null) {
                return;
            }
            leaveLocked(ZegoRoomStateChangedReason.LOGOUT, OK).run();
        }
    }

    /**
     * Takes this engine out of its room (stops its stream and its players, tells the others) and
     * returns the notice to itself. Called with the lock held.
     */
    private Runnable leaveLocked(ZegoRoomStateChangedReason reason, int errorCode) {
        String leftRoom = roomID;
        ZegoUser leftUser = user;
        if (publishingStreamID != null) {
            stopPublishingLocked();
        }
        for (String streamID : new ArrayList<>(playing.keySet())) {
            playing.remove(streamID);
        }
        LinkedHashMap<String, ZegoExpressEngine> room = ZegoRoomServer.ROOMS.get(leftRoom);
        if (room != null) {
            room.remove(leftUser.userID);
            int count = room.size();
            for (ZegoExpressEngine other : room.values()) {
                if (other.userStatusNotify) {
                    other.emit(h -> h.onRoomUserUpdate(leftRoom, ZegoUpdateType.DELETE, listOf(leftUser)));
                }
                other.emit(h -> h.onRoomOnlineUserCountUpdate(leftRoom, count));
            }
            if (room.isEmpty()) {
                ZegoRoomServer.ROOMS.remove(leftRoom);
            }
        }
        roomID = null;
        user = null;
        return () -> {
            emit(h -> h.onRoomStateUpdate(leftRoom, ZegoRoomState.DISCONNECTED, errorCode, emptyJson()));
            emit(h -> h.onRoomStateChanged(leftRoom, reason, errorCode, emptyJson()));
        };
    }

    public void renewToken(String roomID, String token) {
        synchronized (ZegoRoomServer.LOCK) {
            if (roomID != null && roomID.equals(this.roomID) && token != null && !token.isEmpty()) {
                tokenExpiresAt = System.currentTimeMillis() + ZegoRoomServer.tokenLifetimeMillis();
                tokenWarned = false;
            }
        }
    }

    /** Called by the room server's clock: warns before the token runs out, puts the user out after. */
    void checkToken(long now) {
        synchronized (ZegoRoomServer.LOCK) {
            if (roomID == null) {
                return;
            }
            String room = roomID;
            long remaining = tokenExpiresAt - now;
            if (remaining <= 0) {
                leaveLocked(ZegoRoomStateChangedReason.KICK_OUT, ERROR_TOKEN_EXPIRED).run();
            } else if (!tokenWarned && remaining <= ZegoRoomServer.TOKEN_WARNING_SECONDS * 1000L) {
                tokenWarned = true;
                int seconds = (int) (remaining / 1000);
                emit(h -> h.onRoomTokenWillExpire(room, seconds));
            }
        }
    }

    // ---------------------------------------------------------------- publisher

    private ZegoStream streamInfo() {
        ZegoStream stream = new ZegoStream();
        stream.user = user;
        stream.streamID = publishingStreamID;
        return stream;
    }

    public void startPublishingStream(String streamID) {
        synchronized (ZegoRoomServer.LOCK) {
            if (streamID.equals(publishingStreamID)) {
                return;
            }
            if (roomID == null) {
                emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_PUBLISH_NOT_LOGGED_IN, emptyJson()));
                return;
            }
            ZegoExpressEngine owner = ZegoRoomServer.STREAMS.get(streamID);
            if (owner != null && owner != this) {
                emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_STREAM_ID_IN_USE, emptyJson()));
                return;
            }
            if (publishingStreamID != null) {
                stopPublishingLocked();
            }
            publishingStreamID = streamID;
            ZegoRoomServer.STREAMS.put(streamID, this);
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, OK, emptyJson()));
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, OK, emptyJson()));
            ArrayList<ZegoStream> added = listOf(streamInfo());
            String room = roomID;
            for (ZegoExpressEngine other : ZegoRoomServer.ROOMS.get(room).values()) {
                if (other != this) {
                    other.emit(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.ADD, added, emptyJson()));
                }
            }
            for (ZegoExpressEngine engine : ZegoRoomServer.ENGINES) {
                Playing p = engine.playing.get(streamID);
                if (p != null) {
                    engine.beginPlaybackLocked(streamID, p, this);
                }
            }
        }
    }

    public void stopPublishingStream() {
        synchronized (ZegoRoomServer.LOCK) {
            if (publishingStreamID != null) {
                stopPublishingLocked();
            }
        }
    }

    private void stopPublishingLocked() {
        String streamID = publishingStreamID;
        ArrayList<ZegoStream> removed = listOf(streamInfo());
        publishingStreamID = null;
        ZegoRoomServer.STREAMS.remove(streamID);
        emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, OK, emptyJson()));
        String room = roomID;
        LinkedHashMap<String, ZegoExpressEngine> members = room == null ? null : ZegoRoomServer.ROOMS.get(room);
        if (members != null) {
            for (ZegoExpressEngine other : members.values()) {
                if (other != this) {
                    other.emit(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE, removed, emptyJson()));
                }
            }
        }
        // Players of the stream go back to waiting for it, as the SDK keeps retrying.
        for (ZegoExpressEngine engine : ZegoRoomServer.ENGINES) {
            Playing p = engine.playing.get(streamID);
            if (p != null && p.state == ZegoPlayerState.PLAYING) {
                p.state = ZegoPlayerState.PLAY_REQUESTING;
                engine.emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, OK, emptyJson()));
            }
        }
    }

    public void enableCamera(boolean enable) {
        synchronized (ZegoRoomServer.LOCK) {
            boolean changed = cameraEnabled != enable;
            cameraEnabled = enable;
            if (enable && changed && previewing && previewCanvas != null) {
                emit(h -> h.onPublisherRenderVideoFirstFrame(ZegoPublishChannel.MAIN));
            }
            if (changed) {
                notifyPlayersLocked(false);
            }
        }
    }

    public void muteMicrophone(boolean mute) {
        synchronized (ZegoRoomServer.LOCK) {
            boolean changed = microphoneMuted != mute;
            microphoneMuted = mute;
            if (changed) {
                notifyPlayersLocked(true);
            }
        }
    }

    /** Tells the engines playing this engine's stream that its camera or microphone changed. */
    private void notifyPlayersLocked(boolean mic) {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        ZegoRemoteDeviceState state = mic
                ? (microphoneMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN)
                : (cameraEnabled ? ZegoRemoteDeviceState.OPEN : ZegoRemoteDeviceState.DISABLE);
        for (ZegoExpressEngine engine : ZegoRoomServer.ENGINES) {
            Playing p = engine.playing.get(streamID);
            if (p != null && p.state == ZegoPlayerState.PLAYING) {
                if (mic) {
                    engine.emit(h -> h.onRemoteMicStateUpdate(streamID, state));
                } else {
                    engine.emit(h -> h.onRemoteCameraStateUpdate(streamID, state));
                }
            }
        }
    }

    public void startPreview() {
        startPreview(null);
    }

    public void startPreview(ZegoCanvas canvas) {
        synchronized (ZegoRoomServer.LOCK) {
            previewing = true;
            previewCanvas = canvas;
            if (canvas != null && cameraEnabled) {
                emit(h -> h.onPublisherRenderVideoFirstFrame(ZegoPublishChannel.MAIN));
            }
        }
    }

    public void stopPreview() {
        synchronized (ZegoRoomServer.LOCK) {
            previewing = false;
            previewCanvas = null;
        }
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        // Like useFrontCamera below, this only stores the value: there is no camera or rendered
        // view to mirror or switch, whereas the SDK changes the mirroring or switches the camera.
        mirrorMode = mode;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        // The config argument is ignored and the flag is only stored. Unlike the SDK, no captured
        // frames are ever routed to a processing handler.
        customVideoProcessing = enable;
    }

    /** No camera feeds the stand-in, so the handler is kept but never given a frame. */
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        customVideoProcessHandler = handler;
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        // There is no encoder: a processed frame has nowhere to go.
    }

    public void sendSEI(byte[] data) {
        synchronized (ZegoRoomServer.LOCK) {
            String streamID = publishingStreamID;
            if (streamID == null) {
                return;
            }
            for (ZegoExpressEngine engine : ZegoRoomServer.ENGINES) {
                Playing p = engine.playing.get(streamID);
                if (p != null && p.state == ZegoPlayerState.PLAYING) {
                    byte[] copy = data.clone();
                    engine.emit(h -> h.onPlayerRecvSEI(streamID, copy));
                    engine.emit(h -> h.onPlayerSyncRecvSEI(streamID, copy));
                }
            }
        }
    }

    /** A blank frame of the encode size while publishing with the camera on; the stand-in has no camera image. */
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        Bitmap image;
        int code;
        synchronized (ZegoRoomServer.LOCK) {
            code = publishingStreamID == null ? ERROR_PUBLISH_NOT_LOGGED_IN : OK;
            image = code == OK ? Bitmap.createBitmap(videoConfig.encodeWidth, videoConfig.encodeHeight, Bitmap.Config.ARGB_8888) : null;
        }
        post(() -> callback.onPublisherTakeSnapshotResult(code, image));
    }

    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        Bitmap image = null;
        int code = ERROR_PLAY_NOT_PLAYING;
        synchronized (ZegoRoomServer.LOCK) {
            Playing p = playing.get(streamID);
            ZegoExpressEngine publisher = ZegoRoomServer.STREAMS.get(streamID);
            if (p != null && p.state == ZegoPlayerState.PLAYING && publisher != null) {
                code = OK;
                // This stub's snapshot is a blank ARGB_8888 bitmap of the publisher's encode size,
                // for example 360x640 if that is its video config. The SDK returns the decoded
                // frame instead.
                image = Bitmap.createBitmap(publisher.videoConfig.encodeWidth, publisher.videoConfig.encodeHeight, Bitmap.Config.ARGB_8888);
            }
        }
        int result = code;
        Bitmap bitmap = image;
        post(() -> callback.onPlayerTakeSnapshotResult(result, bitmap));
    }

    // ---------------------------------------------------------------- audio device

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        // This, enableAEC and setAECMode below only store their values: there is no audio device
        // or echo canceller to configure, unlike in the SDK.
        audioDeviceMode = mode;
    }

    public void enableAEC(boolean enable) {
        aecEnabled = enable;
    }

    public void setAECMode(ZegoAECMode mode) {
        aecMode = mode;
    }

    public void enableAudioCaptureDevice(boolean enable) {
        // In this stub the flag only changes the sound level that soundLevelLocked reports (0 when
        // off). The SDK starts or stops actual microphone capture.
        audioCaptureDeviceEnabled = enable;
    }

    /** No microphone feeds the stand-in, so observed captured audio never arrives. */
    public void startAudioDataObserver(int observerBitMask, ZegoAudioFrameParam param) {
        audioDataObserverMask = observerBitMask;
    }

    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        audioDataHandler = handler;
    }

    /**
     * Reports sound levels every millisecond ms until stopped, as the SDK does: the captured level
     * of this engine's microphone while it publishes, and the level of each stream it plays.
     */
    public void startSoundLevelMonitor(int millisecond) {
        stopSoundLevelMonitor();
        soundLevelMonitor = ZegoRoomServer.every(millisecond, this::reportSoundLevels);
    }

    public void stopSoundLevelMonitor() {
        if (soundLevelMonitor != null) {
            soundLevelMonitor.cancel(false);
            soundLevelMonitor = null;
        }
    }

    /** No microphone feeds the stand-in: an open one is taken as a voice at VOICE_LEVEL, a muted one as silence. */
    private float soundLevelLocked() {
        return publishingStreamID != null && !microphoneMuted && audioCaptureDeviceEnabled ? VOICE_LEVEL : 0f;
    }

    private void reportSoundLevels() {
        synchronized (ZegoRoomServer.LOCK) {
            if (!ZegoRoomServer.ENGINES.contains(this)) {
                return; // forgotten by reset(), as the other periodic reports
            }
            float captured = soundLevelLocked();
            HashMap<String, Float> remote = new HashMap<>();
            for (Map.Entry<String, Playing> e : playing.entrySet()) {
                ZegoExpressEngine publisher = ZegoRoomServer.STREAMS.get(e.getKey());
                if (publisher != null && e.getValue().state == ZegoPlayerState.PLAYING) {
                    remote.put(e.getKey(), publisher.soundLevelLocked());
                }
            }
            emit(h -> h.onCapturedSoundLevelUpdate(captured));
            emit(h -> h.onRemoteSoundLevelUpdate(remote));
        }
    }

    public void uploadLog() {
        // Nothing is logged, so there is nothing to upload.
    }

    // ---------------------------------------------------------------- player

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, new ZegoPlayerConfig());
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, new ZegoPlayerConfig());
    }

    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        synchronized (ZegoRoomServer.LOCK) {
            if (roomID == null) {
                emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, ERROR_PLAY_NOT_LOGGED_IN, emptyJson()));
                return;
            }
            Playing p = playing.get(streamID);
            if (p != null) {
                // Playing again only changes the view or options, as in the SDK.
                boolean newView = p.canvas == null && canvas != null;
                p.canvas = canvas;
                p.config = config;
                ZegoExpressEngine publisher = ZegoRoomServer.STREAMS.get(streamID);
                if (newView && p.state == ZegoPlayerState.PLAYING && publisher != null && publisher.cameraEnabled) {
                    emitVideoFirstFrame(streamID, publisher);
                }
                return;
            }
            p = new Playing();
            p.canvas = canvas;
            p.config = config;
            p.state = ZegoPlayerState.PLAY_REQUESTING;
            playing.put(streamID, p);
            emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, OK, emptyJson()));
            ZegoExpressEngine publisher = ZegoRoomServer.STREAMS.get(streamID);
            if (publisher != null) {
                beginPlaybackLocked(streamID, p, publisher);
            }
        }
    }

    private void beginPlaybackLocked(String streamID, Playing p, ZegoExpressEngine publisher) {
        p.state = ZegoPlayerState.PLAYING;
        ZegoRemoteDeviceState mic = publisher.microphoneMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
        ZegoRemoteDeviceState camera = publisher.cameraEnabled ? ZegoRemoteDeviceState.OPEN : ZegoRemoteDeviceState.DISABLE;
        emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, OK, emptyJson()));
        emit(h -> h.onPlayerRecvAudioFirstFrame(streamID));
        emit(h -> h.onRemoteMicStateUpdate(streamID, mic));
        emit(h -> h.onRemoteSpeakerStateUpdate(streamID, ZegoRemoteDeviceState.OPEN));
        emit(h -> h.onRemoteCameraStateUpdate(streamID, camera));
        if (p.canvas != null && publisher.cameraEnabled) {
            emitVideoFirstFrame(streamID, publisher);
        }
    }

    private void emitVideoFirstFrame(String streamID, ZegoExpressEngine publisher) {
        int width = publisher.videoConfig.encodeWidth;
        int height = publisher.videoConfig.encodeHeight;
        emit(h -> h.onPlayerRecvVideoFirstFrame(streamID));
        emit(h -> h.onPlayerVideoSizeChanged(streamID, width, height));
        emit(h -> h.onPlayerRenderVideoFirstFrame(streamID));
    }

    public void stopPlayingStream(String streamID) {
        synchronized (ZegoRoomServer.LOCK) {
            if (playing.remove(streamID) != null) {
                emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, OK, emptyJson()));
            }
        }
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
        synchronized (ZegoRoomServer.LOCK) {
            // This stub only records the flag; nothing reads it, so remote sound levels and
            // callbacks stay as they are. The SDK stops playing that stream's audio.
            playAudioMuted.put(streamID, mute);
        }
    }

    public void muteAllPlayStreamAudio(boolean mute) {
        // Only stored, and without taking ZegoRoomServer.LOCK. No playback audio exists for it to
        // silence, unlike the SDK.
        allPlayAudioMuted = mute;
    }

    /** Called every 3 s by the room server: quality of what this engine publishes and plays. */
    void reportQuality() {
        synchronized (ZegoRoomServer.LOCK) {
            if (publishingStreamID != null) {
                String streamID = publishingStreamID;
                ZegoPublishStreamQuality quality = new ZegoPublishStreamQuality();
                quality.videoCaptureFPS = quality.videoSendFPS = cameraEnabled ? videoConfig.fps : 0;
                // The audio rates are a fixed 50 and the level is always EXCELLENT, and the video
                // rates are just the configured fps. The SDK measures these values from the real
                // stream.
                quality.audioCaptureFPS = quality.audioSendFPS = 50;
                quality.level = ZegoStreamQualityLevel.EXCELLENT;
                emit(h -> h.onPublisherQualityUpdate(streamID, quality));
            }
            for (Map.Entry<String, Playing> e : playing.entrySet()) {
                String streamID = e.getKey();
                ZegoPlayStreamQuality quality = new ZegoPlayStreamQuality();
                ZegoExpressEngine publisher = ZegoRoomServer.STREAMS.get(streamID);
                if (publisher != null && e.getValue().state == ZegoPlayerState.PLAYING) {
                    double video = publisher.cameraEnabled ? publisher.videoConfig.fps : 0;
                    quality.videoRecvFPS = quality.videoDecodeFPS = video;
                    quality.videoRenderFPS = e.getValue().canvas != null ? video : 0;
                    quality.audioRecvFPS = quality.audioDecodeFPS = quality.audioRenderFPS = 50;
                    quality.level = ZegoStreamQualityLevel.EXCELLENT;
                }
                emit(h -> h.onPlayerQualityUpdate(streamID, quality));
            }
        }
    }

    // ---------------------------------------------------------------- media player

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer(mainHandler);
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            // This stub only calls stop on the player. The SDK's destroyMediaPlayer also releases
            // the player's resources.
            mediaPlayer.stop();
        }
    }

    /** For ZegoRoomServer's test hook: true while this engine plays the stream. */
    boolean isPlaying(String streamID) {
        synchronized (ZegoRoomServer.LOCK) {
            Playing p = playing.get(streamID);
            return p != null && p.state == ZegoPlayerState.PLAYING;
        }
    }
}
