package com.ixleto.live.im.manager;

import com.ixleto.live.common.resp.UserLevelAccountResp;

/**
 * Receives the merged rich/charm level account when a level-account change is dispatched.
 */
public interface LevelAccountChangeListener {
    void onLevelAccountChanged(UserLevelAccountResp levelAccount);
}
