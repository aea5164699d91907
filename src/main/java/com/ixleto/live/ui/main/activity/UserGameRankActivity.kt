/*
 * Shows a rank list per party game: a horizontal strip of game tabs above a ViewPager2 with one
 * PartyRankFragment per PartyGameResp decoded from the "gameResp" JSON extra. Tab clicks set the
 * pager item, and page changes write the new index into the tab adapter's selectedPosition, so the
 * two stay in step. An optional 1-based "page" extra chooses the starting tab, and each fragment's
 * callback changes the whole screen's background.
 */
package com.ixleto.live.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityUserGameRankBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.ui.main.adapter.PartyGameRankTypeAdapter
import com.ixleto.live.ui.main.fragment.rank.PartyRankFragment
import com.ixleto.live.viewmodel.login.UserRankViewModel

class UserGameRankActivity : BaseVbActivity<UserRankViewModel, ActivityUserGameRankBinding>() {

    /**
     * "page" is 1-based; when the extra is missing it falls back to DEFAULT_POSITION, which means
     * no preselection.
     */
    private val mInitPage by lazy {
        intent.getIntExtra("page", DEFAULT_POSITION)
    }
    /**
     * Null when the extra is absent, in which case no fragments are built below.
     */
    private val mGameList by lazy {
        intent.getStringExtra("gameResp")?.let {
            JsonUtils.fromJson<List<PartyGameResp>>(it)
        }
    }

    private val mAdapter by lazy {
        PartyGameRankTypeAdapter()
    }

    override fun TitleBarConfig.buildImmersionBar() {
        barView = mBinding.barView
        fitsWindow = false
        statusBarColor = CommonR.color.color_0f112a
        keyboardEnable = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.gameTypeRecycler.apply {
            this@apply.adapter = this@UserGameRankActivity.mAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            visibility = View.VISIBLE
        }

        val fragments = ArrayList<PartyRankFragment>()
        mGameList?.forEach {
            val fragment = PartyRankFragment()
            // bundleOf accepts the game only if PartyGameResp is Parcelable or Serializable;
            // otherwise it throws IllegalArgumentException.
            fragment.arguments = bundleOf("gameResp" to it)
            // A callback value of 0 picks bg_bangdan and any other value the month list
            // background; whichever fragment reports last sets the root background.
            fragment.callback = {
                if (it == 0) {
                    mBinding.root.setBackgroundResource(R.drawable.bg_bangdan)
                } else {
                    mBinding.root.setBackgroundResource(R.drawable.bg_party_game_month_list)
                }
            }
            fragments.add(fragment)
        }
        // Tab index equals page index because both lists are built from mGameList in the same
        // order.
        mAdapter.setOnItemClickListener { _, _, position ->
            mBinding.vpList.currentItem = position
        }
        mBinding.vpList.adapter = ViewPagerAdapter(fragments, this)
        mBinding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mAdapter.selectedPosition = position
                mAdapter.notifyDataSetChanged()
            }
        })

        // Example: page = 2 with 3 games gives index 1, and 1 <= 2 selects the second tab; page =
        // 4 gives index 3, and 3 <= 2 fails, so the extra is ignored.
        if (mInitPage != DEFAULT_POSITION && (mInitPage - 1) <= fragments.size - 1) {
            mAdapter.apply {
                selectedPosition = mInitPage - 1
                notifyDataSetChanged()
            }
            mBinding.gameTypeRecycler.smoothScrollToPosition(mInitPage - 1)
            // Jumps without animation; the page callback registered above also fires here and sets
            // the same selectedPosition.
            mBinding.vpList.setCurrentItem(mInitPage - 1, false)
        }
        // The tab data is set last, so the first bind already sees the preselected position.
        mAdapter.setList(mGameList)
    }

    companion object {
        /**
         * Also serves as the "no page requested" sentinel checked in initView.
         */
        const val DEFAULT_POSITION = 0
    }

}
