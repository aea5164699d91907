/*
 * Wraps a JSResultCallback so it can be passed where android.webkit expects a ValueCallback. Each
 * received value is cast to String and passed, with the wrapped callback, to a single static
 * method picked by switchType.
 */
package app.game.callback;

import android.webkit.ValueCallback;

import im.zego.minigameengine.cloudgameimpl.CloudGameManager;
import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;
import im.zego.minigameengine.callback.JSResultCallback;

/**
 * ValueCallback 适配器，根据 switchType 把 JS 返回值转发给引擎的对应处理方法
 */
public final class JsValueCallbackAdapter implements ValueCallback {
    /**
     * 0 routes to deliverJsResult; 1 and all other values route to passJsResult and
     * forwardJsResult.
     */
    public final int switchType;
    public final JSResultCallback jsCallback;

    public JsValueCallbackAdapter(JSResultCallback jsCallback, int switchType) {
        this.jsCallback = jsCallback;
        this.switchType = switchType;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // 0 goes to deliverJsResult and 1 to passJsResult alone; every other value goes to
        // forwardJsResult alone, so no value reaches both ZegoMiniGameEngineImpl methods.
        switch (switchType) {
            case 0:
                CloudGameManager.deliverJsResult(jsCallback, (String) value);
                break;
            case 1:
                ZegoMiniGameEngineImpl.passJsResult(jsCallback, (String) value);
                break;
            default:
                ZegoMiniGameEngineImpl.forwardJsResult(jsCallback, (String) value);
                break;
        }
    }
}
