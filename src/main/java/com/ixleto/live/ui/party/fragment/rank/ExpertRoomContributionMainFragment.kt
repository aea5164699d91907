/*
 * Hosts a two-page pager of daily and weekly contribution ranks for one room, with two tab labels
 * that move the pager and track its position. Room id, type, anchor id and role are read once from
 * this fragment's arguments and copied into each page's arguments. Rank clicks from either page
 * are forwarded to rankCallback.
 */
package com.ixleto.live.ui.party.fragment.rank

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentExpertRoomContributionMainBinding
import com.ixleto.live.resp.back_resp.Rank
import ui.setOnSingleClick

class ExpertRoomContributionMainFragment :
    BaseVbFragment<BaseViewModel, FragmentExpertRoomContributionMainBinding>() {

    /**
     * Set by the host before pages load; while null, rank clicks from both pages are dropped.
     */
    var rankCallback: ((Rank) -> Unit)? = null

    private val roomId by lazy {
        arguments?.getString("roomId") ?: ""
    }
    /**
     * The fallback 3 applies only when there are no arguments; a Bundle missing the key yields 0.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 3
    }
    /**
     * Null only when there are no arguments, otherwise 0L if the key is missing; the value goes to
     * the pages unchanged, null included.
     */
    private val anchorId by lazy {
        arguments?.getLong("anchorId")
    }
    private val roomRole by lazy {
        arguments?.getLong("roomRole")
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragments = listOf(
            ExpertRoomContributionDayFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "roomId" to roomId,
                    "anchorId" to anchorId,
                    "roomRole" to roomRole,
                )
                onRankClick = {
                    rankCallback?.invoke(it)
                }
            },
            // The week page is the day page showing the week's rank (no week fragment in the tree).
            ExpertRoomContributionDayFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "roomId" to roomId,
                    "anchorId" to anchorId,
                    "roomRole" to roomRole,
                    "week" to true,
                )
                onRankClick = {
                    rankCallback?.invoke(it)
                }
            }
        )
        mBinding.vp2.adapter = ViewPagerAdapter(this, fragments)
        // Clicks within 500 ms of the last are ignored.
        mBinding.tvDay.setOnSingleClick(500) {
            switchTab(0)
        }
        mBinding.tvWeek.setOnSingleClick(500) {
            switchTab(1)
        }

        // Swipes reach switchTab through this callback, so the highlighted label follows the
        // visible page.
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    /**
     * The parameter shadows the type property and is a page index: 0 highlights day, 1 highlights
     * week, and any other value leaves the backgrounds alone but still sets the page.
     */
    private fun switchTab(type: Int) {
        if (type == 0) {
            mBinding.tvDay.setBackgroundResource(R.drawable.expert_room_day_title_select_back)
            mBinding.tvWeek.setBackgroundResource(0)
        } else if (type == 1) {
            mBinding.tvDay.setBackgroundResource(0)
            mBinding.tvWeek.setBackgroundResource(R.drawable.expert_room_day_title_select_back)
        }
        mBinding.vp2.setCurrentItem(type)
    }

}
