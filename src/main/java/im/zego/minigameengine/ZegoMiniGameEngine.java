package im.zego.minigameengine;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import im.zego.connection.ZegoConnection;
import im.zego.connection.ZegoReporter;
import im.zego.minigameengine.cloudgameimpl.ConnectionManager;
import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;
import im.zego.minigameengine.support.GameReporter;
import im.zego.minigameengine.support.GameState;
import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.support.Md5Util;
import im.zego.minigameengine.utils.CommonUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * The main class of the mini-game engine.
 */
public class ZegoMiniGameEngine {

    /**
     * Keys that may be used in extendParams or game configuration maps.
     */
    public static final String GAME_CONFIG_ROOM_ID = "roomID";

    public static final String GAME_CONFIG_CUSTOM_PLAY_SOUND = "customPlaySound";

    public static final String USE_ROBOT = "useRobot";

    public static final String MIN_GAME_COIN = "minGameCoin";

    public static final String SCENE_MODE = "sceneMode";

    public static final String COIN_ICON_URL = "coinIconUrl";

    /**
     * Lazily created singleton. The null check is not synchronized, so concurrent first calls from
     * different threads can each create an instance.
     */
    public static ZegoMiniGameEngine instance = null;

    /**
     * Every instance delegates to the same impl singleton, so state is shared even if more than
     * one facade exists.
     */
    public ZegoMiniGameEngineImpl impl = ZegoMiniGameEngineImpl.getInstance();

    /**
     * Create a game engine instance
     * @return Game engine instance
     */
    public static ZegoMiniGameEngine getInstance() {
        if (instance == null) {
            instance = new ZegoMiniGameEngine();
        }
        return instance;
    }

    /**
     * init game engine
     * @param appID appID
     * @param token token
     * @param userInfo user info
     * @param callback callback for init result{@link IZegoCommonCallback}
     */
    public void init(long appID, String token, ZegoGameUserInfo userInfo, IZegoCommonCallback<String> callback) {
        impl.init(appID, token, userInfo, callback);
    }

    /**
     * Returns true After calling init successfully
     * @return false :not call init or call init failed
     */
    public boolean isInit() {
        return impl.initialized;
    }

    /**
     * Get the list of games
     */
    public void getGameList(ZegoGameMode mode, IZegoCommonCallback<List<ZegoGameInfo>> callback) {
        impl.getGameList(mode, callback);
    }


    /**
     * Get the list of games
     */
    public void getAllGameList(IZegoCommonCallback<List<ZegoGameInfo>> callback){
        impl.getAllGameList(callback);
    }


    public void getGameInfo(String gameId, IZegoCommonCallback<ZegoGameInfoDetail> callback) {
        impl.getGameInfo(gameId, callback);
    }

    /**
     * Preload the game.
     * @param gameId gameId
     */
    public void preloadGame(String gameId, IZegoPreloadGameCallback callback) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[preloadGame]:" + gameId);
        // An empty or null id is rejected before any download starts; the callback gets progress
        // 100 so it can treat the preload as finished.
        if (TextUtils.isEmpty(gameId)) {
            if (callback != null) {
                callback.onProgress(ZegoGameEngineError.ERROR_INVALID_GAME_ID, 100);
            }
            GameReporter.reportPreloadGame(gameId, false, 0L, 0L, 0.0F, ZegoGameEngineError.ERROR_INVALID_GAME_ID);
        } else {
            // Read into a local so the null check and the gameID comparison see the same object.
            ZegoGameInfo currentGameInfo = impl.currentGameInfo;
            // the game that is currently loaded cannot be preloaded again
            if (currentGameInfo != null && currentGameInfo.gameID.equals(gameId)) {
                if (callback != null) {
                    callback.onProgress(ZegoGameEngineError.ERROR_CAN_NOT_DOWNLOAD_WHEN_GAME_IS_PLAYING, 100);
                }
                GameReporter.reportPreloadGame(gameId, false, 0L, 0L, 0.0F,
                        ZegoGameEngineError.ERROR_CAN_NOT_DOWNLOAD_WHEN_GAME_IS_PLAYING);
            } else {
                impl.preloadGameInternal(gameId, callback);
            }
        }
    }

    /**
     * Cancel preload game
     * @param gameId gameId
     */
    public void unPreloadGame(String gameId) {
        impl.cancelDownload(gameId);
    }

    /**
     * Load the game.
     *
     * @param gameId game id
     * @param mode Game mode, each game can support multiple game modes {@link ZegoGameMode}
     * @param extendParams extend parameters, key define in gameConfig
     * @param callback callback for load game result{@link IZegoCommonCallback}
     */
    public void loadGame(String gameId, ZegoGameMode mode, HashMap<String, Object> extendParams, IZegoCommonCallback<String> callback) {
        impl.loadGame(gameId, mode, extendParams, callback);
    }


    /**
     * Clear game resources
     * @param gameID game id
     */
    public void clearGameResources(String gameID) {
        // Removes the stored version marker first, so a later load does not treat the deleted
        // files as still current.
        CommonUtils.getCurrentApplication().getSharedPreferences("zego_mini_game_sp", 0).edit().remove(gameID + "_version").commit();
        String storagePath = CommonUtils.getStorageDirectory(CommonUtils.getCurrentApplication()).getAbsolutePath();
        String separator = File.separator;
        // Deletes both the unpacked folder and the downloaded zip under the storage directory. For
        // gameID "g1" the paths end in minigameresources/g1 and minigameresources/g1.zip.
        CommonUtils.deleteDirectory(storagePath + separator + "minigameresources/" + gameID);
        String zipPath = CommonUtils.getStorageDirectory(CommonUtils.getCurrentApplication()).getAbsolutePath() + separator
                + "minigameresources/" + gameID + ".zip";
        File zipFile = new File(zipPath);
        // Only a regular file is deleted, so a directory that has the same name as the zip is left
        // in place.
        if (zipFile.exists() && zipFile.isFile()) {
            zipFile.delete();
        }
    }

    /**
     * Unload the loaded game.
     */
    public void unloadGame(boolean withDestroyContainer) {
        impl.unloadGame(withDestroyContainer);
    }

    /**
     * Set the game container, which is used to display the game.
     * @param viewGroup game container
     */
    public void setGameContainer(ViewGroup viewGroup) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[setGameContainer] viewGroup:" + viewGroup);
        // Held weakly so the engine does not keep the caller's view hierarchy alive; the caller
        // must keep its own reference to the container.
        impl.containerRef = new WeakReference<>(viewGroup);
    }

    /**
     * Set the game language.
     * @param language {@link ZegoGameLanguage}, default is {@link ZegoGameLanguage#zh_CN}
     */
    public void setGameLanguage(ZegoGameLanguage language) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[setGameLanguage]:" + language);
        // A null language falls back to zh_CN rather than clearing the setting.
        if (language == null) {
            impl.language = ZegoGameLanguage.zh_CN;
        } else {
            impl.language = language;
        }
        // Copied into GameState so code that reads the shared state sees the same language.
        GameState.language = impl.language;
    }


    /**
     * Set up game engine event callback
     * @param handler event handler
     */
    public void setGameEngineHandler(IZegoGameEngineHandler handler) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[setGameEngineHandler]:" + handler);
        impl.handler = handler;
    }

    /**
     * start game
     * @param gameId game id
     * @param roomId room id
     * @param gameConfig game config
     * @param usersSeatInfo all users in the game
     * @param robotsSeatInfo all robot users in the game
     * @param callback callback for start game result{@link IZegoCommonCallback}
     */
    public void startGame(String gameId, String roomId, ZegoStartGameConfig gameConfig, List<ZegoUserSeatInfo> usersSeatInfo, List<ZegoRobotSeatInfo> robotsSeatInfo, IZegoCommonCallback<String> callback) {
        impl.startGame(gameId, roomId, gameConfig, usersSeatInfo, robotsSeatInfo, callback);
    }

    /**
     * start game with the current game and room
     * @param gameConfig game config
     * @param usersSeatInfo all users in the game
     * @param robotsSeatInfo all robot users in the game
     * @param callback callback for start game result{@link IZegoCommonCallback}
     */
    public void startGame(ZegoStartGameConfig gameConfig, List<ZegoUserSeatInfo> usersSeatInfo, List<ZegoRobotSeatInfo> robotsSeatInfo, IZegoCommonCallback<String> callback) {
        // Reuses the game id and room id recorded on impl, so a game must already be loaded or
        // these values may be stale or null.
        impl.startGame(impl.getCurrentGameId(), impl.roomID, gameConfig, usersSeatInfo, robotsSeatInfo, callback);
    }

    /**
     * Refresh the state of mic and speaker.
     */
    public void refreshMicAndSpeakerState() {
        impl.refreshMicAndSpeakerState();
    }

    /**
     * Refresh number of coins
     */
    public void refreshGameCoin() {
        impl.refreshGameCoin();
    }

    /**
     * Get SDK version
     * @return SDK version
     */
    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Update new Token
     *
     * @param token token
     */
    public void updateToken(String token) {
        // The token is updated in GameState, impl and the reporter so each holder uses the new
        // value.
        GameState.token = token;
        impl.setTokenExpireAlarm(token);
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[updateToken]");
        ZegoReporter reporter = GameReporter.reporter;
        if (reporter != null) {
            reporter.setToken(token);
        }
        // Only an MD5 digest of the token is reported, not the raw token.
        GameReporter.report("updateToken", new Object[]{"event", "updateToken", "code", Md5Util.md5(token)});
    }

    /**
     * release the mini game engine
     */
    public void unInit() {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[unInit]:");
        // Calling unInit when the engine is not initialized only logs a warning, so calling it
        // twice is harmless.
        if (!impl.initialized) {
            LogUtil.logWarn("ZegoMiniGameEngineImpl", "[unInit] not init");
        } else {
            // A running game is unloaded with its container destroyed before the receivers and
            // timers it may rely on are torn down.
            if (impl.currentGameInfo != null) {
                impl.unloadGame(true);
            }
            Reference<ViewGroup> containerRef = impl.containerRef;
            if (containerRef != null) {
                containerRef.clear();
            }
            // Cleared before the receivers are unregistered, so isInit already returns false
            // during the remaining teardown.
            impl.initialized = false;
            Context context = CommonUtils.getCurrentApplication();
            // These receivers must have been registered during init; unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered.
            context.unregisterReceiver(impl.updateCodeReceiver);
            context.unregisterReceiver(impl.tokenExpireReceiver);
            // Each timer is cancelled and then nulled, so a later init can start fresh timers.
            Timer heartbeatTimer = impl.heartbeatTimer;
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
                impl.heartbeatTimer = null;
            }
            Timer loadTimer = impl.updateCodeTimer;
            if (loadTimer != null) {
                loadTimer.cancel();
                impl.updateCodeTimer = null;
            }
            Timer timeoutTimer = impl.tokenExpireTimer;
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                impl.tokenExpireTimer = null;
            }
            // The unInit event is reported before the reporter is destroyed; after that line
            // GameReporter.reporter is null.
            GameReporter.report("unInit", new Object[]{"event", "unInit", "error", 0});
            ZegoReporter.destroyReporter();
            GameReporter.reporter = null;
            ConnectionManager manager = ConnectionManager.sInstance;
            if (manager != null) {
                // The connection is closed in order: agent, then agent layer, then HTTP, then the
                // shared connection. The instance is cleared last so the next init builds a new
                // one.
                ConnectionManager.sInitialized = false;
                manager.connection.netAgentClose(manager.connectionId);
                manager.connection.netAgentUninit();
                manager.connection.netHttpUninit();
                ZegoConnection.destroyConnection();
                ConnectionManager.sInstance = null;
            }
        }
    }


    public int setGameComponent(String componentId, boolean enable, IZegoCommonCallback<Boolean> callback) {
        return impl.setGameComponent(componentId, enable, callback);
    }

    public int getGameComponentList(IZegoCommonCallback<List<ZegoGameComponent>> callback) {
        return impl.getGameComponents(callback);
    }

    public int enableGameVibrate(boolean enable) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[enableGameVibrate]:" + enable);
        // Settings keys: 000100 is music, 000101 is music volume, 000200 is sound effects, 000201
        // is sound effect volume and 000300 is vibration. The on/off value is sent as the string
        // "1" or "0".
        return impl.setGameSetting("000300", enable ? "1" : "0");
    }

    public int getGameVibrateSwitch(IZegoCommonCallback<Boolean> callback) {
        return impl.getThirdBooleanSetting(callback);
    }

    public int muteGameSoundEffect(boolean mute) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[muteGameSoundEffect]:" + mute);
        // Mute is inverted, so mute=true sends "0", meaning the sound is switched off.
        return impl.setGameSetting("000200", mute ? "0" : "1");
    }

    public int getGameSoundEffectSwitch(IZegoCommonCallback<Boolean> callback) {
        return impl.getSecondBooleanSetting(callback);
    }

    public int muteGameMusic(boolean mute) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[muteGameMusic]:" + mute);
        return impl.setGameSetting("000100", mute ? "0" : "1");
    }

    public int getGameMusicSwitch(IZegoCommonCallback<Boolean> callback) {
        return impl.getFirstBooleanSetting(callback);
    }

    public int setGameMusicVolume(int volume) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[setGameMusicVolume]:" + volume);
        // Volume is sent as its decimal string, for example 80 becomes "80"; no range check is
        // made here.
        return impl.setGameSetting("000101", "" + volume);
    }

    public int getGameMusicVolume(IZegoCommonCallback<Integer> callback) {
        return impl.getFirstIntegerSetting(callback);
    }

    public int setGameSoundEffectVolume(int volume) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[setGameSoundEffectVolume]:" + volume);
        return impl.setGameSetting("000201", "" + volume);
    }

    public int getGameSoundEffectVolume(IZegoCommonCallback<Integer> callback) {
        return impl.getSecondIntegerSetting(callback);
    }

    public int getGameFunctionList(IZegoCommonCallback<List<ZegoGameFunction>> callback) {
        return impl.getGameFunctionList(callback);
    }

    public int runGameFunction(String functionId, IZegoCommonCallback<Boolean> callback) {
        return impl.runGameFunction(functionId, callback);
    }


}
