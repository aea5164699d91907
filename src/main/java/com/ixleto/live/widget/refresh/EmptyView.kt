/*
 * Empty-state layout whose image, message, text color and image size are set by callers through
 * update.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import com.ixleto.live.databinding.WidgetItemEmptyBinding
import ui.dpToPxInt

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    val binding = WidgetItemEmptyBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The image and text are set on every call. The color changes only when given, so an earlier
     * color stays otherwise. The image is resized only when both width and height are passed, as
     * dp converted to pixels.
     */
    fun update(@DrawableRes drawableId: Int, text: String, textColor: Int? = null, width: Int? = null, height: Int? = null) {
        binding.bg.setImageResource(drawableId)
        binding.text.text = text
        textColor?.let { binding.text.setTextColor(it) }
        if (width != null && height != null) {
            binding.bg.updateLayoutParams {
                this.width = dpToPxInt(width)
                this.height = dpToPxInt(height)
            }
        }
    }
}
