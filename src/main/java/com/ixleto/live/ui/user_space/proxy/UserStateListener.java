/*
 * A receiver for pushed user-state messages.
 */
package com.ixleto.live.ui.user_space.proxy;

import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage;

public interface UserStateListener {
    void updateUserState(UserStateMessage userState);
}
