package com.ixleto.live.widget.marqueen

import androidx.lifecycle.LifecycleCoroutineScope
import com.ixleto.live.resp.back_resp.HonorRankResp

/**
 * Fills the marquee with one RankBannerView per honor rank, replacing the old children; two or
 * more entries flip (from the first), a single entry just stands. Kept beside RankMarqueeView
 * rather than in it because the banner view needs the image and pag helpers.
 */
fun RankMarqueeView.setData(scope: LifecycleCoroutineScope, list: List<HonorRankResp>) {
    stopFlipping()
    removeAllViews()
    for (resp in list) {
        addView(RankBannerView(context, null).apply { setData(scope, resp) })
    }
    displayedChild = 0
    if (childCount > 1) {
        startFlipping()
    }
}
