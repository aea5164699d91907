/*
 * Wraps a message list in a panel with All and Chat tabs and a toggle button that switches between
 * a collapsed and an expanded layout. The tabs restyle their labels and underlines, then call
 * switchList with 1 or 2 on the embedded list. displayState holds the mode, and refreshLayout
 * turns it into height, margins and background. refreshLayout runs on each toggle and on
 * setMessageHeight. It also runs after every layout pass, through a global layout listener on the
 * root view that is only registered between attach and detach. A soft keyboard listener is
 * registered for the host activity at construction and removed on detach.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.R
import com.ixleto.live.common.util.getActivity
import com.ixleto.live.databinding.WidgetGameCallMessageBinding
import ui.dp
import ui.setOnSingleClickListener

class GameCallMessageView : LinearLayout {
    private val binding: WidgetGameCallMessageBinding
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * The expanded height is fixed. messageHeight is the collapsed height and changes only through
     * setMessageHeight.
     */
    private val expandedHeight = 400.dp
    private var messageHeight = 100.dp
    /**
     * -1 means never toggled and renders the same as 1 (collapsed); 2 means expanded.
     */
    private var displayState = -1

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = WidgetGameCallMessageBinding.inflate(LayoutInflater.from(context), this)
        binding.baseMessage.setOnItemChildClickListener(ChildClickHandler(binding, 2))

        // Selects the All tab: white bold label with its underline shown, Chat dimmed, then list
        // 1, which is the full list in BaseMessageView.
        binding.allLl.setOnSingleClickListener(500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textAll.setTypeface(null, Typeface.BOLD)
            binding.textChat.setTypeface(null, Typeface.NORMAL)
            binding.allLine.visibility = View.VISIBLE
            binding.chatLine.visibility = View.INVISIBLE
            binding.baseMessage.switchList(1)
        }

        binding.chatLl.setOnSingleClickListener(500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textAll.setTypeface(null, Typeface.NORMAL)
            binding.textChat.setTypeface(null, Typeface.BOLD)
            binding.allLine.visibility = View.INVISIBLE
            binding.chatLine.visibility = View.VISIBLE
            binding.baseMessage.switchList(2)
        }
        binding.topBtn.setOnSingleClickListener(500) {
            // The first tap turns -1 into 2; after that the state alternates between 2 and 1.
            displayState = if (displayState == 2) 1 else 2
            refreshLayout()
        }

        // The listener is keyed by the host activity, which is also how onDetachedFromWindow
        // removes it.
        KeyboardUtils.registerSoftInputChangedListener(context.activity, ViewCallback(1, this, context))
        // Created here but only added to the observer in onAttachedToWindow, so layout-driven
        // refreshes happen only while the view is in a window.
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                refreshLayout()
            }
        }
    }

    private fun refreshLayout() {
        when (displayState) {
            -1, 1 -> {
                    binding.topBtn.setImageResource(R.drawable.party_game_message_top)
                    // Clears both the drawable and the color, leaving the collapsed panel
                    // transparent.
                    setBackgroundResource(0)
                    setBackgroundColor(0)
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = messageHeight
                        bottomMargin = 0
                    }.also {
                        layoutParams = it
                    }

                    (binding.topControl.layoutParams as MarginLayoutParams).apply {
                        topMargin = 0.dp
                    }.also {
                        binding.topControl.layoutParams = it
                    }

                    (binding.baseMessage.layoutParams as MarginLayoutParams).apply {
                        bottomMargin = 0.dp
                    }.also {
                        binding.baseMessage.layoutParams = it
                    }
                    // After collapsing, the list returns to the top only when
                    // shouldAutoScroll(false) allows it.
                    if (binding.baseMessage.shouldAutoScroll(false)){
                        binding.baseMessage.scrollToTop()
                    }
                }

            2 -> {
                binding.topBtn.setImageResource(R.drawable.party_game_message_down)
                // Expanded: rounded background, fixed expandedHeight, and 10dp of spacing above
                // the controls and below the list.
                setBackgroundResource(R.drawable.r14_back_1d1928_tltr)
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = expandedHeight
                    bottomMargin = 0
                }.also {
                    layoutParams = it
                }


                (binding.topControl.layoutParams as MarginLayoutParams).apply {
                    topMargin = 10.dp
                }.also {
                    binding.topControl.layoutParams = it
                }

                (binding.baseMessage.layoutParams as MarginLayoutParams).apply {
                    bottomMargin = 10.dp
                }.also {
                    binding.baseMessage.layoutParams = it
                }
            }
        }
    }

    fun setOnClick(onCallback: () -> Unit) {
    }


    /**
     * Only the collapsed branch reads messageHeight. For example, setMessageHeight(300) while
     * expanded leaves the panel at expandedHeight until it is toggled back.
     */
    fun setMessageHeight(height: Int) {
        messageHeight = height
        refreshLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the layout listener from the same root observer it was added to, then drops the
        // activity's keyboard listener.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        KeyboardUtils.unregisterSoftInputChangedListener(context.activity)
    }

    fun getMBinding(): WidgetGameCallMessageBinding {
        return binding
    }

    companion object {
        const val defaultValue = 0
    }

}
