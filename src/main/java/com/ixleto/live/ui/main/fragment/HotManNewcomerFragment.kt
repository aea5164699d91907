package com.ixleto.live.ui.main.fragment

import com.ixleto.live.databinding.FragmentHotNewcomerBinding
import com.ixleto.live.resp.back_resp.BannerPromptResp
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import com.zhpan.bannerview.BannerViewPager

/**
 * Newcomer page of the hot tab: the users new to the app (GET newcomers/page).
 */
class HotManNewcomerFragment : AbstractHotManFragment<FragmentHotNewcomerBinding>() {
    override val refreshView: RefreshRecyclerView by lazy { mBinding.refresh }

    @Suppress("UNCHECKED_CAST")
    override val mPromptBannerView by lazy { mBinding.bvPrompt as BannerViewPager<BannerPromptResp> }

    override val listMode = 1
}
