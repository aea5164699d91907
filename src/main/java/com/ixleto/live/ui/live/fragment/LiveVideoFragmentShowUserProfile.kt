/*
 * Converts a fetched InfoOtherResp to a UserBasicVo and opens the profile popup for its userId.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

// Shows the basic profile of the returned user
internal class LiveVideoFragmentShowUserProfile(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        val resp = p0 as InfoOtherResp
        fragment.showUserProfilePopup(resp.toUserBasicVo().userId)
        return Unit
    }
}
