/*
 * Builds highlight options that anchor the guide on the head cell's item view. For Arabic it picks
 * a separate tips layout and a larger leftward shift. A new builder is made per call, so the
 * current app language applies each time.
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

internal class HeadGuideOptionsFactory(
  private val headViewHolder: RecyclerView.ViewHolder,
) : () -> HighlightOptions {
  override fun invoke(): HighlightOptions {
    val builder = HighlightOptions.Builder()
    val options = builder.options
    options.view = headViewHolder.itemView
    options.shape = HighlightRoundShape(0f, 0f, 0f)
    val language = MultiLanguages.getAppLanguage().language
    val isArabic = language == "ar" || language.startsWith("ar_")
    options.layoutId = if (isArabic) R.layout.layout_hight_tips_view_ar else R.layout.layout_hight_tips_view
    // The horizontal offset is always negative: 350 dp for Arabic and 50 dp otherwise, with
    // vertical 14 in both cases.
    options.offset = HighlightOffset(-ViewUtils.dpToPx(if (isArabic) 350 else 50), 14)
    builder.setPlacement(HighlightDefaults.instance.create())
    return builder.options
  }
}
