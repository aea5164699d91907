package com.ixleto.live.dialog_fragment

import android.view.View
import com.ixleto.live.resp.back_resp.BannerBean
import ui.ViewUtils

/**
 * Sets up and shows the banner once configs arrive.
 */
internal class GiftDialogFragmentInitBannerLambda(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function1<List<BannerBean>, Unit> {
  override fun invoke(p0: List<BannerBean>) {
    val configs = p0
    // With no configs the banner keeps its current visibility, so no empty banner is shown.
    if (configs.isNotEmpty()) {
      with(this.fragment.mBinding.bannerView) {
        d(this@GiftDialogFragmentInitBannerLambda.fragment.lifecycle)
        i = this@GiftDialogFragmentInitBannerLambda.fragment.bannerAdapter
        j(0)
        k()
        o(ViewUtils.dpToPxInt(12))
        p(500)
        b(configs)
        // It runs after the configs are handed over.
        setVisibility(View.VISIBLE)
      }
    }
  }
}
