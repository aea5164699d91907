/*
 * Success callback that ignores the payload and shows the modified-successfully toast from the
 * translation resources.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal object BaiShunGamePlayFragmentInitObserve7_1 : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ToastUtils.show(R.string.modified_successfully)
    }
}
