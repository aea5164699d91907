/*
 * A Runnable that calls one of six static access methods on ZegoMiniGameEngineImpl with the engine
 * it was built with. dispatchMode values 0 to 4 each pick one method in turn, and the engine is
 * the only argument passed.
 */
package app.game.callback;

import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;

// 根据 dispatchMode 调用引擎的对应方法
public final class DeferredGameTask implements Runnable {
    public final int dispatchMode;
    public final ZegoMiniGameEngineImpl engine;

    public DeferredGameTask(ZegoMiniGameEngineImpl engine, int dispatchMode) {
        this.dispatchMode = dispatchMode;
        this.engine = engine;
    }

    @Override
    public final void run() {
        switch (dispatchMode) {
            case 0:
                ZegoMiniGameEngineImpl.accessNotifyGameUnloaded(engine);
                return;
            case 1:
                ZegoMiniGameEngineImpl.accessNotifyGameUnloadedOnly(engine);
                return;
            case 2:
                ZegoMiniGameEngineImpl.accessDestroyWebViewAndNotifyUnloaded(engine);
                return;
            case 3:
                ZegoMiniGameEngineImpl.accessNotifyGameLoaded(engine);
                return;
            case 4:
                ZegoMiniGameEngineImpl.accessNotifyGameLoading(engine);
                return;
            // Every dispatchMode above 4 or below 0 lands here, so a mistyped mode reaches
            // accessNotifyChargeRequired and raises no error.
            default:
                ZegoMiniGameEngineImpl.accessNotifyChargeRequired(engine);
                return;
        }
    }
}
