/*
 * A text view that forces marquee ellipsizing in every constructor and always reports itself as
 * focused, so the marquee scroll keeps running without the view really holding focus.
 */
package com.ixleto.live.widget.marqueen

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class AutoMoveTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // marquee_forever需要获取焦点
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    /**
     * TextView starts its marquee when it sees itself as focused, so answering true every time
     * keeps the text scrolling while other views have focus.
     */
    override fun isFocused(): Boolean {
        // 始终返回true，欺骗系统这个View获得焦点了，系统就会让TextView一直滚动了
        return true
    }
}
