/*
 * Shows a small popup attached to a tapped view that explains a gift record's time status with a
 * text and an icon chosen by type. The companion show sets the anchor, and onCreate fills the
 * layout from the type the popup was built with.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.AttachPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupGiftrecordTipsBinding
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.PopupInfo

class GiftRecordTipsPopup(
    context: Context,
    val type: Int,
) : AttachPopupView(context) {
    private lateinit var mBinding: PopupGiftrecordTipsBinding

    override fun getImplLayoutId(): Int = R.layout.popup_giftrecord_tips

    override fun onCreate() {
        mBinding = PopupGiftrecordTipsBinding.bind(popupImplView)
        // Type 1 pairs the validity-period text with giftrecord_3, type 2 pairs the not-started
        // text with giftrecord_2, and type 3 pairs the expired text with giftrecord_1. Any other
        // value leaves the layout as inflated.
        when (type) {
            1 -> {
                mBinding.tipsTv.text = StringUtils.getString(string.validity_period)
                mBinding.timeImg.setImageResource(R.drawable.giftrecord_3)
            }

            2 -> {
                mBinding.tipsTv.text = StringUtils.getString(string.not_started_using)
                mBinding.timeImg.setImageResource(R.drawable.giftrecord_2)
            }

            3 -> {
                mBinding.tipsTv.text = StringUtils.getString(string.representative_expired)
                mBinding.timeImg.setImageResource(R.drawable.giftrecord_1)
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            view: View,
            type: Int,
        ) {
            PopupInfo().apply {
                isDarkTheme = false
                isDestroyOnDismiss = true
                hasShadowBg = false
                // The popup is positioned against this view.
                atView = view
                hasBlurBg = false
            }.let {
                GiftRecordTipsPopup(
                    context,
                    type,
                ).apply { this@apply.popupInfo = it }.show()
            }
        }
    }
}
