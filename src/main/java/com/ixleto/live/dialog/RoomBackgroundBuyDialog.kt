/*
 * Lets the user pick a card from a list and then either use it or go buy one. onCreate shows the
 * first entry through setUi, which also records it as selectedCard. Picking another entry in
 * DiscountPopup calls setUi again, and the use button passes the last recorded card to callback.
 * The companion show sets hasStatusBar before displaying the dialog.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogRoomBackgroundBuyBinding
import com.ixleto.live.popup.DiscountPopup
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.toFullUrl
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

/**
 * 房间装扮-操作
 * @param context 当前上下文
 * @param mDecorationList 可选的卡券列表
 * @param callback 使用回调
 */
class RoomBackgroundBuyDialog(
    context: Context,
    private val mDecorationList: MutableList<UserBackpackConsumableResp>,
    private val callback: (UserBackpackConsumableResp) -> Unit,
    private val onBuyCallback: () -> Unit // 去购买
) : CenterPopupView(context) {
    // 当前选中的卡券
    private var selectedCard: UserBackpackConsumableResp? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_background_buy
    }

    lateinit var mBinding: DialogRoomBackgroundBuyBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogRoomBackgroundBuyBinding.bind(popupImplView)
        // An empty list returns from onCreate before any click handler is registered, so
        // selectedCard stays null and none of the buttons are wired.
        mDecorationList.getOrNull(0)?.let { 
            setUi(it)
        } ?: return
        mBinding.dressDiscountCouponCl.setOnSingleClick(500) {
            // A null result from DiscountPopup keeps the card that is already shown and recorded.
            DiscountPopup.show(
                context,
                StringUtils.getString(string.custom_background_card),
                mDecorationList,
                false
            ) { selectedCard ->
                if (selectedCard != null) {
                    // 处理选中的卡券
                    setUi(selectedCard)
                }
            }
        }
        // 取消
        mBinding.tvCancel.setOnSingleClick(500) {
            // The cancel button runs onBuyCallback before dismissing, so this button is the route
            // to buying rather than a plain close.
            onBuyCallback()
            dismiss()
        }
        // 使用
        mBinding.tvUse.setOnSingleClick(500) {
            // Uses whichever card setUi recorded last. If none was recorded, the dialog closes
            // without calling callback.
            selectedCard?.let {
                callback(it)
            }
            dismiss()
        }
    }

    /**
     * 设置UI
     */
    private fun setUi(item: UserBackpackConsumableResp) {
        // This assignment is the only place selectedCard is set, so what is displayed and what
        // gets used always stay in step.
        selectedCard = item
        mBinding.apply {
            tvName.text = item.name.toString()
            dressDiscountCouponTv.text = item.name
            Glide.with(context).load(item.displayUrl.toFullUrl())
                .into(ivToolCard)
            Glide.with(context).load(item.displayUrl.toFullUrl())
                .into(discountImg)
        }
    }

    companion object {
        fun show(
            context: Context,
            mDecorationList: MutableList<UserBackpackConsumableResp>,
            callback: (UserBackpackConsumableResp) -> Unit,
            onBuyCallback: () -> Unit
        ) {
            // hasStatusBar is the only PopupInfo option changed; every other option keeps the
            // defaults of a fresh PopupInfo.
            val options = PopupInfo().apply {
                hasStatusBar = true
            }
            RoomBackgroundBuyDialog(
                context,
                mDecorationList,
                callback,
                onBuyCallback
            ).apply {
                popupInfo = options
            }.show()
        }
    }
}
