/*
 * Shows the user's per-minute call price, their anchor level and a list of level-based price
 * rules, and lets them pick a new price. initView wires the list adapter and click handlers,
 * observes two LiveData streams, then requests the current price. Each successful load is cached
 * in callPriceResp, and the edit button reads that cache. A successful price change triggers a
 * fresh load, so the screen is redrawn from the server's values rather than from the popup's
 * choice.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.chatPrice.ChatLevelPriceAdapter
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.ext.LevelExt
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityMyChatPriceBinding
import com.ixleto.live.popup.SetPricePopup
import com.ixleto.live.resp.back_resp.CallPriceResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.route.Router
import com.ixleto.live.viewmodel.me.MeViewModel
import com.ixleto.live.widget.AnchorLevelView
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils

class MyChatPriceActivity : BaseVbActivity<MeViewModel, ActivityMyChatPriceBinding>() {
    /**
     * Stays null until the first successful load, so tapping edit before then does nothing.
     */
    private var callPriceResp: CallPriceResp? = null
    override fun TitleBarConfig.configureTitleBar() {
        titleView = mBinding.bvTitle
        fitsStatusBar = false
    }

    private val mAdapter: ChatLevelPriceAdapter by lazy { ChatLevelPriceAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.tvPriceMin.text = "/" + StringUtils.getString(R.string.min)

        // Both the level badge and the second level view open the same anchor level screen; 500 ms
        // is the repeat-tap guard.
        ViewUtils.setOnSingleClick(mBinding.tvLevel, 500) {
            Router.start(
                Router.builder("/user/MyAnchorLevelActivity"),
                this
            )
        }
        ViewUtils.setOnSingleClick(mBinding.tvMeLevel, 500) {
            Router.start(
                Router.builder("/user/MyAnchorLevelActivity"),
                this
            )
        }
        // The price editor only opens once the current prices have been loaded
        ViewUtils.setOnSingleClick(mBinding.ivEdit, 500) {
            callPriceResp?.let { callPriceResp ->
                val priceList = callPriceResp.priceList ?: return@setOnSingleClick Unit
                val options = PopupInfo().apply {
                    isDestroyOnDismiss = true
                }
                // A new popup is built on each tap and destroyed on dismiss; the chosen value goes
                // to modifyCallPrice, whose result comes back through callPriceUpdateLiveData.
                SetPricePopup(
                    this,
                    currentPrice = callPriceResp.price,
                    balance = callPriceResp.level,
                    minPrice = callPriceResp.minLevel,
                    priceList = priceList,
                    onPriceSelected = { value -> viewModel.modifyCallPrice(value) }
                ).apply { popupInfo = options }
                    .show()
            }

        }
        viewModel.callPriceLiveData.observe(this) { resultState ->
            parseState(resultState, { resp ->
                callPriceResp = resp
                // Two texts are joined, each with a leading space; setForegroundColor follows the
                // second append, so in SpanUtils it colours only the level part.
                val spanUtils = SpanUtils.with(mBinding.tvChatPriceTip).append(
                    " " + StringUtils.getString(
                        R.string.me_chat_price_tip
                    )
                ).append(
                    " " + StringUtils.getString(
                        R.string.me_chat_price_tip_level,
                        LevelExt.getLevel(resp.minLevel)
                    )
                ).setForegroundColor(ColorUtils.getColor(CommonR.color.color_57575C)).create()
                mBinding.tvChatPriceTip.text = spanUtils
                AnchorLevelView.updateLevel(mBinding.tvLevel, resp.level)
                AnchorLevelView.updateLevel(mBinding.tvMeLevel, resp.level)
                mBinding.tvPrice.text = resp.price.toString()
                // minLevel is cut to an Int and set before setList, so rows bound by setList
                // already see it.
                mAdapter.modifiedLevel = resp.minLevel.toInt()
                mAdapter.setList(resp.ruleList)
            }, {
                ErrorHandler2.showErrorMessage(it, "it")
            })
        }
        viewModel.callPriceUpdateLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // Success reloads the price and redraws every value on screen; failures are
                // ignored.
                viewModel.getCallPrice()
            }, {})
        }
        // Initial load; until it succeeds the screen shows no price data.
        viewModel.getCallPrice()
    }
}
