/*
 * Builds highlight options that anchor the guide on a gift cell's item view, with a zero-radius
 * round shape and a fixed tips layout. Each invoke makes a fresh builder, so the language is read
 * again on every call.
 */
package com.ixleto.live.dialog_fragment

import androidx.recyclerview.widget.RecyclerView
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.widget.high_light.shape.HighlightRoundShape
import highlight.HighlightDefaults
import highlight.HighlightOffset
import highlight.HighlightOptions
import ui.ViewUtils

internal class GiftGuideOptionsFactory(
  private val viewHolder: RecyclerView.ViewHolder,
) : () -> HighlightOptions {
  override fun invoke(): HighlightOptions {
    val builder = HighlightOptions.Builder()
    val options = builder.options
    options.view = viewHolder.itemView
    options.shape = HighlightRoundShape(0f, 0f, 0f)
    options.layoutId = R.layout.layout_hight_tips_two_view
    val language = MultiLanguages.getAppLanguage().language
    val isArabic = language == "ar" || language.startsWith("ar_")
    // Arabic locales such as "ar" or "ar_EG" shift the tip 350 dp left; all others keep x at 0.
    val x = if (isArabic) -ViewUtils.dpToPx(350) else 0
    options.offset = HighlightOffset(x, 14)
    builder.setPlacement(HighlightDefaults.instance.create())
    return builder.options
  }
}
