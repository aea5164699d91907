/*
 * Shows a list of medals in a centered popup with an auto-playing paged banner that opens at a
 * chosen page. onCreate binds the inflated layout, sets up the banner, hands it the list and then
 * jumps to the start page. The previous and next buttons, the close button and the adapter's shape
 * callback all act on this one dialog, and the last two dismiss it.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.HonorDialogAdapter
import com.ixleto.live.databinding.DialogHonorBannerBinding
import com.zhpan.bannerview.constants.PageStyle
import ui.ViewUtils

class HonorBannerDialog(
    context: Context,
    val mMedals: List<*>,
    private val initialPosition: Int,
    private val showDetails: Boolean
) : CenterPopupView(context) {

    lateinit var mBinding: DialogHonorBannerBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_honor_banner
    }

    /**
     * Built on first access in onCreate, and receives this dialog and showDetails.
     */
    private val mAdapter: HonorDialogAdapter by lazy {
        HonorDialogAdapter(this@HonorBannerDialog,showDetails)
    }

    override fun onCreate() {
        this@HonorBannerDialog.mBinding = DialogHonorBannerBinding.bind(
            popupImplView
        )

        mBinding.levelBanner.apply {
            registerLifecycleObserver(lifecycle)
            setAdapter(mAdapter)
            setPageStyle(PageStyle.NORMAL)
            setAutoPlay(true)
            setPageMargin(ViewUtils.dpToPxInt(12))
            create()

        }
            mBinding.bannerChangeLast.setOnClickListener(HonorBannerClickListener(this, 0))
        mBinding.bannerChangeNext.setOnClickListener(HonorBannerClickListener(this, 1))

        mBinding.levelBanner.create(mMedals)
        ViewUtils.setOnSingleClick(
            mBinding.ivClose,
            500
        ) {
            dismiss()
        }

        // Runs after create(mMedals) has loaded the pages, and false makes it jump without a
        // scroll animation.
        mBinding.levelBanner.setCurrentItem(initialPosition, false)

        mAdapter.onShapeClick = {
            dismiss()
        }

    }
}
