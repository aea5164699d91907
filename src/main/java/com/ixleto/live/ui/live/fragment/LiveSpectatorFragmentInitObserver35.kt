/*
 * Passes a non-null list of lucky gifts to the footer's updateLuckGifts; a null list leaves the
 * footer unchanged, but an empty list is still passed on.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.GiftBean
import kotlin.jvm.internal.Lambda

/**
 * 更新幸运礼物
 */
internal class LiveSpectatorFragmentInitObserver35(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (List<GiftBean>?) -> Unit {
    override fun invoke(it: List<GiftBean>?) {
        it?.let {
            fragment.mBinding.vFooter.updateLuckGifts(it)
        }
    }
}
