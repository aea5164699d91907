package com.ixleto.live.ui.web;

import android.view.View;
import android.webkit.WebView;

import com.ixleto.live.databinding.ActivityWebBinding;
import com.ixleto.live.utils.CommonUtils2;

import agentweb.AgentWeb;
import agentweb.WebEventSink;
import agentweb.WebHandler;
import agentweb.WebHandlerImpl;
import web.PageLoadState;

public final class WebCloseListener implements View.OnClickListener {
    public final int mode;
    public final WebActivity activity;

    public WebCloseListener(WebActivity webActivity, int mode) {
        this.mode = mode;
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (CommonUtils2.isEqualToOne(((Number) webActivity.isCustomerService.getValue()).intValue())) {
                    webActivity.finish();
                } else {
                    // Lazily creates the back handler; finishes when there is no page to go back to
                    AgentWeb agentWeb = webActivity.agentWeb;
                    boolean cannotGoBack;
                    if (agentWeb != null) {
                        if (agentWeb.pageLoadState == null) {
                            WebView webView = agentWeb.webEntity.webView;
                            WebEventSink eventSink = agentWeb.webEventSink;
                            if (eventSink == null) {
                                WebHandler handler = agentWeb.webHandler;
                                if (handler instanceof WebHandlerImpl) {
                                    eventSink = (WebEventSink) handler;
                                    agentWeb.webEventSink = eventSink;
                                } else {
                                    eventSink = null;
                                }
                            }
                            agentWeb.pageLoadState = new PageLoadState(21, webView, eventSink);
                        }
                        cannotGoBack = !agentWeb.pageLoadState.goBack();
                    } else {
                        cannotGoBack = false;
                    }
                    if (cannotGoBack) {
                        webActivity.finish();
                    } else if (((ActivityWebBinding) webActivity.getMBinding()).ivClose.getVisibility() == 8) {
                        ((ActivityWebBinding) webActivity.getMBinding()).ivClose.setVisibility(0);
                    }
                }
                return;
            default:
                webActivity.finish();
                return;
        }
    }
}
