/*
 * A vertical chat panel that switches its message list between two tabs, toggles between a
 * collapsed and an expanded height, and moves up with the soft keyboard. Each tab row restyles
 * both labels and underlines, then passes a type number to baseMessage. The top button flips
 * expandState and calls updateLayout, which sets the height, background and inner margins. The
 * keyboard listener is registered during construction and removed on detach, together with a
 * global layout listener added on attach. updateLayout casts layoutParams to
 * ConstraintLayout.LayoutParams, so the view must sit inside a ConstraintLayout.
 */
package com.ixleto.live.ui.live.widget.message

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.R
import com.ixleto.live.common.util.GlobalLayoutDispatcher
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetGameCallMessageBinding
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import ui.ViewUtils

class GameCallMessageView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Passing this as the root attaches the inflated views directly under this LinearLayout.
     */
    val mBinding: WidgetGameCallMessageBinding = WidgetGameCallMessageBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Only updateLayout reads this value, so assigning it directly changes nothing on screen until
     * the next toggle or setMessageHeight call.
     */
    var collapsedHeight = ViewUtils.dpToPxInt(100)
    private val expandedHeight = ViewUtils.dpToPxInt(400)
    private val globalLayoutListener: GlobalLayoutDispatcher = GlobalLayoutDispatcher(this, 1)

    companion object {
        const val DEFAULT_ORIENTATION = 0
    }

    init {
        orientation = VERTICAL

        mBinding.baseMessage.setOnItemChildClickListener(ItemChildClickListener(mBinding, 17))

        // The "all" tab gets a white, bold label and a visible underline while the chat tab is
        // dimmed, then baseMessage is given type 1; repeat taps within 500 ms are ignored.
        ViewUtils.setOnSingleClick(mBinding.allLl, 500) {
            mBinding.textAll.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            mBinding.textChat.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ffffff_50
                )
            )
            mBinding.textAll.setTypeface(null, Typeface.BOLD)
            mBinding.textChat.setTypeface(null, Typeface.NORMAL)
            mBinding.allLine.visibility = View.VISIBLE
            mBinding.chatLine.visibility = View.INVISIBLE

            mBinding.baseMessage.switchPublicType(1)
        }

        // This mirrors the "all" handler: the chat tab is highlighted and baseMessage is given
        // type 2.
        ViewUtils.setOnSingleClick(mBinding.chatLl, 500) {
            mBinding.textAll.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ffffff_50
                )
            )
            mBinding.textChat.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            mBinding.textAll.setTypeface(null, Typeface.NORMAL)
            mBinding.textChat.setTypeface(null, Typeface.BOLD)
            mBinding.allLine.visibility = View.INVISIBLE
            mBinding.chatLine.visibility = View.VISIBLE

            mBinding.baseMessage.switchPublicType(2)
        }

        ViewUtils.setOnSingleClick(mBinding.topBtn, 500) {
            // The initial -1 counts as collapsed, so the first tap expands the panel: -1 becomes
            // 2, then 2 becomes 1, and 1 becomes 2.
            expandState = if (expandState == 1) {
                2
            } else {
                1
            }
            updateLayout()
        }
        // The panel rides on the keyboard: its bottom margin follows the keyboard height (0 when
        // the keyboard closes); updateLayout puts the margin back to 0.
        KeyboardUtils.registerSoftInputChangedListener(
            ViewUtils2.requireWindow(context)
        ) { height ->
            (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.bottomMargin = height
                layoutParams = params
            }
        }

    }

    // -1 and 1: collapsed, 2: expanded
    var expandState = -1

    private fun updateLayout() {

        val params: ConstraintLayout.LayoutParams

        when (expandState) {
            -1, 1 -> {
                mBinding.topBtn.setImageResource(R.drawable.party_game_message_top)
                // Both calls clear the rounded background that the expanded state sets.
                setBackgroundResource(0)
                setBackgroundColor(0)

                params = layoutParams as ConstraintLayout.LayoutParams
                params.height = collapsedHeight
                // Resetting the margin drops any keyboard offset applied by the soft-input
                // listener until the keyboard height changes again.
                params.bottomMargin = 0
                layoutParams = params

                val margin = mBinding.topControl.layoutParams as MarginLayoutParams
                margin.topMargin = ViewUtils.dpToPxInt(0)
                mBinding.topControl.layoutParams = margin

                val margin1 = mBinding.baseMessage.layoutParams as MarginLayoutParams
                margin1.bottomMargin = ViewUtils.dpToPxInt(0)
                mBinding.baseMessage.layoutParams = margin1

                // The list jumps to the newest message only when shouldAutoScroll(false) allows
                // it; the expanded branch never scrolls.
                if (mBinding.baseMessage.shouldAutoScroll(false)) {
                    mBinding.baseMessage.scrollToLatest()
                }
            }

            2 -> {
                mBinding.topBtn.setImageResource(R.drawable.party_game_message_down)
                setBackgroundResource(R.drawable.r14_back_1d1928_tltr)

                params = layoutParams as ConstraintLayout.LayoutParams
                params.height = expandedHeight
                params.bottomMargin = 0
                layoutParams = params

                val margin = mBinding.topControl.layoutParams as MarginLayoutParams
                // The expanded state adds 10 dp above the top controls and below the message list;
                // the collapsed branch sets both back to 0.
                margin.topMargin = ViewUtils.dpToPxInt(10)
                mBinding.topControl.layoutParams = margin

                val margin1 = mBinding.baseMessage.layoutParams as MarginLayoutParams
                margin1.bottomMargin = ViewUtils.dpToPxInt(10)
                mBinding.baseMessage.layoutParams = margin1
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener goes on the root view's observer and is removed in onDetachedFromWindow, so
        // it only runs while the view is attached.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        val context = context
        // This removes the keyboard listener registered in init for the same window.
        KeyboardUtils.unregisterSoftInputChangedListener(ViewUtils2.requireWindow(context))
    }

    /**
     * The collapsed height is stored and the layout is reapplied at once; in the expanded state
     * the panel keeps expandedHeight and the new value applies on the next collapse.
     */
    fun setMessageHeight(height: Int) {
        collapsedHeight = height
        updateLayout()
    }

    fun setOnClick(onCallback: () -> Unit) {

    }
}
