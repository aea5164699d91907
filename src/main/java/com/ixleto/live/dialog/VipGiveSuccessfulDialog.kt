/*
 * Shows a centered popup after VIP has been given to someone, with the medal and background for
 * the level and a message built from the level and days. The companion show method opens it with
 * options that block back presses and outside taps. Only the cancel button gets a listener here,
 * and it closes the popup. Unlike the other VIP dialogs, this one takes no callback.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogVipGiveSuccessfulBinding
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils

class VipGiveSuccessfulDialog(
    context: Context,
    private val level: Long,
    private val days: Long
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogVipGiveSuccessfulBinding

    /**
     * Entry i belongs to level i + 1, matching backgroundIds by position.
     */
    private val medalIds = arrayOf(
        R.drawable.vip_medal_1,
        R.drawable.vip_medal_2,
        R.drawable.vip_medal_3,
        R.drawable.vip_medal_4,
        R.drawable.vip_medal_5,
        R.drawable.vip_medal_6
    )

    private val backgroundIds = arrayOf(
        R.drawable.vip_bg_1,
        R.drawable.vip_bg_2,
        R.drawable.vip_bg_3,
        R.drawable.vip_bg_4,
        R.drawable.vip_bg_5,
        R.drawable.vip_bg_6
    )


    override fun getImplLayoutId(): Int = R.layout.dialog_vip_give_successful

    override fun getMaxWidth(): Int = ViewUtils.dpToPx(295)

    override fun getPopupWidth(): Int = ViewUtils.dpToPx(295)


    override fun onCreate() {
        mBinding = DialogVipGiveSuccessfulBinding.bind(popupImplView)

        // Levels outside the known range fall back to the first medal and background
        val index = (level - 1).toInt()
        val validIndex = index in medalIds.indices

        if (validIndex) {
            mBinding.vipLevelImg.setImageResource(medalIds[index])
            mBinding.root.setBackgroundResource(backgroundIds[index])
        } else {
            mBinding.vipLevelImg.setImageResource(medalIds[0])
            mBinding.root.setBackgroundResource(backgroundIds[0])
        }

        mBinding.messageTv.text = StringUtils.getString(string.vip_by_days, level, days)

        // This is the only click handler set, and back and outside taps are blocked by the options
        // in show, so this button is the shown way to close the popup.
        mBinding.cancelTv.setOnClickListener {
            dismiss()
        }
    }


    companion object {

        /**
         * 显示赠送VIP成功
         */
        fun show(
            context: Context,
            level: Long,
            days: Long
        ) {
            // A transparent shadow, no dismissal by back press or outside tap, and destroy on
            // dismiss, so each show call builds a new view.
            val options = PopupInfo()
            options.isRequestFocus = false
            options.hasShadowBg = true
            options.isDismissOnBackPressed = false
            options.isDismissOnTouchOutside = false
            options.shadowBgColor = ColorUtils.getColor(R.color.color_transparent)
            options.isDestroyOnDismiss = true
            val view: BasePopupView = VipGiveSuccessfulDialog(context, level, days)
            view.popupInfo = options
            view.show()
        }

    }

}
