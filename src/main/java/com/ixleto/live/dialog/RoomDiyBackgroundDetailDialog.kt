/*
 * Shows a bottom sheet with the normal and VIP upload counts from UploadTimesConfig and three
 * explanatory images. Everything is filled once in onCreate after binding, and the close icon only
 * dismisses. The companion show applies hasStatusBar before displaying the sheet.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogRoomDiyBackgroundDetailBinding
import com.ixleto.live.resp.back_resp.UploadTimesConfig
import com.ixleto.live.utils.image.ImageLoader
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

class RoomDiyBackgroundDetailDialog(
    context: Context,
    private val mUploadTimesConfig: UploadTimesConfig
) : BottomPopupView(context) {
    
    private lateinit var mBinding: DialogRoomDiyBackgroundDetailBinding
    
    override fun getImplLayoutId(): Int = R.layout.dialog_room_diy_background_detail
    
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogRoomDiyBackgroundDetailBinding.bind(popupImplView)

        // Sets vLine's height to the status bar height taken from context. The existing layout
        // params are changed and then passed back through setLayoutParams so the new height takes
        // effect.
        mBinding.vLine.setLayoutParams(mBinding.vLine.layoutParams.apply {
            height = com.ixleto.live.common.util.ViewUtils.getStatusBarHeight(context)
        })

        mBinding.closeImg.setOnSingleClick(500) {
            dismiss()
        }

        // Both counts are shown as raw numbers via toString, with no label or formatting added
        // here.
        mBinding.tvCommonTimes.text = mUploadTimesConfig.normalUploadTimes.toString()
        mBinding.tvVipTimes.text = mUploadTimesConfig.vipUploadTimes.toString()

        // The three images are given as relative paths to ImageLoader.loadWithGrayPlaceholder,
        // which returns a request that is then loaded into each view. How a path is resolved is
        // decided inside that helper.
        ImageLoader.loadWithGrayPlaceholder(Glide.with(context), "static/decoration/profile-background/explain_1.png")
            .into(mBinding.ivImage1)

        ImageLoader.loadWithGrayPlaceholder(Glide.with(context), "static/decoration/profile-background/explain_2.png")
            .into(mBinding.ivImage2)

        ImageLoader.loadWithGrayPlaceholder(Glide.with(context), "static/decoration/profile-background/explain_3.png")
            .into(mBinding.ivImage3)
    }
    
    companion object {
        fun show(context: Context, uploadTimesConfig: UploadTimesConfig) {
            val options = PopupInfo().apply {
                hasStatusBar = true
            }
            RoomDiyBackgroundDetailDialog(context, uploadTimesConfig).apply {
                popupInfo = options
            }.show()
        }
    }
}
