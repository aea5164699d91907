/*
 * Callback that receives the updated game-account bean when a game-account change is dispatched.
 */
package com.ixleto.live.im.manager;

import com.ixleto.live.common.resp.UserGameAccountExtBean;

public interface GameAccountChangeListener {
    void onGameAccountChanged(UserGameAccountExtBean gameAccount);
}
