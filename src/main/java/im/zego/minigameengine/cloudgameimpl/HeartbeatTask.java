/*
 * A timer job that, on each run while the engine has current game info, sends a heartbeat through
 * ProtocolHandler for the current game id and room. Once that info is null, the task cancels the
 * engine's heartbeatTimer and clears the field, which stops all further runs.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.protocol.ProtocolHandler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 心跳定时任务
 * 用于定期向服务器发送心跳包
 */
public final class HeartbeatTask extends TimerTask {

    // 引擎实例，用于访问游戏状态和心跳相关接口
    private final ZegoMiniGameEngineImpl engine;

    /**
     * 构造函数
     *
     * @param engine ZegoMiniGameEngineImpl实例
     */
    public HeartbeatTask(ZegoMiniGameEngineImpl engine) {
        super();
        this.engine = engine;
    }

    /**
     * 定时任务执行方法
     * 定期检查游戏状态，若游戏在线则发送心跳；若游戏变量为空则停止心跳计时器
     */
    @Override
    public void run() {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[onReceive][heartbeatAlarmReceiver]");
        // 检查当前游戏信息是否存在
        if (engine.currentGameInfo != null) {
            // 游戏在线，调用协议层发送心跳
            ProtocolHandler.heartbeat(engine.getCurrentGameId(), engine.roomID);
        } else {
            // 游戏已退出/未启动，停止心跳计时器
            Timer timer = engine.heartbeatTimer;
            if (timer != null) {
                timer.cancel();
                // A cancelled Timer accepts no new tasks, so the field is cleared rather than left
                // pointing at a dead timer.
                engine.heartbeatTimer = null;
            }
        }
    }
}
