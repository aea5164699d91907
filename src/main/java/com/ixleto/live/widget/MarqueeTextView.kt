/*
 * Always reports itself as focused and selected, so a marquee text keeps scrolling without real
 * focus.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    override fun isFocused(): Boolean {
        return true
    }

    override fun isSelected(): Boolean {
        return true
    }
}
