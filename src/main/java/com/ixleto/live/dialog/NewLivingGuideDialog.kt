/*
 * A centered popup shows a three-page guide banner with arrow buttons, and records when it was
 * shown. onCreate binds the layout first and then runs setupBanner, setupControls and
 * setupAnimations in that order: the banner is configured and its page callback registered before
 * setupControls gives it its three pages, and arrow visibility follows the selected page. The
 * adapter's button callbacks post a NewLivingTimeEvent or open a route depending on the page, then
 * dismiss. onDismiss posts a NewLivingTimeEvent without arguments. The arrow animator sets keep
 * looping until dismissal, and onShow starts any set that is not running.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import account.UserSession
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.level.NewGuideBannerAdapter
import com.ixleto.live.databinding.DialogNewLivingGuideBinding
import com.ixleto.live.resp.event.NewLivingTimeEvent
import com.ixleto.live.utils.route.Router2
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import ui.dpToPxInt
import ui.setOnSingleClick
import com.ixleto.live.manager.AppCache
import com.zhpan.bannerview.constants.PageStyle

class NewLivingGuideDialog(context: Context) :
    CenterPopupView(context) {
    /**
     * Assigned in onCreate before any setup method runs; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var mBinding: DialogNewLivingGuideBinding

    /**
     * One adapter instance is used in two places: setupBanner attaches it, and setupControls wires
     * its listeners and reads itemCount.
     */
    private val mAdapter by lazy {
        NewGuideBannerAdapter()
    }

    /**
     * Null until setupAnimations builds them, which is why onShow uses safe calls.
     */
    private var leftArrowAnimatorSet: AnimatorSet? = null
    private var rightArrowAnimatorSet: AnimatorSet? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_new_living_guide

    override fun onCreate() {
        // Must come first, because all three setup methods read mBinding.
        mBinding = DialogNewLivingGuideBinding.bind(popupImplView)
        setupBanner()
        setupControls()
        setupAnimations()
    }

    private fun setupBanner() {
        val currentTime = System.currentTimeMillis()
        // The key starts with the user ID, so each user in the "temp" MMKV store has their own
        // last-shown time.
        MMKV.mmkvWithID("temp").encode("${UserSession.getUserId2()}NEW_LIVING_SHOW_TIME", currentTime)
        // Counts how many times the guide has been created; it is bumped on every onCreate.
        AppCache.newLivingShowCount += 1
        mBinding.levelBanner.apply {
            registerLifecycleObserver(lifecycle)
            setAdapter(mAdapter)
            setPageStyle(PageStyle.NORMAL)
            setAutoPlay(true)
            setPageMargin(dpToPxInt(12))
            create()
            // Looping is halted straight after create, so the auto-play setting does not leave the
            // pages turning by themselves.
            stopLoop()

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions outside 0–2 leave the arrows unchanged. On page 0 the left arrow
                    // is hidden, and on page 2 the right arrow is hidden.
                    when (position) {
                        0 -> {
                            mBinding.ivLeft.visibility = View.GONE
                            mBinding.ivRight.visibility = View.VISIBLE
                        }

                        1 -> {
                            mBinding.ivLeft.visibility = View.VISIBLE
                            mBinding.ivRight.visibility = View.VISIBLE
                        }

                        2 -> {
                            mBinding.ivLeft.visibility = View.VISIBLE
                            mBinding.ivRight.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    private fun setupControls() {
        // 左右箭头控制
        mBinding.ivLeft.setOnSingleClick(500) {
            val currentItem = mBinding.levelBanner.currentItem
            // Keeps the index at 0 or above, so a tap on page 0 does nothing.
            if (currentItem - 1 >= 0) {
                mBinding.levelBanner.setCurrentItem(currentItem - 1, true)
            }
        }

        mBinding.ivRight.setOnSingleClick(500) {
            val currentItem = mBinding.levelBanner.currentItem
            if (currentItem + 1 <= mAdapter.itemCount) {
                mBinding.levelBanner.setCurrentItem(currentItem + 1, true)
            }
        }

        // Three placeholder entries give the banner three pages, matching positions 0–2 handled by
        // the page callback and the adapter listeners.
        mBinding.levelBanner.create(listOf("", "", ""))

        mBinding.ivClose.setOnSingleClick(500) {
            dismiss()
        }

        // For any value other than 0, NewLivingTimeEvent(true) is posted first. dismiss then
        // reaches onDismiss, which posts a second, argument-less event. For example, a value of 2
        // posts two events.
        mAdapter.cancelListener = {
            if (it != 0) {
                EventBus.getDefault().post(NewLivingTimeEvent(true))
            }
            dismiss()
        }

        // Position 0 posts an event, and 1 and 2 open routes. Every value, including others, ends
        // by dismissing.
        mAdapter.startLiveListener = {
            when (it) {
                0 -> {
                    EventBus.getDefault().post(NewLivingTimeEvent(true))
                }

                1 -> {
                    Router2.start(Router2.router.builder("/user/MyAnchorLevelActivity"), context)
                }

                2 -> {
                    Router2.start(Router2.router.builder("/beans/MyBeansActivity"), context)
                }
            }
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, including those triggered by the adapter listeners, so the
        // event arrives after any event they posted.
        EventBus.getDefault().post(NewLivingTimeEvent())
    }

    override fun onShow() {
        super.onShow()
        // Starts only a set that is not already running. This avoids restarting the sets that
        // setupAnimations started during onCreate.
        if (leftArrowAnimatorSet?.isStarted == false) leftArrowAnimatorSet?.start()
        if (rightArrowAnimatorSet?.isStarted == false) rightArrowAnimatorSet?.start()
    }

    private fun setupAnimations() {
        // 左箭头动画
        val leftMoveOutAnim = ObjectAnimator.ofFloat(mBinding.ivLeft, "translationX", 0f, -40f).apply {
            duration = 500
        }
        val leftMoveBackAnim = ObjectAnimator.ofFloat(mBinding.ivLeft, "translationX", -40f, 0f).apply {
            duration = 500
        }
        // Each set restarts itself from onAnimationEnd until the popup is dismissed, so the arrow
        // nudges back and forth while shown: 40px out and back, 1000 ms per cycle.
        leftArrowAnimatorSet = AnimatorSet().apply {
            playSequentially(leftMoveOutAnim, leftMoveBackAnim)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isDismiss) start()
                }
            })
            start()
        }

        // 右箭头动画
        val rightMoveInAnim = ObjectAnimator.ofFloat(mBinding.ivRight, "translationX", 40f, 0f).apply {
            duration = 500
        }
        val rightMoveOutAnim = ObjectAnimator.ofFloat(mBinding.ivRight, "translationX", 0f, 40f).apply {
            duration = 500
        }
        rightArrowAnimatorSet = AnimatorSet().apply {
            playSequentially(rightMoveOutAnim, rightMoveInAnim)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isDismiss) start()
                }
            })
            start()
        }
    }
}
