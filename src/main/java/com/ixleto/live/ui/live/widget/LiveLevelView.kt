/*
 * Relative layout wrapper that inflates the level widget and exposes its binding for callers to
 * fill in.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.databinding.WidgetLiveLevelBinding

class LiveLevelView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val mBinding = WidgetLiveLevelBinding.inflate(LayoutInflater.from(context), this)

}
