/*
 * Finishes a game preload once the zip download reports back. Progress and the final outcome are
 * posted to the caller's callback through the engine's main handler. A result of 0 wipes the game
 * directory, extracts the zip into it, deletes the zip, records the game version and reports
 * success with duration, size and speed. Extraction errors, a stop (-2) or any other code instead
 * clean up and report an error code. Whatever the outcome, the game id is then removed from the
 * engine's preloading and pending-download collections.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.IZegoPreloadGameCallback;
import im.zego.minigameengine.support.GameReporter;
import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.protocol.ZegoGameInfoRawData;
import im.zego.minigameengine.utils.CommonUtils;

import java.io.File;

/**
 * 游戏预下载回调类，实现IDownloadCallback接口，
 * 用于处理游戏预下载过程中的进度回调和结果回调
 *
 */
public final class DownloadCallback implements CommonUtils.IDownloadCallback {

    private final ZegoMiniGameEngineImpl engine; // 游戏引擎实现，用于主线程处理和共享数据
    private final String zipPath; // 下载到本地的游戏zip文件路径
    private final String gameDir; // 解压游戏的目标目录
    private final ZegoGameInfoRawData gameInfo; // 游戏信息（原始数据）
    private final IZegoPreloadGameCallback callback; // 预下载游戏的回调接口

    /**
     * 构造函数，初始化回调所需的依赖对象
     *
     * @param engine   游戏引擎实现实例
     * @param zipPath  下载的zip文件保存路径
     * @param gameDir  解压后游戏资源的目标目录
     * @param gameInfo 游戏信息对象（包含游戏ID、版本号等）
     * @param callback 预下载回调接口
     */
    public DownloadCallback(ZegoMiniGameEngineImpl engine, String zipPath,
                            String gameDir, ZegoGameInfoRawData gameInfo, IZegoPreloadGameCallback callback) {
        this.engine = engine;
        this.zipPath = zipPath;
        this.gameDir = gameDir;
        this.gameInfo = gameInfo;
        this.callback = callback;
    }

    /**
     * 下载进度回调
     *
     * @param progress 下载进度
     */
    @Override
    public void onProgress(int progress) {
        // 仅当callback不为空时，在主线程返回进度
        if (callback != null) {
            // The first argument 0 marks an ordinary progress update. Final outcomes reuse
            // onProgress with 100 percent and a code, which is 0 on success and an error code
            // otherwise.
            engine.mainHandler.post(() -> callback.onProgress(0, progress));
        }
    }

    /**
     * 下载结果回调，处理下载成功/失败/停止的逻辑
     *
     * @param result 下载结果码
     *               0：下载成功
     *               -2：下载被停止
     *               其他：下载失败
     */
    @Override
    public void onResult(int result) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[updateGameInternal]: download result:" + result);
        if (result == 0) {
            // 下载成功：解压zip文件、删除zip、保存游戏版本、回调成功
            try {
                // The size must be read here, before the zip is deleted in step 3; after deletion,
                // length() would return 0.
                File zipFileObj = new File(zipPath);
                long fileSize = zipFileObj.length(); // 记录zip文件大小，用于后续上报流量信息
                // 1. 清空上次解压的游戏目录
                CommonUtils.deleteDirectory(gameDir);
                // 2. 解压zip到目标目录
                CommonUtils.extractZipStream(zipFileObj, gameDir);
                // 3. 删除已解压的zip文件
                zipFileObj.delete();
                // 4. 保存游戏版本到共享偏好设置
                engine.saveGameVersion(gameInfo.gameID, gameInfo.localFileVersion);
                // 5. 回调预下载成功（在主线程）
                if (callback != null) {
                    // Success is signalled as code 0 at 100 percent; there is no separate
                    // completion callback.
                    engine.mainHandler.post(() -> callback.onProgress(0, 100));
                }
                // report traffic
                long duration = System.currentTimeMillis() - engine.preloadStartTime; // 下载耗时（毫秒）
                // Worked example: a 2,048,000-byte file taking 4000 ms gives 2048000 * 1000 / 1024
                // / 4000 = 500 KB/s. Because this is float division, a zero duration yields
                // infinity instead of throwing.
                float speedKbps = (float) fileSize * 1000f / 1024f / duration; // 下载速度（KB/s）
                GameReporter.reportPreloadGame(gameInfo.gameID, true, duration, fileSize,
                        speedKbps, 0);
            } catch (Exception e) {
                // 解压过程中发生异常：标记为下载失败
                LogUtil.logError("ZegoMiniGameEngineImpl",
                        MessageBuilder.createBuilder("[updateGameInternal] exception:")
                                .append(e.getMessage())
                                .toString());
                // The file may already be gone if the failure came after step 3, for example while
                // saving the version, hence the exists check.
                File zipFileObj = new File(zipPath);
                // 删除已创建的无效zip文件
                if (zipFileObj.exists() && zipFileObj.isFile()) {
                    zipFileObj.delete();
                }
                // 清空可能已部分解压的文件夹
                CommonUtils.deleteDirectory(gameDir);
                // 回调失败（在主线程）
                if (callback != null) {
                    // 7000019 marks an unpack failure; it is reported with zero size and zero
                    // speed.
                    engine.mainHandler.post(() -> callback.onProgress(7000019, 100));
                }
                // report traffic error
                long duration = System.currentTimeMillis() - engine.preloadStartTime;
                GameReporter.reportPreloadGame(gameInfo.gameID, false, duration, 0,
                        0, 7000019);
            }
        } else {
            int error;
            // Mapping: -2 gives 7000021 (stopped), and any other non-zero code gives 7000017
            // (download failed).
            if (result == -2) {
                // resource is stopped, callback
                error = 7000021;
            } else {
                error = 7000017;
            }
            if (callback != null) {
                engine.mainHandler.post(() -> callback.onProgress(error, 100));
            }
            long duration = System.currentTimeMillis() - engine.preloadStartTime;
            GameReporter.reportPreloadGame(gameInfo.gameID, false, duration, 0,
                    0, error);
        }
        // 6. 从正在预下载列表中移除该游戏
        engine.preloadingGames.remove(gameInfo.gameID);
        // 7. 从请求队列中移除该游戏
        engine.downloadCalls.remove(gameInfo.gameID);
    }
}
