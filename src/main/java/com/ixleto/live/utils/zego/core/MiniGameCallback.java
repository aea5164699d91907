/*
 * Adapts a mini-game engine result to the app: action 0 handles a game load result and any other
 * action a game start result. Each path passes the error code to the callback, logs it, and posts
 * a progress event through MiniGameEngineHandler.
 */
package com.ixleto.live.utils.zego.core;

import com.ixleto.live.common.util.LogExt;

import im.zego.minigameengine.IZegoCommonCallback;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class MiniGameCallback implements IZegoCommonCallback {
    public final int action;
    public final Function1 callback;
    public final MiniGameEngineHandler handler;
    public final String requestId;

    @Override // im.zego.minigameengine.IZegoCommonCallback
    public final void onResult(int code, Object tips) {
        int action = this.action;
        MiniGameEngineHandler handler = this.handler;
        Function1 callback = this.callback;
        String requestId = this.requestId;
        switch (action) {
            case 0:
                if (callback != null) {
                    callback.invoke(code);
                }
                LogExt.logInfo("--ZegoGame", "loadGame success: errorCode = " + code + ", obj = " + tips);
                // The event payload is a map with the error code under "code" and the engine's
                // tips object under "ext". On the load path a null callback is simply skipped.
                handler.postEvent("gameLoadProgress", requestId, MapsKt.mapOf(TuplesKt.to("code", code), TuplesKt.to("ext", tips)));
                return;
            default:
                callback.invoke(code);
                LogExt.logInfo("--ZegoGame", "startGame: errorCode = " + code + ", obj = " + tips);
                // Only the start path substitutes "unknown" for a null requestId.
                handler.postEvent("gameStartProgress", requestId != null ? requestId : "unknown", MapsKt.mapOf(TuplesKt.to("code", code), TuplesKt.to("ext", tips)));
                return;
        }
    }

    /**
     * The requestId is the game id the result event is reported under.
     */
    public MiniGameCallback(Function1 callback, MiniGameEngineHandler handler, String requestId, int action) {
        this.action = action;
        this.callback = callback;
        this.handler = handler;
        this.requestId = requestId;
    }
}
