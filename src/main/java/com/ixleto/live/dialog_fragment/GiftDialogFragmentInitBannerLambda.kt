/*
 * Sets up the fragment's banner view with the received banners. It ties the view to the fragment
 * lifecycle, sets the adapter, normal page style, auto play, page margin and scroll duration, then
 * creates the pages and shows the view.
 */
package com.ixleto.live.dialog_fragment

import android.view.View
import com.ixleto.live.resp.back_resp.BannerBean
import com.zhpan.bannerview.constants.PageStyle
import ui.ViewUtils

internal class GiftDialogFragmentInitBannerLambda(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function1<List<BannerBean>, Unit> {
  override fun invoke(p0: List<BannerBean>) {
    val configs = p0
    // An empty list skips all setup, so the banner view keeps whatever visibility it had before.
    if (configs.isNotEmpty()) {
      with(this.fragment.mBinding.bannerView) {
        registerLifecycleObserver(this@GiftDialogFragmentInitBannerLambda.fragment.lifecycle)
        setAdapter(this@GiftDialogFragmentInitBannerLambda.fragment.bannerAdapter)
        setPageStyle(PageStyle.NORMAL)
        setAutoPlay(true)
        // 12 dp is converted to pixels for the current display density.
        setPageMargin(ViewUtils.dpToPxInt(12))
        setScrollDuration(500)
        create(configs)
        // It runs after the configs are handed over.
        setVisibility(View.VISIBLE)
      }
    }
  }
}
