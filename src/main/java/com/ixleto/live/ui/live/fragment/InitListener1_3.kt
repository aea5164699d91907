/*
 * Takes two arguments, ignores the first and casts the second to LiveConsumptionUserVo. It then
 * opens that user's profile popup and returns Unit.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import kotlin.jvm.internal.Lambda

internal class InitListener1_3(
    private val fragment: LiveVideoFragment,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val item = p2 as LiveConsumptionUserVo
        fragment.showUserProfilePopup(item.userId)
        return Unit
    }
}
