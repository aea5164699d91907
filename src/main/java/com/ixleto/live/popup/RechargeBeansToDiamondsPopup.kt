/*
 * Shows a bottom sheet that lists exchange options from beans to diamonds, filled from a price
 * response passed in by the caller. show() builds and opens the popup. onCreate then binds the
 * views, shows the starting balance and fills the list. Tapping an option's beans_ll child opens a
 * confirmation dialog. Confirming sends a purchase request with that option's id through the view
 * model's requestLoading. On success the balance is replaced from the response, the label is
 * redrawn, a toast appears and the caller's callback runs.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.RechargeBeansToDiamondsAdapter
import com.ixleto.live.common.ext.getResString
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.PopupRechargeBeansDiamondsBinding
import com.ixleto.live.dialog.ExchangeSureDialog
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceResp
import com.ixleto.live.resp.go_resp.RechargeCoinPurchaseRequest
import com.ixleto.live.translation.R.string
import format.format
import toast.ToastUtils

class RechargeBeansToDiamondsPopup(
    context: Context,
    private val viewModel: BaseViewModel,
    private val data: RechargeCoinPurchasePriceResp,
    private val onSuccessListener: () -> Unit
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context,
            mViewModel: BaseViewModel,
            data: RechargeCoinPurchasePriceResp,
            onSuccessListener: () -> Unit
        ) {
            // Because the popup is destroyed on dismiss, each call to show() builds a fresh
            // instance, and the balance is read from data again.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(RechargeBeansToDiamondsPopup(context, mViewModel, data, onSuccessListener)).show()
        }
    }

    private val adapter: RechargeBeansToDiamondsAdapter by lazy { RechargeBeansToDiamondsAdapter() }

    private lateinit var binding: PopupRechargeBeansDiamondsBinding

    /**
     * Holds the balance shown in beansCount. It starts at data.gainCoin and is overwritten after
     * each successful purchase.
     */
    var gainCoins = 0L

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recharge_beans_diamonds
    }

    override fun onCreate() {
        // The binding must be assigned before updateBalance runs, because reading the lateinit
        // field earlier would throw.
        binding = PopupRechargeBeansDiamondsBinding.bind(this.popupImplView)

        // The bottom view gets a bottom margin equal to the status bar height; the other margins
        // are zero.
        ViewUtils2.setMargins(binding.bottomView, 0, 0, 0, ViewUtils.getStatusBarHeight(this.context))

        this.gainCoins = data.gainCoin

        updateBalance()

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context, RecyclerView.VERTICAL, false)
        adapter.setList(data.priceList)

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItemOrNull(position)
            // getItemOrNull returns null for a position outside the list, so a click on a stale
            // position does nothing.
            if (view.id == R.id.beans_ll && item != null) {
                ExchangeSureDialog.show(
                    context,
                    item.beans.format() + getResString(string.beans),
                    item.diamonds.format() + getResString(string.diamonds)
                ) {
                    viewModel.requestLoading({
                        NetworkServices.getPayerService2().purchaseCoins(RechargeCoinPurchaseRequest(item.coinPurchaseId))
                    }, {
                        // If the response is null, the old balance is kept; for example, 500 stays
                        // 500 and the label is redrawn unchanged.
                        this.gainCoins = it?.gainCoin ?: this.gainCoins

                        updateBalance()

                        ToastUtils.showShort(string.diamond_exchange_success)

                        // The caller's callback runs only on the success path and never after the
                        // error handler.
                        onSuccessListener.invoke()
                    }, {
                        ErrorHandler2.showErrorMessage(it, "it")
                    })
                }
            }
        }
    }

    private fun updateBalance() {
        binding.beansCount.text = "${StringUtils.getString(string.availableBalance)}: ${this.gainCoins.format()}"
    }
}
