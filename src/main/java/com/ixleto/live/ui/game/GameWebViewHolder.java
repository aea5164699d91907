/*
 * Handler holder that keeps a game web view and a kind; the no-argument constructor sets kind 2
 * and leaves the view null.
 */
package com.ixleto.live.ui.game;

import web.BaseWebHandler;

public final class GameWebViewHolder extends BaseWebHandler {

    public final int kind;

    public Object webView;

    public GameWebViewHolder() {
        this.kind = 2;
    }

    public GameWebViewHolder(GameWebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }
}
