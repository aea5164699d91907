/*
 * Opens the user space screen for one recommended user, passing page 3, the userId and the basic
 * profile.
 */
package com.ixleto.live.ui.main.fragment

import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.route.Router2

internal class OpenUserSpaceAction(
    private val bean: DisplayUserBean,
    private val fragment: HomeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        val builder = Router2.builder("/user/UserSpaceActivity")
        builder.putInt(3, "page")
        builder.putLong(bean.base.userId, "userId")
        builder.putParcelable("userBasic", bean.base)
        // requireActivity throws if the fragment is not attached when the action runs.
        builder.context = fragment.requireActivity()
        builder.navigate(null)
    }
}
