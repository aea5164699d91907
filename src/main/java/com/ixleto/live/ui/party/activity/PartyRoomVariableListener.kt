/*
 * Handles room variable updates for one of two owners, chosen by kind. With kind 0 the owner is a
 * PartyActivity: only a change to the "type" variable matters, and it rebuilds the room info from
 * the current room and then calls onRoomTypeChanged. Any other kind forwards every update
 * unchanged to the PartyImProxy's listener.
 */
package com.ixleto.live.ui.party.activity

import androidx.lifecycle.lifecycleScope
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.manager.RoomVariableListener
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.ui.party.utils.PartyImProxy
import kotlinx.coroutines.launch
import sfs2x.client.entities.variables.RoomVariable

/**
 * kind decides how owner is cast, and a mismatched owner throws ClassCastException on the first
 * update.
 */
class PartyRoomVariableListener(val owner: Any, val kind: Int) : RoomVariableListener {
    override fun onRoomVariableUpdate(roomVariable: RoomVariable) {
        when (kind) {
            0 -> {
                val activity = owner as PartyActivity
                if (roomVariable.name == "type") {
                    // If there is no current room, pendingRoomInfo is set to null.
                    val room = SfsRoomManager.getCurrentRoom()
                    // Rebuild the room info from all current room variables
                    activity.pendingRoomInfo = room?.let {
                        val values = buildMap<String, Any?> {
                            it.variables.forEach { variable -> put(variable.name, variable.value) }
                        }
                        ObjectMapUtils.createInstance(values, LiveRoomInfo::class)
                    }
                    // pendingRoomInfo is assigned before this launch, so the coroutine sees the
                    // rebuilt info.
                    activity.lifecycleScope.launch { activity.onRoomTypeChanged() }
                }
            }

            else -> {
                val p = owner as PartyImProxy
                p.listener?.onRoomVariableChanged(roomVariable)
            }
        }

    }

}
