/*
 * Shows the signed-in user's charm level, the progress to the next level and a browsable list of
 * rewards for each level. initView first fills the header from the account's charms. It then sets
 * up the two lists and the reward banner and asks the view model for the rules. The rules observer
 * fills the lists, builds the banner and preselects the user's own level. currentLevel and
 * levelItems carry state from the header step to the observer and the level click handler.
 */
package com.ixleto.live.ui.me

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.adapter.level.MeCharmAdapter
import com.ixleto.live.adapter.level.MeCharmRichBannerAdapter
import com.ixleto.live.adapter.level.MeCharmTempLevelAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentMeCharmBinding
import com.ixleto.live.resp.bean.LevelUpRewardBean
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.viewmodel.me.RichCharmViewModel
import com.zhpan.bannerview.constants.PageStyle
import ui.dpToPxInt
import ui.setOnSingleClick

class MeCharmFragment :BaseVbFragment<RichCharmViewModel, FragmentMeCharmBinding>() {
    /**
     * Set from the account's charms before the rules load. It stays 0 when the account is null,
     * and the observer then skips preselection.
     */
    private var currentLevel: Int =0

    private val mAdapter by lazy { MeCharmAdapter() }
    private val mLevelAdapter by lazy { MeCharmTempLevelAdapter() }
    /**
     * Holds the reward rows sorted by level, and the same list goes to mLevelAdapter, so a click
     * position indexes both alike.
     */
    private val levelItems=ArrayList<LevelUpRewardBean>()
    private val mBannerAdapter by lazy {
        MeCharmRichBannerAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        val user = AccountSession.getUser()
        user.account?.let {
            val (level, nextLevelExp, drawableResId) = LevelUtils.getCharmLevelInfo(it.charms)
            currentLevel =level
            val diamond = LevelUtils.getCharmThreshold(it.charms)
            mBinding.tvLevel.text = "Lv.$level"
            // Labels span level-1 to level at 15 and above, otherwise level to level+1; for
            // example, level 15 shows Lv.14 to Lv.15 and level 3 shows Lv.3 to Lv.4.
            val startLevel = if (level >= 15) level - 1 else level
            mBinding.tvLevelStart.text = "Lv.$startLevel"
            mBinding.tvLevelEnd.text = "Lv.${startLevel + 1}"
            mBinding.ivCharm.setImageResource(drawableResId)
            // 进度条：当前经验 / 下一等级所需经验
            val currentExpInLevel = it.charms - diamond
            // Example: charms 1500, threshold 1000, next 2000 gives 500 of 1000, so progress is 50
            // and tvDiamond shows 500. A zero or negative range shows a full bar instead of
            // dividing by zero.
            val levelRange = nextLevelExp - diamond
            if (levelRange > 0) {
                mBinding.progressBar.progress = (currentExpInLevel * 100 / levelRange).toInt()
            } else {
                mBinding.progressBar.progress = 100
            }
            if (it.charms < nextLevelExp) {
                val diamondToNext = nextLevelExp - it.charms
                mBinding.tvDiamond.text = "$diamondToNext"
            } else {
                mBinding.tvDiamond.text = "0"
            }
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        mBinding.levelRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mLevelAdapter
        }
        mBinding.levelBanner.apply {
            setLifecycleRegistry(this@MeCharmFragment.lifecycle)
            setAdapter(mBannerAdapter)
            setPageStyle(PageStyle.NORMAL)
            setAutoPlay(true)
            setPageMargin(12.dpToPxInt())
            create()
            // The banner is built empty here and its loop is halted at once, so pages move only by
            // swipe or the arrow buttons.
            stopLoop()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The left arrow hides on the first page and the right arrow on the last page,
                    // so neither points past an end.
                    val isFirst = position == 0
                    val isLast = position == mBannerAdapter.itemCount - 1
                    mBinding.ivLeft.visibility = if (isFirst) View.GONE else View.VISIBLE
                    mBinding.ivRight.visibility = if (isLast) View.GONE else View.VISIBLE
                }
            })
        }

        mBinding.ivLeft.setOnSingleClick(500) {
            // 减少页码
            val prevPosition = mBinding.levelBanner.currentItem - 1
            if (prevPosition >= 0) {
                mBinding.levelBanner.setCurrentItem(prevPosition, true)
            }
        }

        mBinding.ivRight.setOnSingleClick(500) {
            // 增加页码
            val nextPosition = mBinding.levelBanner.currentItem + 1
            if (nextPosition <= mBannerAdapter.itemCount) {
                mBinding.levelBanner.setCurrentItem(nextPosition, true)
            }
        }
        mViewModel.loadRichCharmRule()
        // Each emission hides the loading view first, so it clears on both success and error.
        mViewModel.richCharmRule.observe(this) {
            mBinding.loadingView.isVisible=false
            it.parseState(onSuccess = { value->
                mBinding.llBottom.isVisible=true
                val charmLevel = value.charmLevel
                val rewardItems = ArrayList<LevelUpRewardBean>()
                value.charmLevelRewardExplains.forEach { (country, list) ->
                    rewardItems.add(LevelUpRewardBean(country.toInt(), list))
                }
                charmLevel?.forEach { item->
                    value.charmLevelRewardExplains.forEach { (country,list)->
                        if (country.toInt()==item.level){
                            // Each charm level whose number equals a reward key gets the titles of
                            // that key's entries as its privileges. The keys are parsed with
                            // toInt, which throws on a non-numeric key.
                            val momvie= mutableListOf<String>()
                            list.forEach {
                                momvie.add(it.title)
                                item.privilege=momvie
                            }
                        }
                    }
                }
                levelItems.clear()
                levelItems.addAll(rewardItems.sortedBy { it.level })
                mAdapter.setList(charmLevel)
                mLevelAdapter.setList(levelItems)
                val re = levelItems.getOrNull(0)
                var reward = re?.rewardVo
                if (reward == null) {
                    // Whether the first sorted level has rewards decides if the dress-up section
                    // shows at all.
                    mBinding.llDressUp.isVisible = false
                } else {
                    var selectPosition=0
                    if (currentLevel > 0) {
                        // The last row whose level equals currentLevel wins; for example, levels
                        // [1,2,3] with currentLevel 2 give index 1. With no match the index stays
                        // 0.
                        levelItems.forEachIndexed { index, item ->
                            if (item.level == currentLevel) {
                                selectPosition = index
                            }
                        }
                        val re = levelItems.getOrNull(selectPosition)
                        reward = re?.rewardVo
                        mLevelAdapter.selectedPosition=selectPosition
                        mLevelAdapter.notifyDataSetChanged()
                        mBinding.levelRecycler.scrollToPosition(selectPosition)
                    }
                    // Rebuilding the banner with the chosen level's rewards must come before
                    // updateArrowVisibility, which reads the new item count.
                    mBinding.levelBanner.create(reward)
                    updateArrowVisibility()
                }
            }, onError = {
                mBinding.errorView.isVisible=true
                mBinding.consDetail.isVisible=false
                mBinding.errorView.setText(it.errorMsg)
            })
        }
        // Tapping a level chip moves the highlight and rebuilds the banner from that row's
        // rewards. A null rewardVo is passed through as is.
        mLevelAdapter.setOnItemClickListener { _, _, position ->
            mLevelAdapter.selectedPosition = position
            mLevelAdapter.notifyDataSetChanged()
            mBinding.levelBanner.create(levelItems.getOrNull(position)?.rewardVo)
            updateArrowVisibility()
        }
    }
    /**
     * With one page or none, both arrows hide. Otherwise only the right arrow is forced visible,
     * and the left arrow keeps whatever the page callback last set.
     */
    private fun updateArrowVisibility() {
        if (mBannerAdapter.itemCount <= 1) {
            mBinding.ivLeft.visibility = View.GONE
            mBinding.ivRight.visibility = View.GONE
        } else {
            mBinding.ivRight.visibility = View.VISIBLE
        }
    }
}
