package com.ixleto.live.floating;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.Utils;

/**
 * Hides the floating view while the app is in the background and shows it again in the foreground.
 */
public final class FloatingViewVisibilityListener implements Utils.OnAppStatusChangedListener {
    /**
     * onBackground uses GONE, not INVISIBLE, so the hidden view takes no layout space. Nothing
     * happens while FloatingWindowManager.floatingView is null.
     */
    @Override
    public final void onBackground(Activity activity) {
        View floatingView = FloatingWindowManager.floatingView;
        if (floatingView != null) {
            floatingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onForeground(Activity activity) {
        View floatingView = FloatingWindowManager.floatingView;
        if (floatingView != null) {
            floatingView.setVisibility(View.VISIBLE);
        }
    }
}
