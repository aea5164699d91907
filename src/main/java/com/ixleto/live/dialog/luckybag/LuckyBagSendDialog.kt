/*
 * A bottom popup for sending a lucky bag. The user enters a coin amount inside a configured range
 * and picks one of ten bomb counts, then submits both to the chat service. The chosen bomb index
 * and the last amount that passed validation are kept in the "temp" MMKV store, so the dialog
 * reopens with them. onCreate must run before anything else, because it sets the binding that the
 * lazy view list and every handler use. A submit is checked locally first, then sent through
 * requestLoading on the given view model.
 */
package com.ixleto.live.dialog.luckybag

import android.content.Context
import account.UserSession
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.DialogLuckyBagSendBinding
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.go_resp.luckybag.LuckyBagSendBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.viewmodel.luckybag.LuckyBagViewModel
import com.tencent.mmkv.MMKV
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * 发红包弹窗
 */
class LuckyBagSendDialog(
    context: Context,
    mViewModel: LuckyBagViewModel,
    private val targetId: Long?,
    private val extraId: Long?
) : BottomPopupView(context) {

    /**
     * Assigned at the start of onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLuckyBagSendBinding

    /**
     * The position in this list is the bomb count sent with the request. It is lazy so that it is
     * first read only after binding is set.
     */
    private val bombNumViews by lazy {
        listOf(
            binding.ivBomb0,
            binding.ivBomb1,
            binding.ivBomb2,
            binding.ivBomb3,
            binding.ivBomb4,
            binding.ivBomb5,
            binding.ivBomb6,
            binding.ivBomb7,
            binding.ivBomb8,
            binding.ivBomb9
        )
    }

    private val viewModel: BaseViewModel = mViewModel

    /**
     * 选中炸弹数量
     */
    private var selectedBombNum = ZERO

    /**
     * Reads "min:max" from config. For example "200:5000" gives (200, 5000) and "abc:5000" gives
     * (100, 5000). A null value or "1:2:3" falls back to (100, 1000).
     */
    val luckyBagCoinRange by lazy {
        val luckyBagCoins = ConfigManager.getConfig("luckyBagCoins")
        val coins = luckyBagCoins?.split(":")
        if (coins?.size != 2) {
            100 to 1000
        } else {
            (coins[0].toIntOrNull() ?: 100) to (coins[1].toIntOrNull() ?: 1000)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lucky_bag_send
    }

    override fun onCreate() {
        binding = DialogLuckyBagSendBinding.bind(popupImplView)
        binding.etContent.hint = StringUtils.getString(
            string.input_lucky_bag_diamond_num,
            luckyBagCoinRange.first,
            luckyBagCoinRange.second
        )
        binding.tvCoin.text =
            "${UserSession.getUser().account?.userCoins ?: 0L} "

        // The views are cleared first. A tap on an unselected view moves the selection and stores
        // the new index. A tap on the selected view does nothing, so exactly one view stays
        // selected.
        bombNumViews.forEachIndexed { index, v ->
            v.isSelected = false
            v.setOnSingleClick(500) {
                if (!v.isSelected) {
                    v.isSelected = true
                    bombNumViews[selectedBombNum].isSelected = false
                    selectedBombNum = index
                    MMKV.mmkvWithID("temp").encode("luckyBagBombNum", selectedBombNum)
                }
            }
        }

        // Clamps the stored index into 0..9, so a stored 12 becomes 9 and -3 becomes 0. This runs
        // before any click can happen, so the handlers above clear the right view.
        selectedBombNum =
            MMKV.mmkvWithID("temp").decodeInt("luckyBagBombNum", ZERO).coerceAtLeast(ZERO)
                .coerceAtMost(bombNumViews.size - 1)
        bombNumViews[selectedBombNum].isSelected = true

        // Restores the amount saved on the last submit that passed validation, and puts the cursor
        // at the end.
        val coinFromSp = MMKV.mmkvWithID("temp").decodeString("luckyBagSendCoin")?.toLongOrNull()
        if (coinFromSp != null) {
            binding.etContent.setText(coinFromSp.toString())
            binding.etContent.setSelection(binding.etContent.text?.length ?: 0)
        }

        binding.tvSubmit.setOnSingleClick(500) {
            // Text that is empty or not numeric parses to null and shows the empty-input toast.
            val coin = binding.etContent.text?.toString()?.toLongOrNull()
            if (coin == null) {
                ToastUtils.showRes(string.lucky_bag_edit_empty_bomb_num)
                return@setOnSingleClick
            }
            // Both ends are inclusive. With (100, 1000), 1000 passes and 1001 is rejected.
            if (coin < luckyBagCoinRange.first || coin > luckyBagCoinRange.second) {
                ToastUtils.showText(
                    StringUtils.getString(
                        string.lucky_bag_edit_bomb_num_error,
                        luckyBagCoinRange.first,
                        luckyBagCoinRange.second
                    )
                )
                return@setOnSingleClick
            }
            // Saved before the request is made, so the amount is remembered even if the request
            // fails.
            MMKV.mmkvWithID("temp").encode("luckyBagSendCoin", coin.toString())
            viewModel.requestLoading({
                NetworkServices.getChatService2()
                    .sendLuckyBag(LuckyBagSendBean(targetId, coin, selectedBombNum, extraId))
            }, {
                dismiss()
            }, {
                // Only this error code opens the recharge popup. Any other error shows the server
                // message.
                if (it.errCode == 980003200) {
                    GlobalPopupManager.showRechargePopup(context, viewModel, isNeedBottom = true)
                } else {
                    ToastUtils.showText(it.errorMsg)
                }
            })
        }

        binding.ivLuckyBagWhat.setOnSingleClick(500) {
            PopupCallStarter.showPopup(LuckyBagDescDialog(context), {
                // A touch outside closes the description popup.
                dismissOnTouchOutside(true)
            })
        }

        binding.tvCoin.setOnSingleClick(500) {
            GlobalPopupManager.showRechargePopup(context, viewModel, isNeedBottom = true)
        }

        binding.etContent.addTextChangedListener(InputTextWatcher(this, 2))

        // Updates the balance label whenever the account changes, with this popup passed as the
        // observer's owner.
        ImAccountNoticeManager.observeAccountChange(this, {
            binding.tvCoin.text = "${it.userCoins} "
        })
        val spannableString = SpanUtils.with(binding.tvPrompt)
            .appendImage(R.drawable.lucky_send_detail_icon, SpanUtils.ALIGN_CENTER)
            .append(" " + StringUtils.getString(string.lucky_send_detail_text))
            .create()
        binding.tvPrompt.text = spannableString

        // Matches the placeholder's height to the measured height each time it changes.
        binding.viewBottomPleaseHolder.onHeightChange { view, height ->
            //设置底部安全区的实际高度
            val layoutParams = view.layoutParams
            layoutParams.height = height
            binding.viewBottomPleaseHolder.layoutParams = layoutParams
        }
    }

    companion object {
        /**
         * Used both as the default bomb index and as the lower bound when clamping.
         */
        private const val ZERO = 0
    }
}
