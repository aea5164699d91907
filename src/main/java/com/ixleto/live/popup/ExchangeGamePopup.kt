/*
 * Shows a bottom sheet for exchanging game coins: a list of price entries from the given response,
 * each with a button that sends an exchange request through the shared view model. Side buttons
 * open a custom-amount dialog or the recharge popup. The coin balance shown in the header is read
 * from UserSession on creation and again on each game-account notice.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.recharge.BuyGameBeansAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupExchangeGameBinding
import com.ixleto.live.dialog.GameCustomizeDialog
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PartyGameCoinExchangePriceResp
import com.ixleto.live.resp.go_resp.GameCoinBean
import com.ixleto.live.translation.R as TranslationR
import account.UserSession
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.dpToPxInt
import ui.setOnSingleClickListener

/**
 * 兑换游戏币
 * [PartyGameCoinExchangePriceResp] 兑换价格列表
 */
@SuppressLint("ViewConstructor")
class ExchangeGamePopup(
    context: Context,
    val mViewModel: BaseViewModel,
    val mData: PartyGameCoinExchangePriceResp
) : BottomPopupView(context) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var mBinding: PopupExchangeGameBinding

    private val mAdapter: BuyGameBeansAdapter by lazy { BuyGameBeansAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exchange_game
    }

    override fun onCreate() {
        mBinding = PopupExchangeGameBinding.bind(popupImplView)
        mBinding.gamePopupRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
        mBinding.tvCustomRedemption.setOnSingleClickListener(500) {
            GameCustomizeDialog(context, mViewModel)
                .apply {
                    this.popupInfo = PopupInfo().apply {
                        isDismissOnBackPressed = true
                        isCenterHorizontal = true
                    }
                }.show()
        }
        mBinding.tvBuyDiamond.setOnSingleClickListener(500) {
            GlobalPopupManager.showRechargePopup(context, mViewModel, fromGame = true)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val onItemChildClick = {
                val item = mAdapter.getItemOrNull(position) as Long?
                if (item != null) {
                    // Each list item is cast to Long and wrapped in GameCoinBean as the request
                    // body; only the ll_game_coin_back child starts a request, and other child
                    // views do nothing.
                    when (view.id) {
                        R.id.ll_game_coin_back -> {
                            // The success branch only shows a toast; the header balance is
                            // refreshed by the account-change observer below, not here.
                            mViewModel.requestLoading(
                                { NetworkServices.liveService2.exchangePartyGameCoin(GameCoinBean(item)) },
                                { ToastUtils.showShort(StringUtils.getString(TranslationR.string.game_coin_success)) },
                                {
                                    // Insufficient balance: offer the recharge popup
                                    if (it.errCode == 980003200) {
                                        // For that error code the recharge popup opens with
                                        // fromGame set; the server's error message is toasted on
                                        // every failure.
                                        GlobalPopupManager.showRechargePopup(context, mViewModel, fromGame = true)
                                    }
                                    ToastUtils.showShort(it.errorMsg)
                                },
                                waitTime = 0L
                            )
                        }
                    }
                }
            }
            onItemChildClick()
        }

        // This popup is passed as the first argument; each game-account change notice re-reads the
        // balance into the header.
        ImAccountNoticeManager.observeGameAccountChange(this) { _ ->
            refreshCoinBalance()
        }

        mAdapter.setList(mData.prices)

        // Runs after the list is filled so the balance shows at once instead of waiting for the
        // first notice.
        refreshCoinBalance()
        Glide.with(context).load(R.drawable.img_bliuee).transform(RoundedCorners(dpToPxInt(12)))
            .into(mBinding.ivBackImg)
        // The params object is assigned back so the view applies the new height.
        mBinding.bottom.layoutParams.let {
            it.height = ViewUtils.getNavigationBarHeight(context)
            mBinding.bottom.layoutParams = it
        }
    }

    /**
     * Must only run after onCreate has bound mBinding; a null account or a null coin count shows
     * as "0".
     */
    fun refreshCoinBalance() {
        mBinding.userCoin.text = UserSession.user.account?.userGameCoins?.toString() ?: "0"
    }

}
