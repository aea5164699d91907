/*
 * Error-state layout whose message text and text color are set by callers through setText and
 * setTextColor.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import com.ixleto.live.databinding.WidgetItemErrorBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    val binding = WidgetItemErrorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setText(text: String) {
        binding.text.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.text.setTextColor(color)
    }
}
