/*
 * Waits half a second, then shows a highlight guide over the dialog window: head cell, gift cell,
 * then the number-send area, each built by its options factory. The overlay is dimmed, blocks back
 * presses and uses no-op show and dismiss listeners.
 */
package com.ixleto.live.dialog_fragment

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.widget.high_light.HighlightPro
import kotlinx.coroutines.delay

internal suspend fun GiftDialogFragment.showGuideAfterDelay(
  headViewHolder: RecyclerView.ViewHolder,
  giftViewHolder: RecyclerView.ViewHolder,
) {
  delay(500)
  // The cast requires a non-null dialog, window and a FrameLayout decor view.
  HighlightPro.with(dialog?.window?.decorView as FrameLayout).apply {
    addHighlightView(HeadGuideOptionsFactory(headViewHolder))
    addHighlightView(GiftGuideOptionsFactory(giftViewHolder))
    addHighlightView(NumSendGuideOptionsFactory(this@showGuideAfterDelay))
    guide.apply {
      overlay.setBackgroundColor(ColorUtils.getColor(R.color.color_000_85))
      setOnShowListener(GuideShowCallback)
      setOnDismissListener(GuideDismissCallback)
      overlay.interceptBackPressed = true
      show()
    }
  }
}
