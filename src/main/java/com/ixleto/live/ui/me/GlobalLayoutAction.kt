/*
 * Runs one of several one-shot layout callbacks, picked by kind, and casts target and extra to the
 * types that branch expects. Kind 0 shifts the game level label by its free width, kind 1 shows a
 * help popup on an anchor, and kind 2 reveals a button and coin label and then bounces the button.
 * Any other kind resizes a task progress view. Each branch removes the listener from the observer
 * of the view it works on, so the caller must register it on that view's observer.
 */
package com.ixleto.live.ui.me

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import account.UserSession


import com.ixleto.live.databinding.FragmentGameLevelBinding
import com.ixleto.live.widget.call.TaskFloatingView
import com.ixleto.live.widget.task.TaskProgressView

import kotlin.jvm.internal.Ref

class  GlobalLayoutAction(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val fragment = target as GameLevelFragment
                // Skips work once the fragment's view is gone; the listener is not removed on that
                // path.
                if (!fragment.isCreated()) return
                // The binding is read only after the created check, and the listener is removed
                // before measuring, so later layouts do not shift the text again.
                val binding = fragment.mBinding as FragmentGameLevelBinding
                binding.tvLevelInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val text = binding.tvLevelInfo.text.toString()
                val textSize = binding.tvLevelInfo.textSize
                val p = Paint()
                p.textSize = textSize
                // Paint with the view's text size gives the pixel width of the label text without
                // its padding.
                val measureText = p.measureText(text)
                val progress = extra as Ref.FloatRef
                // The left padding is the unused width scaled by progress.element. For example, a
                // measured width of 400, text of 100 and an element of 0.5 give a padding of 150.
                binding.tvLevelInfo.setPadding(
                    ((binding.tvLevelInfo.measuredWidth - measureText) * progress.element).toInt(),
                    0, 0, 0
                )
            }
            1 -> {
                val anchor = target as View
                anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val panel = extra as TaskFloatingView
                val value = TaskFloatingView.DEFAULT_VALUE
                // The popup is shown once the anchor has been laid out, so it can be positioned
                // against the anchor's real bounds.
                panel.showHelpPopupSafely(anchor)
            }
            2 -> {
                val button = target as View
                button.viewTreeObserver.removeOnGlobalLayoutListener(this)
                button.visibility = View.VISIBLE
                val tvCoin = extra as TextView
                tvCoin.visibility = View.VISIBLE
                // The button and coin label stay hidden until the first layout, then both appear
                // together and the bounce starts.
                UserSession.startBounceAnimation(button)
            }
            else -> {
                // Walk up to six context wrappers; usable only if the chain ends without a finishing activity
                var context = target as Context
                var usable = false
                var count = 0
                do {
                    if (context !is ContextWrapper) {
                        usable = true
                        break
                    }
                    // A finishing or destroyed activity ends the walk with usable still false, so
                    // the view is left untouched.
                    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                        break
                    }
                    context = context.baseContext
                } while (++count <= 5)
                if (usable) {
                    val view = extra as TaskProgressView
                    // The root width is only known after layout. It is stored before setData,
                    // which re-applies any existing rewards at that width.
                    view.containerWidth = view.binding.root.width
                    view.rewards?.let { it1 ->
                        view.setData(
                            it1
                        )
                    }
                }
                (extra as TaskProgressView).binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
