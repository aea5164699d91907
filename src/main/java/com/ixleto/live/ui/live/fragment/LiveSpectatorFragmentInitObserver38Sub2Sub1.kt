/*
 * This is the right-button action of the prompt popup. It reads the user id and live id from
 * mLiveInfo and asks the view model to follow; nothing happens while mLiveInfo is null.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

//自定义联机弹窗按钮返回
internal class LiveSpectatorFragmentInitObserver38Sub2Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo?.apply {
            val userId = userId
            fragment.mLiveInfo?.apply {
                fragment.viewModel.addLiveFollow(userId, liveId)
            }

        }
    }
}
