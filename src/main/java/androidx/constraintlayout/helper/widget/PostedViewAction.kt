/*
 * Each branch casts the untyped target to the one class its flag expects and acts once on state
 * that object already holds: a callback, an animator, a marquee factory, a drag helper or the main
 * activity's bindings. A target of another class throws ClassCastException. Any flag no branch
 * names falls through to the marquee text view branch, so a new flag must get its own branch
 * before else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.constraintlayout.helper.widget

import androidx.core.view.ViewCompat
import com.lxj.xpopup.enums.PopupPosition
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.dialog.luckgift.LuckyGiftJackpotDialog
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.widget.drag.DrawerDragLayout
import com.ixleto.live.widget.gift.LiveGiftItemView
import com.ixleto.live.widget.marqueen.MarqueeFactory
import com.ixleto.live.widget.tv.StandardMarqueeTextView

/**
 * Runs one of several posted actions on [target], chosen by [switchFlag]. Only the flags the app
 * posts are kept (8, 10, 15, 24, 25, 26 and the marquee restart); the other merged lambdas ran
 * library code or are now posted by their own classes.
 */
class PostedViewAction(
    val target: Any?,
    val switchFlag: Int
) : Runnable {
    override fun run() {
        when (switchFlag) {
            // A null target does nothing; a non-null one must be a Runnable.
            8 -> {
                (target as Runnable?)?.run()
            }
            10 -> {
                (target as LuckyGiftJackpotDialog).primaryCallback?.invoke()
            }
            15 -> {
                val mainActivity = target as MainActivity
                val fragment = mainActivity.mBinding.mainChildFragment
                val statusBarHeight = ViewUtils.getStatusBarHeight(mainActivity)
                // The last argument is the tab layout height plus the status bar height, e.g. 150
                // + 72 = 222 px.
                ViewUtils2.setMarginsWithDefaults(
                    fragment, null, null,
                    mainActivity.mBinding.mainTabLayout.getHeight() + statusBarHeight
                )
            }
            24 -> {
                    val drawerLayout = target as DrawerDragLayout
                    // Cancels any drag or slide already running before the new slide starts.
                    drawerLayout.dragHelper.abort()
                    val direction: Int =
                        drawerLayout.getContext().getResources().getConfiguration().getLayoutDirection()
                    // Direction 1 is right-to-left: the child slides to minus its own width when
                    // positioned Left (e.g. -300), otherwise to minus the layout width (e.g.
                    // -1080).
                    if (direction == 1) {
                        drawerLayout.dragHelper.smoothSlideViewTo(
                            drawerLayout.mChild,
                            -(if (drawerLayout.position == PopupPosition.Left) drawerLayout.mChild
                                .getMeasuredWidth() else drawerLayout.getMeasuredWidth()),
                            0
                        )
                    } else {
                        // In left-to-right layouts a Left child goes to minus its own width (e.g.
                        // -300), and any other position goes to plus the layout width (e.g. 1080).
                        drawerLayout.dragHelper.smoothSlideViewTo(
                            drawerLayout.mChild,
                            if (drawerLayout.position === PopupPosition.Left) -drawerLayout.mChild
                                .getMeasuredWidth() else drawerLayout.getMeasuredWidth(),
                            0
                        )
                    }
                    // Requests a redraw on the next animation frame so the slide started above
                    // gets drawn.
                    ViewCompat.postInvalidateOnAnimation(drawerLayout)
            }
            25 -> {
                val animatorSet = (target as LiveGiftItemView).scaleAnimator
                if (animatorSet != null) {
                    animatorSet.start()
                }
            }
            26 -> {
                val marqueeFactory = target as MarqueeFactory
                val view = marqueeFactory.marqueeView
                // Rebinds the factory only while the first child is shown and views were marked
                // reused, clearing the flag first so this happens once per reuse.
                if (view != null && view.displayedChild == 0 && marqueeFactory.viewsReused) {
                    marqueeFactory.viewsReused = false
                    val view1 = marqueeFactory.marqueeView
                    if (view1 != null) {
                        view1.setMarqueeFactory(marqueeFactory)
                    }
                }
            }
            else -> {
                val stvView = target as StandardMarqueeTextView
                // A runnable that fires after the view has left the window does nothing.
                if (!stvView.isAttachedToWindow()) {
                    return
                }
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
