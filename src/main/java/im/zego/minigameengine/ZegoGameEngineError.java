/*
 * Holds the integer status codes the engine reports to callers: 0 for success, and failures
 * numbered one after another from 7000001 to 7000025. ZegoMiniGameEngine.preloadGame, for example,
 * passes ERROR_INVALID_GAME_ID or ERROR_CAN_NOT_DOWNLOAD_WHEN_GAME_IS_PLAYING both to
 * IZegoPreloadGameCallback.onProgress, with progress 100, and to GameReporter.reportPreloadGame.
 * The codes are plain int constants that callers compare with ==, so each new code needs a number
 * not already used.
 */
package im.zego.minigameengine;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming the class, so its constants stay reachable
 * by name at runtime.
 */
@Keep
public class ZegoGameEngineError {

    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 网络异常
     */
    public static final int ERROR_NETWORK = 7000001;

    /**
     * 用户信息不正确
     */
    public static final int ERROR_INVALID_USER_INFO = 7000002;

    /**
     * 游戏参数不正确
     */
    public static final int ERROR_INVALID_PARAMS = 7000003;

    /**
     * token不正确
     */
    public static final int ERROR_INVALID_TOKEN = 7000004;

    /**
     * 房间ID不正确
     */
    public static final int ERROR_INVALID_ROOM_ID = 7000005;

    /**
     * 游戏ID不正确
     */
    public static final int ERROR_INVALID_GAME_ID = 7000006;

    /**
     * 超时
     */
    public static final int ERROR_TIME_OUT = 7000007;


    /**
     * 已经初始化
     */
    public static final int ERROR_ALREADY_INIT = 7000008;

    /**
     * 没有初始化
     */
    public static final int ERROR_NOT_INIT = 7000009;

    /**
     * 未设置游戏容器
     */
    public static final int ERROR_NOT_SET_GAME_CONTAINER = 7000010;

    /**
     * 未调用载入游戏
     */
    public static final int ERROR_GAME_INFO_IS_NULL = 7000011;

    /**
     * 游戏未加载
     */
    public static final int ERROR_GAME_IS_NOT_RUNNING = 7000012;

    /**
     * 游戏不支持该模式
     */
    public static final int ERROR_GAME_NOT_SUPPORT_THIS_MODE = 7000013;

    /**
     * 区域限制
     */
    public static final int ERROR_REGION_LIMIT = 7000014;

    /**
     * 游戏已经加载
     */
    public static final int ERROR_GAME_ALREADY_LOADED = 7000015;

    /**
     * 游戏运行中，不能预加载下载
     */
    public static final int ERROR_CAN_NOT_DOWNLOAD_WHEN_GAME_IS_PLAYING = 7000016;

    /**
     * 下载游戏失败
     */
    public static final int ERROR_DOWNLOAD_GAME_FAIL = 7000017;

    /**
     * zego连接初始化失败
     */
    public static final int ERROR_ZEGO_CONNECTION_INIT_FAIL = 7000018;

    /**
     * 解压游戏文件失败
     */
    public static final int ERROR_UNZIP_FILE_FAIL = 7000019;

    /**
     * 正在loading中，不能有重复loading的请求
     */
    public static final int ERROR_ALREADY_IN_PRELOADING = 7000020;

    /**
     * 下载取消
     */
    public static final int ERROR_PRELOAD_CANCELED = 7000021;


    /**
     * Codes 7000022 to 7000025 have no doc comment, so their names are the only description they
     * have.
     */
    public static final int ERROR_INIT_TENCENT_CLOUD_FAILED = 7000022;


    public static final int ERROR_DOWNLOAD_TENCENT_CLOUD_FILE_FAILED = 7000023;


    public static final int ERROR_NO_WEB_VIEW_INSTALLED = 7000024;


    /**
     * This is the highest code in use, so the next new code would take 7000026.
     */
    public static final int ERROR_JSON_PARSE_FAILED = 7000025;

}
