package com.ixleto.live.ui.party.widget;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.ixleto.live.common.util.ViewUtils2;

import ui.ViewUtils;

/**
 * Keeps the password view above whatever covers the lower part of the window, such as the
 * keyboard.
 */
public final class EnterPasswordLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EnterPasswordView passwordView;

    public EnterPasswordLayoutListener(EnterPasswordView enterPasswordView) {
        this.passwordView = enterPasswordView;
    }

    @Override
    public final void onGlobalLayout() {
        int i;
        Rect rect = this.passwordView.getTempRect();
        this.passwordView.getRootView().getWindowVisibleDisplayFrame(rect);
        // Height of the window area hidden below the visible frame.
        int height = this.passwordView.getRootView().getHeight() - rect.bottom;
        // focusIndex holds the last covered height here, so margins change only when that height
        // changes.
        i = this.passwordView.getFocusIndex();
        if (i != height) {
            // Pulled 1 dp lower than the covered height; the null start and top margins stay as
            // they are.
            ViewUtils2.setMarginsWithDefaults(this.passwordView, null, null, height - ViewUtils.dpToPxInt(1));
            this.passwordView.setFocusIndex(height);
        }
    }
}
