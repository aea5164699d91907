/*
 * Relative layout that inflates the video loading widget and prepares its looping loading
 * animation at construction.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.databinding.LiveLoadingVideoBinding

class LiveVideoLoadingView(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet) {
    val mBinding = LiveLoadingVideoBinding.inflate(LayoutInflater.from(context), this)
    init {
        mBinding.pagView.apply {
            setPath("assets://live_loading.pag")
            // A repeat count of -1 is passed so that the animation keeps looping.
            setRepeatCount(-1)
        }
    }
}
