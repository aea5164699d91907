/*
 * Handles a WebActivity's back or close click by mode. Mode 0 closes a customer-service page, or
 * otherwise steps back in the WebView and finishes when no history remains. Any other mode
 * finishes at once.
 */
package com.ixleto.live.ui.web;

import android.view.View;

import com.ixleto.live.utils.CommonUtils2;

import com.just.agentweb.AgentWeb;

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
                if (CommonUtils2.isEqualToOne(webActivity.getMIsCustomerService())) {
                    webActivity.finish();
                } else {
                    // Lazily creates the back handler; finishes when there is no page to go back to
                    AgentWeb agentWeb = webActivity.getAgentWeb();
                    boolean cannotGoBack;
                    if (agentWeb != null) {
                        // A missing AgentWeb counts as able to go back, so the activity stays
                        // open.
                        cannotGoBack = !agentWeb.back();
                    } else {
                        cannotGoBack = false;
                    }
                    if (cannotGoBack) {
                        webActivity.finish();
                    } else if (webActivity.getMBinding().ivClose.getVisibility() == View.GONE) {
                        webActivity.getMBinding().ivClose.setVisibility(View.VISIBLE);
                    }
                }
                return;
            default:
                webActivity.finish();
                return;
        }
    }
}
