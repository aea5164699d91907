/*
 * Shows a centered popup to confirm buying a shop item, or sending it to another user when
 * shopBean.otherNickName is set, with one discount card and one voucher chosen from the user's
 * backpack. onCreate requests both card kinds, preselects the first of each, and wires the rows to
 * DiscountPopup pickers that read the cached toolListResp through getCardListsByType. Every change
 * to selectedDiscount or selectedVoucher is followed by updateTips, which recomputes the payable
 * price and rebuilds the styled tip text. Confirming passes the chosen backpackIds to
 * onSureCallback and then dismisses. The companion show builds the popup so it is destroyed on
 * dismiss.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.DialogPurchaseConfirmationBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.DiscountPopup
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackToolListResp
import com.ixleto.live.resp.bean.ShopConfirmationBean
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import org.json.JSONObject
import ui.ViewUtils
import ui.setOnSingleClick

/**
 * Instances are meant to be created through the companion show, which sets the popup options
 * before showing.
 */
class PurchaseConfirmationDialog(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val shopBean: ShopConfirmationBean,
    private val onSureCallback: (discountCardId: Long?, voucherId: Long?) -> Unit,
) : CenterPopupView(context) {

    /**
     * Assigned only in onCreate; because it is lateinit, any access before that throws.
     */
    private lateinit var mBinding: DialogPurchaseConfirmationBinding
    /**
     * Filled by each successful getCardLists call and read by getCardListsByType, so after the
     * first response the pickers open without another request. It stays null if the request fails.
     */
    private var toolListResp: UserBackpackToolListResp? = null
    // ==================== 当前选中状态 ====================

    private var selectedDiscount: UserBackpackConsumableResp? = null
    /**
     * Set only when moneyType is not 4. In that case the default voucher is skipped and the
     * voucher row is hidden, so vouchers never change the price or reach onSureCallback.
     */
    private var selectedVoucher: UserBackpackConsumableResp? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_purchase_confirmation

    override fun onCreate() {
        // Binding must come before any other view access below, including updateTips, which writes
        // tipsTv.
        mBinding = DialogPurchaseConfirmationBinding.bind(popupImplView)
        // The request completes later, so this block runs after the synchronous setup below,
        // including the first updateTips call. The tip is redrawn once defaults are chosen.
        getCardLists { response ->
            // 初始化：直接使用列表第一个作为默认选中项
            response.discountCard?.firstOrNull()?.let { first ->
                selectedDiscount = first
                mBinding.discountImg.visibility = View.VISIBLE
                Glide.with(mBinding.discountImg.context).load(com.ixleto.live.utils.image.ImageUtils2.toFullUrl(first.displayUrl)).into(mBinding.discountImg)
                mBinding.dressDiscountCouponTv.text = first.name
                updateTips()
            }
            // Same moneyType 4 rule as the visibility switch further down: no default voucher when
            // the voucher row is hidden.
            if (shopBean.moneyType != 4) {
                response.voucher?.firstOrNull()?.let { first ->
                    selectedVoucher = first
                    mBinding.voucherImg.visibility = View.VISIBLE
                    Glide.with(mBinding.voucherImg.context).load(com.ixleto.live.utils.image.ImageUtils2.toFullUrl(first.displayUrl)).into(mBinding.voucherImg)
                    mBinding.dressUpVoucherTv.text = first.name
                    updateTips()
                }
            }
        }
        Glide.with(context).load(com.ixleto.live.utils.image.ImageUtils2.toFullUrl(shopBean.displayUrl)).into(mBinding.commodityImg)
        // A non-empty otherNickName switches the title and the confirm label to the sending
        // wording; updateTips uses the same test to pick its tip template.
        if (!shopBean.otherNickName.isNullOrEmpty()) {
            mBinding.titleTv.text = StringUtils.getString(string.send_confirmation)
            mBinding.wear.text = StringUtils.getString(string.me_send)
        } else {
            mBinding.titleTv.text = StringUtils.getString(string.purchase_confirmation)
            mBinding.wear.text = StringUtils.getString(string.buy)
        }
        // Runs with the current selection, normally none at this point, so the tip shows
        // shopBean.money as the payable price until the card request returns.
        updateTips()
        if (shopBean.moneyType == 4) {
            mBinding.voucherTitleLl.visibility = View.GONE
            mBinding.dressUpVoucherCl.visibility = View.GONE
        }else{
            mBinding.voucherTitleLl.visibility = View.VISIBLE
            mBinding.dressUpVoucherCl.visibility = View.VISIBLE
        }
        // Joins the item name, an asterisk, the day count and the one_days text; for example, a
        // name of Crown and 7 days give "Crown*7" followed by that text.
        mBinding.nameTv.text = shopBean.shoppName + "*" + shopBean.day + StringUtils.getString(string.one_days)

        mBinding.look.setOnSingleClick(500) {
            dismiss()
        }

        // The callback runs before dismiss. It receives null for either id when that card is
        // unselected or was picked as not used.
        mBinding.wear.setOnSingleClick(500) {
            onSureCallback(
                selectedDiscount?.backpackId,
                selectedVoucher?.backpackId
            )
            dismiss()
        }

        // Type 4 selects the discount cards. If neither the cache nor a fresh request yields a
        // list, onLoaded is never called and no picker opens.
        mBinding.dressDiscountCouponCl.setOnSingleClick(500) {
            // 点击时懒加载：优先使用已缓存的 toolListResp，避免重复请求
            getCardListsByType(4) { lists ->
                DiscountPopup.show(
                    context,
                    StringUtils.getString(string.dress_discount_coupon),
                    lists
                ) { resp ->
                    // 回调：更新选中项并刷新UI（resp 为 null 代表"未使用"）
                    selectedDiscount = resp
                    if (resp != null) {
                        mBinding.discountImg.visibility = View.VISIBLE
                        Glide.with(context).load(com.ixleto.live.utils.image.ImageUtils2.toFullUrl(selectedDiscount?.displayUrl)).into(mBinding.discountImg)
                        mBinding.dressDiscountCouponTv.text = selectedDiscount?.name
                    } else {
                        mBinding.discountImg.visibility = View.GONE
                        mBinding.dressDiscountCouponTv.text = StringUtils.getString(string.not_using_discounts)
                    }
                    updateTips()
                }
            }
        }

        // Same flow as the discount row, using type 5 for vouchers. This row is GONE when
        // moneyType is 4, so it cannot be tapped then.
        mBinding.dressUpVoucherCl.setOnSingleClick(500) {
            // 点击时懒加载：优先使用已缓存的 toolListResp，避免重复请求
            getCardListsByType(5) { lists ->
                DiscountPopup.show(
                    context,
                    StringUtils.getString(string.dress_up_voucher),
                    lists
                ) { resp ->
                    // 回调：更新选中项并刷新UI（resp 为 null 代表"未使用"）
                    selectedVoucher = resp
                    if (resp != null) {
                        mBinding.voucherImg.visibility = View.VISIBLE
                        Glide.with(context).load(com.ixleto.live.utils.image.ImageUtils2.toFullUrl(selectedVoucher?.displayUrl)).into(mBinding.voucherImg)
                        mBinding.dressUpVoucherTv.text = selectedVoucher?.name

                    } else {
                        mBinding.voucherImg.visibility = View.GONE
                        mBinding.dressUpVoucherTv.text = StringUtils.getString(string.not_using_discounts)
                    }
                    updateTips()
                }
            }
        }
        mBinding.discountWhat.setOnSingleClick(500) {
            ToastUtils.show(string.tasks_to_receive_discount)
        }
        mBinding.voucherWhat.setOnSingleClick(500) {
            ToastUtils.show(string.tasks_to_receive_vouchers)
        }
    }

    /**
     * 获取卡券列表：异步请求后通过回调返回数据，
     * 并将结果缓存到 toolListResp 中
     */
    private fun getCardLists(onResult: (UserBackpackToolListResp) -> Unit) {
        // Both kinds are requested at once as the string "4,5", and the response carries them as
        // discountCard and voucher.
        mViewModel.requestLoading({
            NetworkServices
                .getUserService2()
                .getConsumablesByType(
                    "4,5"
                )
        }, { response ->
            toolListResp = response
            // A null body still replaces the cache with null but skips onResult, so no defaults
            // are set and no picker opens.
            response?.let(onResult)
        }, {
            // Failures only show a message; the cache and the selections stay as they were.
            ErrorHandler2.showErrorMessage(it, "error")
        })
    }

    /**
     * 点击时获取指定类型的卡券数据（懒加载）:
     * - 若已经拉取到 toolListResp，则直接从缓存中取数；
     * - 若缓存不存在，则重新向服务器请求一次卡券列表。
     */
    private fun getCardListsByType(
        type:Int,
        onLoaded: (List<UserBackpackConsumableResp>) -> Unit
    ) {
        // 1. 已有缓存：直接返回对应类型的列表
        toolListResp?.let {
            // Any type other than 4 or 5 maps to null and falls through to a fresh request, which
            // also maps to null, so onLoaded is not called.
            val cached = when (type) {
                4 -> it.discountCard
                5 -> it.voucher
                else -> null
            }
            // A null list inside an existing cache also triggers a new request rather than showing
            // an empty picker.
            if (cached != null) {
                onLoaded(cached)
                return
            }
        }
        // 2. 没有缓存：重新向服务器请求一次
        getCardLists { response ->
            val list = when (type) {
                4 -> response.discountCard
                5 -> response.voucher
                else -> null
            }
            if (list != null) {
                onLoaded(list)
            }
        }
    }

    /**
     * 更新Tips展示文字：根据当前选中的折扣券/代金券重新计算价格，
     * 第一个数字为折扣后的价格，第二个数字为原价并加上删除线，"%XX%" 替换为货币图标
     */
    private fun updateTips() {
        //计算逻辑 ====================
        var discountMoney = shopBean.money
        // The card's ext is a JSON string whose discount field is the percentage of the price
        // still to pay; values outside 0..100 are ignored. For example, money 200 with discount 80
        // gives (200 * 80 / 100f).toLong() = 160. getLong throws JSONException when the key is
        // absent or not numeric.
        selectedDiscount?.ext?.let {
            val discount = JSONObject(it).getLong("discount")
            if (discount in 0..100) {
                // 折扣率是 0-100，按百分比打折
                discountMoney = (discountMoney * discount / 100f).toLong()
            }
        }
        // The voucher's coin value is subtracted after the discount, so continuing the example, a
        // coin of 50 gives 110. Zero or negative coin values change nothing.
        selectedVoucher?.ext?.let {
            val coin = JSONObject(it).getLong("coin")
            if (coin > 0) {
                discountMoney -= coin
            }
        }
        // ==================== Tips展示 ====================
        val discountMoney2 = if (discountMoney < 0) 0L else discountMoney
        // Despite its name, this holds a Drawable: the currency icon for moneyType 0, 1, 4 or 5.
        // Any other type leaves the literal "%XX%" in the text.
        val imageSpan = when(shopBean.moneyType){
            0-> ContextCompat.getDrawable(context, R.drawable.diamond)
            1-> ContextCompat.getDrawable(context, R.drawable.anchor_ic_beans)
            4-> ContextCompat.getDrawable(context, R.drawable.other_game_reward_game_beans)
            5-> ContextCompat.getDrawable(context, R.drawable.ic_gems)
            else -> {null}
        }
        // The struck-through figure is originalPrice, not shopBean.money, so the two numbers can
        // differ even when no cards are selected.
        val money = shopBean.originalPrice
        if (!shopBean.otherNickName.isNullOrEmpty()) {
            // The segment is laid out as space, payable price, space, original price, space,
            // "%XX%". The span offsets below depend on exactly this order.
            val shopName=" $discountMoney2 $money %XX%"
            val tips = StringUtils.getString(string.sure_bug_this_send_other,shopName,shopBean.otherNickName.toString())
            val spannableString = SpannableString(tips)
            val shopNameStart = tips.indexOf(shopName)
            val shopNameEnd = shopNameStart + shopName.length
            // Only the first occurrence of the nickname in the formatted text gets colored.
            val shopNameSpaceStart = tips.indexOf(shopBean.otherNickName.toString())
            val shopNameSpaceEnd = shopNameSpaceStart + shopBean.otherNickName.toString().length

            // The +2 skips the leading space and the space after the payable price. For example,
            // the segment " 110 200 %XX%" starting at s puts 110 at s+1..s+4 and 200 at s+5..s+8,
            // since "110" has length 3.
            val moneyStart = shopNameStart + discountMoney2.toString().length + 2
            val moneyEnd = moneyStart + money.toString().length
            // Takes the first "%XX%" in the whole tip; the marker is four characters long, which
            // gives the +4 below.
            val xxStart = tips.indexOf("%XX%")
            val xxEnd = xxStart + 4
            // The whole segment is colored orange first; the gray, strikethrough and 10 dip spans
            // then apply to the original-price part.
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_ffa100)),
                shopNameStart,
                shopNameEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_9b9b9b)),
                moneyStart,
                moneyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StrikethroughSpan(),
                moneyStart,
                moneyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(10, true),
                moneyStart,
                moneyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_ffa100)),
                shopNameSpaceStart,
                shopNameSpaceEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if(imageSpan != null) {
                // The drawable needs explicit bounds for ImageSpan to draw it; it is sized at 10
                // dp, the same number used for the original price's text size.
                imageSpan.setBounds(0, 0, ViewUtils.dpToPx(10), ViewUtils.dpToPx(10))
                // The icon replaces the four marker characters and sits on the text baseline.
                spannableString.setSpan(
                    ImageSpan(imageSpan, ImageSpan.ALIGN_BASELINE),
                    xxStart,
                    xxEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.tipsTv.text = spannableString
        }else{
            // Same segment and span layout as the sending branch, using a template that takes only
            // the segment and no nickname.
            val shopName=" $discountMoney2 $money %XX%"
            val tips = StringUtils.getString(string.sure_bug_this_shop,shopName,)
            val spannableString = SpannableString(tips)
            val shopNameStart = tips.indexOf(shopName)
            val shopNameEnd = shopNameStart + shopName.length

            val moneyStart = shopNameStart + discountMoney2.toString().length + 2
            val moneyEnd = moneyStart + money.toString().length
            val xxStart = tips.indexOf("%XX%")
            val xxEnd = xxStart + 4
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_ffa100)),
                shopNameStart,
                shopNameEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_9b9b9b)),
                moneyStart,
                moneyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StrikethroughSpan(),
                moneyStart,
                moneyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(10, true),
                moneyStart,
                moneyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if(imageSpan != null) {
                imageSpan.setBounds(0, 0, ViewUtils.dpToPx(10), ViewUtils.dpToPx(10))
                spannableString.setSpan(
                    ImageSpan(imageSpan, ImageSpan.ALIGN_BASELINE),
                    xxStart,
                    xxEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.tipsTv.text = spannableString
        }
    }

    companion object {
        /**
         * 创建并显示购买确认弹窗，关闭时销毁
         */
        fun show(
            context: Context,
            mViewModel: BaseViewModel,
            shopConfirmationBean: ShopConfirmationBean,
            onSureCallback: (discountCardId: Long?, voucherId: Long?) -> Unit
        ) {
            val options = PopupInfo().apply {
                // The view is destroyed on dismiss, so each show call creates a fresh dialog and
                // starts a fresh card request.
                isDestroyOnDismiss = true
            }
            val popup: BasePopupView = PurchaseConfirmationDialog(context, mViewModel,shopConfirmationBean,onSureCallback)
            // The options are assigned before show so that destroy-on-dismiss applies to this
            // popup.
            popup.popupInfo = options
            popup.show()
        }
    }
}
