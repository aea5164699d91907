/*
 * Bottom popup that lets the user change a party room's type. It loads party games and themes
 * together and fills the svParty selector with them. On confirm it sends a PartyUpdateThemeRequest
 * built from the current selection. Load outcome is shown through widgetLoading, and a successful
 * update shows a toast and closes the popup.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import ui.setOnSingleClick
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.successResult
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.state.toStateResult
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.PopupRoomThemChangeBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.go_resp.PartyUpdateThemeRequest
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.viewmodel.backpack.BackPackViewModel
import com.ixleto.live.widget.popup.BaseBottomPopupView
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils

/**
 * liveId goes into the update request and roomId into the theme query; the view model only
 * supplies the coroutine scope and the requestLoading helper.
 */
class RoomThemeChangePopup(
    context: Context,
    private val liveId: Long,
    private val roomId: String,
) :
    BaseBottomPopupView<BackPackViewModel>(context) {

    private lateinit var mBinding: PopupRoomThemChangeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_them_change
    }

    override fun onCreate() {
        // The binding must be set before getPartyTheme runs, because its coroutine writes to
        // mBinding views and an unset lateinit would throw.
        mBinding = PopupRoomThemChangeBinding.bind(popupImplView)
        getPartyTheme()
        mBinding.bvTitle.setOnRightClientListener { dismiss() }
        setOnSingleClick(mBinding.done, 500) {
            // Fields left null are sent as null, so a game request carries no themeId, a theme
            // request carries no game or reward values, and type 6 sends all four as null.
            var gameId: Int? = null
            var assetType: Int? = null
            var rewardValue: Long? = null
            var themeId: Int? = null
            // 5: game with reward, 4: theme, 6: any other room type
            val type = if (mBinding.svParty.roomType == 1) {
                val selectType = mBinding.svParty.getSelectType()
                if (selectType is PartyGameResp) {
                    val reward = mBinding.svParty.getSelectReward()
                    gameId = selectType.id
                    // The reward pair is read as value first and asset type second.
                    rewardValue = reward.first
                    assetType = reward.second
                    5
                } else {
                    // With no theme selected, the handler returns before any request is made, so
                    // nothing is sent and the popup stays open.
                    val selectTheme = mBinding.svParty.getSelectTheme() ?: return@setOnSingleClick
                    themeId = selectTheme.theme
                    4
                }
            } else {
                6
            }
            // On success it shows the translated confirmation and dismisses the popup; the third
            // lambda is empty, so nothing in this popup reacts to a failed update.
            mViewModel.requestLoading({
                NetworkServices.getLiveService2().updatePartyType(
                    PartyUpdateThemeRequest(
                        liveId,
                        type,
                        gameId,
                        assetType,
                        rewardValue,
                        themeId
                    )
                )
            }, {
                ToastUtils.showShort(StringUtils.getString(TranslationR.string.set_up_for_success))
                dismiss()
            }, { })
        }
        // RoomStartView takes no owner or view model (setSelectedData leaves them unused), so
        // no base data is set here.
        with(ViewUtils2) { mBinding.vLine.setClickListener(null) }
    }

    private fun getPartyTheme() {
        mViewModel.viewModelScope.launch {
            try {
                // Both requests run at once inside coroutineScope; if either call throws, the
                // other is cancelled and the exception reaches the catch below.
                val (partyGameResult, partyThemeResult) = coroutineScope {
                    val partyGameDeferred = async { NetworkServices.getLiveService2().getPartyGames() }
                    val partyThemeDeferred =
                        async { NetworkServices.getLiveService2().getPartyThemes(roomId) }
                    val partyGameResult = partyGameDeferred.await().toStateResult()
                    val partyThemeResult = partyThemeDeferred.await().toStateResult()
                    Pair(partyGameResult, partyThemeResult)
                }
                // Error states are rethrown so they share one catch path with thrown exceptions;
                // games are checked first, so a games error is the one reported when both fail.
                if (partyGameResult is ResultState.Error) {
                    throw partyGameResult.error
                }
                if (partyThemeResult is ResultState.Error) {
                    throw partyThemeResult.error
                }
                mBinding.svParty.isVisible = true
                // A null success payload becomes an empty list, and updateRoomTypeStyle runs only
                // after both lists are set.
                mBinding.svParty.setPartyGames(partyGameResult.successResult ?: emptyList())
                mBinding.svParty.setThemeList(partyThemeResult.successResult ?: emptyList())
                mBinding.svParty.updateRoomTypeStyle()
                mBinding.widgetLoading.switchState(3, null)
            } catch (e: Throwable) {
                // On this path svParty is never made visible, and only the exception message
                // reaches the loading widget.
                mBinding.widgetLoading.switchState(1, e.message)
            }
        }
    }

    companion object {
        fun show(context: Context, liveId: Long, roomId: String, roomType: Int?, themeType: Int?) {
            // Each call builds a new popup with a fresh PopupInfo that turns on autoOpenSoftInput
            // before showing.
            RoomThemeChangePopup(context, liveId, roomId).apply {
                popupInfo = PopupInfo().apply {
                    autoOpenSoftInput = true
                }
            }.show()
        }
    }

}
