/*
 * Shows a rich or charm level screen, chosen by the "type" argument: a banner of level bands from
 * the view model's richCharmV2 data, a list of the selected band's level configs, and the
 * signed-in user's progress toward the next level. Selecting a banner page, loading band data, or
 * refreshing user info each push the matching band into the list adapter and into
 * levelSelectListener. refreshUserInfo reads only UserSession, so the user observer saves the
 * fetched user before calling it.
 */
package com.ixleto.live.ui.me

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.level.MeRichCharmAdapter
import com.ixleto.live.adapter.level.MeRichCharmBannerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.bottomInset
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.FragmentMeRichCharmBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.PreviewCommodityPopup
import com.ixleto.live.resp.back_resp.UserRichCharmConfigVo
import com.ixleto.live.translation.R
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.viewmodel.me.RichCharmViewModel
import com.zhpan.bannerview.constants.PageStyle
import ui.ViewUtils

class MeRichCharmFragment : BaseVbFragment<RichCharmViewModel, FragmentMeRichCharmBinding>() {

    /**
     * A missing argument defaults to "rich". Any other value takes the charm branches, but the
     * recharge button is hidden only for exactly "charm".
     */
    private val typeDelegate = lazy { arguments?.getString("type", "rich") }
    private val bannerAdapterDelegate = lazy { MeRichCharmBannerAdapter() }
    private val adapterDelegate = lazy { MeRichCharmAdapter() }

    /**
     * Stays null until richCharmV2 succeeds; every lookup uses getOrNull, so page callbacks or
     * notifySelectedLevel before loading do nothing.
     */
    private var rankConfigs: List<UserRichCharmConfigVo>? = null
    var levelSelectListener: ((UserRichCharmConfigVo) -> Unit)? = null

    override fun initData() {
        mBinding.consBottom.setMarginsWithDefaults(
            bottom = requireContext().bottomInset
        )
        mViewModel.loadRichCharmV2()
        mBinding.bannerLevel.run {
            registerLifecycleObserver(lifecycle)
            setAdapter(bannerAdapterDelegate.value)
            stopLoop()
            setPageMargin(ViewUtils.dpToPx(30))
            setRevealWidth(ViewUtils.dpToPx(105), ViewUtils.dpToPx(105))
            setAutoPlay(true)
            setPageStyle(PageStyle.MULTI_PAGE_SCALE, 0.85f)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The list and the listener change only when the band at that page has a
                    // non-null levelConfig.
                    rankConfigs?.getOrNull(position)?.levelConfig?.let {
                        adapterDelegate.value.setList(it)
                        rankConfigs?.getOrNull(position)?.let{
                            levelSelectListener?.invoke(it)
                        }
                    }
                }
            })
        }

        mBinding.levelRecycler.apply {
            adapter = adapterDelegate.value
            layoutManager = LinearLayoutManager(context)
        }

        // This first call fills the header from the cached session; band selection is skipped
        // because rankConfigs is still null.
        refreshUserInfo()
        mViewModel.user.observe(this) { resultState ->
            parseState(resultState, onSuccess = { user ->
                UserSession.saveUser(user)
                refreshUserInfo()
            })
        }
        mViewModel.richCharmV2.observe(this) { resultState ->
            parseState(resultState, onSuccess = { data ->
                // 初始化配置
                rankConfigs = if (typeDelegate.value == "rich") {
                    // Rich rows use displayMode 2 and charm rows use 1; the notify makes rows
                    // already bound redraw in the new mode.
                    adapterDelegate.value.displayMode = 2
                    adapterDelegate.value.notifyDataSetChanged()
                    data.rich
                } else {
                    adapterDelegate.value.displayMode = 1
                    adapterDelegate.value.notifyDataSetChanged()
                    data.charm
                }
                mBinding.bannerLevel.create(rankConfigs)
                rankConfigs?.getOrNull(0)?.levelConfig?.let {
                    adapterDelegate.value.setList(it)
                    refreshUserInfo()
                }

            })
        }
        // Tapping a banner item scrolls to that page with animation, which in turn triggers
        // onPageSelected.
        bannerAdapterDelegate.value.itemClickListener = { position, _ ->
            mBinding.bannerLevel.setCurrentItem(position, true)
        }
        adapterDelegate.value.rewardClickListener = {
            PreviewCommodityPopup.show(requireContext(), it)
        }
        ViewUtils.setOnSingleClick(mBinding.tvRecharge, 500) {
            GlobalPopupManager.showRechargePopup(requireContext(), mViewModel, onShow = {
                if (it == true) {
                    mViewModel.loadUser()
                }
            }, isAgency = true)
        }
        if (typeDelegate.value == "charm") {
            mBinding.tvRecharge.visibility = View.GONE
        }
    }

    fun notifySelectedLevel() {
        // Keeps calls made before the view exists from touching mBinding.
        if (!isCreated) return
        val curr = mBinding.bannerLevel.currentItem
        rankConfigs?.getOrNull(curr)?.let {
            levelSelectListener?.invoke(it)
        }
    }

    private fun refreshUserInfo() {
        // Without an account in the session, no view is updated.
        val user = UserSession.user.account ?: return
        // 获取当前等级信息
        val (level, nextLevelStart, _) = if (typeDelegate.value == "rich") {
            LevelUtils.getWealthLevelInfo(user.richs)
        } else {
            LevelUtils.getCharmLevelInfo(user.charms)
        }

        val currentThreshold = if (typeDelegate.value == "rich") {
            LevelUtils.getWealthThreshold(user.richs)
        } else {
            LevelUtils.getCharmThreshold(user.charms)
        }

        // A level of 200 or more is shown one lower, so a reported 200 reads Lv.199 with Lv.200 as
        // the next level.
        val displayLevel = if (level >= 200) level - 1 else level

        mBinding.apply {
            tvLevelStart.text = "Lv.$displayLevel"
            tvLevelEnd.text = "Lv.${displayLevel + 1}"

            val currentProgress = if (typeDelegate.value == "rich") {
                user.richs - currentThreshold
            } else {
                user.charms - currentThreshold
            }

            // Example: threshold 1000, next level start 3000, richs 1500 gives current 500,
            // required 2000 and progress 500*100/2000 = 25. A required span of zero or less shows
            // a full bar.
            val requiredProgress = nextLevelStart - currentThreshold
            val progress =
                if (requiredProgress > 0) ((currentProgress * 100) / requiredProgress).toInt() else 100

            progressBar.progress = progress
            val avatar = UserSession.user.avatar
            avHead.loadAvatar(UserSession.userId, avatar)
            tvNickName.text = UserSession.user.nickname
            if (typeDelegate.value == "rich") {
                widgetLevel.setWealthLevel(user.richs)
            } else {
                widgetLevel.setCharmLevel(user.charms)
            }
            vipView.setLevelWithDefaultSize(UserSession.user.profile?.vipLevel)


            // Every band whose minLevel..maxLevel range contains displayLevel is applied. If
            // ranges overlap, the last match wins and the listener fires once per match.
            rankConfigs?.forEachIndexed { index, value ->
                if (displayLevel <= value.maxLevel && displayLevel >= value.minLevel) {
                    mBinding.bannerLevel.setCurrentItem(index)
                    adapterDelegate.value.setList(value.levelConfig)
                    levelSelectListener?.invoke(value)
                }
            }
            var unit: String
            if (typeDelegate.value == "rich") {
                tvBeans.text = StringUtils.getString(R.string.rich_value)
                tvConsumption.text = StringUtils.getString(R.string.consumption)
                unit = StringUtils.getString(R.string.rich_value)
            } else {
                tvBeans.text = StringUtils.getString(R.string.charm_value)
                tvConsumption.text = StringUtils.getString(R.string.earn)
                unit = StringUtils.getString(R.string.charm_value)
            }
            // Shows the amount still needed for the next level, such as 2000 - 500 = "1500" plus
            // the unit, or "0" once the current progress reaches the required span.
            tvDiamond.text = if (currentProgress < requiredProgress) {
                "${(requiredProgress - currentProgress)} $unit"
            } else {
                "0 ${unit}"
            }
        }
    }
}
