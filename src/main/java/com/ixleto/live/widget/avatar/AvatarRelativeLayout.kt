/*
 * Lets RelativeLayout apply its rules, then overrides every child's bounds so each fills the whole
 * layout, stacking all children at full size.
 */
package com.ixleto.live.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class AvatarRelativeLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (index in 0..<childCount) {
            val child = getChildAt(index)
            child.layout(0, 0, width, height)
        }
    }
}
