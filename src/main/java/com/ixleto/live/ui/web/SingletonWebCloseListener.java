/*
 * Handles clicks on a SingletonWebActivity's controls, chosen by mode: mode 0 acts as back, and
 * any other value closes the activity. In mode 0 a customer-service screen closes outright.
 * Otherwise the WebView steps back through its history, and the activity finishes when there is no
 * page to return to. After a step back, the close icon is revealed.
 */
package com.ixleto.live.ui.web;

import android.view.View;

import com.ixleto.live.databinding.ActivityWebBinding;
import com.ixleto.live.utils.CommonUtils2;

import com.just.agentweb.AgentWeb;

public final class SingletonWebCloseListener implements View.OnClickListener {
    public final int mode;
    public final SingletonWebActivity activity;

    public SingletonWebCloseListener(SingletonWebActivity singletonWebActivity, int mode) {
        this.mode = mode;
        this.activity = singletonWebActivity;
    }

    @Override
    public final void onClick(View view) {
        SingletonWebActivity singletonWebActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (CommonUtils2.isEqualToOne(singletonWebActivity.getMIsCustomerService())) {
                    singletonWebActivity.finish();
                } else {
                    // Lazily creates the back handler; finishes when there is no page to go back to
                    AgentWeb agentWeb = singletonWebActivity.getAgentWeb();
                    boolean cannotGoBack;
                    if (agentWeb != null) {
                        // back() returns false when no history remains, which is the only case
                        // that finishes; with no AgentWeb the activity stays open and the close
                        // icon is shown.
                        cannotGoBack = !agentWeb.back();
                    } else {
                        cannotGoBack = false;
                    }
                    if (cannotGoBack) {
                        singletonWebActivity.finish();
                    } else {
                        ActivityWebBinding mBinding = singletonWebActivity.getMBinding();
                        if (mBinding.ivClose.getVisibility() == View.GONE) {
                            ActivityWebBinding mBinding2 = singletonWebActivity.getMBinding();
                            mBinding2.ivClose.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            default:
                singletonWebActivity.finish();
                return;
        }
    }
}
