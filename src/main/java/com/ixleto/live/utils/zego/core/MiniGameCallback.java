package com.ixleto.live.utils.zego.core;

import im.zego.minigameengine.IZegoCommonCallback;

import kotlin.jvm.functions.Function1;

/**
 * Engine callback sharing one class for load (action 0) and start (any other action) results.
 */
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
                MiniGameEngineHandler.onLoadGameResult(callback, handler, requestId, code, (String) tips);
                return;
            default:
                MiniGameEngineHandler.onStartGameResult(callback, handler, requestId, code, (String) tips);
                return;
        }
    }

    /**
     * The requestId is passed through to the result handler unchanged.
     */
    public MiniGameCallback(Function1 callback, MiniGameEngineHandler handler, String requestId, int action) {
        this.action = action;
        this.callback = callback;
        this.handler = handler;
        this.requestId = requestId;
    }
}
