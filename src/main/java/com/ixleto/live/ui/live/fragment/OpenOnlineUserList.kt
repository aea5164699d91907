/*
 * Returns an action that opens the online-user list for the current room, and nothing opens
 * without room info. Tapping a user shows their profile popup, while the second callback opens
 * that user's space page.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.utils.route.Router2

fun openOnlineUserList(fragment: LiveSpectatorFragment): () -> Unit {
    return {
        fragment.mLiveInfo?.let { room ->
            GlobalPopupManager.showOnlineUser(
                fragment.requireContext(),
                fragment,
                fragment.viewModel,
                room.liveId,
                room.userId,
                {
                    fragment.showUserProfilePopup(it, false)
                },
                {
                    if (null != it) {
                        // Opens the user space page with page set to 2, the user's id and the user
                        // object, and a null user opens nothing.
                        Router2.builder("/user/UserSpaceActivity").apply {
                            withInt(2, "page")
                            withLong(it.userId, "userId")
                            withParcelable("userBasic", it)
                            context = fragment.requireActivity()
                            navigate(null)
                        }
                    }
                }
            )
        }
    }
}
