/*
 * Runs one deferred UI step, chosen by an integer opcode, on a pair of objects fixed when the
 * runnable is built. Each branch casts target and argument to the types it needs, then animates,
 * resizes, restyles, detaches or repositions views. Nothing is checked until run() is called, and
 * no state is kept between runs except what a branch writes back onto its target or argument
 * objects.
 */
package androidx.constraintlayout.motion.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.CycleInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.FragmentBubbleBinding
import com.ixleto.live.databinding.FragmentPartyGamePlayBaishunBinding
import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo
import com.ixleto.live.ui.backpack.fragment.BackpackFragment
import com.ixleto.live.ui.backpack.fragment.BackpackToolFragment
import com.ixleto.live.ui.me.GlobalLayoutAction
import com.ixleto.live.ui.message.widget.view.MessageEditView
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment
import com.ixleto.live.ui.party.utils.ContributionBarrageAnimator
import com.ixleto.live.ui.web.AbstractWebActivity
import com.ixleto.live.utils.TaskPrizeAnimationProxy
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.luckygift.LuckyGiftPulseAnimator
import com.ixleto.live.widget.ViewAnimUtils
import com.ixleto.live.widget.gift.LuckyGiftEffectView
import com.vanniktech.emoji.internal.EmojiAdapter
import ui.ViewUtils
import org.json.JSONObject

/**
 * Runs one of several deferred UI actions chosen by opcode. Each opcode expects a fixed
 * pair of types for target and argument, and a mismatched pair throws ClassCastException when run,
 * not when constructed.
 */
class ActionRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * The unchecked warning is suppressed for the generic cast in opcode 26, which cannot be
     * verified at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // An opcode not listed does nothing. Only the app's own actions are kept: the merged
        // library lambdas (0-8, 28 and the mini-game default) and the ones their classes now post
        // themselves (9, 10, 19) are gone.
        when (opcode) {
            // Slides the fragment's consBottom panel down by its own height. For example, a 200 px
            // panel animates translationY from 0 to 200. A null argument keeps the 300 ms default
            // duration.
            11 -> {
                val fragment = target as BackpackFragment
                val animDuration = argument as Long?
                val binding = fragment.mBinding as FragmentBubbleBinding
                val animator = ObjectAnimator.ofFloat(
                    binding.consBottom,
                    "translationY",
                    0.0f,
                    binding.consBottom.height.toFloat()
                )
                animator.interpolator = AccelerateDecelerateInterpolator()
                var duration = 300L
                if (animDuration != null) {
                    duration = animDuration
                }
                animator.duration = duration
                // The animator is started through ViewAnimUtils together with the view it moves,
                // rather than by calling start() directly.
                ViewAnimUtils.startAnimatorWithTag(
                    (fragment.mBinding as FragmentBubbleBinding).consBottom,
                    animator,
                )
            }
            // Same slide-down as opcode 11, but the target is the tool fragment. Its binding is
            // also cast to FragmentBubbleBinding.
            12 -> {
                val fragment = target as BackpackToolFragment
                val animDuration = argument as Long?
                val binding = fragment.mBinding as FragmentBubbleBinding
                val animator = ObjectAnimator.ofFloat(
                    binding.consBottom,
                    "translationY",
                    0.0f,
                    binding.consBottom.height.toFloat()
                )
                animator.interpolator = AccelerateDecelerateInterpolator()
                var duration = 300L
                if (animDuration != null) {
                    duration = animDuration
                }
                animator.duration = duration
                ViewAnimUtils.startAnimatorWithTag(
                    (fragment.mBinding as FragmentBubbleBinding).consBottom,
                    animator,
                )
            }
            // Here target is the price object and argument is the edit view, the reverse of the
            // view-first order most branches use.
            13 -> (argument as MessageEditView).updateSendBtnUi(target as CallTimePackagePriceVo)
            // Sizes the game view once the fragment has a view. Nothing happens before
            // onCreateView or after the view is destroyed.
            14 -> {
                val fragment = target as BaiShunGamePlayFragment
                val binding = argument as FragmentPartyGamePlayBaishunBinding
                val v = fragment.view
                if (v != null) {
                    val gameType = fragment.liveRoomInfo?.gameType
                    // Every game type sets the game height to the view's width plus 80 dp. On a
                    // 1080 px wide view at 3x density, that is 1080 + 240 = 1320 px.
                    val i = if (gameType != null && gameType == 5) {
                        v.width + ViewUtils.dpToPx(80)
                    } else if (gameType != null && gameType == 6) {
                        v.width + ViewUtils.dpToPx(80)
                    } else {
                        v.width + ViewUtils.dpToPx(80)
                    }
                    // The message area gets the rest of the view's height, minus a further 45 dp.
                    // For a 2400 px view in the example above, that is 2400 - 1320 - 135 = 945 px.
                    fragment.gameHelper?.updateMessageHeight(v.height - i - ViewUtils.dpToPx(45))
                    val layoutParams = binding.gameView.layoutParams
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.height = i
                    // The layout params are assigned again so the view requests a new layout with
                    // the changed height.
                    binding.gameView.layoutParams = lp
                }
            }
            15 -> {
                val barrage = target as ContributionBarrageAnimator
                val view = argument as View
                barrage.container.removeView(view)
            }
            // Applies page styling from a JSON string. Missing keys skip their step, and malformed
            // JSON throws from the JSONObject constructor.
            16 -> {
                val configJsonMsg = target as String
                val activity = argument as AbstractWebActivity<*, *>
                val jsonObject = JSONObject(configJsonMsg)
                val titleColor = jsonObject.optString("titleColor")
                if (!titleColor.isNullOrEmpty()) {
                    // Color.parseColor throws on text it cannot parse, and runCatching swallows
                    // that, so a bad colour leaves the title colour as it was.
                    kotlin.runCatching {
                        Color.parseColor(titleColor)
                    }.onSuccess {
                        activity.titleView.setTextColor(it)
                    }
                }
                val backButtonUrl = jsonObject.optString("backButtonUrl")
                // The image load is skipped on a finishing or destroyed activity, because
                // Glide.with(activity) rejects destroyed activities.
                if (!backButtonUrl.isNullOrEmpty() && !activity.isFinishing && !activity.isDestroyed) {
                    ImageLoader.loadPlain(
                        Glide.with(activity),
                        backButtonUrl
                    )
                        .into(activity.backIcon)
                }
                jsonObject.optInt("statusBarHeightLight")
                // Immersive mode is on only when the value is exactly 1. An absent key reads as 0,
                // so it is off.
                activity.setImmersiveBar(jsonObject.optInt("navigationBackgroundClean") == 1)
            }
            17 -> {
                val textView = target as TextView
                val animation = argument as Animator
                // The animation is not started for a text view that has already left the window.
                if (textView.isAttachedToWindow) {
                    animation.start()
                }
            }
            18 -> {
                val proxy = target as TaskPrizeAnimationProxy
                val view = argument as View
                proxy.container.removeView(view)
            }
            // Starts an endless wobble hinged at the top centre of the view. The guard skips views
            // that are detached, hidden or not yet measured, since a zero width would put the
            // pivot at the left edge.
            20 -> {
                val view = target as View
                val pulse = argument as LuckyGiftPulseAnimator
                if (!view.isAttachedToWindow || !view.isShown || view.width == 0) return
                view.pivotX = view.width / 2f
                view.pivotY = 0f
                val animator = ObjectAnimator.ofFloat(
                    view,
                    "rotation",
                    0f,
                    pulse.amplitude
                )
                // CycleInterpolator(1f) makes one sine cycle per duration. Rotation goes from 0 to
                // +amplitude, back through 0 to -amplitude, and returns to 0, so each RESTART
                // repeat joins smoothly.
                animator.interpolator = CycleInterpolator(1f)
                animator.duration = pulse.durationMillis
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.repeatMode = ObjectAnimator.RESTART
                animator.start()
                // The running animator is stored on the pulse object, the only place it can be
                // reached to stop the infinite repeat.
                pulse.animator = animator
            }
            21 -> {
                val group = target as ViewGroup
                val view = argument as View
                group.removeView(view)
            }
            22 -> {
                val ivGesture = target as View
                val tvGesture = argument as View
                ivGesture.visibility = View.VISIBLE
                tvGesture.visibility = View.VISIBLE
            }
            23 -> LuckyGiftEffectView.attachBottomAnchor(target as LuckyGiftEffectView, argument as View)
            24 -> {
                val view = target as LuckyGiftEffectView
                val text = argument as String
                val binding = view.binding
                // The countdown text is only set when it changes, so repeated ticks with the same
                // text cause no extra text update.
                if (binding.tvCountdown.text != text) {
                    binding.tvCountdown.text = text
                }
            }
            25 -> {
                val ivGesture = target as View
                val tvGesture = argument as TextView
                // The listener is registered now and does its work on a later layout pass, once
                // both views have been laid out.
                ivGesture.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutAction(2, ivGesture, tvGesture))
            }
            26 -> {
                val adapter = target as EmojiAdapter
                val emojis = argument as List<Nothing>
                adapter.update(emojis)
            }
            27 -> {
                val popupWindow = target as PopupWindow
                val desiredLocation = argument as Point
                val contentView = popupWindow.contentView
                val screenLocation = Point()
                val location = IntArray(2)
                contentView.getLocationOnScreen(location)
                screenLocation.x = location[0]
                screenLocation.y = location[1]
                // Shift the popup by its offset from the desired spot in the opposite direction
                if (screenLocation.x != desiredLocation.x || screenLocation.y != desiredLocation.y) {
                    val dx = Math.abs(screenLocation.x - desiredLocation.x)
                    val dy = Math.abs(screenLocation.y - desiredLocation.y)
                    popupWindow.update(
                        if (screenLocation.x > desiredLocation.x) desiredLocation.x - dx else desiredLocation.x + dx,
                        if (screenLocation.y > desiredLocation.y) desiredLocation.y - dy else desiredLocation.y + dy,
                        -1,
                        -1
                    )
                }
            }
        }
    }
}
