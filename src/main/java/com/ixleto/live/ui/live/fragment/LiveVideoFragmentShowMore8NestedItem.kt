/*
 * Casts the tapped entry to UserBasicVo and opens the profile popup for its userId.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

internal class LiveVideoFragmentShowMore8NestedItem(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        val userBasic = p0 as UserBasicVo
        fragment.showUserProfilePopup(userBasic.userId)
        return Unit
    }
}
