/*
 * Shows a bottom sheet that lists exchange options from gems to diamonds, using the same flow as
 * the beans popup. The starting balance comes from data.superCoin. Confirming an option in
 * ExchangeSureDialog sends its coinPurchaseId to purchaseCoinsBySuper through the view model's
 * requestLoading. On success the gem balance is taken from the response's superCoin, the label is
 * redrawn and a toast appears. There is no callback to the caller, so the caller learns nothing
 * about a completed exchange.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.RechargeGemsToDiamondsAdapter
import com.ixleto.live.common.ext.getResString
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupRechargeGemsDiamondsBinding
import com.ixleto.live.dialog.ExchangeSureDialog
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceBySuperCoinResp
import com.ixleto.live.resp.go_resp.RechargeCoinPurchaseRequest
import com.ixleto.live.translation.R.string
import format.format
import toast.ToastUtils

class RechargeGemsToDiamondsPopup(
    context: Context,
    val mViewModel: BaseViewModel,
    val data: RechargeCoinPurchasePriceBySuperCoinResp
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context,
            mViewModel: BaseViewModel,
            data: RechargeCoinPurchasePriceBySuperCoinResp
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(RechargeGemsToDiamondsPopup(context, mViewModel, data))
                .show()
        }
    }

    private val adapter: RechargeGemsToDiamondsAdapter by lazy { RechargeGemsToDiamondsAdapter() }

    private lateinit var binding: PopupRechargeGemsDiamondsBinding

    /**
     * Holds the gem balance shown in the label. It is seeded from data.superCoin and is updated
     * only from a successful, non-null response.
     */
    private var gainCoins = 0L

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recharge_gems_diamonds
    }

    override fun onCreate() {
        binding = PopupRechargeGemsDiamondsBinding.bind(this.popupImplView)

        // Applies the navigation bar inset helper to the bottom view. The second argument is
        // passed as null.
        ViewUtils.applyNavigationBarInset(binding.bottomView, null)

        this.gainCoins = data.superCoin

        updateBalance()

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context, RecyclerView.VERTICAL, false)
        adapter.setList(data.priceList)

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItemOrNull(position)
            // Only clicks on the beans_ll child of a row that still exists open the confirmation.
            if (view.id == R.id.beans_ll && item != null) {
                ExchangeSureDialog.show(
                    context,
                    item.superCoin.format() + getResString(string.gems),
                    item.diamonds.format() + getResString(string.diamonds)
                ) {
                    mViewModel.requestLoading({
                        NetworkServices.getPayerService2().purchaseCoinsBySuper(RechargeCoinPurchaseRequest(item.coinPurchaseId))
                    }, {
                        // A null response keeps the current balance. Otherwise the new superCoin
                        // value replaces it; for example, 300 becomes 120 if the response carries
                        // 120.
                        this.gainCoins = it?.superCoin ?: this.gainCoins

                        updateBalance()

                        ToastUtils.showShort(string.diamond_exchange_success)
                    }, {
                        // On failure the balance and label stay as they were, and the error is
                        // passed to ErrorHandler2.
                        ErrorHandler2.showErrorMessage(it, "it")
                    })
                }
            }
        }
    }

    private fun updateBalance() {
        // The label joins the gems_balance string, a colon and the formatted balance.
        binding.beansCount.text = "${getResString(string.gems_balance)}: ${this.gainCoins.format()}"
    }
}
