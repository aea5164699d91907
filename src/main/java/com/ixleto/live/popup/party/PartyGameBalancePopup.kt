/*
 * Shows the settlement of a party game round. Every player's result appears in a vertical list,
 * the header shows a win, loss or neutral look depending on the current user's own result, and one
 * button acts according to whether that user took part. An optional countdown runs while the popup
 * is open and is cancelled when the popup is destroyed. show() records the current server time
 * through CacheUtil before it builds and displays the popup with its dismiss listener.
 */
package com.ixleto.live.popup.party

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.PartyGamePlayAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.DialogPartyGameBalanceBinding
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import com.ixleto.live.translation.R.string
import account.AccountSession
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

class PartyGameBalancePopup(
    context: Context,
    private val durationSeconds: Long,
    private val mGameResp: List<PartyGameSettlementResp>,
    private val onNext: () -> Unit,
    private val onJoin: () -> Unit
) : CenterPopupView(context) {
    lateinit var mBinding: DialogPartyGameBalanceBinding
    /**
     * The countdown gets this popup and the duration in milliseconds, for example 15 seconds
     * becomes 15000.
     */
    private val mTime: PartyGameCountdownTimer by lazy {
        PartyGameCountdownTimer(
            this,
            durationSeconds * 1000
        )
    }
    private val mAdapter: PartyGamePlayAdapter by lazy { PartyGamePlayAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_party_game_balance
    }

    override fun onCreate() {
        mBinding = DialogPartyGameBalanceBinding.bind(popupImplView)
        val resp =
            mGameResp.find { it.base.userId == AccountSession.getUserId2() }
        val userInResult = resp != null
        // A duration of zero or less never starts the countdown.
        if (durationSeconds > 0) {
            mTime.start()
        }
        resp?.let {
            val (bgResId, bgImageResId) = if (it.winner) {
                R.drawable.party_bg_win to R.drawable.r12_game_balance_win
            } else {
                R.drawable.party_bg_loss to R.drawable.r12_game_balance_loss
            }
            mBinding.titleBg.setImageResource(bgResId)
            mBinding.bgRl.setBackgroundResource(bgImageResId)
        } ?: {
            mBinding.titleBg.setImageResource(R.drawable.party_bg_end)
            mBinding.bgRl.setBackgroundResource(R.drawable.r12_game_balance_win)
        }()
        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
            // Players in the result get onNext and the button reads play again; everyone else gets
            // onJoin and the button reads join game.
            if (userInResult) {
                onNext.invoke()
            } else {
                onJoin.invoke()
            }
        }
        mBinding.cancel.text = StringUtils.getString(if(userInResult) string.play_again else string.join_game)
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
        mAdapter.addData(mGameResp)
    }


    /**
     * Both the maximum width and the requested width are the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTime.cancel()
    }

    companion object {
        fun show(
            context: Context,
            durationSeconds: Long,
            gameResp: List<PartyGameSettlementResp>,
            onNext: () -> Unit,
            onJoin: () -> Unit,
            onDismiss: (() -> Unit)?
        ) {
            CacheUtil.addGameWinPopTime(
                CacheUtil.getCurrentServerTime()
            )
            PopupInfo().apply {
                hasShadowBg = false
                isDismissOnTouchOutside = true
                // onDismiss may be null and is passed to PopupStateListener unchanged.
                xPopupCallback = PopupStateListener(onDismiss)
            }.let {
                PartyGameBalancePopup(
                    context,
                    durationSeconds,
                    gameResp,
                    onNext,
                    onJoin
                ).apply {
                    popupInfo = it
                }
            }.show()
        }
    }
}
