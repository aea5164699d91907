/*
 * Shows a horizontal strip of game tabs above a ViewPager2 holding one GameLevelFragment per game
 * from the view model's party game score response. Tabs and pages come from the same list, so tab
 * i matches page i. Tab clicks move the pager, and the pager's page-change callback updates the
 * highlighted tab, keeping both in step.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.adapter.level.GameLevelTypeAdapter
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentMeGameBinding
import com.ixleto.live.viewmodel.me.RichCharmViewModel

class MeGameFragment : BaseVbFragment<RichCharmViewModel, FragmentMeGameBinding>() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Null only when the fragment has no arguments bundle; null or -1 skips preselection below.
     */
    private val mGameType by lazy {
        arguments?.getInt("gameType")
    }
    val mGameAdapter by lazy { GameLevelTypeAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.scorePartyGame()
        binding.gameTypeRecycler.adapter = mGameAdapter
        // Without an item animator, the full redraws on each selection change do not play change
        // animations.
        binding.gameTypeRecycler.itemAnimator = null
        mViewModel.partyGameScore.observe(this) {
            it.parseState({ resp ->
                binding.gameTypeRecycler.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val contentFra = mutableListOf<Fragment>()
                for (re in resp) {
                    // Each page gets its own response entry under the "game" key, in response
                    // order.
                    contentFra.add(GameLevelFragment().apply {
                        arguments = bundleOf(
                            "game" to re
                        )
                    })
                }
                binding.vpList.adapter = ViewPagerAdapter(
                    contentFra, childFragmentManager, lifecycle
                )
                mGameAdapter.setList(resp)
                // Preselect the tab matching the requested game type, if any
                if (mGameType != null && mGameType != -1) {
                    // For gameTypes [3, 5, 7] and a requested 5 this gives 1; an unmatched type
                    // gives -1 and leaves the default tab.
                    val select = resp.indexOfFirst { it.gameType == mGameType }
                    if (select != -1) {
                        mGameAdapter.selectedPosition = select
                        mGameAdapter.notifyDataSetChanged()
                        binding.vpList.setCurrentItem(select, false)
                    }
                }
            })
        }
        // Only moves the pager; the page-change callback below then updates the highlight.
        mGameAdapter.setOnItemClickListener { _, _, position ->
            binding.vpList.currentItem = position
        }
        binding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The whole-list refresh also redraws the previously highlighted tab as
                // unselected.
                mGameAdapter.selectedPosition = position
                mGameAdapter.notifyDataSetChanged()
            }
        })
    }
}
