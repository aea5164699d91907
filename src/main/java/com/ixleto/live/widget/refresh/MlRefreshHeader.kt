/*
 * Pull-down header for SmartRefreshLayout that plays a PAG animation while the user pulls. Each of
 * the three constructors inflates the header layout into this view. Each also points the PAG view
 * at the same asset with a repeat count of -1. The animation starts when the layout enters
 * PullDownToRefresh and pauses on None. All other states leave it as is, so it keeps running
 * through release and refresh until the layout returns to rest.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixleto.live.databinding.HeaderMlBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class MlRefreshHeader:LinearLayout,RefreshHeader {
    private val binding: HeaderMlBinding
    constructor(context: Context):super(context) {
        binding = HeaderMlBinding.inflate(LayoutInflater.from(context),this)
        binding.pagView.apply {
            setPath("assets://live_loading.pag")
            setRepeatCount(-1)
        }
    }
    constructor(context: Context,attrs: AttributeSet?):super(context, attrs)  {
        binding = HeaderMlBinding.inflate(LayoutInflater.from(context),this)
        binding.pagView.apply {
            setPath("assets://live_loading.pag")
            setRepeatCount(-1)
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr)  {
        binding = HeaderMlBinding.inflate(LayoutInflater.from(context),this)
        binding.pagView.apply {
            setPath("assets://live_loading.pag")
            setRepeatCount(-1)
        }
    }
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move down together with the content rather than stay fixed
        // behind it.
        return SpinnerStyle.Translate
    }

    /**
     * Colours from the layout are ignored, and the drag, release and animator callbacks below do
     * nothing, as the animation is driven only from onStateChanged.
     */
    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The layout waits this many milliseconds after a refresh ends before closing the header.
        return 500
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when(newState){
            RefreshState.None->{
                binding.pagView.pause()
            }
            RefreshState.PullDownToRefresh->{
                binding.pagView.play()
            }
            else->{}
        }
    }
}
