/*
 * Callback that receives an updated room variable from the sfs2x client.
 */
package com.ixleto.live.im.manager;

import sfs2x.client.entities.variables.RoomVariable;

public interface RoomVariableListener {
    void onRoomVariableUpdate(RoomVariable roomVariable);
}
