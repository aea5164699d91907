// Stand-in for AgentWeb (com.just.agentweb): base of the page-load progress indicator.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void reset() {
    }

    /** newProgress 0..100 as WebChromeClient.onProgressChanged reports it. */
    public abstract void setProgress(int newProgress);
}
