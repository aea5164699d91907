/*
 * Holds one final reference to a SetPasswordActivity.
 */
package com.ixleto.live.ui.login.verify;

public final class ActivityHolder {
    public final SetPasswordActivity activity;

    public ActivityHolder(SetPasswordActivity activity) {
        this.activity = activity;
    }
}
