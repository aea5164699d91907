/*
 * Forwards app foreground and background changes to SfsRoomManager's foreground flag: false when
 * the app goes to the background, true when it returns.
 */
package com.ixleto.live.im.sfs.core;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class CallCancelHandler implements Utils.OnAppStatusChangedListener {

    @Override
    public final void onBackground(Activity activity) {
        SfsRoomManager.instance.getClass();
        SfsRoomManager.setForeground(false);
    }

    @Override
    public final void onForeground(Activity activity) {
        SfsRoomManager.instance.getClass();
        SfsRoomManager.setForeground(true);
    }
}
