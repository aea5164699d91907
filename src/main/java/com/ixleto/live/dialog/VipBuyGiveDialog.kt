/*
 * Shows a centered popup that confirms buying a VIP level for another user, named by otherName,
 * with diamonds. It works like the self-purchase dialog: the companion show method attaches popup
 * options and displays the view, and onCreate picks the medal and background for the level, writes
 * the duration message and builds the tips text. The tips text has two colored spans, one on the
 * price and one on the recipient's name. Only the confirm button runs the ok callback, after the
 * popup is dismissed.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogVipBuyGiveBinding
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils

class VipBuyGiveDialog(
    context: Context,
    private val level: Long,
    private val price: Long,
    private val days: Long,
    private val otherName: String,
    val ok: Function0<Unit>
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogVipBuyGiveBinding

    /**
     * Entry i serves VIP level i + 1; backgroundIds is indexed with the same index, so both arrays
     * need equal length.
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


    override fun getImplLayoutId(): Int = R.layout.dialog_vip_buy_give

    override fun getMaxWidth(): Int = ViewUtils.dpToPx(295)

    override fun getPopupWidth(): Int = ViewUtils.dpToPx(295)


    override fun onCreate() {
        mBinding = DialogVipBuyGiveBinding.bind(popupImplView)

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

        val priceText = "$price${StringUtils.getString(string.diamonds)}"
        // The price goes into the template's first argument and the recipient's name into its
        // second.
        val tipsStr = StringUtils.getString(string.you_sure_give_purchase_vip, priceText, otherName)
        val spannableString = SpannableString(tipsStr)
        val priceIndex = tipsStr.indexOf(priceText)
        // indexOf finds only the first match. If the name also appears earlier in the text, that
        // earlier copy is colored. An empty name gives index 0 and a zero-length span, which
        // colors nothing.
        val otherNameIndex = tipsStr.indexOf(otherName)

        // One flag value is shared by both spans, even though it is named after the price.
        val priceFlag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        if (priceIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.vip_color_ffc761)),
                priceIndex,
                priceIndex + priceText.length,
                priceFlag
            )
        }
        // Each span is added only when its text was found, so a translation that rewrites either
        // value leaves just that part uncolored.
        if (otherNameIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.vip_color_ffc761)),
                otherNameIndex,
                otherNameIndex + otherName.length,
                priceFlag
            )
        }
        mBinding.tipsTv.text = spannableString

        mBinding.cancelTv.setOnClickListener(this::onClick)
        mBinding.okTv.setOnClickListener(this::onClick)
    }


    /**
     * Cancel only closes the popup; confirm closes it and then invokes ok.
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
         * 显示赠送VIP提示框
         */
        fun show(
            context: Context,
            level: Long,
            price: Long,
            days: Long,
            otherName: String,
            ok: () -> Unit
        ) {
            // Back and outside taps are disabled, so the buttons are the only way out; the shadow
            // is transparent, and the view is destroyed on dismiss.
            val options = PopupInfo()
            options.isRequestFocus = false
            options.hasShadowBg = true
            options.isDismissOnBackPressed = false
            options.isDismissOnTouchOutside = false
            options.shadowBgColor = ColorUtils.getColor(R.color.color_transparent)
            options.isDestroyOnDismiss = true
            val view: BasePopupView = VipBuyGiveDialog(context, level, price, days, otherName, ok)
            view.popupInfo = options
            view.show()
        }

    }

}
