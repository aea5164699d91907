/*
 * Runs one-shot layout work for four targets, chosen by index: 0 for GiftDialogFragment, 1 for
 * DragPhotoActivity, 2 for TaskFloatingView, and any other value for ActiveTodayView. The instance
 * is cast to the type its index expects, so a mismatched pair throws ClassCastException. Each
 * branch removes this listener from the view tree observer it uses, so its work runs once, after
 * layout, when sizes and screen positions are known.
 */
package com.ixleto.live.dialog_fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.get
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import account.UserSession
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.databinding.ActivityDragPhotoBinding
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.photo.DragPhotoActivity
import com.ixleto.live.utils.photo.DragPhotoActivityAlphaListener
import com.ixleto.live.utils.photo.DragPhotoAnimatorListener
import com.ixleto.live.utils.photo.DragPhotoViewAnimatorListener
import com.ixleto.live.widget.call.TaskFloatingAnimRunnable
import com.ixleto.live.widget.call.TaskFloatingView
import com.ixleto.live.widget.task.ActiveTodayView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class ViewLayoutListener(private val instance: Any, private val index: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (index) {
            2 -> {
                // Marks the view as no longer waiting on layout, then posts
                // TaskFloatingAnimRunnable with code 2 to run after this layout pass.
                val instance = instance as TaskFloatingView
                instance.viewTreeObserver.removeOnGlobalLayoutListener(this)
                instance.listenerPending = false
                instance.post(TaskFloatingAnimRunnable(instance, 2))
            }

            1 -> {
                val instance = instance as DragPhotoActivity
                (instance.mBinding as ActivityDragPhotoBinding).viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The extras give the starting rectangle, and a missing one defaults to 0. Centers
                // use integer halving: left 100 and width 201 give centerX 200.
                instance.layoutLeft = instance.intent.getIntExtra("left", 0)
                instance.layoutTop = instance.intent.getIntExtra("top", 0)
                instance.layoutHeight = instance.intent.getIntExtra("height", 0)
                instance.layoutWidth = instance.intent.getIntExtra("width", 0)
                instance.layoutCenterX = instance.layoutLeft + instance.layoutWidth / 2
                instance.layoutCenterY = instance.layoutTop + instance.layoutHeight / 2
                val location = IntArray(2)
                val photoView = instance.photoViews[instance.currentIndex]
                photoView.getLocationOnScreen(location)
                // touchDownX holds the photo view's height and touchDownY holds its width, as
                // measured now.
                instance.touchDownX = photoView.height.toFloat()
                instance.touchDownY = photoView.width.toFloat()
                // A view that hasn't been measured gets scale 1 on both axes instead of a division
                // by zero.
                if (instance.touchDownX <= 0 || instance.touchDownY <= 0) {
                    instance.endScale = 1f
                    instance.startScale = 1f
                } else {
                    // endScale is the width ratio and drives scaleX, while startScale is the
                    // height ratio and drives scaleY. Int over Float gives a Float: a width of 270
                    // over a 1080-wide view gives 0.25.
                    instance.endScale = instance.layoutWidth / instance.touchDownY
                    instance.startScale = instance.layoutHeight / instance.touchDownX
                }
                // Moves the view's center onto the center of the starting rectangle. A rectangle
                // centerX of 200, a view left of 0 and a width of 1080 give translateX 200 - 540 =
                // -340.
                instance.translateX = instance.layoutCenterX - (location[0] + instance.touchDownY / 2)
                instance.translateY = instance.layoutCenterY - (location[1] + instance.touchDownX / 2)
                photoView.translationX = instance.translateX
                photoView.translationY = instance.translateY
                photoView.scaleX = instance.endScale
                photoView.scaleY = instance.startScale
                // A value from 0 to 255 over 300 ms goes to DragPhotoActivityAlphaListener with
                // code 1. The four float animators below use the same duration, so they all end
                // together.
                val valueAnimator = ValueAnimator.ofInt(0, 255).setDuration(300)
                valueAnimator.addUpdateListener(DragPhotoActivityAlphaListener(1, instance))
                valueAnimator.start()
                val view = instance.photoViews[instance.currentIndex]
                // Starts from view.x, which includes the translation just set, and runs to 0.
                // Codes 4 to 7 select what each DragPhotoViewAnimatorListener applies.
                ValueAnimator.ofFloat(view.x, 0f)
                    .apply {
                        addUpdateListener(
                            DragPhotoViewAnimatorListener(
                                4,
                                view
                            )
                        )
                        duration = 300
                    }.start()
                ValueAnimator.ofFloat(view.y, 0f)
                    .apply {
                        addUpdateListener(
                            DragPhotoViewAnimatorListener(
                                5,
                                view
                            )
                        )
                        duration = 300
                    }.start()
                // Takes the height ratio back to 1, and the next animator takes the width ratio
                // back to 1.
                ValueAnimator.ofFloat(instance.startScale, 1f)
                    .apply {
                        addUpdateListener(
                            DragPhotoViewAnimatorListener(
                                6,
                                view
                            )
                        )
                        duration = 300
                    }.start()
                ValueAnimator.ofFloat(instance.endScale, 1f)
                    .apply {
                        addUpdateListener(
                            DragPhotoViewAnimatorListener(
                                7,
                                view
                            )
                        )
                        duration = 300
                        // Only the last animator carries the end listener,
                        // DragPhotoAnimatorListener with code 1.
                        addListener(DragPhotoAnimatorListener(instance, 1))
                    }.start()
                // Every photo page gets the width ratio as its minScale.
                for (i in instance.photoViews.indices) {
                    instance.photoViews[i].minScale = instance.endScale
                }
            }

            0 -> {
                val instance = instance as GiftDialogFragment
                // Only themes 3 and 4 show the guide. Any other theme unregisters the listener and
                // returns at once.
                val view = if (!listOf(3, 4).contains(instance.theme)) {
                    instance.mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                } else {
                    // Per-user flag stored under "giftLight" plus the user id. Once it equals one,
                    // the guide has already been shown.
                    val mmVar = MMKV.mmkvWithID("userId").decodeInt(
                        "giftLight" + UserSession.getUserId2(),
                        0
                    )
                    if (CommonUtils2.isEqualToOne(mmVar)) {
                        instance.mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                    // Picks a page RecyclerView: the backpack pager in backpack mode, otherwise
                    // the pager of the first visible tab. get(0) is the pager's first child, and a
                    // child that isn't a RecyclerView becomes null.
                    if (instance.isBackpackMode) {
                        instance.mBinding.viewPageBackpack
                    } else {
                        instance.titleBeans.firstOrNull { it.viewPager2.visibility == View.VISIBLE }
                            ?.viewPager2
                    }?.get(0) as? RecyclerView
                }
                if (view == null) {
                    instance.mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                // Both holders must be bound: the first header item and the first item of the
                // first page. If either one is missing, the listener is still removed below, so
                // the guide is not tried again on later layouts.
                val targetView1 = instance.mBinding.headRecycler.findViewHolderForAdapterPosition(0)
                if (targetView1 != null) {
                    val pageHolder = view.findViewHolderForAdapterPosition(0)
                    val targetView2 =
                        (pageHolder?.itemView as RecyclerView?)?.findViewHolderForAdapterPosition(0)
                    if (targetView2 != null && targetView1 is BaseViewHolder && pageHolder is BaseViewHolder) {
                        // The guide runs in the view model's scope after its delay. The flag is
                        // written at once, so the guide is shown at most once per user.
                        instance.getViewModel().viewModelScope.launch {
                            instance.showGuideAfterDelay(targetView1, targetView2)
                        }
                        MMKV.mmkvWithID("userId").encode(
                            "giftLight" + UserSession.getUserId2(),
                            1
                        )
                    }
                }
                instance.mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

            else -> {
                val instance = this.instance as ActiveTodayView
                var context = instance.context
                var isAttached = true
                var i = 0
                // Walks up the context chain (at most 5 levels) and stops at a finishing or destroyed activity
                while (context is ContextWrapper) {
                    // isAttached is still true at this check, so the first finishing or destroyed
                    // Activity found stops the walk.
                    if (context is Activity && (isAttached && (context.isFinishing || context.isDestroyed))) {
                        isAttached = false
                        break
                    }
                    context = (context as ContextWrapper).baseContext
                    i++
                    if (i > 5) {
                        isAttached = false
                        break
                    }
                }
                // The view's layout is a merge, so the view itself is its binding's root.
                if (isAttached) {
                    // Records the measured width and then reapplies any stored activeData. Null
                    // data is skipped.
                    instance.viewWidth = instance.width
                    val data = instance.activeData
                    if (data != null) {
                        instance.setData(data)
                    }
                }
                // Removed in every outcome, including when the walk stopped early.
                instance.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
