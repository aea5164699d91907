/*
 * Shows a bottom sheet that explains the magic lamp with three images loaded from the network. The
 * static show builds the display options, and the popup library later calls getImplLayoutId and
 * then onCreate. onCreate binds the views, stretches the bottom container to the screen height and
 * wires cancel to dismiss.
 */
package com.ixleto.live.popup

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.databinding.PopupMagicLampTipsBinding
import com.ixleto.live.utils.image.ImageUtils2
import ui.setOnSingleClick
import com.lxj.xpopup.core.PopupInfo

class MagicLampTipsPopup(context: Context) : BottomPopupView(context) {
    companion object {
        fun show(context: Context) {
            // popup display options
            val options = PopupInfo()
            options.isViewMode = false
            options.hasShadowBg = true
            options.isMoveUpToKeyboard = false
            // Each show call builds a new instance, so the view is released when it is dismissed
            // rather than kept for reuse.
            options.isDestroyOnDismiss = true
            val popup = MagicLampTipsPopup(context)
            popup.popupInfo = options
            popup.show()
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PopupMagicLampTipsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_magic_lamp_tips
    }

    override fun onCreate() {
        mBinding = PopupMagicLampTipsBinding.bind(popupImplView)

        val layoutParams = mBinding.bottom.layoutParams
        // The container is made as tall as the whole screen.
        layoutParams.height = ScreenUtils.getScreenHeight()
        mBinding.bottom.layoutParams = layoutParams
        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }

        // Each relative asset path is turned into a full URL first, and each Glide request is tied
        // to the popup's context.
        Glide.with(context).load(ImageUtils2.toFullUrl("static/lamp/explain/explain1.png")).into(mBinding.explainImg1)
        Glide.with(context).load(ImageUtils2.toFullUrl("static/lamp/explain/explain2.png")).into(mBinding.explainImg2)
        Glide.with(context).load(ImageUtils2.toFullUrl("static/lamp/explain/explain3.png")).into(mBinding.explainImg3)
    }
}
