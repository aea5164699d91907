/*
 * Acts as the confirm action of the early-end popup. It ends the cross PK through the view model
 * and does nothing when the PK view holds no id.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class InitListener1_29_1_1(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.mBinding.roomPkView.crossPkId?.let {
            fragment.mViewModel.crossRoomEnd(it.toLong())
        }
    }
}
