package com.ixleto.live.ui.honor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.LayoutCustomTabBinding

/**
 * Builds the custom tab views of the honor pager (layout_custom_tab: text and underline).
 */
object MineTabLayoutHelper {

    /**
     * A tab starts in the unselected look (dim text, hidden underline); HonorTabSelectedListener
     * recolors it when the selection changes.
     */
    fun createTextView(context: Context, text: String): View {
        val binding = LayoutCustomTabBinding.inflate(LayoutInflater.from(context))
        binding.tvCustomText.text = text
        binding.tvCustomText.setTextColor(ColorUtils.getColor(R.color.color_ffffff_30))
        binding.vCustomLine.visibility = View.INVISIBLE
        return binding.root
    }
}
