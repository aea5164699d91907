/*
 * A game message panel whose collapsed position is set by margins inside a ConstraintLayout parent
 * rather than by a height. Two tabs call switchList(1) or switchList(2) on the embedded list, and
 * a button toggles displayState between collapsed and expanded (2). Expanding also shows
 * senderMessage, whose click runs the callback given to setOnClick. A global layout listener,
 * registered only between attach and detach, records the root view height before each
 * refreshLayout, so setMessageHeight can turn a wanted height into a top margin. setRoomInfo
 * passes the live page, room info and this view's lifecycle owner to the embedded list.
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
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.R
import com.ixleto.live.common.util.getActivity
import com.ixleto.live.databinding.WidgetPartyGameMessageBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import ui.dp
import ui.setOnSingleClickListener

class GamePartyMessageView : LinearLayout {
    private val binding: WidgetPartyGameMessageBinding
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Collapsed margins; only topMargin changes after construction, through setMessageHeight.
     */
    private var leftMargin = 8.dp
    private var topMargin   = 0
    private var rightMargin =0
    private var bottomMargin = 0
    /**
     * Screen width plus 36dp, read once at construction; used as the top margin when
     * setMessageHeight receives -1.
     */
    private val screenTopMargin  = ScreenUtils.getScreenWidth()+36.dp
    /**
     * The root view's height, recorded on each global layout; 0 until the first layout.
     */
    private var totalHeight = 0
    private var displayState = -1
    private var onClickCallback:(()->Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = WidgetPartyGameMessageBinding.inflate(LayoutInflater.from(context), this)
        binding.baseMessage.setOnItemChildClickListener(ChildClickHandler(binding, 3))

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
        // The first tap turns -1 into 2; after that the state alternates between 2 and 1, and 1
        // draws exactly like -1.
        binding.topBtn.setOnSingleClickListener(500) {
            displayState = if (displayState == 2) 1 else 2
            refreshLayout()
        }

        // senderMessage is visible only while expanded, so the callback can only be triggered from
        // that state.
        binding.senderMessage.setOnSingleClickListener(500) {
            onClickCallback?.invoke()
        }
        KeyboardUtils.registerSoftInputChangedListener(context.activity, ViewCallback(2, this, context))
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Recorded before refreshLayout so that later setMessageHeight calls see the
                // current root height.
                totalHeight = rootView.height
                refreshLayout()
            }
        }
    }

       fun setRoomInfo(livePage: Int, liveRoomInfo: LiveRoomInfo){
           binding.baseMessage.let {
               // findViewTreeLifecycleOwner searches this view and its ancestors, so an owner is
               // found only once the view sits under one; otherwise null is set.
               it.setViewTreeLifecycleOwner(findViewTreeLifecycleOwner())
               it.mLivePage = livePage
               it.mLiveInfo = liveRoomInfo
           }
    }

    private fun refreshLayout() {
        when (displayState) {
            -1, 1 -> {
                    binding.senderMessage.visibility = View.GONE
                    binding.topBtn.setImageResource(R.drawable.party_game_message_top)
                    setBackgroundResource(0)
                    setBackgroundColor(0)
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Inside apply, the LayoutParams' own margin properties shadow the view's
                        // fields, so the qualified this is needed to read the stored values.
                        leftMargin = this@GamePartyMessageView.leftMargin
                        topMargin  = this@GamePartyMessageView.topMargin
                        rightMargin = this@GamePartyMessageView.rightMargin
                        bottomMargin = this@GamePartyMessageView.bottomMargin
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
                binding.senderMessage.visibility = View.VISIBLE
                binding.topBtn.setImageResource(R.drawable.party_game_message_down)
                setBackgroundResource(R.drawable.r14_back_1d1928_tltr)
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Expanded ignores the stored margins: 200dp from the top and zero on every
                    // other side.
                    leftMargin = 0
                    topMargin  = 200.dp
                    rightMargin = 0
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
        onClickCallback = onCallback

    }

    fun setMessageHeight(height: Int) {
        // Worked case: root height 2000, height 600 and bottomMargin 0 give a top margin of 1400.
        // The value uses totalHeight from the last layout and is not recomputed on later layouts.
        // Before the first layout totalHeight is 0, so a height of 600 gives -600.
        topMargin = if (height ==-1){
            screenTopMargin
        }else{
            totalHeight-height-bottomMargin
        }
        refreshLayout()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rootView.viewTreeObserver .addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the layout listener from the same root observer it was added to, then drops the
        // activity's keyboard listener.
        rootView.viewTreeObserver .removeOnGlobalLayoutListener(layoutListener)
        KeyboardUtils.unregisterSoftInputChangedListener(context.activity)
    }

    fun getMBinding(): WidgetPartyGameMessageBinding {
        return binding
    }

    companion object {
        const val defaultValue = 0
    }

}
