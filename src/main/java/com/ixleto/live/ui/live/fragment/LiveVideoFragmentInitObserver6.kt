/*
 * On every emission, whatever the value, asks the marquee to request its data through the view
 * model for the live's user id.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver6(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Int?, Unit> {

    override fun invoke(value: Int?) {
        val info = fragment.mLiveInfo
        fragment.binding.actMarquee.request(fragment.viewModel, info.userId)
    }
}
