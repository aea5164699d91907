package com.ixleto.live.dialog.common;

import android.view.KeyEvent;
import android.view.View;

/**
 * Swallows Enter key presses so they never insert a line break.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = CommonEditDialog.TYPE_DEFAULT;
        // consumes the down event of the enter and numpad enter keys
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == 66 || i == 160);
    }
}
