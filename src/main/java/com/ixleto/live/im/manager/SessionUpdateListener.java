/*
 * Callback that receives a session entity along with an owner id, a session id and a random long
 * value.
 */
package com.ixleto.live.im.manager;

import com.ixleto.live.im.db.entity.SessionEntity;

import org.jetbrains.annotations.NotNull;

public interface SessionUpdateListener {
    void onSessionUpdate(long ownerId3, long sessionId3, @NotNull SessionEntity sessionEntity, long random);

}
