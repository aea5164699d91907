/*
 * Shows a full-screen confirmation after a shop item is bought, either for the current user or as
 * a gift to another user. The companion show() builds the PopupInfo options and passes its values
 * to the constructor, and onCreate() then binds the layout and fills it from payerShopResp and
 * days. Whether otherUserId is null decides which texts and buttons appear, and the look and wear
 * callbacks run only from their own buttons, each just before the popup closes.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.PopupBuySuccessBinding
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils2.toFullUrl
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils.setOnSingleClick

class BuySuccessPopup(
    context: Context,
    val payerShopResp: PayerShopResp,
    val days: Int,
    val otherUserId: Long?,
    val look: (() -> Unit)?,
    val wear: (() -> Unit)?,
) : CenterPopupView(context) {

    private lateinit var binding: PopupBuySuccessBinding

    override fun getImplLayoutId(): Int {
        return layout.popup_buy_success
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    /**
     * Width and height, both maximum and actual, are the screen size, so the popup covers the
     * whole display.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding = PopupBuySuccessBinding.bind(popupImplView)
        // Because the popup fills the screen and show() turns off dismissal on outside touch,
        // tapping the root layout is the way to close it; every click here is debounced to 500 ms.
        setOnSingleClick(binding.baseLl, 500) { dismiss() }
        Glide.with(context).load(toFullUrl(payerShopResp.displayUrl)).into(binding.commodityImg)
        // The text is name, star, day count, then the localized day suffix; e.g. shopName "Crown"
        // with days 7 gives "Crown*7" followed by that suffix.
        binding.nameTv.text = "${payerShopResp.shopName}*$days${StringUtils.getString(string.one_days)}"
        // A null otherUserId means the buyer kept the item, so the look row is shown. Otherwise it
        // was a gift: the title and tips switch to the gift texts, and the ok button is made
        // visible.
        if (otherUserId == null) {
            binding.tipsTv.text = StringUtils.getString(string.gift_to_me)
            binding.lookLl.visibility = View.VISIBLE
        } else {
            binding.tipsTv.text = StringUtils.getString(string.gift_to_other)
            binding.titleTv.text = StringUtils.getString(string.gift_successful)
            binding.ok.visibility = View.VISIBLE
        }
        setOnSingleClick(binding.ok, 500) { dismiss() }
        setOnSingleClick(binding.look, 500) { look?.invoke();dismiss() }
        setOnSingleClick(binding.wear, 500) { wear?.invoke();dismiss() }
    }

    companion object {

        fun show(
            context: Context,
            payerShopResp: PayerShopResp,
            days: Int,
            otherUserId: Long? = null,
            onShow: ((BasePopupView) -> Unit)? = null,
            look: (() -> Unit)? = null,
            wear: (() -> Unit)? = null
        ) {
            val options = PopupInfo()
            options.isDismissOnTouchOutside = false
            options.hasShadowBg = false
            options.autoOpenSoftInput = true
            options.hasBlurBg = false
            // onShow (may be null) gets the popup once it is shown.
            options.xPopupCallback = object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    onShow?.invoke(popupView)
                }
            }
            val view = BuySuccessPopup(context, payerShopResp, days, otherUserId, look, wear)
            view.popupInfo = options
            view.show()
        }

    }
}
