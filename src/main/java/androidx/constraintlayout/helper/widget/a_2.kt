@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.constraintlayout.helper.widget

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.room.InvalidationTracker
import app.lb.IntentExtras
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.firebase.installations.FirebaseInstallations
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.ixleto.live.adapter.LiveBroadAdapter
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.dialog.luckgift.LuckyGiftJackpotDialog
import com.ixleto.live.popup.cohost.CoHostOpenPopup
import com.ixleto.live.popup.pk.PkOpenPopup
import com.ixleto.live.ui.game.GameWebFragment
import com.ixleto.live.ui.live.proxy.LiveCoHostStreamProxy
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.ui.main.fragment.AbstractHotListFragment
import com.ixleto.live.ui.main.live.AbstractLiveListFragment
import com.ixleto.live.ui.party.utils.RandomSelectAnimationProxy
import com.ixleto.live.ui.party.utils.RoomControlProxy
import com.ixleto.live.utils.photo.DragPhotoView
import com.ixleto.live.widget.PushNoticeView
import com.ixleto.live.widget.call.PromoComboAnimatorListener
import com.ixleto.live.widget.call.PromoUpdateListener
import com.ixleto.live.widget.call.VideoCallPromoComboButton
import com.ixleto.live.widget.drag.DrawerDragLayout
import com.ixleto.live.widget.gift.GiftCountAnimatorListener2
import com.ixleto.live.widget.gift.LiveGiftItemView
import com.ixleto.live.widget.marqueen.MarqueeFactory
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView
import com.ixleto.live.widget.tv.MarqueeLabelView
import com.ixleto.live.widget.tv.StandardMarqueeTextView
import kotlin.math.min
import org.libpag.PAGImageView
import pager.LiveBroadPagerState
import theme.ThemeColors

/** Runs one of several posted actions on [target], chosen by [switchFlag]. */
class a_2(
    val target: Any?,
    val switchFlag: Int
) : Runnable {
    override fun run() {
        when (switchFlag) {
            0 -> {
                // Each branch casts target to the type its switchFlag expects, so a wrong pairing
                // of target and flag throws ClassCastException when the action runs.
                Carousel.a(target as Carousel)
            }
            1 -> {
                val invalidationTracker = target as InvalidationTracker
                invalidationTracker.onAutoCloseCallback()
            }
            2 -> {
                BaseLoadMoreModule.d(target as BaseLoadMoreModule)
            }
            3 -> {
                WorkInitializer.b(target as WorkInitializer)
            }
            4 -> {
                BottomAppBar.a(target as View)
            }
            6 -> {
                FirebaseInstallations.b(target as FirebaseInstallations)
            }
            7 -> {
                val bottomPopupView = target as InputConfirmPopupView
                InputConfirmPopupView.I
                // A zero width means the input view has not been measured yet, and line drawables
                // that wide would be empty, so the background is left unchanged.
                if (bottomPopupView.editText.measuredWidth > 0) {
                    val lineDrawable1 = IntentExtras.createLineDrawable(
                        bottomPopupView.context, bottomPopupView.editText.measuredWidth,
                        Color.parseColor("#888888")
                    )
                    val lineDrawable2 = IntentExtras.createLineDrawable(
                        bottomPopupView.context, bottomPopupView.editText.measuredWidth,
                        ThemeColors.darkBackground
                    )
                    val inputView = bottomPopupView.editText
                    // Focused input gets the themed line, every other state the grey one
                    val selector = StateListDrawable()
                    selector.addState(intArrayOf(android.R.attr.state_focused), lineDrawable2)
                    // StateListDrawable picks the first state that matches, so the empty catch-all
                    // state must come after the focused state.
                    selector.addState(IntArray(0), lineDrawable1)
                    inputView.setBackgroundDrawable(selector)
                }
            }
            8 -> {
                // Only this branch accepts a null target; it then does nothing.
                val runnable1 = target as Runnable?
                runnable1?.run()
            }
            9 -> {
                BaseVmActivity.applyAutoSize(target as BaseVmActivity)
            }
            10 -> {
                val gift = target as LuckyGiftJackpotDialog
                LuckyGiftJackpotDialog.DEFAULT_VALUE
                gift.primaryCallback?.invoke()
            }
            11 -> {
                CoHostOpenPopup.showOpenHintOnLayout(target as CoHostOpenPopup)
            }
            12 -> {
                PkOpenPopup.animateOnLayout(target as PkOpenPopup)
            }
            13 -> {
                val gameWebFragment = target as GameWebFragment
                GameWebFragment.defaultFlag
                // Stays null when getGameVo() is null, and then no view heights change.
                var layoutHeight: Int?
                when (gameWebFragment.getGameVo()?.providerType) {
                    3L -> {
                        val screenHeight = ScreenUtils.getScreenHeight().toFloat()
                        val bl = 960f / screenHeight * screenHeight
                        layoutHeight = bl.toInt()
                    }
                    else -> {
                        layoutHeight = gameWebFragment.getGameVo()?.let { vo ->
                            val screenWidth = ScreenUtils.getScreenWidth().toFloat()
                            // The game keeps its own aspect ratio at full screen width: a 1080 px
                            // screen and a 750x500 game give 1080 / 750 * 500 = 720 px.
                            val bl = screenWidth / vo.width * vo.height
                            var fff = bl.toInt()
                            val ratioResult = if (gameWebFragment.getGameVo()?.providerType == 1L) {
                                // Provider 1 is capped at a third of the screen height; a 2400 px
                                // screen caps it at 800 px.
                                min(ScreenUtils.getScreenHeight() / 3, fff)
                            } else if (gameWebFragment.getGameVo()?.providerType == 5L) {
                                // Provider 5 is made square, with height equal to screen width.
                                ScreenUtils.getScreenWidth()
                            } else {
                                fff
                            }
                            fff = ratioResult
                            fff
                        }
                    }
                }
                layoutHeight?.let {
                    // For provider 1 only the loading overlay is resized; the game view keeps its
                    // own height.
                    if (gameWebFragment.getGameVo()?.providerType != 1L) {
                        gameWebFragment.mBinding.gameView.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = it
                        }
                    }
                    gameWebFragment.mBinding.llLoading.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = it
                    }
                    gameWebFragment.mBinding.llLoading.binding.let {
                        it.llLoading.setVisibility(View.VISIBLE)
                        it.pagView.play()
                    }
                }
            }
            14 -> {
                val coHostStreamProxy11 = target as LiveCoHostStreamProxy
                coHostStreamProxy11.callback.onReleaseUnity()
            }
            15 -> {
                val mainActivity = target as MainActivity
                MainActivity.initialTab
                val fragment = mainActivity.mBinding.mainChildFragment
                val statusBarHeight = ViewUtils.getStatusBarHeight(mainActivity)
                ViewUtils2.setMarginsWithDefaults(
                    fragment, null, null,
                    mainActivity.mBinding.mainTabLayout.getHeight() + statusBarHeight
                )
            }
            16 -> {
                val abstractHotListFragment = target as AbstractHotListFragment
                AbstractHotListFragment.INITIAL_INDEX
                abstractHotListFragment.refreshView.autoRefresh()
            }
            17 -> {
                val abstractLiveListFragment = target as AbstractLiveListFragment
                AbstractLiveListFragment.INITIAL_INDEX
                abstractLiveListFragment.refreshView.autoRefresh()
            }
            18 -> {
                val pagImageView = target as PAGImageView
                RandomSelectAnimationProxy.seatWidthPx
                pagImageView.pause()
                pagImageView.visibility = View.GONE
            }
            19 -> {
                RoomControlProxy.handlePageChange(target as RoomControlProxy)
            }
            20 -> {
                val state = target as LiveBroadPagerState
                // Acts only when the page really changed, so repeated posts for one position do
                // nothing.
                val currentItem: Int = state.pager.currentItem
                if (currentItem != state.lastPosition) {
                    state.lastPosition = currentItem
                    val latestItem: Int = state.pager.currentItem
                    if (latestItem > 3) {
                        // Keeps three pages behind the current one: at item 6 the first 3 entries
                        // are removed. The pager position itself is not adjusted here.
                        val count: Int = latestItem - 3
                        if (count > 0) {
                            val listAdapter: LiveBroadAdapter = state.adapter
                            // Items are removed only when more than count remain, so the list is
                            // never emptied.
                            if (listAdapter.data.size > count) {
                                listAdapter.data.subList(0, count).clear()
                                // The adapter is told about the removal so its positions match the
                                // shortened data list.
                                listAdapter.notifyItemRangeRemoved(0, count)
                            }
                        }
                    }
                }
            }
            21 -> {
                val dpv = target as DragPhotoView
                DragPhotoView.DEFAULT_STATE
            }
            22 -> {
                PushNoticeView.initView(target as PushNoticeView)
            }
            23 -> {
                val button = target as VideoCallPromoComboButton
                VideoCallPromoComboButton.DEFAULT_MODE
                // Guards against expanding twice, for example when this action was posted more
                // than once.
                if (button.expanded) {
                    return
                }
                val viewLifecycleOwner = button.findViewTreeLifecycleOwner()
                val currentState = viewLifecycleOwner?.lifecycle?.currentState
                // Expansion waits until the view tree's lifecycle is at least RESUMED; with no
                // lifecycle owner it never expands.
                val isAttached = currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
                if (!isAttached) {
                    return
                }
                button.expanded = true
                // AT_MOST lets the text take less than textExpandedWidth; its measured width
                // becomes the animation's end value.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    button.textExpandedWidth,
                    View.MeasureSpec.AT_MOST
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    button.baseIconSize,
                    View.MeasureSpec.EXACTLY
                )
                val textView = button.textView
                textView.measure(widthSpec, heightSpec)
                val expandedWidthRes = textView.getMeasuredWidth()
                textView.setVisibility(View.VISIBLE)
                // The width is set to 0 so the text grows from nothing as the animator raises it
                // to the measured width.
                textView.getLayoutParams().width = 0
                textView.requestLayout()
                button.expandedWidth
                val animator = button.animator
                if (animator != null) {
                    // A running animation is cancelled first so two animators never write the
                    // width at once.
                    animator.cancel()
                }
                val animator2 = ValueAnimator.ofInt(0, expandedWidthRes)
                animator2.setDuration(button.animationDuration)
                animator2.setInterpolator(LinearInterpolator())
                animator2.addUpdateListener(PromoUpdateListener(button, 2))
                val listener =
                    PromoComboAnimatorListener(button, 1)
                animator2.addListener(listener)
                animator2.start()
                button.animator = animator2
            }
            24 -> {
                    val dragHelper = target as DrawerDragLayout
                    DrawerDragLayout.DEFAULT_VALUE
                    // Any drag still in progress is stopped before the settle animation starts.
                    dragHelper.dragHelper.abort()
                    val direction: Int =
                        dragHelper.getContext().getResources().getConfiguration().getLayoutDirection()
                    // A layout direction of 1 is right-to-left. There the child always slides off
                    // toward negative x, by its own width for Left and by the layout's width
                    // otherwise.
                    if (direction == 1) {
                        dragHelper.dragHelper.smoothSlideViewTo(
                            dragHelper.mChild,
                            -(if (dragHelper.position == PopupPosition.Left) dragHelper.mChild
                                .getMeasuredWidth() else dragHelper.getMeasuredWidth()),
                            0
                        )
                    } else {
                        dragHelper.dragHelper.smoothSlideViewTo(
                            dragHelper.mChild,
                            if (dragHelper.position === PopupPosition.Left) -dragHelper.mChild
                                .getMeasuredWidth() else dragHelper.getMeasuredWidth(),
                            0
                        )
                    }
                    // The slide advances only while the view keeps being invalidated on each
                    // animation frame.
                    ViewCompat.postInvalidateOnAnimation(dragHelper)
            }
            25 -> {
                val collThreshView = target as LiveGiftItemView
                GiftCountAnimatorListener2.ZERO
                val animatorSet = collThreshView.scaleAnimator
                if (animatorSet != null) {
                    animatorSet.start()
                }
            }
            26 -> {
                val marqueeFactory = target as MarqueeFactory
                val view = marqueeFactory.marqueeView
                // The factory is reattached only while the first child is showing and the views
                // were reused; clearing the flag first makes this run once per reuse.
                if (view != null && view.displayedChild == 0 && marqueeFactory.viewsReused) {
                    marqueeFactory.viewsReused = false
                    val view1 = marqueeFactory.marqueeView
                    if (view1 != null) {
                        view1.setMarqueeFactory(marqueeFactory)
                    }
                }
            }
            27 -> {
                SimpleMarqueeView.startMarquee(target as SimpleMarqueeView)
            }
            28 -> {
                val marqueeLabelView = target as MarqueeLabelView
                MarqueeLabelView.STATE_IDLE
                val text = marqueeLabelView.text
                if (text != null) {
                    // Forcing LTR direction and view-start alignment keeps scrolling from x = 0
                    // the same for right-to-left text.
                    marqueeLabelView.textDirection = View.TEXT_DIRECTION_LTR
                    marqueeLabelView.setLayoutDirection(0)
                    marqueeLabelView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                    marqueeLabelView.offset = com.bumptech.glide.c.m(
                        text,
                        marqueeLabelView.getPaint(),
                        marqueeLabelView.getLayoutDirection()
                    )
                    marqueeLabelView.textWidth = marqueeLabelView.getWidth()
                    marqueeLabelView.gap = marqueeLabelView.offset
                    val gap: Int = marqueeLabelView.gap
                    val width: Int = marqueeLabelView.textWidth
                    // Scrolls only when the view has a real width (at least 1 px) and the text is
                    // wider than the view.
                    if (1 <= width && width < gap) {
                        marqueeLabelView.isScrolling = true
                        marqueeLabelView.scrollTo(0, 0)
                        marqueeLabelView.scroller.startScroll(
                            0, 0,
                            if (marqueeLabelView.stopWhenTailVisible) marqueeLabelView.offset - marqueeLabelView.textWidth else marqueeLabelView.offset + marqueeLabelView.textWidth,
                            0,
                            marqueeLabelView.scrollDuration
                        )
                        marqueeLabelView.postInvalidateOnAnimation()
                    }
                }
            }
            else -> {
                val stvView = target as StandardMarqueeTextView
                StandardMarqueeTextView.STATE_IDLE
                // A detached view does nothing here.
                if (!stvView.isAttachedToWindow()) {
                    return
                }
                // Text that overflows starts its marquee; text that fits only asks the scroll
                // listener, if one is set, to restart.
                if (stvView.isOverflowing()) {
                    stvView.startMarquee()
                } else {
                    val scrollCallback = stvView.scrollListener
                    scrollCallback?.restartMarquee()
                }
            }
        }
    }
}
