/*
 * A broadcast receiver for the token-expiry alarm. On each broadcast it logs, then posts to the
 * engine's main handler a task that calls the engine handler's onTokenWillExpire. The call is
 * skipped when no handler is set. Because the handler is read when the posted task runs on the
 * main thread, not when the broadcast arrives, a handler set or cleared in between is honoured.
 */
package im.zego.minigameengine.cloudgameimpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import im.zego.minigameengine.IZegoGameEngineHandler;
import im.zego.minigameengine.support.LogUtil;

/**
 * Token过期广播接收器
 * 用于接收Token过期的定时广播，并通知引擎层处理Token即将过期事件
 */
public final class TokenExpireReceiver extends BroadcastReceiver {

    // 引擎实例，用于获取主线程Handler和引擎处理器
    private final ZegoMiniGameEngineImpl mEngine;

    /**
     * 构造函数
     *
     * @param engine 引擎实现实例
     */
    public TokenExpireReceiver(ZegoMiniGameEngineImpl engine) {
        mEngine = engine;
    }

    /**
     * 接收广播的入口方法
     * 当接收到Token过期广播时，将回调任务提交到主线程执行
     *
     * @param context 上下文
     * @param intent  接收到的广播意图
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.logInfo("ZegoMiniGameEngineImpl", "[onReceive][tokenExpireAlarmReceiver]");
        mEngine.mainHandler.post(() -> notifyTokenWillExpire());
    }

    /**
     * 通知引擎Token即将过期
     * 调用引擎处理器的onTokenWillExpire回调方法
     */
    private void notifyTokenWillExpire() {
        IZegoGameEngineHandler handler = mEngine.handler;
        if (handler != null) {
            handler.onTokenWillExpire();
        }
    }
}
