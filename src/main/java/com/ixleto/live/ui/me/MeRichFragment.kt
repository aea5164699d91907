/*
 * Shows the user's wealth level: a header with progress computed from the saved account's richs
 * value, a vertical list of levels with their privilege titles, a horizontal level strip, and a
 * reward banner for the selected level. initView first fills the header, which sets richLevel, and
 * then wires the adapters, banner, arrows and click handlers. The rule result fills both lists and
 * uses richLevel to pick the strip entry and banner rewards. The user result saves the account and
 * refreshes the header. Banner arrow visibility is set by the page callback and by
 * updateBannerArrows after each banner rebuild.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import account.UserSession
import com.ixleto.live.adapter.level.MeCharmRichBannerAdapter
import com.ixleto.live.adapter.level.MeCharmRichLevelAdapter
import com.ixleto.live.adapter.level.MeRichAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentMeRichBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.RichItemVo
import com.ixleto.live.resp.bean.LevelUpRewardBean
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.viewmodel.me.RichCharmViewModel
import com.zhpan.bannerview.constants.PageStyle
import ui.dpToPxInt
import ui.singleClick

class MeRichFragment : BaseVbFragment<RichCharmViewModel, FragmentMeRichBinding>() {
    private var levelAdapter: MeCharmRichLevelAdapter? = null
    /**
     * Stays 0 until updateLevelInfo finds an account, and selection restore in the rule observer
     * is skipped while it is 0.
     */
    private var richLevel = 0
    private val mAdapter by lazy { MeRichAdapter() }
    /**
     * Sorted by ascending level and handed to levelAdapter as the same list object, so a strip
     * position indexes directly into it in the click handler.
     */
    private val levelRewards = mutableListOf<LevelUpRewardBean>() // 用于存储解析后的等级奖励列表
    override fun initView(savedInstanceState: Bundle?) {
        // 更新等级信息显示
        updateLevelInfo()

        // 初始化财富提升列表
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
        /* 初始化等级横向列表 */
        levelAdapter = MeCharmRichLevelAdapter()
        mBinding.levelRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = levelAdapter
        }


        // 初始化Banner
        mBinding.levelBanner.apply {
            // The banner is built empty and stopLoop runs after create(), so despite
            // setAutoPlay(true) it does not loop until new data and user paging drive it.
            registerLifecycleObserver(lifecycle)
            setAdapter(mBannerAdapter)
            setPageStyle(PageStyle.NORMAL)
            setAutoPlay(true)
            setPageMargin(12.dpToPxInt())
            create()
            stopLoop()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With three pages, position 0 hides ivLeft, position 2 hides ivRight, and
                    // position 1 shows both.
                    val isFirst = position == 0
                    val isLast = position == mBannerAdapter.itemCount - 1
                    mBinding.ivLeft.visibility = if (isFirst) View.GONE else View.VISIBLE
                    mBinding.ivRight.visibility = if (isLast) View.GONE else View.VISIBLE
                }
            })
        }

        // Clicks are throttled to 500 ms, and the left arrow moves back one page but never below
        // page 0.
        mBinding.ivLeft.singleClick(500) {
            val cur = mBinding.levelBanner.currentItem
            val target = cur - 1
            if (target >= 0) {
                mBinding.levelBanner.setCurrentItem(target, true)
            }
        }
        mBinding.ivRight.singleClick(500) {
            val cur = mBinding.levelBanner.currentItem
            val target = cur + 1
            if (target <= mBannerAdapter.itemCount) {
                mBinding.levelBanner.setCurrentItem(target, true)
            }
        }
        // 设置点击事件
        mBinding.saveLanguage.singleClick(500) {
            // The recharge popup cannot be dismissed by the user, and when onShow reports true the
            // user is reloaded so the user observer refreshes the header.
            GlobalPopupManager.showRechargePopup(requireContext(), viewModel, onShow = {
                if(it==true){
                    viewModel.loadUser()
                }
            }, allowDismiss = false)
        }

        viewModel.loadRichCharmRule()
        viewModel.richCharmRule.observe(this) { resultState ->

            mBinding.loadingView.visibility = View.GONE
            resultState.parseState(
                {
                    mBinding.llBottom.visibility = View.VISIBLE
                    // Each level's privilege becomes the titles of the reward entry whose key,
                    // parsed as Int, equals that level, so key "5" with two rewards gives level 5
                    // a two-title list. Levels with no matching key keep their existing privilege,
                    // and a non-numeric key makes toInt throw.
                    val listItems = it.richLevel.orEmpty().toMutableList()
                    listItems.forEach { item ->
                        it.richLevelRewardExplains.forEach { (key, value) ->
                            if (key.toInt() == item.level) {
                                val titles = ArrayList<String>()
                                value.forEach { levelReward ->
                                    titles.add(levelReward.title)
                                    item.privilege = titles
                                }
                            }
                        }
                    }
                    // 列表末尾的两个占位项
                    listItems.add(RichItemVo(-1, -1))
                    listItems.add(RichItemVo(-1, -1))

                    // Parse level rewards for the carousel
                    val parsedRewards = it.richLevelRewardExplains.map { (k, v) ->
                        LevelUpRewardBean(k.toInt(), v)
                    }

                    // levelRewards is cleared before it is refilled, so a second success result
                    // replaces the rewards; levelAdapter is handed this same list object.
                    levelRewards.clear()
                    levelRewards.addAll(parsedRewards.sortedBy { reward -> reward.level })

                    mAdapter.setList(listItems)

                    // Set list to adapters
                    levelAdapter?.setList(levelRewards)

                    // defaultIndex is 0, so initList holds the lowest level's rewards. It is null
                    // only when there are no rewards, which hides the dress-up section and leaves
                    // the banner and arrows untouched.
                    val initList = levelRewards.getOrNull(defaultIndex)?.rewardVo
                    var targetList = initList

                    if (initList == null) {
                        mBinding.llDressUp.visibility = View.GONE
                    } else {
                        // Restore selection based on local user level
                        if (richLevel > 0) {
                            // The scan keeps the last index whose level equals richLevel. If no
                            // level matches, foundPos stays 0: for example, richLevel 7 with
                            // rewards for levels 1, 5 and 10 selects position 0.
                            var foundPos = 0
                            var currentIndex = 0
                            for (item in levelRewards) {
                                if (item.level == richLevel) {
                                    foundPos = currentIndex
                                }
                                currentIndex++
                            }

                            targetList = levelRewards.getOrNull(foundPos)?.rewardVo

                            // Update recycler view selection
                            levelAdapter?.apply {
                                selectedPosition = foundPos
                                notifyDataSetChanged()
                            }
                            // Scroll recycler to position
                            mBinding.levelRecycler.scrollToPosition(foundPos)
                        }
                        // When richLevel is 0, targetList is still initList, so the banner shows
                        // the first level's rewards.
                        mBinding.levelBanner.create(targetList)
                        // 更新箭头状态
                        updateBannerArrows()
                    }
                },
                {
                    // On failure the detail section is hidden and the error message from the state
                    // is shown instead.
                    mBinding.consDetail.visibility=View.GONE
                    mBinding.errorView.visibility = View.VISIBLE
                    mBinding.errorView.setText(it.errorMsg)
                }
            )
        }

        // Tapping a strip item marks it selected and rebuilds the banner from that level's
        // rewards. A position outside levelRewards passes null to create.
        levelAdapter?.setOnItemClickListener { _, _, position ->
            levelAdapter?.apply {
                selectedPosition = position
                notifyDataSetChanged()
            }
            mBinding.levelBanner.create(levelRewards.getOrNull(position)?.rewardVo)
            updateBannerArrows()
        }


        // 初始化用户数据
        viewModel.user.observe(this) {
            // The user is saved before updateLevelInfo runs because that method reads the account
            // back from UserSession.
            it.parseState(
                { userResp ->
                    // 保存新的用户数据
                    UserSession.saveUser(userResp)
                    updateLevelInfo()
                }
            )
        }

    }
    private val mBannerAdapter by lazy { MeCharmRichBannerAdapter() }
    /**
     * Does nothing when the session has no account. As used here, the level info gives the level,
     * the next threshold and an image resource.
     */
    private fun updateLevelInfo() {
        val userRcv = UserSession.getUser().account
        userRcv?.let { user ->
            val levelInfo = LevelUtils.getWealthLevelInfo(user.richs)
            // 显示当前等级
            richLevel = levelInfo.first
            val currentLevelStart = LevelUtils.getWealthThreshold(user.richs)
            mBinding.tvLevel.text = "Lv.${levelInfo.first}"
            // From level 30 up, the labels show the previous level to the current one: level 30
            // shows Lv.29 to Lv.30. Below that, level 12 shows Lv.12 to Lv.13.
            val levelStart = if (levelInfo.first >= 30) {
                levelInfo.first - 1
            } else {
                levelInfo.first
            }
            mBinding.tvLevelStart.text = "Lv.${levelStart}"
            mBinding.tvLevelEnd.text = "Lv.${levelStart + 1}"
            mBinding.ivRich.setImageResource(levelInfo.third)
            // 计算进度
            val currentExp = user.richs - currentLevelStart
            val levelNeededExp = levelInfo.second - currentLevelStart
            if (levelNeededExp > 0) {
                val progress = (currentExp * 100 / levelNeededExp).toInt()
                mBinding.progressBar.progress = progress
            } else {
                // 达到最高等级，进度条满
                mBinding.progressBar.progress = 100
            }
            // The diamonds still needed: 2000 - 1500 = 500 in the example above, or 0 once richs
            // reaches the threshold.
            if (user.richs < levelInfo.second) {
                mBinding.tvDiamond.text = (levelInfo.second - user.richs).toString()
            } else {
                mBinding.tvDiamond.text = "0"
            }
        }
    }

    companion object {
        /**
         * Index into levelRewards of the entry the banner shows first.
         */
        private const val defaultIndex = 0
    }

    /**
     * Run after each banner create. With 0 or 1 pages both arrows are hidden, since there is
     * nowhere to page.
     */
    private fun updateBannerArrows() {
        val count = mBannerAdapter.itemCount
        if (count <= 1) {
            mBinding.ivLeft.visibility = View.GONE
            mBinding.ivRight.visibility = View.GONE
        } else {
            // 左箭头由翻页回调控制
            mBinding.ivRight.visibility = View.VISIBLE
        }
    }
}
