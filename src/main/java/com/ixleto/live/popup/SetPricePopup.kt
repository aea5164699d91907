/*
 * Shows a bottom sheet of call prices and reports the one the user taps. The adapter gets the
 * preset list and the current price to mark. A tap ends in one of two ways: a level tip dialog
 * when the user is not a super host and the balance is below minPrice, or the row's price passed
 * to onPriceSelected and the sheet closed.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import account.UserSession
import com.ixleto.live.adapter.chatPrice.SetPriceAdapter
import com.ixleto.live.common.R
import com.ixleto.live.common.databinding.PopupSetPriceBinding
import com.ixleto.live.common.ext.LevelExt
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.resp.back_resp.UserCallPriceBaseVo

class SetPricePopup(
    context: Context,
    private val currentPrice: Long,
    private val balance: Long,
    private val minPrice: Long,
    private val priceList: List<UserCallPriceBaseVo>,
    private val onPriceSelected: (price: Long) -> Unit,
) : BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, so it is first touched in onCreate, after the popup has
     * inflated the layout from getImplLayoutId.
     */
    private val binding: PopupSetPriceBinding by lazy { PopupSetPriceBinding.bind(popupImplView) }
    private val mAdapter by lazy { SetPriceAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_set_price
    }

    override fun onCreate() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // The balance gate does not depend on position, so while it holds every row is blocked
        // alike and no price is reported.
        mAdapter.setOnItemClickListener { _, _, position ->
            val superHost = UserSession.isSuperHost()
            // Without enough balance for the minimum price, only a tip about the required level is shown
            if (!superHost && balance < minPrice) {
                GlobalDialogManager.showCommonSure(
                    context,
                    StringUtils.getString(com.ixleto.live.translation.R.string.me_chat_price_tip) +
                        StringUtils.getString(
                            com.ixleto.live.translation.R.string.me_chat_price_tip_level, LevelExt.getLevel(minPrice)
                        ),
                    null
                ) {
                }
                return@setOnItemClickListener
            }
            val price = mAdapter.data[position].price
            onPriceSelected.invoke(price)
            dismiss()
        }
        // The selection is set before setList so rows bound from the new list already know which
        // price to mark.
        mAdapter.selectedPrice = currentPrice
        mAdapter.notifyDataSetChanged()
        mAdapter.setList(priceList)
    }
}
