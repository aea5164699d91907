/*
 * Inflates the private-mode hint layout into a FrameLayout that starts hidden and takes no clicks
 * or focus; HintPositionRunnable later makes it visible and sets shown.
 */
package com.ixleto.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixleto.live.databinding.ViewPrivateModeHintBinding

/**
 * 私密模式提示气泡
 */
class PrivateModeHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val defaultOffset = 0
    }

    val binding = ViewPrivateModeHintBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The positioning runnable sets this to true once the hint is displayed; nothing in this class
     * resets it.
     */
    var shown = false

    init {
        visibility = GONE
        isClickable = false
        isFocusable = false
    }

    fun setHintText(text: String) {
        binding.tvPrivateHint.text = text
    }
}
