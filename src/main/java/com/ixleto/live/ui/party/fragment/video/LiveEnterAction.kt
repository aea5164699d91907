/*
 * Shows the entrance banner bean captured at construction in the vEnter view, so each instance
 * always shows the same bean.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean

/**
 * 入场飘字展示。
 *
 * @param bean 入场消息承载的飘字数据
 */
internal class LiveEnterAction(
    private val fragment: PartyVideoAnchorFragment,
    private val bean: LiveEnterBean,
) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.vEnter.show(bean)
    }
}
