/*
 * Builds highlight options around the fragment's llNumSend view, read from its binding, so
 * mBinding must be set when this is invoked.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.R
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.widget.high_light.shape.HighlightRoundShape
import highlight.HighlightDefaults
import highlight.HighlightOffset
import highlight.HighlightOptions
import ui.ViewUtils

internal class NumSendGuideOptionsFactory(
  private val giftFragment: GiftDialogFragment,
) : () -> HighlightOptions {
  override fun invoke(): HighlightOptions {
    val builder = HighlightOptions.Builder()
    val options = builder.options
    options.view = giftFragment.mBinding.llNumSend
    options.shape = HighlightRoundShape(0f, 0f, 0f)
    options.layoutId = R.layout.layout_hight_tips_three_view
    // Starts from a 25 dp leftward shift; applyRtlSign's sign handling decides the final
    // direction, and the vertical offset stays 14 as in the other steps.
    options.offset = HighlightOffset(
      -CommonUtils2.applyRtlSign(ViewUtils.dpToPx(25)),
      14,
    )
    builder.setPlacement(HighlightDefaults.instance.create())
    return builder.options
  }
}
