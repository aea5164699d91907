/*
 * Shows a bottom popup with two explanatory images, loaded as full URLs built from relative paths,
 * and an optional button that closes the popup and runs a callback. showPop hands a new instance
 * to PopupCallStarter and turns on dismissal by an outside touch. onCreate binds the views, so
 * mBinding can only be read after it runs.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupVipBarrageWhatBinding
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.image.ImageUtils2

class VipBarrageWhatPopup(
    context: Context,
    private val isVip: Boolean,
    val callback: (() -> Unit)?
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PopupVipBarrageWhatBinding
    override fun getImplLayoutId(): Int = R.layout.popup_vip_barrage_what

    private val explainImagePath1 = "static/barrage/explain_1.png"
    private val explainImagePath2 = "static/barrage/explain_2.png"

    override fun onCreate() {
        mBinding = PopupVipBarrageWhatBinding.bind(popupImplView)
        val language = MultiLanguages.getAppLanguage().language
        // Mirror the back icon for Arabic (right-to-left) layouts
        if (language == "ar" || language.startsWith("ar_")) {
            mBinding.icBack.scaleX = -1f

        }
        // Sizes the bottom spacer to the navigation bar height. Assigning the params back makes
        // the view lay itself out again.
        val lp: ViewGroup.LayoutParams = mBinding.bottom.layoutParams
        lp.height = ViewUtils.getNavigationBarHeight(context)
        mBinding.bottom.layoutParams = lp

        Glide.with(mBinding.img1).load(ImageUtils2.toFullUrl(explainImagePath1)).into(mBinding.img1)
        Glide.with(mBinding.img2).load(ImageUtils2.toFullUrl(explainImagePath2)).into(mBinding.img2)
        // isVisible false sets the button to GONE, so it shows only when isVip is true.
        mBinding.goVip.isVisible = isVip
        mBinding.icBack.setOnClickListener { dismiss() }
        mBinding.goVip.setOnClickListener {
            // The popup is dismissed before the callback runs.
            dismiss()
            callback?.invoke()
        }
    }

    companion object {
        fun showPop(context: Context, isVip: Boolean, callback: (() -> Unit)? = null) {
            PopupCallStarter.showPopup(
                VipBarrageWhatPopup(context, isVip, callback), {
                // A touch outside closes the popup.
                dismissOnTouchOutside(true)
            })
        }
    }


}
