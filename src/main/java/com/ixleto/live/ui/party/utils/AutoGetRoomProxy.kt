/*
 * Builds the spectator slot for one party room. It picks a spectator fragment by live type, gives
 * it its start arguments, the room listener and the shared edit view, and wraps it with the room
 * data in a PartySlot.
 */
package com.ixleto.live.ui.party.utils

import androidx.core.os.bundleOf
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.live.widget.PartyEditView
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.utils.CommonUtils2
import callback.PartyFragmentCallback

class AutoGetRoomProxy {
    companion object {
        fun initPartySpectatorBean(
            liveType: Int,
            userId: Long,
            editView: PartyEditView,
            liveData: DisplayUserBean?,
            listener: PartyFragmentCallback,
            isMatchCome: Boolean? = null,
            soundStatus: Boolean? = null,
            roomId: String? = null,
        ): PartySlot {
            // Only types 4, 6 and 5 map to a fragment; any other value throws instead of returning
            // a slot.
            val fragment: BasePartySpectatorFragment<*, *> = when (liveType) {
                4 -> PartyAudioSpectatorFragment()
                6 -> PartyVideoSpectatorFragment()
                5 -> PartyGameSpectatorFragment()
                else -> throw Exception("No mLiveType")
            }
            val type = liveData?.roomType
            // A null isMatchCome or soundStatus is stored as a null entry. Each call makes a fresh
            // dash-free fragmentPageId, so two slots for the same anchor still get distinct page
            // ids.
            fragment.arguments = bundleOf(
                "anchorId" to userId,
                "isMatchCome" to isMatchCome,
                "soundStatus" to soundStatus,
                "fragmentPageId" to CommonUtils2.generateUuidNoDashes()
            )
            fragment.roomListener = listener
            fragment.editView = editView
            // Without an explicit roomId, the slot's room id falls back to the user id as text;
            // for example, user 1234 gives "1234".
            return PartySlot(
                userId,
                liveType,
                type,
                fragment,
                liveData,
                roomId = roomId ?: userId.toString()
            )
        }
    }
}
