/*
 * Callback that receives the updated user account when an account change is dispatched.
 */
package com.ixleto.live.im.manager;

import com.ixleto.live.common.resp.UserAccountExtResp;

public interface AccountChangeListener {
    void onAccountChanged(UserAccountExtResp account);
}
