/*
 * Decides where to go after fetching another user's info. Special live types start a separate live
 * room and close this view. Any other type replaces the current spectator bean, but only when the
 * user is live.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserOtherCoverPhotoVo
import com.ixleto.live.resp.back_resp.UserOtherLiveVo
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.live.bean.LiveSpectatorBean
import com.ixleto.live.utils.LiveRoomUtils
import kotlin.jvm.internal.Lambda

internal class ObserverLambda5_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Triple<InfoOtherResp, String?, Int?>) -> Unit {

    override fun invoke(triple: Triple<InfoOtherResp, String?, Int?>) {
        val (infoOtherResp, str, type) = triple
        // An explicit type in the triple wins. For example, (resp with liveType 1, null, 5) yields
        // 5, while (resp, null, null) falls back to resp.live?.liveType, which can itself be null.
        val num: Int? = type ?: infoOtherResp.live?.liveType
        // Live types 4, 5 and 6 are opened as their own room and this spectator view is closed.
        if (num == 4 || num == 6 || num == 5) {
            LiveRoomUtils.startLiveRoom(fragment.requireContext(), infoOtherResp, num, str, 84)
            // The view is closed only if onCloseCallback is set; otherwise the new room opens on
            // top.
            fragment.onCloseCallback?.invoke(null)
        } else {
            val userOtherLiveVo: UserOtherLiveVo? = infoOtherResp.live
            // A user who is not live, or has no live info, leaves the current bean unchanged.
            if (userOtherLiveVo != null && userOtherLiveVo.living) {
                val userOtherCoverPhotoVo: UserOtherCoverPhotoVo? = infoOtherResp.coverPhoto
                // The URL is the cover photo's URL if present, else the first photo's URL, else
                // null when there are no photos.
                var url = userOtherCoverPhotoVo?.url
                if (url == null) {
                    val userOtherPhotoVo: UserOtherPhotoVo? = infoOtherResp.photos.firstOrNull()
                    url = userOtherPhotoVo?.url
                }
                val liveSpectatorBean = LiveSpectatorBean(
                    infoOtherResp.userId,
                    url,
                    userOtherLiveVo.liveStreamId,
                    infoOtherResp.toUserBasicVo(),
                    false
                )
                fragment.setCurrentBean(liveSpectatorBean)
            }
        }
    }
}
