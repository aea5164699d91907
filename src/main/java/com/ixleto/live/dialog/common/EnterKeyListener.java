package com.ixleto.live.dialog.common;

import android.view.KeyEvent;
import android.view.View;

/**
 * Swallows Enter key presses so they never insert a line break.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // consumes the down event of the enter and numpad enter keys
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_ENTER || i == KeyEvent.KEYCODE_NUMPAD_ENTER);
    }
}
