/*
 * Tells the user that some emojis need a VIP level, showing the required level in the tips text.
 * The companion show method opens it as a centered popup that only its buttons can close. Cancel
 * just dismisses it; confirm dismisses it and then runs the caller's ok callback.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogVipEmojiBinding
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils

class VipEmojiDialog(
    context: Context,
    private val requiredLevel: Int,
    val ok: Function0<Unit>
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogVipEmojiBinding


    override fun getImplLayoutId(): Int = R.layout.dialog_vip_emoji

    override fun getMaxWidth(): Int = ViewUtils.dpToPx(295)

    override fun getPopupWidth(): Int = ViewUtils.dpToPx(295)


    override fun onCreate() {
        mBinding = DialogVipEmojiBinding.bind(popupImplView)

        // requiredLevel is an Int formatted straight into the localized message; there is no range
        // check or medal lookup here.
        mBinding.tipsTv.text =
            StringUtils.getString(string.only_vips_can_use_these_emojis, requiredLevel)

        mBinding.cancelTv.setOnClickListener(this::onClick)
        mBinding.okTv.setOnClickListener(this::onClick)
    }


    /**
     * The popup is dismissed first, then ok is invoked, only for the confirm button.
     */
    private fun onClick(view: View) {
        val id = view.id
        if (id == R.id.cancel_tv) {
            dismiss()
        } else if (id == R.id.ok_tv) {
            dismiss()

            ok.invoke()
        }
    }


    companion object {

        /**
         * 显示会员专属表情未开通
         */
        fun show(
            context: Context,
            requiredLevel: Int,
            ok: () -> Unit
        ) {
            // Back press and outside taps do not close the popup; the shadow is transparent and
            // the view is destroyed on dismiss.
            val options = PopupInfo()
            options.isRequestFocus = false
            options.hasShadowBg = true
            options.isDismissOnBackPressed = false
            options.isDismissOnTouchOutside = false
            options.shadowBgColor = ColorUtils.getColor(R.color.color_transparent)
            options.isDestroyOnDismiss = true
            val view: BasePopupView = VipEmojiDialog(context, requiredLevel, ok)
            view.popupInfo = options
            view.show()
        }

    }

}
