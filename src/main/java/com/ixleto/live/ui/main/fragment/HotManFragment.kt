/*
 * Binds AbstractHotManFragment's hot-list behaviour to this layout's refresh list and prompt
 * banner, using list mode 0.
 */
package com.ixleto.live.ui.main.fragment

import com.ixleto.live.databinding.FragmentHotManBinding
import com.ixleto.live.resp.back_resp.BannerPromptResp
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import com.zhpan.bannerview.BannerViewPager

/**
 * Hot page: the hot users (GET hots/page).
 */
class HotManFragment : AbstractHotManFragment<FragmentHotManBinding>() {
    override val refreshView: RefreshRecyclerView by lazy { mBinding.refresh }

    /**
     * The binding's banner is cast to the type the parent expects. The cast is unchecked because
     * generic types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override val mPromptBannerView by lazy { mBinding.bvPrompt as BannerViewPager<BannerPromptResp> }

    override val listMode = 0
}
