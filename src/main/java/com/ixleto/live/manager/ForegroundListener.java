/*
 * Each time the app comes to the foreground, it starts an asynchronous quick login if a user id is
 * stored. Going to the background does nothing.
 */
package com.ixleto.live.manager;

import android.app.Activity;

import account.AccountSession;

import com.blankj.utilcode.util.Utils;

public final class ForegroundListener implements Utils.OnAppStatusChangedListener {
    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onBackground(Activity activity) {
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onForeground(Activity activity) {
        // Users who never logged in, with no stored id, skip the login request.
        if (AccountSession.hasUserId()) {
                        DomainManager.quickLoginWithAsync();
        }
    }
}
