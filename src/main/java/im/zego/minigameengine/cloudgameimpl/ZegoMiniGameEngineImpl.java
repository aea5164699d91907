/*
 * Runs an HTML5 mini-game in an Android WebView for a host app. init opens or reuses a network
 * connection and logs in. loadGame takes cached or fetched game info, makes sure the game's files
 * are present through the preload path, then creates the web view and opens the game page. Shared
 * state such as the current game info, the view, the login code and the request counter sits in
 * one instance returned by getInstance. Messages to the page go through evaluateJavascript with a
 * seq number, and requests that expect an answer park their callback in pendingCallbacks with a 30
 * s timeout; the page's replies and its own requests come back through jsBridge into
 * handleNativeToH5Response or handleH5Request. init must succeed before getGameInfo, the game
 * lists, loadGame or startGame do any work.
 */
package im.zego.minigameengine.cloudgameimpl;

import android.app.Application;
import android.content.BroadcastReceiver;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.game.callback.DeferredGameTask;
import app.game.callback.DeferredJsResultTask;
import app.game.callback.HttpResponseRouter;
import app.game.callback.JsValueCallbackAdapter;
import app.game.callback.ZegoEngineResultRouter;


import im.zego.connection.ZegoConnection;
import im.zego.connection.ZegoReporter;
import im.zego.connection.entity.ZegoNetAgentOptions;
import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.IZegoGameActionCallback;
import im.zego.minigameengine.IZegoGameEngineHandler;
import im.zego.minigameengine.IZegoPreloadGameCallback;
import im.zego.minigameengine.ZegoGameComponent;
import im.zego.minigameengine.ZegoGameFunction;
import im.zego.minigameengine.ZegoGameInfo;
import im.zego.minigameengine.ZegoGameInfoDetail;
import im.zego.minigameengine.ZegoGameLanguage;
import im.zego.minigameengine.ZegoGameLoadState;
import im.zego.minigameengine.ZegoGameMode;
import im.zego.minigameengine.ZegoGamePlayerState;
import im.zego.minigameengine.ZegoGameRobotConfig;
import im.zego.minigameengine.ZegoGameState;
import im.zego.minigameengine.ZegoGameUserInfo;
import im.zego.minigameengine.ZegoRobotSeatInfo;
import im.zego.minigameengine.ZegoStartGameConfig;
import im.zego.minigameengine.ZegoUserSeatInfo;
import im.zego.minigameengine.callback.JSResultCallback;
import im.zego.minigameengine.json.JsonHelper;
import im.zego.minigameengine.protocol.H5Protocol;
import im.zego.minigameengine.protocol.ProtocolHandler;
import im.zego.minigameengine.protocol.ServerProtocol;
import im.zego.minigameengine.protocol.ZegoGameInfoRawData;
import im.zego.minigameengine.protocol.ZegoGameOrientation;
import im.zego.minigameengine.support.GameReporter;
import im.zego.minigameengine.support.GameState;
import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.support.Md5Util;
import im.zego.minigameengine.utils.CommonUtils;
import im.zego.minigameengine.webview.ZegoWebView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZegoMiniGameEngineImpl {

  /**
   * Created on the first getInstance call; the static access* forwarders and
   * handleNativeToH5Response receive it as an explicit argument instead of reading this field.
   */
  public static ZegoMiniGameEngineImpl instance;

  /**
   * Bound to the main looper. Timer tasks and JavascriptInterface methods run off the UI thread,
   * so work that touches the view or the host handler is posted here, and so are the 30 s request
   * timeouts.
   */
  public Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Held weakly so the engine does not keep the host's container alive; loadGameView answers
   * 7000010 when it was never set or has been cleared.
   */
  public WeakReference<ViewGroup> containerRef;
  /**
   * Replaced on every loadGameView that reaches view creation and set to null by the unload and
   * destroy paths; with no view, sendMessageToGameCallback answers an empty string and
   * sendMessageFromGameCallback sends nothing.
   */
  public ZegoWebView webView;
  /**
   * Host callbacks; every notify and on* method checks it for null first, so events are dropped
   * while it is unset.
   */
  public IZegoGameEngineHandler handler;
  /**
   * Overwritten from the roomID entry of the config on every loadGame, so it becomes null when
   * that key is absent; it goes to the page in get_config and into most reports.
   */
  public String roomID = "7654";
  public ZegoGameLanguage language = ZegoGameLanguage.zh_CN;
  /**
   * Taken from the loadGame config; sent to the page under two keys in get_config and attached to
   * every load report.
   */
  public boolean customPlaySound = false;
  public ZegoGameMode gameMode = ZegoGameMode.ZegoGameModeHostsGame;
  /**
   * Read from the container in loadGameView once the container check passes; they stay 0 until
   * then, and a container that has not been laid out also gives 0.
   */
  public int containerWidth = 0;
  public int containerHeight = 0;
  /**
   * Set when game info is chosen for a load and cleared by unload, the page's destroy message or a
   * failed load. While set, loadGame refuses with 7000015; while null, the requests to the page
   * return 7000012.
   */
  public ZegoGameInfoRawData currentGameInfo;
  /**
   * Set in onConnectionResult before the login reply arrives, and cleared again by
   * onInitLoginResult when that login fails or is region-limited.
   */
  public boolean initialized = false;
  /**
   * Process-wide counter: each message to the page takes the current value as its seq and
   * increments it, so a reply's seq can be matched back to its request.
   */
  public static int requestSeq;
  /**
   * Callbacks awaiting a page reply, keyed by seq. The reply handler and the timeout each remove
   * the entry, and whichever runs second finds nothing, so each callback is called at most once.
   */
  public SparseArray<IZegoCommonCallback> pendingCallbacks = new SparseArray<>();
  /**
   * The timeout Runnable posted for each seq, kept so a reply can cancel it with removeCallbacks.
   */
  public SparseArray<Runnable> timeoutTasks = new SparseArray<>();
  public long initStartTime;
  /**
   * Start of the last loadGame; base for every load report and for the elapsed times of the
   * loading and loaded events.
   */
  public long loadStartTime;
  /**
   * Latest code from a login; handed to the page in get_config and pushed again through updateCode
   * after a renewal login.
   */
  public String loginCode;
  /**
   * Renewal timer set by setUpdateCodeAlarm; each new schedule cancels the previous timer first.
   */
  public Timer updateCodeTimer;
  /**
   * One-shot timer set by setTokenExpireAlarm; replaced, after cancelling, on every call.
   */
  public Timer tokenExpireTimer;
  /**
   * Created when a page is opened; one timer at a time, as the old one is cancelled before a new
   * one starts.
   */
  public Timer heartbeatTimer;
  /**
   * Seconds, from login; onLoadGamePreloadProgress multiplies it by 1000 and uses 300000 ms when
   * the product is 0 or negative.
   */
  public int heartbeatInterval;
  /**
   * Raw game info by gameID, filled by getGameInfo, the load path and preload; an entry lets
   * loadGameWithGameInfo and preloadGameInternal skip the server request.
   */
  public HashMap<String, ZegoGameInfoRawData> gameInfoCache = new HashMap<>();
  /**
   * Reset on each accepted loadGame so the page's loading and loaded messages reach the host and
   * the reports once per load, however often the page sends them.
   */
  public boolean loadingReported = false;
  public boolean loadedReported = false;
  /**
   * Copy of the options given to the last accepted loadGame, after minGameCoin is normalized;
   * serialized into the get_config answer.
   */
  public HashMap<String, Object> gameConfig = new HashMap<>();
  /**
   * IDs with a preload under way; a second preload of an ID still in the set is answered at once
   * with 7000020.
   */
  public CopyOnWriteArraySet preloadingGames = new CopyOnWriteArraySet<>();
  /**
   * One start time shared by all preloads: each new preload overwrites it, and preload reports
   * measure their elapsed time from it.
   */
  public long preloadStartTime;
  /**
   * Download calls by gameID, filled by downloadGame so cancelDownload can stop one.
   */
  public HashMap<String, Call> downloadCalls = new HashMap<>();

  private static final String TAG = "ZegoMiniGameEngineImpl";

  /**
   * Lazily creates the shared instance; later calls return the same object.
   */
  public static ZegoMiniGameEngineImpl getInstance() {
    if (instance == null) {
      instance = new ZegoMiniGameEngineImpl();
    }
    return instance;
  }

  /**
   * Static forwarders that let code outside this class reach the private handlers; each takes the
   * engine as an argument and only calls the matching instance method, sometimes with its
   * parameters in another order, as in accessRunLoadGameView.
   */
  public static void accessNotifyGameResult(ZegoMiniGameEngineImpl engine, String result) {
    engine.notifyGameResult(result);
  }

  public static void accessOnLoadGameInfoResult(
      ZegoMiniGameEngineImpl engine,
      String gameID,
      IZegoCommonCallback callback,
      long startTime,
      int errorCode,
      ServerProtocol.GetGameInfoResponse response) {
    engine.onLoadGameInfoResult(gameID, callback, startTime, errorCode, response);
  }

  public static void accessOnGameListResult(
      ZegoMiniGameEngineImpl engine,
      IZegoCommonCallback callback,
      long startTime,
      ZegoGameMode gameMode,
      int errorCode,
      ServerProtocol.GetGameListResponse response) {
    engine.onGameListResult(callback, startTime, gameMode, errorCode, response);
  }

  public static void accessOnSoundVolumeChange(
      ZegoMiniGameEngineImpl engine, H5Protocol.SoundVolumeChangeData data) {
    engine.onSoundVolumeChange(data);
  }

  public static void accessOnGetComponentsTimeout(ZegoMiniGameEngineImpl engine, int seq) {
    engine.onGetComponentsTimeout(seq);
  }

  public static void accessOnMicStateEvent(
      ZegoMiniGameEngineImpl engine, H5Protocol.RtcMicStateEvent event) {
    engine.onMicStateEvent(event);
  }

  public static void accessOnSpeakerStateEvent(
      ZegoMiniGameEngineImpl engine, H5Protocol.RtcSpeakerStateEvent event) {
    engine.onSpeakerStateEvent(event);
  }

  public static void accessOnPlayerPlaying(
      ZegoMiniGameEngineImpl engine, H5Protocol.PlayerPlayingData data) {
    engine.onPlayerPlaying(data);
  }

  public static void accessOnInitLoginResult(
      ZegoMiniGameEngineImpl engine,
      String token,
      IZegoCommonCallback callback,
      long startTime,
      int errorCode,
      ServerProtocol.LoginResponse response) {
    engine.onInitLoginResult(token, callback, startTime, errorCode, response);
  }

  public static void accessDestroyWebViewAndNotifyUnloaded(ZegoMiniGameEngineImpl engine) {
    engine.destroyWebViewAndNotifyUnloaded();
  }

  public static void accessNotifyChargeRequired(ZegoMiniGameEngineImpl engine) {
    engine.notifyChargeRequired();
  }

  public static void accessOnGetGameSettingTimeout(ZegoMiniGameEngineImpl engine, int seq) {
    engine.onGetGameSettingTimeout(seq);
  }

  public static void accessDownloadGame(
      ZegoMiniGameEngineImpl engine, ZegoGameInfoRawData gameInfo, IZegoPreloadGameCallback callback) {
    engine.downloadGame(gameInfo, callback);
  }

  public static void accessRunLoadGameView(
      IZegoCommonCallback callback, ZegoMiniGameEngineImpl engine, String gameID) {
    engine.runLoadGameView(gameID, callback);
  }

  public static void accessNotifyGameUnloaded(ZegoMiniGameEngineImpl engine) {
    engine.notifyGameUnloaded();
  }

  public static void accessOnRunFunctionResult(
      ZegoMiniGameEngineImpl engine,
      IZegoCommonCallback callback,
      String functionName,
      int errorCode,
      Boolean result) {
    engine.onRunFunctionResult(callback, functionName, errorCode, result);
  }

  public static void accessNotifyGameLoaded(ZegoMiniGameEngineImpl engine) {
    engine.notifyGameLoaded();
  }

  public static void accessOnSoundPlay(ZegoMiniGameEngineImpl engine, H5Protocol.SoundPlayData data) {
    engine.onSoundPlay(data);
  }

  public static void accessOnPendingRequestTimeout(ZegoMiniGameEngineImpl engine, int seq) {
    engine.onPendingRequestTimeout(seq);
  }

  public static void accessSendMessageToGameCallback(
      ZegoMiniGameEngineImpl engine, String data, JSResultCallback callback) {
    engine.sendMessageToGameCallback(data, callback);
  }

  public static void accessOnGetFunctionListTimeout(ZegoMiniGameEngineImpl engine, int seq) {
    engine.onGetFunctionListTimeout(seq);
  }

  public static void accessOnGameActionRequest(
      ZegoMiniGameEngineImpl engine, H5Protocol.GameActionRequestData request, String seq) {
    engine.onGameActionRequest(request, seq);
  }

  public static void accessOnGameInfoResult(
      ZegoMiniGameEngineImpl engine,
      String gameID,
      IZegoCommonCallback callback,
      long startTime,
      int errorCode,
      ServerProtocol.GetGameInfoResponse response) {
    engine.onGameInfoResult(gameID, callback, startTime, errorCode, response);
  }

  public static void accessOnH5Error(ZegoMiniGameEngineImpl engine, H5Protocol.H5ErrorData data) {
    engine.onH5Error(data);
  }

  public static void accessOnGameButtonEvent(
      ZegoMiniGameEngineImpl engine, H5Protocol.GameButtonEvent event) {
    engine.onGameButtonEvent(event);
  }

  public static void accessOnLoadGamePreloadProgress(
      ZegoMiniGameEngineImpl engine,
      IZegoCommonCallback callback,
      long startTime,
      String gameID,
      int errorCode,
      int progress) {
    engine.onLoadGamePreloadProgress(callback, startTime, gameID, errorCode, progress);
  }

  public static void accessNotifyGameUnloadedOnly(ZegoMiniGameEngineImpl engine) {
    engine.notifyGameUnloadedOnly();
  }

  public static void accessOnLoadGameLoginResult(
      ZegoMiniGameEngineImpl engine,
      IZegoCommonCallback callback,
      ZegoGameMode gameMode,
      String gameID,
      int errorCode,
      ServerProtocol.LoginResponse response) {
    engine.onLoadGameLoginResult(callback, gameMode, gameID, errorCode, response);
  }

  public static void accessSendMessageFromGameCallback(
      ZegoMiniGameEngineImpl engine, String data, JSResultCallback callback) {
    engine.sendMessageFromGameCallback(data, callback);
  }

  public static void accessRunCachedLoadGameView(
      IZegoCommonCallback callback, ZegoMiniGameEngineImpl engine, String gameID) {
    engine.runCachedLoadGameView(gameID, callback);
  }

  public static void accessOnConnectionResult(
      ZegoMiniGameEngineImpl engine,
      long appID,
      String token,
      ZegoGameUserInfo userInfo,
      IZegoCommonCallback callback,
      int errorCode,
      String result) {
    engine.onConnectionResult(appID, token, userInfo, callback, errorCode, result);
  }

  public static void accessOnPreloadGameInfoResult(
      ZegoMiniGameEngineImpl engine,
      String gameID,
      IZegoPreloadGameCallback callback,
      int errorCode,
      ServerProtocol.GetGameInfoResponse response) {
    engine.onPreloadGameInfoResult(gameID, callback, errorCode, response);
  }

  public static void accessOnLeaveGameResult(ZegoMiniGameEngineImpl engine, int errorCode, String result) {
    engine.onLeaveGameResult(errorCode, result);
  }

  public static void accessOnGameStateEvent(
      ZegoMiniGameEngineImpl engine, ZegoGameState state, H5Protocol.GameStatusData gameState) {
    engine.onGameStateEvent(state, gameState);
  }

  public static void accessOnRequestTimeout(ZegoMiniGameEngineImpl engine, int seq) {
    engine.onRequestTimeout(seq);
  }

  public static void accessNotifyGameLoading(ZegoMiniGameEngineImpl engine) {
    engine.notifyGameLoading();
  }

  public static void accessSendMessageFromGameAsync(
      ZegoMiniGameEngineImpl engine, String data, JSResultCallback callback) {
    engine.sendMessageFromGameAsync(data, callback);
  }

  /**
   * Log-only helpers used as method references for sendMessageToGame; they record the JavaScript
   * return value, while answers to requests come back separately through the bridge.
   */
  public static void logGetComponentsResult(String result) {
    EngineLogger.logMessage("[getGameComponents] sendMessageToGame result:", result, TAG);
  }

  public static void logGetFunctionsResult(String result) {
    EngineLogger.logMessage("[getGameFunctionList] sendMessageToGame result:", result, TAG);
  }

  public static void logGameSettingResult(String result) {
    EngineLogger.logMessage("[getGameSetting] sendMessageToGame result:", result, TAG);
  }

  public static void logRefreshCoinResult(String result) {
    EngineLogger.logMessage("[refreshGameCoin] result:", result, TAG);
  }

  public static void logRefreshMicResult(String result) {
    EngineLogger.logMessage("[refreshMicAndSpeakerState] result:", result, TAG);
  }

  public static void logRunFunctionResult(String result) {
    EngineLogger.logMessage("[runGameFunction] result:", result, TAG);
  }

  public static void logSetComponentResult(String result) {
    EngineLogger.logMessage("[setGameComponent] result:", result, TAG);
  }

  public static void logSetGameSettingResult(String result) {
    EngineLogger.logMessage("[setGameSetting] result:", result, TAG);
  }

  public static void logUpdateCodeResult(String result) {
    EngineLogger.logMessage("[updateCode] result:", result, TAG);
  }

  /**
   * Answers 7000009 before init and 7000006 for an empty ID, each reported with -1 as elapsed
   * time; otherwise asks the server and finishes in onGameInfoResult, which also caches the raw
   * info.
   */
  public final void getGameInfo(String gameID, IZegoCommonCallback<ZegoGameInfoDetail> callback) {
    EngineLogger.logMessage("[getGameInfo] gameID:", gameID, TAG);
    if (!initialized) {
      if (callback != null) {
        callback.onResult(7000009, null);
      }
      GameReporter.reportGetGameInfo(-1L, 7000009, gameID);
      return;
    }
    if (TextUtils.isEmpty(gameID)) {
      if (callback != null) {
        callback.onResult(7000006, null);
      }
      GameReporter.reportGetGameInfo(-1L, 7000006, gameID);
      return;
    }

    // Taken before the request so onGameInfoResult can report the round-trip time.
    long startTime = System.currentTimeMillis();
    ProtocolHandler.getGameInfo(gameID, (errorCode, result) -> onGameInfoResult(gameID, callback, startTime, errorCode, result));
  }

  /**
   * Two-stage setup: open or reuse the network connection, then in onConnectionResult check the
   * input, mark the engine initialized and log in. A call after success is answered with 7000008
   * without touching the connection.
   */
  public final void init(
      long appID, String token, ZegoGameUserInfo userInfo, IZegoCommonCallback<String> callback) {
    if (initialized) {
      LogUtil.logWarn(TAG, "[init] already init");
      dispatchCallback(callback, 7000008, "");
      GameReporter.reportInit(-1L, 7000008, token);
      return;
    }
    initStartTime = System.currentTimeMillis();
    // The connection manager is process-wide; when it already reports sInitialized, the connection
    // step is skipped and onConnectionResult runs at once with code 0 on the calling thread.
    if (ConnectionManager.sInstance == null) {
      ConnectionManager.sInstance = new ConnectionManager();
    }
    ConnectionManager connectionManager = ConnectionManager.sInstance;
    String userID = userInfo.userID;
    // Carries the init arguments through to onConnectionResult; it is handed to the event handler
    // of a newly created connection.
    IZegoCommonCallback<String> loginRouter =
        (connectError, connectResult) -> onConnectionResult(appID, token, userInfo, callback, connectError, connectResult);
    if (ConnectionManager.sInitialized) {
      loginRouter.onResult(0, "");
    } else {
      // Connection logs are written under the app's storage directory.
      String absolutePath =
          CommonUtils.getStorageDirectory(CommonUtils.getCurrentApplication()).getAbsolutePath();
      LogUtil.logInfo(
          "ZegoConnectionManager", "get log path: " + absolutePath + "/zconnectionlog1.txt");
      ZegoConnection.setLogFile(absolutePath + "/zconnectionlog.txt");
      (connectionManager.connection =
              ZegoConnection.createConnection(
                  CommonUtils.getCurrentApplication(),
                  new ConnectionEventHandler(connectionManager, loginRouter)))
          .setNetAgentBackupIps("203.0.113.10 203.0.113.20 203.0.113.30");
      connectionManager.connection.netHttpInit();
      ZegoConnection.setCustomLogFile(absolutePath, "zegominigamelog", "myCustomLog");
      connectionManager.userId = userID;
      // Device ID for the connection options; when the lookup returns null a random UUID is used,
      // so such devices present a new ID on each new connection.
      String androidID =
          Settings.System.getString(
              CommonUtils.getCurrentApplication().getContentResolver(), "android_id");
      String deviceID = androidID == null ? UUID.randomUUID().toString() : androidID;
      connectionManager.connection.setNetAgentDefaultDomain("accesshub-global.example");
      ZegoNetAgentOptions options = new ZegoNetAgentOptions();
      options.userID = userID;
      options.appID = appID;
      options.deviceID = deviceID;
      connectionManager.connection.netAgentInit(options);
      // The ID returned by netAgentConnect is kept on the shared manager.
      connectionManager.connectionId =
          connectionManager.connection.netAgentConnect("mini-game", 30);
    }
  }

  /**
   * Checks run in order, so a connection error wins over a missing user ID, and that over an empty
   * token; each failure answers its own code through dispatchCallback and returns before
   * initialized is set.
   */
  private void onConnectionResult(
      long appID,
      String token,
      ZegoGameUserInfo userInfo,
      IZegoCommonCallback callback,
      int errorCode,
      String result) {
    CommonUtils.getCurrentApplication();
    GameReporter.report("connectionInit", "event", "connectionInit", "app_id", appID, "user_id", userInfo.userID, "start_time", initStartTime);
    LogUtil.logInfo(
        TAG,
        "[init] zegoConnection errorCode: " + errorCode + ", appID:" + appID + ", userInfo:" + userInfo);
    if (errorCode != 0) {
      LogUtil.logWarn(TAG, "[init] zegoConnection failed:" + errorCode);
      dispatchCallback(callback, 7000003, "");
      // The report carries the connection's own error code while the caller receives 7000003.
      GameReporter.reportInit(-1L, errorCode, token);
      return;
    }
    if (TextUtils.isEmpty(userInfo.userID)) {
      LogUtil.logWarn(TAG, "[init] invalid userInfo:" + userInfo);
      dispatchCallback(callback, 7000002, "");
      GameReporter.reportInit(-1L, 7000002, token);
      return;
    }
    if (TextUtils.isEmpty(token)) {
      LogUtil.logWarn(TAG, "[init] invalid token:" + token);
      dispatchCallback(callback, 7000004, "");
      GameReporter.reportInit(-1L, 7000004, token);
      return;
    }
    // The values in GameState are read elsewhere, for example the user name and avatar for the
    // renewal logins and the user ID sent to the page in get_config.
    initialized = true;
    GameState.appID = appID;
    GameState.token = token;
    GameState.userInfo = userInfo;
    // Both receivers are registered for their alarm actions, with the not-exported flag through
    // ContextCompat on Android O and later; the timers also call their onReceive directly with a
    // null intent.
    IntentFilter updateCodeFilter = new IntentFilter("im.zego.UPDATE_CODE_ALARM_ACTION");
    Application application = CommonUtils.getCurrentApplication();
    IntentFilter tokenExpireFilter = new IntentFilter("im.zego.TOKEN_EXPIRE_ALARM_ACTION");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ContextCompat.registerReceiver(application, updateCodeReceiver, updateCodeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
      ContextCompat.registerReceiver(application, tokenExpireReceiver, tokenExpireFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    } else {
      application.registerReceiver(updateCodeReceiver, updateCodeFilter);
      application.registerReceiver(tokenExpireReceiver, tokenExpireFilter);
    }
    // Taken before login so onInitLoginResult can report the login time.
    long startTime = System.currentTimeMillis();
    ProtocolHandler.login(
        userInfo.userName, userInfo.avatar, (loginError, loginResult) -> onInitLoginResult(token, callback, startTime, loginError, loginResult));
  }

  /**
   * On a transport success the server's code replaces errorCode, and a region limit of 1 while
   * isChinaSim or isInChina returns true turns it into 7000014. Example: code 0, regionLimit 1,
   * isInChina true gives 7000014, initialized false and the reporter released.
   */
  private void onInitLoginResult(
      String token,
      IZegoCommonCallback callback,
      long startTime,
      int errorCode,
      ServerProtocol.LoginResponse response) {
    LogUtil.logInfo(TAG, "[init][login][onResult] errorCode:" + errorCode + ", result:" + response);
    if (errorCode == 0 && response != null) {
      errorCode = response.code;
      ServerProtocol.LoginResponse.LoginData data = response.data;
      // Stored before the region check, so a region-limited login still leaves its code here.
      loginCode = data.code;
      if (data.regionLimit == 1 && (CommonUtils.isChinaSim() || CommonUtils.isInChina())) {
        errorCode = 7000014;
      }
      if (errorCode == 7000014) {
        initialized = false;
      } else {
        ServerProtocol.LoginResponse.LoginData loginData = response.data;
        heartbeatInterval = loginData.heartbeatInterval;
        // Renewal is aimed 30 s before expireDate and setUpdateCodeAlarm takes another 180 s off.
        // Example: expireDate 600000 ms ahead gives a timer of 600000 − 30000 − 180000 = 390000
        // ms.
        setUpdateCodeAlarm(loginData.expireDate - 30000L);
      }
    } else {
      initialized = false;
    }
    // Runs after setUpdateCodeAlarm whatever the outcome; both write lastTimer, so the
    // token-derived value is the one left in preferences.
    setTokenExpireAlarm(token);
    dispatchCallback(callback, errorCode, "");
    GameReporter.reportInit(System.currentTimeMillis() - startTime, errorCode, token);
    // On any failure the reporter objects are released as well.
    if (!initialized) {
      ZegoReporter.destroyReporter();
      GameReporter.reporter = null;
    }
  }

  /**
   * Both only call loadGameView; they are the targets of the main-thread posts in the load path
   * and of the static forwarders.
   */
  private void runLoadGameView(String gameID, IZegoCommonCallback callback) {
    loadGameView(gameID, callback);
  }

  private void runCachedLoadGameView(String gameID, IZegoCommonCallback callback) {
    loadGameView(gameID, callback);
  }

  /**
   * Creates and attaches a WebView, so it has to run on the main thread; callers on other threads
   * post it through mainHandler. Checks run in order: container, chosen game info, supported mode,
   * and each failure answers and reports its own code.
   */
  public final void loadGameView(String gameID, IZegoCommonCallback<String> callback) {
    ViewGroup container = containerRef == null ? null : containerRef.get();
    if (container == null) {
      currentGameInfo = null;
      if (callback != null) {
        callback.onResult(7000010, "");
      }
      GameReporter.reportLoadGame(
          gameID,
          roomID,
          "",
          gameMode.value(),
          customPlaySound,
          -1,
          -1,
          language.toString(),
          loadStartTime,
          -1L,
          7000010);
      return;
    }
    // Sizes are read once the container is known, so the later failure reports and the get_config
    // answer carry them.
    containerWidth = container.getWidth();
    containerHeight = container.getHeight();

    if (currentGameInfo == null) {
      if (callback != null) {
        callback.onResult(7000011, "");
      }
      GameReporter.reportLoadGame(
          gameID,
          roomID,
          "",
          gameMode.value(),
          customPlaySound,
          containerWidth,
          containerHeight,
          language.toString(),
          loadStartTime,
          -1L,
          7000011);
      return;
    }

    // A game whose gameMode does not contain the requested mode value is refused with 7000013 and
    // dropped as the current game, so loadGame can be retried.
    if (!currentGameInfo.gameMode.contains(gameMode.value())) {
      if (callback != null) {
        callback.onResult(7000013, "");
      }
      GameReporter.reportLoadGame(
          getCurrentGameId(),
          roomID,
          currentGameInfo.gameUrl,
          gameMode.value(),
          customPlaySound,
          containerWidth,
          containerHeight,
          language.toString(),
          loadStartTime,
          -1L,
          7000013);
      currentGameInfo = null;
      return;
    }

    // With a null gameUrl nothing further happens here and the callback is not called.
    if (currentGameInfo.gameUrl != null) {
      // An older view is paused, destroyed and detached first, so only one game page lives in the
      // container at a time.
      if (webView != null) {
        webView.onPause();
        webView.destroy();
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
          parent.removeView(webView);
        }
        webView = null;
      }
      // WebView construction can throw AndroidRuntimeException; that is answered with 7000024 and
      // the current game is dropped.
      try {
        webView = new ZegoWebView(container.getContext());
      } catch (AndroidRuntimeException e) {
        LogUtil.logError(TAG, "new ZegoWebView Exception:" + e.getMessage());
        if (callback != null) {
          callback.onResult(7000024, "");
        }
        GameReporter.reportLoadGame(
            gameID,
            roomID,
            "",
            gameMode.value(),
            customPlaySound,
            containerWidth,
            containerHeight,
            language.toString(),
            loadStartTime,
            -1L,
            7000024);
        currentGameInfo = null;
        return;
      }

      container.addView(webView, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));

      // The bridge is added before any URL is loaded, because a JavaScript interface becomes
      // visible to pages loaded after it is added; loadUrl follows in onLoadGamePreloadProgress.
      webView.addJavascriptInterface(jsBridge, "zegominigame");

      // Start of the resource check; its duration becomes loadDuration when progress reaches 100.
      long startTime = System.currentTimeMillis();
      // make sure the game resources are present before the page is opened
      preloadGameInternal(
          currentGameInfo.gameID,
          (errorCode, progress) -> onLoadGamePreloadProgress(callback, startTime, gameID, errorCode, progress));
    }
  }

  /**
   * Answer to the info request made by loadGameWithGameInfo on a cache miss. Success makes the
   * info current, caches it and runs loadGameView on the main thread, directly if already there;
   * failure clears the current game and answers and reports the server's code. Both paths report
   * the lookup time, clamped at 0.
   */
  private void onLoadGameInfoResult(
      String gameID,
      IZegoCommonCallback callback,
      long startTime,
      int errorCode,
      ServerProtocol.GetGameInfoResponse response) {
    LogUtil.logInfo(TAG, "[getGameInfo][onResult] errorCode:" + errorCode + ", result:" + response);
    ZegoGameInfoRawData gameInfo;
    if (errorCode == 0 && response != null && (gameInfo = response.gameInfo) != null) {
      currentGameInfo = gameInfo;
      gameInfoCache.put(gameID, gameInfo);
      if (Looper.myLooper() == Looper.getMainLooper()) {
        loadGameView(gameID, callback);
      } else {
        mainHandler.post(() -> runLoadGameView(gameID, callback));
      }
    } else {
      currentGameInfo = null;
      dispatchCallback(callback, errorCode, "");
      GameReporter.reportLoadGame(
          gameID,
          roomID,
          "",
          gameMode.value(),
          customPlaySound,
          containerWidth,
          containerHeight,
          language.toString(),
          loadStartTime,
          -1L,
          errorCode);
    }
    long cost = System.currentTimeMillis() - startTime;
    GameReporter.report(
        "getGameInfoAtLoadGame",
        "event",
        "getGameInfoAtLoadGame",
        "game_id",
        gameID,
        "elapsed_time",
        Long.valueOf(cost < 0L ? 0L : cost),
        "error",
        Integer.valueOf(errorCode));
  }

  /**
   * Only two reports matter: code 7000020 fails the load, and progress 100 opens the page; reports
   * below 100 with any other code do nothing here.
   */
  private void onLoadGamePreloadProgress(
      IZegoCommonCallback callback, long startTime, String gameID, int errorCode, int progress) {
    // preloadGameInternal gives 7000020 when the same game is already being preloaded.
    if (errorCode == 7000020) {
      if (callback != null) {
        callback.onResult(7000020, "");
      }
      ZegoGameInfoRawData gameInfo = currentGameInfo;
      String gameUrl = gameInfo != null ? gameInfo.gameUrl : "";
      GameReporter.reportLoadGame(
          getCurrentGameId(),
          roomID,
          gameUrl,
          gameMode.value(),
          customPlaySound,
          containerWidth,
          containerHeight,
          language.toString(),
          loadStartTime,
          -1L,
          7000020);
      currentGameInfo = null;
      return;
    }
    if (progress == 100) {
      // Kept in a field so the later loading and loaded reports can carry it.
      loadDuration = System.currentTimeMillis() - startTime;
      // Unload or destroy can clear the game or the view while resources were being checked; the
      // load then ends with 7000011.
      if (currentGameInfo != null && webView != null) {
        // <storage>/minigameresources/<gameID> is where the local copy is looked for; downloadGame
        // hands the same directory to DownloadCallback.
        String gameDir =
            MessageBuilder.createBuilder(
                    CommonUtils.getStorageDirectory(webView.getContext()).getAbsolutePath()
                        + File.separator
                        + "minigameresources/")
                .append(getCurrentGameId())
                .toString();
        String gameUrl = currentGameInfo.gameUrl;
        String localFileUrl = android.support.v4.media.StringConcat.concat(gameDir, "/index.html");
        String fileLabel;
        if (!TextUtils.isEmpty(currentGameInfo.localFileUrl)
            && new File(localFileUrl).exists()) {
          int paramIndex = gameUrl.indexOf("?");
          gameUrl =
              paramIndex >= 0
                  ? "file://" + localFileUrl + gameUrl.substring(paramIndex)
                  : android.support.v4.media.StringConcat.concatNonNullFirst("file://", localFileUrl);
          fileLabel = "local";
        } else {
          fileLabel = "net";
        }
        String loadUrl;
        // The platform flag joins with & when a query exists, else with ?. Example:
        // "…/index.html?v=2" becomes "…/index.html?v=2&zego_platform=Android", and "…/index.html"
        // becomes "…/index.html?zego_platform=Android".
        if (gameUrl.contains("?")) {
          loadUrl = gameUrl.concat("&zego_platform=Android");
        } else {
          loadUrl = gameUrl.concat("?zego_platform=Android");
        }

        webView.loadUrl(loadUrl);
        GameReporter.reportGameLoading(
            getCurrentGameId(),
            roomID,
            loadStartTime,
            System.currentTimeMillis() - loadStartTime,
            loadDuration,
            "requestUrl",
            fileLabel);
        // Any earlier heartbeat timer is cancelled so one page has one heartbeat; the first beat
        // runs at once. Example: heartbeatInterval 60 gives a period of 60000 ms, and 0 gives
        // 300000 ms.
        Timer timer = heartbeatTimer;
        if (timer != null) {
          timer.cancel();
        }
        heartbeatTimer = new Timer();
        long heartbeatPeriodMillis = heartbeatInterval * 1000;
        if (heartbeatPeriodMillis <= 0L) {
          heartbeatPeriodMillis = 300000L;
        }
        heartbeatTimer.schedule(new HeartbeatTask(this), 0L, heartbeatPeriodMillis);
        // Success is answered once the URL is handed to the view, not when the page finishes; page
        // progress arrives later as the loading and loaded messages.
        if (callback != null) {
          callback.onResult(0, "");
        }
        long cost = System.currentTimeMillis() - loadStartTime;
        GameReporter.reportLoadGame(
            getCurrentGameId(),
            roomID,
            loadUrl,
            gameMode.value(),
            customPlaySound,
            containerWidth,
            containerHeight,
            language.toString(),
            loadStartTime,
            cost,
            0);
      } else {
        // Reached when the game or the view vanished during the resource check.
        if (callback != null) {
          callback.onResult(7000011, "");
        }
        GameReporter.reportLoadGame(
            gameID,
            roomID,
            "",
            gameMode.value(),
            customPlaySound,
            containerWidth,
            containerHeight,
            language.toString(),
            loadStartTime,
            -1L,
            7000011);
      }
    }
  }

  /**
   * Tears down the view and tells the host the game unloaded; the game ID is read at call time, so
   * it is empty if currentGameInfo was cleared first.
   */
  private void destroyWebViewAndNotifyUnloaded() {
    if (webView != null) {
      webView.onPause();
      webView.destroy();
      ViewGroup parent = (ViewGroup) webView.getParent();
      if (parent != null) {
        parent.removeView(webView);
      }
      webView = null;
    }
    if (handler != null) {
      handler.onUnloaded(getCurrentGameId());
    }
  }

  /**
   * Records the room, mode and sound option before any check so failure reports carry them.
   * Refuses before init with 7000009 and while another game is current with 7000015. lastTimer
   * then decides whether the login code is renewed first; either way loadGameWithGameInfo
   * continues.
   */
  public final void loadGame(
      String gameID,
      ZegoGameMode constGameMode,
      HashMap<String, Object> gameConfig0,
      IZegoCommonCallback<String> callback) {
    HashMap<String, Object> gameConfig = gameConfig0;
    LogUtil.logInfo(TAG, "[loadGame] gameID:" + gameID + ", gameMode:" + constGameMode);
    loadStartTime = System.currentTimeMillis();
    if (gameConfig0 == null) {
      gameConfig = new HashMap<>();
    }

    // Null when the config has no roomID entry.
    roomID = (String) gameConfig.get("roomID");
    gameMode = constGameMode;
    customPlaySound = gameConfig.get("customPlaySound") == null ? false : (Boolean) gameConfig.get("customPlaySound");

    // A missing or negative Integer or Long minGameCoin is replaced by 0 in the map, which is the
    // caller's own map when one was given. Example: -5 becomes 0, 12 stays 12.
    Object minGameCoin = gameConfig.get("minGameCoin");
    if (minGameCoin == null
        || ((minGameCoin instanceof Integer) && (Integer) minGameCoin < 0)
        || ((minGameCoin instanceof Long) && (Long) minGameCoin < 0)) {
      gameConfig.put("minGameCoin", 0);
    }
    if (!initialized) {
      dispatchCallback(callback, 7000009, "");
      GameReporter.reportLoadGame(
          gameID,
          roomID,
          "",
          constGameMode.value(),
          customPlaySound,
          -1,
          -1,
          language.toString(),
          loadStartTime,
          -1L,
          7000009);
      return;
    }
    if (currentGameInfo != null) {
      dispatchCallback(callback, 7000015, "");
      GameReporter.reportLoadGame(
          gameID,
          roomID,
          "",
          constGameMode.value(),
          customPlaySound,
          -1,
          -1,
          language.toString(),
          loadStartTime,
          -1L,
          7000015);
      return;
    }

    // Reset only after the checks pass, so a refused load leaves the flags of the running game
    // alone.
    loadingReported = false;
    loadedReported = false;

    // Replaced, not merged, so options from an earlier load do not leak into this one.
    this.gameConfig.clear();
    this.gameConfig.putAll(gameConfig);

    SharedPreferences sharedPreferences =
        CommonUtils.getCurrentApplication()
            .getSharedPreferences("zego_mini_game_sp", Context.MODE_PRIVATE);
    // Written by setUpdateCodeAlarm and setTokenExpireAlarm; 0 when never written, which also
    // forces a login.
    long lastTimer = sharedPreferences.getLong("lastTimer", 0L);
    // the login code has expired, log in again before loading
    if (lastTimer < System.currentTimeMillis()) {
      ZegoGameUserInfo user = GameState.userInfo;
      ProtocolHandler.login(
          user.userName, user.avatar, (loginError, loginResult) -> onLoadGameLoginResult(callback, constGameMode, gameID, loginError, loginResult));
    } else {
      loadGameWithGameInfo(gameID, callback);
    }
  }

  /**
   * Same code handling as the init login: the server code replaces a zero transport code, and the
   * region limit turns it into 7000014. A non-zero code fails the load, reported with an empty
   * game ID; otherwise the code, heartbeat interval and renewal timer are updated and loading
   * continues.
   */
  private void onLoadGameLoginResult(
      IZegoCommonCallback callback,
      ZegoGameMode constGameMode,
      String gameID,
      int errorCode,
      ServerProtocol.LoginResponse result) {
    LogUtil.logInfo(TAG, "[onReceive][login][onResult] errorCode:" + errorCode + ", result:" + result);
    int errorCode2;
    if (errorCode == 0) {
      errorCode2 = result.code;
      if (result.data.regionLimit == 1
          && (CommonUtils.isChinaSim() || CommonUtils.isInChina())) {
        errorCode2 = 7000014;
      }
      if (errorCode2 != 7000014) {
        ServerProtocol.LoginResponse.LoginData data = result.data;
        loginCode = data.code;
        heartbeatInterval = data.heartbeatInterval;
        setUpdateCodeAlarm(data.expireDate - 30000L);
      }
    } else {
      errorCode2 = 0;
    }
    if (errorCode2 != 0) {
      dispatchCallback(callback, errorCode2, "");
      GameReporter.reportLoadGame(
          "",
          roomID,
          "",
          constGameMode.value(),
          customPlaySound,
          containerWidth,
          containerHeight,
          language.toString(),
          loadStartTime,
          -1L,
          errorCode2);
    } else {
      loadGameWithGameInfo(gameID, callback);
    }
  }

  /**
   * Cache hit: the cached info becomes current and loadGameView runs on the main thread, posted
   * when needed. Cache miss: the info is fetched and onLoadGameInfoResult continues.
   */
  public final void loadGameWithGameInfo(String gameID, IZegoCommonCallback<String> callback) {
    if (gameInfoCache.get(gameID) == null) {
      long startTime = System.currentTimeMillis();
      ProtocolHandler.getGameInfo(gameID, (errorCode, result) -> onLoadGameInfoResult(gameID, callback, startTime, errorCode, result));
    } else {
      currentGameInfo = gameInfoCache.get(gameID);
      if (Looper.myLooper() == Looper.getMainLooper()) {
        loadGameView(gameID, callback);
      } else {
        mainHandler.post(() -> runCachedLoadGameView(gameID, callback));
      }
    }
  }

  /**
   * The value decoded from the token is treated as seconds: 180 are taken off and the rest turned
   * into milliseconds. Example: a decoded 1000 gives (1000 − 180) × 1000 = 820000. The timer then
   * fires after that minus the current server time, or after 300000 ms when that is not positive;
   * any exception, such as a token that cannot be decoded, is only logged.
   */
  public final void setTokenExpireAlarm(String token) {
    LogUtil.logInfo(TAG, "[setTokenExpireAlarm]");
    try {
      long expireMillis = (CommonUtils.decodeBase64ToLong(token) - 180L) * 1000L;
      CommonUtils.getCurrentApplication()
          .getSharedPreferences("zego_mini_game_sp", Context.MODE_PRIVATE)
          .edit()
          .putLong("lastTimer", expireMillis)
          .commit();
      if (tokenExpireTimer != null) {
        tokenExpireTimer.cancel();
      }
      tokenExpireTimer = new Timer();
      // Server time is estimated from the last sync as server time then plus elapsed realtime
      // since; wall clock is used before any sync. Example: a sync at elapsed 5000 with server
      // 1000000, now at elapsed 8000, gives 1003000.
      long currentServerTime = ProtocolHandler.serverTimeMillis == 0L
              ? System.currentTimeMillis()
              : SystemClock.elapsedRealtime()
                  - ProtocolHandler.syncElapsedMillis
                  + ProtocolHandler.serverTimeMillis;
      long delay = expireMillis - currentServerTime;
      long timeout = delay <= 0L ? 300000L : delay;
      tokenExpireTimer.schedule(
          new TimerTask() {
            @Override
            public void run() {
              // Calls the receiver directly on the timer thread with a null intent rather than
              // broadcasting.
              tokenExpireReceiver.onReceive(CommonUtils.getCurrentApplication(), null);
            }
          },
          timeout);
    } catch (Exception e) {
      LogUtil.logError(TAG, "setTokenExpireAlarm exception:" + e.getMessage());
    }
  }

  /**
   * Saves the target as lastTimer, which loadGame compares with the clock, and schedules renewal
   * 180 s before it; 0 or less falls back to 300000 ms. Example: a target 10000 ms ahead gives
   * 10000 − 180000 < 0, so the timer fires after 300000 ms.
   */
  public final void setUpdateCodeAlarm(long timeMillis) {
    long nextTimer = timeMillis;
    SharedPreferences sharedPreferences =
        CommonUtils.getCurrentApplication()
            .getSharedPreferences("zego_mini_game_sp", Context.MODE_PRIVATE);
    // Written before the try, so lastTimer changes even if scheduling throws.
    sharedPreferences.edit().putLong("lastTimer", nextTimer).commit();
    try {
      long currentServerTime = ProtocolHandler.serverTimeMillis == 0
              ? System.currentTimeMillis()
              : SystemClock.elapsedRealtime()
                  - ProtocolHandler.syncElapsedMillis
                  + ProtocolHandler.serverTimeMillis;
      long timeout = nextTimer - currentServerTime - 180000L;
      if (timeout <= 0) {
        timeout = 300000L;
      }
      if (updateCodeTimer != null) {
        updateCodeTimer.cancel();
      }
      updateCodeTimer = new Timer();
      updateCodeTimer.schedule(
          new TimerTask() {
            @Override
            public void run() {
              // Direct call on the timer thread; the receiver ignores its intent, so null is
              // accepted.
              updateCodeReceiver.onReceive(CommonUtils.getCurrentApplication(), null);
            }
          },
          timeout);
    } catch (Exception e) {
      LogUtil.logError(TAG, "setUpdateCodeAlarm exception:" + e.getMessage());
    }
  }

  /**
   * Removes and cancels the download started by downloadGame for this ID; does nothing when none
   * is recorded.
   */
  public final void cancelDownload(String gameID) {
    Call call = downloadCalls.remove(gameID);
    if (call != null) {
      call.cancel();
    }
  }

  /**
   * One-way push of a new login code into the page: the seq is used up but no callback or timeout
   * is registered, so a reply matches no callback.
   */
  public final void updateCode(String code) {
    LogUtil.logInfo(TAG, "[updateCode]:" + code);
    H5Protocol.UpdateCode data = new H5Protocol.UpdateCode(code);
    data.seq = String.valueOf(requestSeq++);
    sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logUpdateCodeResult);
    GameReporter.report("updateCode", "event", "updateCode", "code", code);
  }

  /**
   * Fetches games for one mode with orientation Both; answers the server list on success and null
   * otherwise, and reports the list size.
   */
  public final void getGameList(ZegoGameMode gameMode, IZegoCommonCallback<List<ZegoGameInfo>> callback) {
    LogUtil.logInfo(TAG, "[getGameList] gameMode:" + gameMode);
    if (!initialized) {
      if (callback != null) {
        callback.onResult(7000009, null);
      }
      GameReporter.reportGetGameList(gameMode.value(), -1, -1L, 7000009);
      return;
    }
    long oldTime = System.currentTimeMillis();
    ProtocolHandler.getGameList(
        ZegoGameOrientation.ZegoShowOrientationBoth,
        gameMode.value(),
        (errorCode, result) -> onGameListResult(callback, oldTime, gameMode, errorCode, (ServerProtocol.GetGameListResponse) result));
  }

  private void onGameListResult(IZegoCommonCallback callback, long oldTime, ZegoGameMode gameMode1, int errorCode, ServerProtocol.GetGameListResponse result) {
    LogUtil.logInfo(TAG, "[getGameList][onResult] errorCode:" + errorCode + ", result:" + result);
    // Only errorCode 0 with a non-null response passes the list on.
    dispatchCallback(
        callback,
        errorCode,
        errorCode == 0
            && result != null
            ? result.gameListData.gameList
            : null);

    long cost = System.currentTimeMillis() - oldTime;
    // Counts 0 when any level of the response is missing.
    GameReporter.reportGetGameList(
        gameMode1.value(),
        result != null && result.gameListData != null && result.gameListData.gameList != null
            ? result.gameListData.gameList.size()
            : 0,
        cost,
        errorCode);
  }

  /**
   * Same as getGameList but with mode 0 in the request and in the report.
   */
  public final void getAllGameList(IZegoCommonCallback<List<ZegoGameInfo>> callback) {
    LogUtil.logInfo(TAG, "[getAllGameList]");
    if (!initialized) {
      if (callback != null) {
        callback.onResult(7000009, null);
      }
      GameReporter.reportGetGameList(0, -1, -1L, 7000009);
      return;
    }

    long startTime = System.currentTimeMillis();
    ProtocolHandler.getGameList(
        ZegoGameOrientation.ZegoShowOrientationBoth,
        0,
        (errorCode, result) -> onAllGameListResult(callback, startTime, errorCode, (ServerProtocol.GetGameListResponse) result));
  }

  private void onAllGameListResult(
      IZegoCommonCallback callback, long startTime, int errorCode, ServerProtocol.GetGameListResponse result) {
    LogUtil.logInfo(TAG, "[getAllGameList][onResult] errorCode:" + errorCode + ", result:" + result);
    dispatchCallback(
        callback,
        errorCode,
        errorCode == 0
            && result != null
            ? result.gameListData.gameList
            : null);
    long cost = System.currentTimeMillis() - startTime;
    GameReporter.reportGetGameList(
        0,
        result != null && result.gameListData != null && result.gameListData.gameList != null
            ? result.gameListData.gameList.size()
            : 0,
        cost,
        errorCode);
  }

  /**
   * Does nothing when no game is current. Without forceQuit the page is asked to leave through
   * leaveGame and onLeaveGameResult handles the outcome; with forceQuit the view is destroyed
   * here, a deferred task is posted and currentGameInfo is cleared at once.
   */
  public final void unloadGame(boolean forceQuit) {
    LogUtil.logInfo(TAG, "[unloadGame] forceQuit: " + forceQuit + ", currentGameInfo: " + currentGameInfo);
    if (currentGameInfo != null) {
      // Reported before any teardown so the game ID is still available.
      GameReporter.report(
          "unloadGame",
          "event",
          "unloadGame",
          "game_id",
          getCurrentGameId(),
          "room_id",
          roomID,
          "force_quit",
          Integer.valueOf(forceQuit ? 1 : 0),
          "error",
          Integer.valueOf(0));
      if (!forceQuit) {
        leaveGame(new ZegoEngineResultRouter(this, 5));
      } else {
        if (webView != null) {
          webView.onPause();
          webView.destroy();
          ViewGroup parent = (ViewGroup) webView.getParent();
          if (parent != null) {
            parent.removeView(webView);
          }
          webView = null;
        }
        mainHandler.post(new DeferredGameTask(this, 0));
        // Reported before the next line clears currentGameInfo, so the report carries the game ID.
        GameReporter.reportGameDestroy(getCurrentGameId(), roomID, "unload");
        currentGameInfo = null;
      }
    }
  }

  private void onLeaveGameResult(int errorCode, String result) {
    // Cleanup only happens when the view is already gone; a live view answers the leave request
    // with zego_game_destroy, whose handler tears it down and clears currentGameInfo.
    if (webView == null) {
      mainHandler.post(new DeferredGameTask(this, 1));
      GameReporter.reportGameDestroy(getCurrentGameId(), roomID, "unload");
      currentGameInfo = null;
    }
  }

  /**
   * Ignores what the page returned and answers 0 with an empty string; the callback must be
   * non-null.
   */
  public static void onUnloadMessageResult(IZegoCommonCallback callback, String result) {
    LogUtil.logInfo(TAG, "[unloadGame] sendMessageToGame result:" + result);
    callback.onResult(0, "");
  }

  /**
   * Sends a leave request for the current game, with an empty ID when none; the JavaScript return
   * value is wrapped in HttpResponseRouter for the callback.
   */
  public final void leaveGame(IZegoCommonCallback<String> callback) {
    H5Protocol.LeaveGame data = new H5Protocol.LeaveGame(getCurrentGameId());
    data.seq = String.valueOf(requestSeq++);
    sendMessageToGame(data.toString(), new HttpResponseRouter(0, callback));
  }

  /**
   * Always posts, even from the main thread, so the JavaScript call runs later on the main thread
   * in posting order.
   */
  public final void sendMessageToGame(String data, JSResultCallback callback) {
    mainHandler.post(new DeferredJsResultTask(this, data, callback, 1));
  }

  private void sendMessageToGameCallback(String data, JSResultCallback callback) {
    if (webView != null) {
      EngineLogger.logMessage("[sendMessageToGame]:", data, TAG);
      ZegoWebView webView2 = webView;
      // Calls the page's global sendMessageToGame with the message as a single-quoted string.
      StringBuilder sb = MessageBuilder.createBuilder("javascript:sendMessageToGame('");
      // Backslashes are doubled before quotes are escaped; the other order would double the
      // backslash added in front of each quote. Example: a'b becomes a\'b, and a\b becomes a\\b.
      sb.append(data.replace("\\", "\\\\").replace("'", "\\'"));
      sb.append("')");
      webView2.evaluateJavascript(sb.toString(), new JsValueCallbackAdapter(callback, 2));
      GameReporter.report(
          "toGameInfo",
          "event",
          "toGameInfo",
          "game_id",
          getCurrentGameId(),
          "data",
          data);
      return;
    }
    // Without a view the callback is still answered, with an empty string, so a caller such as
    // leaveGame gets a result.
    LogUtil.logError(TAG, "[sendMessageToGame] webView == null");
    callback.onResult("");
  }

  /**
   * handleH5Request runs on the bridge thread, and WebView methods have to be called on the view's
   * own thread, so replies to the page are posted to the main thread.
   */
  public final void sendMessageFromGameAsync(String data, JSResultCallback callback) {
    mainHandler.post(new DeferredJsResultTask(this, data, callback, 0));
  }

  /**
   * Answers a page request by calling the page's sendMessageFromGameCallback; when the view is
   * gone or destroyed the reply is dropped and the callback is not called.
   */
  private void sendMessageFromGameCallback(String data, JSResultCallback callback) {
    ZegoWebView webView2 = webView;
    if (webView2 != null && !webView2.destroyed) {
      EngineLogger.logMessage("[sendMessageFromGameCallback]:", data, TAG);
      webView.evaluateJavascript(
          android.support.v4.media.StringConcat.concatNonNullFirst(
              "javascript:sendMessageFromGameCallback('", data.replace("\\", "\\\\").replace("'", "\\'"), "')"),
          new JsValueCallbackAdapter(callback, 1));
      GameReporter.report(
          "toGameInfo",
          "event",
          "toGameInfo",
          "game_id",
          getCurrentGameId(),
          "data",
          data);
    }
  }

  /**
   * Static relays that only hand the result on; the callback must be non-null.
   */
  public static void forwardJsResult(JSResultCallback callback, String result) {
    callback.onResult(result);
  }

  public static void passJsResult(JSResultCallback callback, String result) {
    callback.onResult(result);
  }

  /**
   * Registers the callback and a 30 s timeout under a fresh seq, then asks the page for its
   * settings; the reply reaches handleNativeToH5Response as a settings JSONObject. Returns 0 when
   * sent and 7000012 when no game is current, in which case the callback is not called.
   */
  public final int getGameSetting(IZegoCommonCallback<Object> callback) {
    LogUtil.logInfo(TAG, "[getGameSetting] currentGameInfo: " + currentGameInfo);
    if (currentGameInfo != null) {
      H5Protocol.GetGameSetting data = new H5Protocol.GetGameSetting();
      // The callback and its timeout are stored before the message is sent, so the reply always
      // finds them.
      int seq0 = requestSeq;
      requestSeq++;
      pendingCallbacks.put(seq0, callback);
      Runnable task = () -> onGetGameSettingTimeout(seq0);
      timeoutTasks.put(seq0, task);
      mainHandler.postDelayed(task, 30000L);
      StringBuilder sb = new StringBuilder();
      sb.append(seq0);
      data.seq = sb.toString();
      sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logGameSettingResult);
      return 0;
    }
    return 7000012;
  }

  /**
   * Typed views over getGameSetting: each reads one key from the returned settings and answers
   * false or 0 on an error or timeout, with the return code of getGameSetting passed through.
   */
  public final int getFirstIntegerSetting(IZegoCommonCallback<Integer> callback) {
    return getGameSetting((errorCode, result) -> readIntegerSetting000101(callback, errorCode, result));
  }

  public final int getFirstBooleanSetting(IZegoCommonCallback<Boolean> callback) {
    return getGameSetting((errorCode, result) -> readBooleanSetting000100(callback, errorCode, result));
  }

  public final int getSecondBooleanSetting(IZegoCommonCallback<Boolean> callback) {
    return getGameSetting((errorCode, result) -> readBooleanSetting000200(callback, errorCode, result));
  }

  public final int getThirdBooleanSetting(IZegoCommonCallback<Boolean> callback) {
    return getGameSetting((errorCode, result) -> readBooleanSetting000300(callback, errorCode, result));
  }

  public final int getSecondIntegerSetting(IZegoCommonCallback<Integer> callback) {
    return getGameSetting((errorCode, result) -> readIntegerSetting000201(callback, errorCode, result));
  }

  /**
   * A setting is true only when its string is exactly "1"; optString gives "" for a missing key,
   * so missing reads as false. Example: "1" gives true, "true" or "0" give false.
   */
  public static void readBooleanSetting000100(IZegoCommonCallback callback, int errorCode, Object result) {
    if (errorCode == 0) {
      String value = ((JSONObject) result).optString("000100");
      if (callback != null) {
        callback.onResult(0, "1".equals(value));
      }
    } else if (callback != null) {
      callback.onResult(errorCode, Boolean.FALSE);
    }
  }

  public static void readIntegerSetting000101(IZegoCommonCallback callback, int errorCode, Object result) {
    if (errorCode == 0) {
      int value = ((JSONObject) result).optInt("000101");
      if (callback != null) {
        // optInt gives 0 when the key is missing from the settings or is not a number.
        callback.onResult(0, value);
      }
    } else if (callback != null) {
      callback.onResult(errorCode, 0);
    }
  }

  public static void readBooleanSetting000200(IZegoCommonCallback callback, int errorCode, Object result) {
    if (errorCode == 0) {
      String value = ((JSONObject) result).optString("000200");
      if (callback != null) {
        callback.onResult(0, "1".equals(value));
      }
    } else if (callback != null) {
      callback.onResult(errorCode, Boolean.FALSE);
    }
  }

  /**
   * optInt gives 0 for a missing key or a value that is not a number.
   */
  public static void readIntegerSetting000201(IZegoCommonCallback callback, int errorCode, Object result) {
    if (errorCode == 0) {
      int value = ((JSONObject) result).optInt("000201");
      if (callback != null) {
        callback.onResult(0, value);
      }
    } else if (callback != null) {
      callback.onResult(errorCode, 0);
    }
  }

  public static void readBooleanSetting000300(IZegoCommonCallback callback, int errorCode, Object result) {
    if (errorCode == 0) {
      String value = ((JSONObject) result).optString("000300");
      if (callback != null) {
        callback.onResult(0, "1".equals(value));
      }
    } else if (callback != null) {
      callback.onResult(errorCode, Boolean.FALSE);
    }
  }

  /**
   * One-way: sends the setting, reports error 0 and returns 0 without waiting for the page;
   * 7000012 when no game is current.
   */
  public final int setGameSetting(String settingType, String settingValue) {
    LogUtil.logInfo(
        TAG, "[setGameSetting] settingType:" + settingType + ", settingValue:" + settingValue);
    if (currentGameInfo != null) {
      H5Protocol.SetGameSetting data = new H5Protocol.SetGameSetting(settingType, settingValue);
      data.seq = String.valueOf(requestSeq++);
      sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logSetGameSettingResult);
      GameReporter.report(
          "setGameParams",
          "event",
          "setGameParams",
          "game_id",
          getCurrentGameId(),
          "room_id",
          roomID,
          "param_type",
          settingType,
          "param_value",
          settingValue,
          "error",
          Integer.valueOf(0));
      return 0;
    }
    return 7000012;
  }

  /**
   * A null callback returns 0 without sending anything. Otherwise works like getGameSetting, and
   * handleNativeToH5Response builds the component list from the page's webviews array.
   */
  public final int getGameComponents(IZegoCommonCallback<List<ZegoGameComponent>> callback) {
    LogUtil.logInfo(TAG, "[getGameComponents] currentGameInfo: " + currentGameInfo);
    if (callback == null) {
      return 0;
    }
    if (currentGameInfo != null) {
      H5Protocol.GetGameComponent data = new H5Protocol.GetGameComponent();
      int seq0 = requestSeq;
      requestSeq++;
      pendingCallbacks.put(seq0, callback);
      Runnable task = () -> onGetComponentsTimeout(seq0);
      timeoutTasks.put(seq0, task);
      mainHandler.postDelayed(task, 30000L);
      StringBuilder sb = new StringBuilder();
      sb.append(seq0);
      data.seq = sb.toString();
      sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logGetComponentsResult);
      return 0;
    }
    return 7000012;
  }

  /**
   * Same pattern as getGameComponents; the reply's functions array becomes the list of functions.
   */
  public final int getGameFunctionList(IZegoCommonCallback<List<ZegoGameFunction>> callback) {
    LogUtil.logInfo(TAG, "[getGameFunctionList] currentGameInfo: " + currentGameInfo);
    if (callback == null) {
      return 0;
    }
    if (currentGameInfo != null) {
      H5Protocol.GetGameFunctionList data = new H5Protocol.GetGameFunctionList();
      int seq0 = requestSeq;
      requestSeq++;
      pendingCallbacks.put(seq0, callback);
      Runnable task = () -> onGetFunctionListTimeout(seq0);
      timeoutTasks.put(seq0, task);
      mainHandler.postDelayed(task, 30000L);
      StringBuilder sb = new StringBuilder();
      sb.append(seq0);
      data.seq = sb.toString();
      sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logGetFunctionsResult);
      return 0;
    }
    return 7000012;
  }

  /**
   * Wraps setGameComponentVisible so the outcome is also reported; the report's error is 0 only
   * when the page answered true, -1 for false, null or a timeout.
   */
  public final int setGameComponent(String componentID, boolean isVisible, IZegoCommonCallback<Boolean> callback) {
    return setGameComponentVisible(
        componentID,
        isVisible,
        (errorCode, result) -> onSetComponentResult(callback, componentID, isVisible, errorCode, result));
  }

  private void onSetComponentResult(
      IZegoCommonCallback callback, String componentID, boolean isVisible, int errorCode, Boolean result) {
    if (callback != null) {
      callback.onResult(errorCode, result);
    }
    int i3 = result == null || !result ? -1 : 0;
    GameReporter.report(
        "setGameComponent",
        "event",
        "setGameComponent",
        "game_id",
        getCurrentGameId(),
        "room_id",
        roomID,
        "component",
        componentID,
        "visible",
        Boolean.valueOf(isVisible),
        "error",
        Integer.valueOf(i3));
  }

  /**
   * Unlike the list getters, a null callback is still stored and the message sent; on the reply or
   * the timeout the null entry is not called.
   */
  public final int setGameComponentVisible(
      String sessionName, boolean isVisible, IZegoCommonCallback<Boolean> callback) {
    LogUtil.logInfo(
        TAG,
        "[setGameComponent] componentName:" + sessionName + ", isVisible:" + isVisible);
    if (currentGameInfo != null) {
      H5Protocol.SetGameComponent data = new H5Protocol.SetGameComponent(sessionName, isVisible);
      int seq0 = requestSeq;
      requestSeq++;
      data.seq = String.valueOf(seq0);
      pendingCallbacks.put(seq0, callback);
      Runnable task = () -> onRequestTimeout(seq0);
      timeoutTasks.put(seq0, task);
      mainHandler.postDelayed(task, 30000L);
      sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logSetComponentResult);
      return 0;
    }
    return 7000012;
  }

  /**
   * Same reporting wrapper as setGameComponent, around runGameFunctionByName.
   */
  public final int runGameFunction(String functionName, IZegoCommonCallback<Boolean> callback) {
    return runGameFunctionByName(functionName, (errorCode, result) -> onRunFunctionResult(callback, functionName, errorCode, result));
  }

  private void onRunFunctionResult(
      IZegoCommonCallback callback, String functionName, int errorCode, Boolean result) {
    if (callback != null) {
      callback.onResult(errorCode, result);
    }
    int i3 = result == null || !result ? -1 : 0;
    GameReporter.report(
        "runGameFunction",
        "event",
        "runGameFunction",
        "game_id",
        getCurrentGameId(),
        "room_id",
        roomID,
        "function",
        functionName,
        "error",
        Integer.valueOf(i3));
  }

  /**
   * Asks the page to run a named function; the answer is the page's isSuccess flag, or 7000007
   * with null after 30 s.
   */
  public final int runGameFunctionByName(String functionName, IZegoCommonCallback<Boolean> callback) {
    EngineLogger.logMessage("[runGameFunction] functionName:", functionName, TAG);
    if (currentGameInfo != null) {
      H5Protocol.RunGameFunction data = new H5Protocol.RunGameFunction(functionName);
      int seq0 = requestSeq;
      requestSeq++;
      data.seq = String.valueOf(seq0);
      pendingCallbacks.put(seq0, callback);
      Runnable task = () -> onPendingRequestTimeout(seq0);
      timeoutTasks.put(seq0, task);
      mainHandler.postDelayed(task, 30000L);
      sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logRunFunctionResult);
      return 0;
    }
    return 7000012;
  }

  /**
   * Checks init, game ID and room ID in that order, each failure answered and reported with -1
   * elapsed time, then asks the server to start the game. The config and seat lists are serialized
   * once up front for the log and the failure reports.
   */
  public final void startGame(
      String gameID,
      String roomID,
      ZegoStartGameConfig gameConfig,
      List<ZegoUserSeatInfo> userSeatInfo,
      List<ZegoRobotSeatInfo> robotSeatInfo,
      IZegoCommonCallback<String> callback) {
    String gameConfigStr = JsonHelper.gson.toJson(gameConfig);
    String userSeatInfoStr = JsonHelper.gson.toJson(userSeatInfo);
    String robotSeatInfoStr = JsonHelper.gson.toJson(robotSeatInfo);
    StringBuilder sb = new StringBuilder();
    sb.append("[startGame] gameID:");
    sb.append(gameID);
    sb.append(", roomID:");
    sb.append(roomID);
    sb.append(", gameConfig:");
    sb.append(gameConfigStr);
    sb.append(", userSeatInfoStr:");
    sb.append(userSeatInfoStr);
    sb.append(", robotSeatInfo:");
    sb.append(robotSeatInfoStr);
    LogUtil.logInfo(TAG, sb.toString());
    if (!initialized) {
      dispatchCallback(callback, 7000009, "");
      GameReporter.reportStartGame(
          gameID,
          roomID,
          gameConfigStr,
          userSeatInfoStr,
          robotSeatInfoStr,
          -1L,
          7000009);
      return;
    }
    if (TextUtils.isEmpty(gameID)) {
      dispatchCallback(callback, 7000006, "");
      GameReporter.reportStartGame(
          gameID,
          roomID,
          gameConfigStr,
          userSeatInfoStr,
          robotSeatInfoStr,
          -1L,
          7000006);
      return;
    }
    if (TextUtils.isEmpty(roomID)) {
      dispatchCallback(callback, 7000005, "");
      GameReporter.reportStartGame(
          gameID,
          roomID,
          gameConfigStr,
          userSeatInfoStr,
          robotSeatInfoStr,
          -1L,
          7000005);
      return;
    }
    long oldTime = System.currentTimeMillis();
    ProtocolHandler.startGame(
        gameID,
        roomID,
        gameConfig,
        userSeatInfo,
        robotSeatInfo,
        (errorCode, result) ->
            onStartGameResult(
                callback, oldTime, gameID, roomID, gameConfigStr, userSeatInfo, robotSeatInfo, errorCode, result));
  }

  /**
   * Passes only the error code on; the response body is logged, not returned. The seat lists are
   * serialized again for the success-path report.
   */
  private void onStartGameResult(
      IZegoCommonCallback callback,
      long oldTime,
      String gameID,
      String roomID,
      String gameConfigStr,
      List userSeatInfo,
      List robotSeatInfo,
      int errorCode,
      ServerProtocol.StartGameResponse result) {
    LogUtil.logInfo(TAG, "[startGame][onResult] errorCode:" + errorCode + ", result:" + result);
    dispatchCallback(callback, errorCode, "");
    long cost = System.currentTimeMillis() - oldTime;
    GameReporter.reportStartGame(
        gameID,
        roomID,
        gameConfigStr,
        JsonHelper.gson.toJson(userSeatInfo),
        JsonHelper.gson.toJson(robotSeatInfo),
        cost,
        errorCode);
  }

  /**
   * One-way request asking the page to refresh the coin display for the current game; nothing
   * waits for an answer.
   */
  public final void refreshGameCoin() {
    LogUtil.logInfo(TAG, "[refreshGameCoin]:" + getCurrentGameId());
    H5Protocol.RefreshSpin data = new H5Protocol.RefreshSpin(getCurrentGameId());
    data.seq = String.valueOf(requestSeq++);
    sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logRefreshCoinResult);
    GameReporter.report(
        "refreshCoin",
        "event",
        "refreshCoin",
        "game_id",
        getCurrentGameId());
  }

  /**
   * One-way request to the page; nothing waits for an answer.
   */
  public final void refreshMicAndSpeakerState() {
    LogUtil.logInfo(TAG, "[refreshMicAndSpeakerState]:" + getCurrentGameId());
    H5Protocol.RefreshMicAndSpeakerStateRequest data = new H5Protocol.RefreshMicAndSpeakerStateRequest();
    data.seq = String.valueOf(requestSeq++);
    sendMessageToGame(data.toString(), ZegoMiniGameEngineImpl::logRefreshMicResult);
    GameReporter.report("refreshMicAndSpeakerState", "event", "refreshMicAndSpeakerState");
  }

  /**
   * Decides whether a game needs downloading. A game with both localFileUrl and localFileVersion
   * is current when the version saved under "<gameID>_version" matches and index.html exists;
   * otherwise the download starts on a new thread. A game without local files finishes at once.
   * The finishing paths unmark the ID and report the time since preloadStartTime; the download
   * path leaves the ID marked here.
   */
  public final void updateGameInternal(ZegoGameInfoRawData gameInfo, IZegoPreloadGameCallback callback) {
    if (!TextUtils.isEmpty(gameInfo.localFileUrl) && !TextUtils.isEmpty(gameInfo.localFileVersion)) {
      String indexPath =
          android.support.v4.media.StringConcat.appendAndGet(
              new StringBuilder()
                  .append(CommonUtils.getStorageDirectory(CommonUtils.getCurrentApplication()).getAbsolutePath())
                  .append(File.separator)
                  .append("minigameresources/"),
              gameInfo.gameID,
              "/index.html");
      File file = new File(indexPath);
      String gameID = gameInfo.gameID;
      if (CommonUtils.getCurrentApplication()
              .getSharedPreferences("zego_mini_game_sp", Context.MODE_PRIVATE)
              .getString(gameID + "_version", "")
              .equals(gameInfo.localFileVersion)
          && file.exists()) {
        LogUtil.logInfo(TAG, "[updateGameInternal]: already latest.");
        if (callback != null) {
          // Posted so the preload callback runs on the main thread.
          mainHandler.post(() -> notifyPreloadFinished(callback));
        }
        preloadingGames.remove(gameInfo.gameID);
        GameReporter.reportPreloadGame(
            gameInfo.gameID, false, System.currentTimeMillis() - preloadStartTime, 0L, 0.0F, 0);
      } else {
        LogUtil.logInfo(TAG, "[updateGameInternal]: start download.");
        // The download runs off the calling thread; downloadGame records its call in
        // downloadCalls.
        new Thread(() -> accessDownloadGame(this, gameInfo, callback)).start();
      }
    } else {
      if (callback != null) {
        mainHandler.post(() -> notifyPreloadComplete(callback));
      }
      preloadingGames.remove(gameInfo.gameID);
      GameReporter.reportPreloadGame(
          gameInfo.gameID, false, System.currentTimeMillis() - preloadStartTime, 0L, 0.0F, 0);
    }
  }

  /**
   * Marks the ID as preloading, then uses cached info or fetches it. A repeat call while the ID is
   * marked is answered at once with (7000020, 100) on the calling thread, and that is what makes
   * loadGameView fail for a game still being preloaded.
   */
  public final void preloadGameInternal(String gameID, IZegoPreloadGameCallback callback) {
    EngineLogger.logMessage("[preloadGameInternal]:", gameID, TAG);
    if (preloadingGames.contains(gameID)) {
      if (callback != null) {
        callback.onProgress(7000020, 100);
      }
      GameReporter.reportPreloadGame(gameID, false, 0L, 0L, 0.0F, 7000020);
      return;
    }
    preloadingGames.add(gameID);
    preloadStartTime = System.currentTimeMillis();
    if (gameInfoCache.get(gameID) == null) {
      ProtocolHandler.getGameInfo(gameID, (errorCode, result) -> onPreloadGameInfoResult(gameID, callback, errorCode, result));
    } else {
      updateGameInternal(gameInfoCache.get(gameID), callback);
    }
  }

  /**
   * A response with game info is cached and handed to updateGameInternal; anything else posts an
   * error with progress 100, unmarks the ID and reports the code.
   */
  private void onPreloadGameInfoResult(
      String gameID,
      IZegoPreloadGameCallback callback,
      int errorCode,
      ServerProtocol.GetGameInfoResponse response) {
    if (errorCode == 0 && response != null) {
      ZegoGameInfoRawData gameInfo = response.gameInfo;
      if (gameInfo != null) {
        gameInfoCache.put(gameID, gameInfo);
        updateGameInternal(response.gameInfo, callback);
        return;
      }
    }
    if (callback != null) {
      mainHandler.post(() -> notifyPreloadError(callback, errorCode));
    }
    preloadingGames.remove(gameID);
    GameReporter.reportPreloadGame(
        gameID, false, System.currentTimeMillis() - preloadStartTime, 0L, 0.0F, errorCode);
  }

  /**
   * Records the version under "<gameID>_version", the key updateGameInternal compares; commit
   * writes synchronously.
   */
  public final void saveGameVersion(String gameID, String version) {
    CommonUtils.getCurrentApplication()
        .getSharedPreferences("zego_mini_game_sp", Context.MODE_PRIVATE)
        .edit()
        .putString(gameID + "_version", version)
        .commit();
  }

  /**
   * Preload callbacks always report progress 100 with their code; 0 marks success.
   */
  public static void notifyPreloadError(IZegoPreloadGameCallback callback, int errorCode) {
    callback.onProgress(errorCode, 100);
  }

  public static void notifyPreloadFinished(IZegoPreloadGameCallback callback) {
    callback.onProgress(0, 100);
  }

  public static void notifyPreloadComplete(IZegoPreloadGameCallback callback) {
    callback.onProgress(0, 100);
  }

  /**
   * Runs on the thread started in updateGameInternal. Downloads localFileUrl to
   * minigameresources/<gameID>.zip and hands the zip path, the directory
   * minigameresources/<gameID> and the callback to DownloadCallback; the returned Call is kept for
   * cancelDownload.
   */
  private void downloadGame(ZegoGameInfoRawData gameInfo, IZegoPreloadGameCallback callback) {
    String resourceDir =
        android.support.v4.media.StringConcat.appendAndGet(
            new StringBuilder()
                .append(CommonUtils.getStorageDirectory(CommonUtils.getCurrentApplication()).getAbsolutePath()),
            File.separator,
            "minigameresources/");
    String zipPath =
        android.support.v4.media.StringConcat.appendAndGet(MessageBuilder.createBuilder(resourceDir), gameInfo.gameID, ".zip");
    String gameDir = MessageBuilder.createBuilder(resourceDir).append(gameInfo.gameID).toString();
    Call call =
        CommonUtils.downloadFile(
            gameInfo.localFileUrl,
            zipPath,
            new DownloadCallback(this, zipPath, gameDir, gameInfo, callback));
    downloadCalls.put(gameInfo.gameID, call);
  }

  /**
   * Caches the raw info so a later loadGame or preload of the same ID skips the request, and
   * answers with its detail form, or null when the response has none.
   */
  private void onGameInfoResult(
      String gameID,
      IZegoCommonCallback callback,
      long startTime,
      int errorCode,
      ServerProtocol.GetGameInfoResponse response) {
    LogUtil.logInfo(TAG, "[getGameInfo][onResult] errorCode:" + errorCode + ", result:" + response);
    ZegoGameInfoRawData gameInfo;
    ZegoGameInfoDetail detail;
    if (errorCode == 0 && response != null && (gameInfo = response.gameInfo) != null) {
      gameInfoCache.put(gameID, gameInfo);
      detail = response.gameInfo.toZegoMiniGameInfoDetail();
    } else {
      detail = null;
    }
    dispatchCallback(callback, errorCode, detail);
    GameReporter.reportGetGameInfo(System.currentTimeMillis() - startTime, errorCode, gameID);
  }

  /**
   * Static relay used by dispatchCallback's post; the callback must be non-null.
   */
  public static void forwardResult(IZegoCommonCallback callback, int errorCode, Object result) {
    callback.onResult(errorCode, result);
  }

  /**
   * Calls at once on the main thread, otherwise posts, so callers always get results on the main
   * thread; a null callback is ignored.
   */
  public final void dispatchCallback(IZegoCommonCallback callback, int errorCode, Object result) {
    if (callback != null) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        callback.onResult(errorCode, result);
      } else {
        mainHandler.post(
            () -> forwardResult(callback, errorCode, result));
      }
    }
  }

  /**
   * Runs 30 s after the request unless a reply cancelled it; the null check covers a reply that
   * already took the callback. The caller gets 7000007 with null.
   */
  private void onGetComponentsTimeout(int seq) {
    LogUtil.logWarn(TAG, "[getGameComponents][timeout] seq:" + seq);
    IZegoCommonCallback callback = pendingCallbacks.get(seq);
    if (callback != null) {
      timeoutTasks.remove(seq);
      pendingCallbacks.remove(seq);
      callback.onResult(7000007, null);
    }
  }

  private void onGetFunctionListTimeout(int seq) {
    LogUtil.logWarn(TAG, "[getGameFunctionList][timeout] seq:" + seq);
    IZegoCommonCallback callback = pendingCallbacks.get(seq);
    if (callback != null) {
      timeoutTasks.remove(seq);
      pendingCallbacks.remove(seq);
      callback.onResult(7000007, null);
    }
  }

  private void onGetGameSettingTimeout(int seq) {
    LogUtil.logWarn(TAG, "[getGameSetting][timeout] seq:" + seq);
    IZegoCommonCallback callback = pendingCallbacks.get(seq);
    if (callback != null) {
      timeoutTasks.remove(seq);
      pendingCallbacks.remove(seq);
      callback.onResult(7000007, null);
    }
  }

  /**
   * Same handling as the other timeouts; the five differ only in their log line.
   */
  private void onRequestTimeout(int seq) {
    LogUtil.logWarn(TAG, "[getGameComponents][timeout] seq:" + seq);
    IZegoCommonCallback callback = pendingCallbacks.get(seq);
    if (callback != null) {
      timeoutTasks.remove(seq);
      pendingCallbacks.remove(seq);
      callback.onResult(7000007, null);
    }
  }

  private void onPendingRequestTimeout(int seq) {
    LogUtil.logWarn(TAG, "[getGameComponents][timeout] seq:" + seq);
    IZegoCommonCallback callback = pendingCallbacks.get(seq);
    if (callback != null) {
      timeoutTasks.remove(seq);
      pendingCallbacks.remove(seq);
      callback.onResult(7000007, null);
    }
  }

  /**
   * Host notifications; each does nothing without a handler, and those passing a game ID read it
   * when they run.
   */
  private void notifyGameLoading() {
    if (handler != null) {
      handler.onGameLoadStateUpdate(ZegoGameLoadState.ZegoGameLoading);
    }
  }

  private void notifyGameLoaded() {
    if (handler != null) {
      handler.onGameLoadStateUpdate(ZegoGameLoadState.ZegoGameLoaded);
    }
  }

  private void notifyGameResult(String result) {
    if (handler != null) {
      handler.onGameResult(result);
    }
  }

  private void notifyGameUnloaded() {
    if (handler != null) {
      handler.onUnloaded(getCurrentGameId());
    }
  }

  private void notifyChargeRequired() {
    if (handler != null) {
      handler.onChargeRequire(getCurrentGameId());
    }
  }

  private void notifyGameUnloadedOnly() {
    if (handler != null) {
      handler.onUnloaded(getCurrentGameId());
    }
  }

  // responses from the game to requests sent by the engine, matched by seq
  public static void handleNativeToH5Response(ZegoMiniGameEngineImpl engine, String data) {
    // Any parse error, including a missing or non-numeric seq that makes parseInt throw, is caught
    // and logged, and no callback is called.
    try {
      JSONObject object = new JSONObject(data);
      String command = object.optString("command");
      String seq = object.optString("seq");
      JSONObject jsonObject = object.optJSONObject("data");
      int seqNumber = Integer.parseInt(seq);
      // The callback and its timeout are taken out before the command is examined, so a reply with
      // an unknown command still cancels the timeout and drops its callback uncalled.
      IZegoCommonCallback callback = engine.pendingCallbacks.get(seqNumber);
      engine.pendingCallbacks.remove(seqNumber);
      Runnable timeoutTask = engine.timeoutTasks.get(seqNumber);
      if (timeoutTask != null) {
        engine.timeoutTasks.remove(seqNumber);
        engine.mainHandler.removeCallbacks(timeoutTask);
      }

      switch (command) {
        case "zego_engine_get_game_setting":
          {
            LogUtil.logInfo(TAG, "[handleNativeToH5Response][zego_engine_get_game_setting] ");
            // Null when the reply has no settings object; the callback then receives null with
            // code 0.
            JSONObject settings = jsonObject.optJSONObject("settings");
            if (callback != null) {
              callback.onResult(0, settings);
            }
            GameReporter.reportGetGameParams(
                engine.getCurrentGameId(), engine.roomID, settings != null ? settings.toString() : "");
            break;
          }
        case "zego_engine_get_custom_webviews":
          {
            LogUtil.logInfo(TAG, "[handleNativeToH5Response][zego_engine_get_custom_webviews] ");
            JSONArray components = jsonObject.optJSONArray("webviews");
            // Each element is parsed separately with Gson; a missing or empty array gives an empty
            // list, not null.
            ArrayList list = new ArrayList<>();
            if (components != null && components.length() > 0) {
              for (int i = 0; i < components.length(); i++) {
                list.add(JsonHelper.gson.fromJson(components.get(i).toString(), ZegoGameComponent.class));
              }
            }
            if (callback != null) {
              callback.onResult(0, list);
            }
            String componentsStr = components != null ? components.toString() : "";
            GameReporter.reportGetGameComponentList(engine.getCurrentGameId(), engine.roomID, componentsStr);
            break;
          }
        case "zego_engine_run_custom_webview":
          {
            LogUtil.logInfo(TAG, "[handleNativeToH5Response][zego_engine_run_custom_webview] ");
            // optBoolean gives false when the flag is missing.
            boolean isSuccess = jsonObject.optBoolean("isSuccess");
            if (callback != null) {
              callback.onResult(0, isSuccess);
            }
            break;
          }
        case "zego_engine_get_custom_functions":
          {
            LogUtil.logInfo(TAG, "[handleNativeToH5Response][zego_engine_get_custom_functions] ");
            JSONArray functions = jsonObject.optJSONArray("functions");
            ArrayList list = new ArrayList<>();
            if (functions != null && functions.length() > 0) {
              for (int i = 0; i < functions.length(); i++) {
                list.add(JsonHelper.gson.fromJson(functions.get(i).toString(), ZegoGameFunction.class));
              }
            }
            if (callback != null) {
              callback.onResult(0, list);
            }
            String functionsStr = functions != null ? functions.toString() : "";
            GameReporter.reportGetGameFunctionList(engine.getCurrentGameId(), engine.roomID, functionsStr);
            break;
          }
        case "zego_engine_run_custom_function":
          {
            LogUtil.logInfo(TAG, "[handleNativeToH5Response][zego_engine_run_custom_function] ");
            boolean isSuccess = jsonObject.optBoolean("isSuccess");
            if (callback != null) {
              callback.onResult(0, isSuccess);
            }
            break;
          }
        default:
          break;
      }
    } catch (Exception e) {
      LogUtil.logError(TAG, "[handH5Request] " + e.getMessage());
    }
  }

  /**
   * Handles requests sent by the page through onMessageFromGame, on the bridge thread. Most
   * commands answer at once with an H5Response carrying the same seq and code 0 and post
   * host-facing work to mainHandler. init, loading, loaded, button events, errors, game-over
   * details, mic and speaker changes send no immediate answer; action requests are answered later
   * by the host. Exceptions are caught and logged.
   */
  public final void handleH5Request(String data) {
    try {
      JSONObject object = new JSONObject(data);
      String command = object.optString("command");
      String seq = object.optString("seq");
      JSONObject jsonObject = object.optJSONObject("data");

      switch (command) {
        case "zego_game_common_init":
          {
            // The page reports its version, kept in GameState.gameVersion.
            H5Protocol.InitData initData =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.InitData.class);
            LogUtil.logInfo(TAG, "[handH5Request][init] version:" + initData.version);
            GameState.gameVersion = initData.version;
            break;
          }
        case "zego_game_common_get_config":
          {
            LogUtil.logInfo(TAG, "[handH5Request][zego_game_common_get_config] ");
            // Everything the page needs to start: login code, room, app and user, language, the
            // sound option under both keys, mode, the loadGame config, and the container size with
            // orientation, 1 when no game info is set.
            JSONObject data2 = new JSONObject();
            data2.put("code", loginCode);
            data2.put("roomID", roomID);
            data2.put("appID", GameState.appID);
            data2.put("engineVersion", "1.5.1.93");
            data2.put("role", 1);
            data2.put("language", language.toString());
            data2.put("userID", GameState.userInfo.userID);
            data2.put("soundPlayedByNative", customPlaySound);
            data2.put("customPlaySound", customPlaySound);
            data2.put("gameMode", gameMode.value());
            data2.put("gameConfig", new JSONObject(JsonHelper.gson.toJson(gameConfig)));
            JSONObject container = new JSONObject();
            container.put("width", containerWidth);
            container.put("height", containerHeight);
            container.put(
                "gameOrientation",
                currentGameInfo == null ? 1 : currentGameInfo.gameOrientation);
            data2.put("container", container);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, data2).toString(),
                new GameConfigCallback());
            break;
          }
        case "zego_game_common_loading":
          {
            LogUtil.logInfo(TAG, "[handH5Request][zego_game_common_loading] ");
            // Once per load: the host hears of loading the first time only, while every loading
            // message is still reported below.
            if (!loadingReported) {
              loadingReported = true;
              mainHandler.post(
                  new DeferredGameTask(this, 4));
              GameReporter.reportLoadingTime(
                  loadStartTime, System.currentTimeMillis() - loadStartTime, getCurrentGameId(), roomID);
            }

            // Missing type or value are reported as empty strings.
            String type = jsonObject.has("type") ? jsonObject.getString("type") : "";
            String value = jsonObject.has("value") ? jsonObject.getString("value") : "";

            GameReporter.reportGameLoading(
                getCurrentGameId(),
                roomID,
                loadStartTime,
                System.currentTimeMillis() - loadStartTime,
                loadDuration,
                type,
                value);
            break;
          }
        case "zego_game_common_loaded":
          {
            LogUtil.logInfo(TAG, "[handH5Request][zego_game_common_loaded] ");
            // Once per load, like the loading flag above.
            if (!loadedReported) {
              loadedReported = true;
              mainHandler.post(
                  new DeferredGameTask(this, 3));
              GameReporter.reportLoadedTime(
                  getCurrentGameId(),
                  roomID,
                  loadStartTime,
                  System.currentTimeMillis() - loadStartTime,
                  loadDuration);
            }
            break;
          }
        case "zego_game_common_player_playing":
          {
            H5Protocol.PlayerPlayingData playerPlayingData =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.PlayerPlayingData.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][playerPlaying] userID:"
                    + playerPlayingData.userID
                    + ", isPlaying:"
                    + playerPlayingData.isPlaying);
            GameReporter.reportPlayerState(
                getCurrentGameId(), roomID, playerPlayingData.isPlaying);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new PlayerPlayingCallback());
            // Posted because the host handler is called on the main thread.
            mainHandler.post(
                () -> onPlayerPlaying(playerPlayingData));
            break;
          }
        case "zego_game_common_player_in":
          {
            // Player in, ready, orientation, introduction, language and gamer-status messages are
            // only logged and acknowledged; none reaches the host.
            H5Protocol.PlayerEventData playerEventData =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.PlayerEventData.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][zego_game_common_player_in] userID:"
                    + playerEventData.userID
                    + ", isEnterGame:"
                    + playerEventData.isEnterGame
                    + ", teamID:"
                    + playerEventData.teamID
                    + ", reason:"
                    + playerEventData.reason
                    + ", kickUserID:"
                    + playerEventData.kickUserID);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new PlayerInCallback());
            break;
          }
        case "zego_game_common_player_ready":
          {
            H5Protocol.PlayerReadyEvent playerReadyEvent =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.PlayerReadyEvent.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][zego_game_common_player_ready] userID:"
                    + playerReadyEvent.userID
                    + ", isReady:"
                    + playerReadyEvent.isReady);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new PlayerReadyCallback());
            break;
          }
        case "zego_game_common_game_orientation":
          {
            H5Protocol.VideoStyle videoStyle =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.VideoStyle.class);
            LogUtil.logInfo(
                TAG, "[handH5Request][zego_game_common_video_style] type:" + videoStyle.type);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new VideoOrientationCallback());
            break;
          }
        case "zego_engine_game_introduction":
          {
            H5Protocol.GameInstruction gameInstruction =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.GameInstruction.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][zego_engine_game_introduction] isHtml:"
                    + gameInstruction.isHtml
                    + ", title:"
                    + gameInstruction.title
                    + ", content:"
                    + gameInstruction.content);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new GameIntroductionCallback());
            break;
          }
        // The page announces it is closing: a deferred task is posted, the destroy is reported
        // while the game ID is still known, and currentGameInfo is then cleared so loadGame
        // accepts a new game.
        case "zego_game_destroy":
          {
            LogUtil.logInfo(TAG, "[handH5Request][zego_game_destroy] ");
            mainHandler.post(
                new DeferredGameTask(this, 2));
            GameReporter.reportGameDestroy(getCurrentGameId(), roomID, "game");
            currentGameInfo = null;
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new GameDestroyCallback());
            break;
          }
        case "zego_game_common_button_events":
          {
            H5Protocol.GameButtonEvent gameButtonEvent =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.GameButtonEvent.class);
            if (gameButtonEvent != null) {
              mainHandler.post(
                  () -> onGameButtonEvent(gameButtonEvent));
            }
            break;
          }
        case "zego_game_language":
          {
            H5Protocol.GameLanguage gameLanguage =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.GameLanguage.class);
            LogUtil.logInfo(
                TAG, "[handH5Request][zego_game_language] language:" + gameLanguage.language);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new GameLanguageCallback());
            break;
          }
        case "zego_gamer_status":
          {
            H5Protocol.GameUserStatus gameUserStatus =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.GameUserStatus.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][zego_gamer_status]"
                    + " userID:"
                    + gameUserStatus.userID
                    + ", status:"
                    + gameUserStatus.status);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new GamerStatusCallback());
            break;
          }
        case "zego_game_recharge":
          {
            H5Protocol.GameRecharge gameRecharge =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.GameRecharge.class);
            LogUtil.logError(TAG, "[handH5Request][zego_game_recharge] userID:" + gameRecharge.userID);
            // Acknowledged first; the deferred task is posted afterwards.
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new GameRechargeCallback());
            mainHandler.post(
                new DeferredGameTask(this, 5));
            break;
          }
        case "zego_game_common_play_game_sound":
          {
            H5Protocol.SoundPlayData soundPlayData =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.SoundPlayData.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][zego_game_common_play_game_sound] isPlay:"
                    + soundPlayData.isPlay);
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new GameSoundCallback());
            mainHandler.post(
                () -> onSoundPlay(soundPlayData));
            break;
          }
        case "zego_game_common_change_game_sound_volume":
          {
            H5Protocol.SoundVolumeChangeData soundVolumeChangeData =
                JsonHelper.gson.fromJson(
                    jsonObject.toString(), H5Protocol.SoundVolumeChangeData.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][zego_game_common_change_game_sound_volume] "
                    + JsonHelper.gson.toJson(soundVolumeChangeData));
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new SoundVolumeCallback());
            mainHandler.post(
                () -> onSoundVolumeChange(soundVolumeChangeData));
            break;
          }
        case "zego_game_common_game_state":
          {
            H5Protocol.GameStatusData gameState =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.GameStatusData.class);
            LogUtil.logInfo(
                TAG, "[handH5Request][zego_game_common_game_state] " + JsonHelper.gson.toJson(gameState));
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, new JSONObject()).toString(),
                new GameStateCallback());

            // Status 0 to 3 map to idle, preparing, playing and stopping; any other value means
            // over. Example: status 2 gives playing, 7 gives over. Without a handler nothing is
            // mapped or reported.
            if (handler != null && gameState != null) {
              ZegoGameState state;
              switch (gameState.status) {
                case 0:
                  state = ZegoGameState.ZegoGameIdle;
                  break;
                case 1:
                  state = ZegoGameState.ZegoGamePreparing;
                  break;
                case 2:
                  state = ZegoGameState.ZegoGamePlaying;
                  break;
                case 3:
                  state = ZegoGameState.ZegoGameStopping;
                  break;
                default:
                  state = ZegoGameState.ZegoGameOver;
                  break;
              }
              GameReporter.reportGameState(
                  getCurrentGameId(), roomID, gameState.status, gameState.reasonCode);
              mainHandler.post(
                  () -> onGameStateEvent(state, gameState));
            }
            break;
          }
        case "zego_game_common_upload_error":
          {
            H5Protocol.H5ErrorData h5ErrorData =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.H5ErrorData.class);
            LogUtil.logInfo(
                TAG,
                "[handH5Request][zego_game_common_upload_error]: "
                    + h5ErrorData.errorCode
                    + ", "
                    + h5ErrorData.message);
            mainHandler.post(
                () -> onH5Error(h5ErrorData));
            GameReporter.reportGameError(
                h5ErrorData.errorCode, getCurrentGameId(), roomID, h5ErrorData.message);
            break;
          }
        case "zego_game_common_game_over_detail":
          {
            LogUtil.logInfo(
                TAG, "[handH5Request][zego_game_common_game_over_detail]: ");
            // An absent data object is passed on as an empty string.
            String gameResult = jsonObject == null ? "" : jsonObject.toString();
            mainHandler.post(
                () -> notifyGameResult(gameResult));
            GameReporter.reportGameResult(gameResult);
            break;
          }
        case "zego_engine_robot_setting":
          {
            LogUtil.logInfo(
                TAG, "[handH5Request][zego_engine_robot_setting]: ");
            // The host is asked synchronously on the bridge thread; with no handler or a null
            // answer a default config is sent.
            ZegoGameRobotConfig robotConfig =
                handler == null ? null : handler.onRobotConfigRequire(getCurrentGameId());
            if (robotConfig == null) {
              robotConfig = new ZegoGameRobotConfig();
            }
            H5Protocol.RobotConfig robotConfig1 =
                new H5Protocol.RobotConfig(
                    robotConfig.robotLevel,
                    robotConfig.robotName,
                    robotConfig.robotAvatar,
                    robotConfig.useRobotAfterSeconds,
                    robotConfig.minCoin,
                    robotConfig.maxCoin);
            JSONObject data2 = new JSONObject(JsonHelper.gson.toJson(robotConfig1));
            sendMessageFromGameAsync(
                new H5Protocol.H5Response(seq, 0, data2).toString(),
                new RobotSettingCallback());
            break;
          }
        case "zego_game_user_mic_change":
          {
            H5Protocol.RtcMicStateEvent rtcMicStateEvent =
                JsonHelper.gson.fromJson(jsonObject.toString(), H5Protocol.RtcMicStateEvent.class);
            LogUtil.logInfo(TAG, "[handH5Request][zego_game_user_mic_change]: ");
            mainHandler.post(
                () -> onMicStateEvent(rtcMicStateEvent));
            GameReporter.reportMicStateChangeEvent(jsonObject.toString());
            break;
          }
        case "zego_game_user_speaker_change":
          {
            H5Protocol.RtcSpeakerStateEvent rtcSpeakerStateEvent =
                JsonHelper.gson.fromJson(
                    jsonObject.toString(), H5Protocol.RtcSpeakerStateEvent.class);
            LogUtil.logInfo(TAG, "[handH5Request][zego_game_user_speaker_change]: ");
            mainHandler.post(
                () -> onSpeakerStateEvent(rtcSpeakerStateEvent));
            GameReporter.report("speakerStateChange", "event", "speakerStateChange", "data", jsonObject.toString());
            break;
          }
        case "zego_game_common_action_request":
          {
            LogUtil.logInfo(
                TAG, "[handH5Request][zego_game_common_action_request]: ");
            H5Protocol.GameActionRequestData gameActionRequestData =
                JsonHelper.gson.fromJson(
                    jsonObject.toString(), H5Protocol.GameActionRequestData.class);
            // The request's seq travels with it so the host's later answer reaches the right page
            // request.
            mainHandler.post(
                () -> onGameActionRequest(gameActionRequestData, seq));
            break;
          }
        default:
          break;
      }
    } catch (Exception e) {
      LogUtil.logError("ZegoMiniGameEngineImpl", "[handH5Request] " + e.getMessage());
    }
  }

  /**
   * isPlaying true maps to start-play, false to stop-play.
   */
  private void onPlayerPlaying(H5Protocol.PlayerPlayingData playerPlayingData) {
    if (handler != null) {
      handler.onPlayerStateUpdate(
          playerPlayingData.isPlaying
              ? ZegoGamePlayerState.ZegoGamePlayerStartPlay
              : ZegoGamePlayerState.ZegoGamePlayerStopPlay);
    }
  }

  /**
   * A playType of 1 is passed to the host as true, any other value as false.
   */
  private void onSoundPlay(H5Protocol.SoundPlayData soundPlayData) {
    if (handler != null) {
      handler.onGameSoundPlay(
          soundPlayData.name,
          soundPlayData.isPlay,
          soundPlayData.url,
          soundPlayData.playType == 1,
          soundPlayData.volume);
    }
  }

  private void onSoundVolumeChange(H5Protocol.SoundVolumeChangeData soundVolumeChangeData) {
    if (handler != null) {
      handler.onGameSoundVolumeChange(
          soundVolumeChangeData.name, soundVolumeChangeData.volume);
    }
  }

  /**
   * Both overloads are called: first with the state alone, then with the page's reason code.
   */
  private void onGameStateEvent(ZegoGameState state, H5Protocol.GameStatusData gameState) {
    if (handler != null) {
      handler.onGameStateUpdate(state);
      handler.onGameStateUpdate(state, gameState.reasonCode);
    }
  }

  private void onH5Error(H5Protocol.H5ErrorData h5ErrorData) {
    if (handler != null) {
      handler.onGameError(h5ErrorData.errorCode, h5ErrorData.message);
    }
  }

  private void onGameButtonEvent(H5Protocol.GameButtonEvent gameButtonEvent) {
    LogUtil.logInfo(TAG, "[handH5Request][zego_game_common_button_events]"
        + " actionType:" + gameButtonEvent.buttonID + ", data:" + gameButtonEvent.data);
    if (handler != null) {
      handler.onActionEventUpdate(gameButtonEvent.buttonID, gameButtonEvent.data);
    }

    GameReporter.report(
        "buttonEvent",
        "event",
        "buttonEvent",
        "game_id",
        getCurrentGameId(),
        "room_id",
        roomID,
        "button_id",
        Integer.valueOf(gameButtonEvent.buttonID),
        "data",
        gameButtonEvent.data);
  }

  /**
   * isMute 1 means muted; any other value is passed as not muted.
   */
  private void onMicStateEvent(H5Protocol.RtcMicStateEvent rtcMicStateEvent) {
    if (handler != null) {
      handler.onMicStateChange(rtcMicStateEvent.isMute == 1);
    }
  }

  private void onSpeakerStateEvent(
      H5Protocol.RtcSpeakerStateEvent rtcSpeakerStateEvent) {
    if (handler != null) {
      handler.onSpeakerStateChange(
          rtcSpeakerStateEvent.userIDList, rtcSpeakerStateEvent.isMute == 1);
    }
  }

  /**
   * Hands the action to the host with a callback that answers the page later under the original
   * seq; without a handler the page gets no answer.
   */
  private void onGameActionRequest(
      H5Protocol.GameActionRequestData request, String seq) {
    if (handler != null) {
      handler.onGameActionRequest(
          request.actionID,
          request.data,
          new IZegoGameActionCallback() {
            @Override
            public void onFail(int result) {
              try {
                // A failure is never sent as 0: onFail(0) sends 1, while onFail(5) sends 5.
                int newResult = result == 0 ? 1 : result;
                H5Protocol.GameActionResponseData actionResponseData =
                    new H5Protocol.GameActionResponseData(newResult);
                JSONObject data2 = new JSONObject(JsonHelper.gson.toJson(actionResponseData));
                H5Protocol.H5Response h5Response = new H5Protocol.H5Response(seq, 0, data2);
                sendMessageFromGameAsync(h5Response.toString(), new ActionRequestAltCallback());
              } catch (Exception e) {
                LogUtil.logError(
                    "ZegoMiniGameEngineImpl",
                    "[handH5Request][zego_game_common_action_request] "
                        + "reponse exception:"
                        + e.getMessage());
              }
            }

            @Override
            public void onSuccess() {
              try {
                H5Protocol.GameActionResponseData actionResponseData =
                    new H5Protocol.GameActionResponseData(0);
                JSONObject data2 = new JSONObject(JsonHelper.gson.toJson(actionResponseData));
                H5Protocol.H5Response h5Response = new H5Protocol.H5Response(seq, 0, data2);
                sendMessageFromGameAsync(h5Response.toString(), new ActionRequestCallback());
              } catch (Exception e) {
                LogUtil.logError(
                    "ZegoMiniGameEngineImpl",
                    "[handH5Request][zego_game_common_action_request] "
                        + "reponse exception:"
                        + e.getMessage());
              }
            }
          });
    }
  }

  /**
   * Empty string when no game is current, so reports built after an unload carry an empty ID.
   */
  public final String getCurrentGameId() {
    return currentGameInfo == null ? "" : currentGameInfo.gameID;
  }

  /**
   * Renews the login code: logs in again and, when not region-limited, pushes the new code into
   * the page, stores the heartbeat interval and schedules the next renewal. The intent is unused,
   * so the timer can call onReceive with null.
   */
  public BroadcastReceiver updateCodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          LogUtil.logInfo("ZegoMiniGameEngineImpl", "[onReceive][updateCodeAlarmReceiver] updateCode");
          long startTime = System.currentTimeMillis();
          ZegoGameUserInfo user = GameState.userInfo;
          ProtocolHandler.login(
              user.userName,
              user.avatar,
              (errorCode, response) -> onLoginResult(startTime, errorCode, response));
        }

        private void onLoginResult(long startTime, int errorCode, ServerProtocol.LoginResponse response) {
          LogUtil.logInfo(
              "ZegoMiniGameEngineImpl",
              "[onReceive][login][onResult] errorCode:" + errorCode + ", result:" + response);
          // On a failed request the retry target is 10000 ms ahead, and setUpdateCodeAlarm takes
          // its 180000 ms margin off that, so the timer falls back to 300000 ms.
          if (errorCode == 0 && response != null) {
            int code = response.code;
            // Example: regionLimit 1 with isChinaSim true gives 7000014, so nothing is updated and
            // no new timer is set.
            if ((response.data.regionLimit == 1 && (CommonUtils.isChinaSim() || CommonUtils.isInChina())
                    ? 7000014
                    : code)
                != 7000014) {
              // loginCode is updated before updateCode sends it, so a later get_config hands out
              // the same code.
              updateCode(loginCode = response.data.code);
              ServerProtocol.LoginResponse.LoginData data = response.data;
              heartbeatInterval = data.heartbeatInterval;
              setUpdateCodeAlarm(data.expireDate - 30000L);
            }
          } else {
            // retry shortly when the login request failed
            setUpdateCodeAlarm(System.currentTimeMillis() + 10000L);
          }
          long cost = System.currentTimeMillis() - startTime;
          // The token appears only as its MD5 hash, and a negative elapsed time is clamped to 0.
          GameReporter.report(
              "login",
              "event",
              "login",
              "token_hash",
              Md5Util.md5(GameState.token),
              "elapsed_time",
              Long.valueOf(cost < 0L ? 0L : cost),
              "error",
              Integer.valueOf(errorCode));
        }
      };
  /**
   * Registered in onConnectionResult and called directly by the token-expiry timer.
   */
  public TokenExpireReceiver tokenExpireReceiver = new TokenExpireReceiver(this);
  /**
   * Time from the start of the resource check to progress 100 in the last load; sent with the
   * loading and loaded reports.
   */
  public long loadDuration = 0L;
  /**
   * Exposed to the page as zegominigame in loadGameView. Its methods run on the WebView's bridge
   * thread, not the main thread, which is why the handlers post host work to mainHandler.
   */
  public Object jsBridge = new Object() {
        // Entry for requests the page starts.
        @JavascriptInterface
        public void onMessageFromGame(String message) {
          EngineLogger.logMessage("[onMessageFromGame]:", message, TAG);
          handleH5Request(message);
          GameReporter.report(
              "fromGameInfo", "event", "fromGameInfo", "game_id", getCurrentGameId(), "data", message);
        }

        // Entry for the page's replies to engine requests, matched by seq in
        // handleNativeToH5Response.
        @JavascriptInterface
        public void onSendMessageToGameCallback(String message) {
          EngineLogger.logMessage("[onSendMessageToGameCallback]:", message, TAG);
          handleNativeToH5Response(ZegoMiniGameEngineImpl.this, message);
          GameReporter.report(
              "fromGameInfo", "event", "fromGameInfo", "game_id", getCurrentGameId(), "data", message);
        }
      };
}
