/*
 * Inflates the start live button layout, optionally sets its label from the centerText XML
 * attribute and loops the red start match PAG animation; setCenterTitle can replace the label
 * later.
 */
package com.ixleto.live.widget.match_botton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R.styleable
import com.ixleto.live.databinding.WidgetHomeLiveStartLiveBinding

class StartLiveView : ConstraintLayout {
    private val binding: WidgetHomeLiveStartLiveBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = WidgetHomeLiveStartLiveBinding.inflate(LayoutInflater.from(context), this, true)
        val a = getContext().obtainStyledAttributes(attributeSet, styleable.StartLiveView)
        // 获取 centerText 属性值
        val centerText = a.getString(styleable.StartLiveView_centerText)
        // Recycled right after the one attribute is read, since nothing else is needed from the
        // array.
        a.recycle()

        // Without the attribute, the layout's own text for tvMatch stays.
        centerText?.let {
            binding.tvMatch.text = it;
        }

        binding.pagRedView.apply {
            setPath("assets://start_match_long_3.pag")
            setScaleMode((3))
            setRepeatCount(-1);
            play()
        }



    }

    fun setCenterTitle(title: String) {
        binding.tvMatch.text = title;
    }

}
