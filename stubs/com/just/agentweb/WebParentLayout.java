// Stand-in for AgentWeb (com.just.agentweb): the frame holding the WebView, error view and indicator.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** webView is the frame's WebView; the app's web code sets it. */
public class WebParentLayout extends FrameLayout {
    public WebView webView;
    private int errorLayoutRes = -1;
    private int clickId = -1;
    private View errorView;

    public WebParentLayout(Context context) {
        super(context);
    }

    public WebParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView getWebView() {
        return webView;
    }

    void setErrorLayoutRes(int layoutRes, int clickId) {
        this.errorLayoutRes = layoutRes;
        this.clickId = clickId;
    }

    /** Covers the page with the error layout; a click on it (or on clickId) reloads. */
    public void showPageMainFrameError() {
        if (errorLayoutRes == -1 || errorLayoutRes == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(getContext()).inflate(errorLayoutRes, this, false);
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View target = clickId == -1 ? errorView : errorView.findViewById(clickId);
            if (target == null) {
                target = errorView;
            }
            target.setOnClickListener(v -> {
                hidePageMainFrameError();
                if (webView != null) {
                    webView.reload();
                }
            });
        }
        errorView.setVisibility(VISIBLE);
        errorView.bringToFront();
    }

    public void hidePageMainFrameError() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }
}
