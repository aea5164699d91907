/*
 * Loads a user's honor data through the view model and, once the request succeeds, builds three
 * medal tabs, each backed by a RichCharmHonorFragment. The user id and start page come lazily from
 * intent extras. Each tab's medal list is serialized to JSON and handed over as fragment
 * arguments. The TabLayout is linked to the ViewPager2 with custom tab views, which
 * HonorTabSelectedListener restyles on selection.
 */
package com.ixleto.live.ui.honor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import account.AccountSession
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.google.android.material.tabs.TabLayoutMediator
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.ActivityHonorBinding
import com.ixleto.live.viewmodel.HonorViewModel

class HonorActivity : BaseVbActivity<HonorViewModel, ActivityHonorBinding>() {

    /**
     * Read on first access. A missing "page" extra falls back to DEFAULT_INDEX (0), the first tab.
     */
    private val pageLazy = lazy {
        intent.getIntExtra("page", DEFAULT_INDEX)
    }

    /**
     * Without a "userId" extra this falls back to the signed-in account's id, so the fragments
     * show the "you have none" empty text.
     */
    private val userIdLazy = lazy {
        intent.getLongExtra("userId", AccountSession.getUserId2())
    }

    override fun initTitle() {
        immersionBar{
            barColor(R.color.black)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            addViewSupportTransformColor(mBinding.barView)
        }
        // Shifts the pager down by the status bar height so pages start below the immersive status
        // bar.
        mBinding.viewPager2.setMarginsWithDefaults(topMargin = ViewUtils.getStatusBarHeight(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The observer below builds the pages only in parseState's success branch, so nothing is
        // shown until data arrives.
        viewModel.getHonor(userId2)
        viewModel.honorData.observe(this) { resultState ->
            parseState(resultState, {

                // Order must match fragmentList, because the mediator looks up tabNames[position].
                val tabNames = ArrayList<String>().apply {
                    add(StringUtils.getString(com.ixleto.live.translation.R.string.hao_medal))
                    add(StringUtils.getString(com.ixleto.live.translation.R.string.game_medal))
                    add(StringUtils.getString(com.ixleto.live.translation.R.string.medal_of_honor))
                }

                val fragmentList = ArrayList<Fragment>().apply {
                    add(RichCharmHonorFragment().apply {
                        arguments = bundleOf(
                            "honor" to JsonUtils.toJson(it.levelMedals),
                            "userId" to userId2
                        )
                    })
                    // Using the "honor_game" key instead of "honor" makes the fragment take its
                    // grouped game-medal branch.
                    add(RichCharmHonorFragment().apply {
                        arguments = bundleOf(
                            "honor_game" to JsonUtils.toJson(it.gameMedals),
                            "userId" to userId2
                        )
                    })
                    add(RichCharmHonorFragment().apply {
                        arguments = bundleOf(
                            "honor" to JsonUtils.toJson(it.actMedals),
                            "userId" to userId2
                        )
                    })
                }
                mBinding.viewPager2.apply {
                    adapter = ViewPagerAdapter(fragmentList, this@HonorActivity)
                }
                // Each tab gets a custom view whose inner text and line views are restyled by
                // HonorTabSelectedListener.
                TabLayoutMediator(mBinding.tab, mBinding.viewPager2) { tab, position ->
                    tab.customView = MineTabLayoutHelper.createTextView(
                        this@HonorActivity,
                        tabNames[position]
                    )
                }.attach()
                mBinding.tab.addOnTabSelectedListener(HonorTabSelectedListener())
                // ViewPager2 clamps out-of-range pages, so page 5 with three tabs opens the last
                // tab.
                mBinding.viewPager2.setCurrentItem(page, true)
            })
        }
    }

    /**
     * Declared after initView but lazy, so the intent is read only on first use.
     */
    private val page by pageLazy

    private val userId2 by userIdLazy

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
