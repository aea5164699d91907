/*
 * Shows a centered level-up notice for a rich or charm level message, with a pageable banner of
 * rewards between left and right arrows. onCreate binds the layout, wires the banner to the lazily
 * built adapter, and keeps the arrows' visibility in step with the selected page. Tapping a reward
 * opens a screen chosen by its reward type, while data.type picks the title text and the rich or
 * charm artwork. Both arrows run looping slide animations that restart on each end until the
 * popup's lifecycle reaches DESTROYED.
 */
package com.ixleto.live.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.level.LevelUpBannerAdapter
import com.ixleto.live.databinding.DialogLevelUpgradeBinding
import com.ixleto.live.im.sfs.bean.chat.UserRichCharmLevelUpgradeNoticeMessage
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.route.Router2
import ui.click
import ui.ViewUtils

class LevelUpgradeDialog constructor(
    activity: Activity,
    private val data: UserRichCharmLevelUpgradeNoticeMessage
) :
    CenterPopupView(activity) {

    companion object {
        /**
         * Value of data.type that selects the rich-level text and artwork; any other value gets
         * the charm variants.
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * Moves the banner one page forward with a smooth scroll; the right arrow's click handler
     * calls this, and it reads mBinding, so it only works after onCreate.
     */
    fun advanceBanner() {
        val index = mBinding.levelBanner.currentItem + 1
        if (index <= mAdapter.itemCount) {
            mBinding.levelBanner.setCurrentItem(index, true)
        }
    }

    /**
     * Built on first use and shared by the banner, the page callback, the arrow-count check and
     * the reward click listener.
     */
    private val mAdapter by lazy { LevelUpBannerAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_level_upgrade
    }

    /**
     * Full screen width in pixels once popupInfo is set, 0 before that; on a 1080 px wide screen,
     * 1080 times 1f gives 1080.
     */
    override fun getMaxWidth(): Int =
        if (popupInfo == null)
            0
        else context.resources.displayMetrics.widthPixels.times(1f).toInt()

    /**
     * Assigned in onCreate; reading it earlier, for example through advanceBanner, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogLevelUpgradeBinding

    override fun onCreate() {
        mBinding = DialogLevelUpgradeBinding.bind(this.popupImplView)
        mBinding.levelBanner.setLifecycleRegistry(lifecycle)
        mBinding.levelBanner.setAdapter(mAdapter)
        mBinding.levelBanner.setCurrentItem(0)
        mBinding.levelBanner.create()
        mBinding.levelBanner.stopLoop()
        mBinding.levelBanner.startLoop()
        mBinding.levelBanner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Hides the left arrow on the first page and the right arrow on the last; with three
            // items, position 0 hides left and position 2 hides right.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.ivLeft.visibility =
                    if (position == 0) View.GONE else View.VISIBLE
                mBinding.ivRight.visibility =
                    if (position == mAdapter.itemCount - 1) View.GONE else View.VISIBLE
            }
        })
        mBinding.levelBanner.create(data.rewards)
        mBinding.ivLeft.setOnClickListener {
            // Steps back one page only while the result stays at 0 or above, so the first page is
            // a hard stop.
            val index = mBinding.levelBanner.currentItem - 1
            if (index >= 0) {
                mBinding.levelBanner.setCurrentItem(index, true)
            }
        }

        mBinding.ivRight.setOnClickListener {
            advanceBanner()
        }

        // With zero or one item there is no other page to reach, so both arrows are hidden right
        // away instead of waiting for a page change.
        if (mAdapter.itemCount <= 1) {
            mBinding.ivLeft.visibility = View.GONE
            mBinding.ivRight.visibility = View.GONE
        }
        // Receives a reward position; getOrNull and the safe calls skip null rewards and
        // out-of-range positions. Type 1 opens the backpack screen, type 2 the honor screen, and
        // any other type does nothing.
        mAdapter.clickListener = {
            data.rewards?.getOrNull(it)?.let { item ->
                when (item.rewardType) {
                    1 -> {
                        Router2.start(
                            Router2.builder("/backpack/BackpackActivity"),
                            context
                        )
                    }

                    2 -> {
                        Router2.start(
                            Router2.builder("/honor/HonorActivity"),
                            context
                        )
                    }
                }
            }
        }
        if (data.type == DEFAULT_TYPE) {
            mBinding.tvLevel.text =
                StringUtils.getString(string.your_richs_level_up, data.level)
            mBinding.ivLeft.setBackgroundResource(R.drawable.rich_img_jiantouzuo)
            mBinding.ivRight.setBackgroundResource(R.drawable.rich_img_jiantouyou)
            mBinding.dialogBack.setImageResource(R.drawable.rich_icon_tanchuang)
        } else {
            mBinding.tvLevel.text =
                StringUtils.getString(string.your_charms_level_up, data.level)
            mBinding.ivLeft.setBackgroundResource(R.drawable.charm_img_jiantouzuo)
            mBinding.ivRight.setBackgroundResource(R.drawable.charm_img_jiantouyou)
            mBinding.dialogBack.setImageResource(R.drawable.charm_icon_tanchuang)
        }
        mBinding.icClose.click(500) { dismiss() }

        // The left arrow slides 40 px left and back, 500 ms each way, so one cycle takes 1 s.
        // Restarting in onAnimationEnd makes it loop until the popup is destroyed.
        ObjectAnimator.ofFloat(mBinding.ivLeft, "translationX", 0f, -40f).apply {
            duration = 500
        }.let {
            ObjectAnimator.ofFloat(mBinding.ivLeft, "translationX", -40f, 0f).apply {
                duration = 500
            }.let { m2 ->
                AnimatorSet().apply {
                    playSequentially(it, m2)
                    addListener(object : AnimatorListenerAdapter() {
                        // 播放结束后重新开始，箭头循环晃动
                        override fun onAnimationEnd(animation: Animator) {
                            if (lifecycle.currentState != Lifecycle.State.DESTROYED) start()
                        }
                    })
                }.start()
            }
        }
        ObjectAnimator.ofFloat(mBinding.ivRight, "translationX", 40f, 0f).apply {
            duration = 500
        }.let {
            ObjectAnimator.ofFloat(mBinding.ivRight, "translationX", 0f, 40f).apply {
                duration = 500
            }.let { m2 ->
                AnimatorSet().apply {
                    // Plays m2 first so the right arrow moves 40 px out and then back to 0, ending
                    // each 1 s cycle at rest, mirroring the left arrow.
                    playSequentially(m2, it)
                    addListener(object : AnimatorListenerAdapter() {
                        // 播放结束后重新开始，箭头循环晃动
                        override fun onAnimationEnd(animation: Animator) {
                            if (lifecycle.currentState != Lifecycle.State.DESTROYED) start()
                        }
                    })
                }.start()
            }
        }
    }

}
