/*
 * Runs the anchor's side of a game party room. It picks one of two game child fragments by the
 * room's provider type, feeds it room-variable updates and live messages, and rebuilds it when the
 * gameType variable changes. While a game is showing or the gift panel is hidden for play, it
 * refuses back, resume, refresh and minimize, and it holds off the end-of-live navigation until
 * onGameClosed or onStopGame. initView must run first, because it registers this fragment as a
 * game listener and creates the game fragment; onDestroyView undoes the registration.
 */
package com.ixleto.live.ui.party.fragment.main.anchor

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.setMargins
import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding
import com.ixleto.live.im.manager.RouterControlHub
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.ui.game.GameListener
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import com.ixleto.live.ui.message.MessageEventListener
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment
import com.ixleto.live.ui.party.fragment.game.GamePlayFragment
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.core.DelegateGameEventHandlerHelper
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.ixleto.live.ui.party.fragment.game.GameQueueController
import kotlinx.coroutines.launch
import org.libpag.PAGImageView
import sfs2x.client.entities.variables.RoomVariable
import ui.ViewUtils
import toast.ToastUtils

class PartyGameAnchorFragment : BasePartyAnchorFragment<PartyAnchorModel, FragmentPartyGameAnchorBinding>(),
    GameQueueController,
    GameListener {

    companion object {
        /**
         * Reads the provider type from the fragment's own mLiveInfo, not from liveRoomInfo.
         * Provider 1 gets updated info, provider 2 reloads through loadGame, and any other value
         * or a null fragment does nothing.
         */
        fun updateGameLiveInfo(f: PartyGameAnchorFragment, liveRoomInfo: LiveRoomInfo) {
            when (f.mLiveInfo.gameProviderType) {
                1 -> f.baiShunGameFragment?.updateLiveInfo(liveRoomInfo)
                2 -> f.gamePlayFragment?.loadGame(liveRoomInfo)
            }
        }
    }

    @JvmField
    var gamePlayFragment: GamePlayFragment? = null
    @JvmField
    var baiShunGameFragment: BaiShunGamePlayFragment? = null
    /**
     * The game type the current child fragment was built for, set at the end of initGameFragment
     * and compared against incoming types to decide whether to rebuild.
     */
    private var lastGameType: Int? = null
    /**
     * Holds the latest gameType until the fragment is resumed; the first deferred block to run
     * clears it, so only the newest value is applied.
     */
    private var pendingGameType: Int? = null

    override val messageView: BaseMessageView get() = mBinding.vMessage
    override val seatView: PartySeatCallback get() = mBinding.partySeat
    override val pagView: PAGImageView? get() = null
    override val roomMode: Int = 1
    override val partyType: Int = 5
    /** The room's live type (4 audio, 6 video, 5 game): the stop receipt and the online list take it. */
    override val liveType: Int get() = partyType
    val seatRowCount: Int = 1

    /**
     * True between onStartGame and onStopGame. It gates back, resume, refresh, minimize, the
     * stop-live navigation and the display of the user's own messages.
     */
    private var giftHidden = false
    /**
     * Mirrors the on-mic state passed to setOnMicStatus, not whether the room is minimized.
     */
    private var minimized = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Providers other than 1 and 2 finish the activity, and the return skips every observer
        // and the game fragment setup.
        when (mLiveInfo.gameProviderType) {
            // onDestroyView removes this entry again.
            1, 2 -> GameUtils.listeners.add(this)
            else -> {
                // 未知的游戏提供方，直接结束
                activity?.finish()
                return
            }
        }
        // 监听欢迎语修改结果
        mViewModel.welcomeSpeechLiveData.observe(this) { resultState ->
            parseState(resultState, {
                ToastUtils.show(com.ixleto.live.translation.R.string.modified_successfully)
            }, { })
        }

        RouterControlHub.observeMessage(this, MessageEventListener(this, 1))
        // 点击页面切换消息展示方式
        ViewUtils.setOnSingleClick(mBinding.viewPage, 500) {
            val message = mBinding.vMessage
            // Only a mode change triggers a relayout, so repeated taps within or after the 500 ms
            // debounce cost nothing.
            if (message.displayMode != 1) {
                message.displayMode = 1
                message.updateLayoutMode()
            }
        }
        giftGivingProxy.bindSeatViews(
            mPartyBinding.gifta,
            0,
            *mBinding.partySeat.getSeatViewPoint().toTypedArray()
        )
        // 显示游戏 Fragment
        initGameFragment()
    }


    /**
     * Kept so the deferred navigation in onGameClosed or onStopGame can still reach the receipt.
     */
    private var stopReceipt: LiveStopReceiptResp? = null
    private var stopLivePending = false

    /**
     * Stores the receipt first, then defers leaving while a game is showing or the gift panel is
     * hidden; onGameClosed or onStopGame performs the navigation later.
     */
    override fun observerStopLive(resultState: ResultState<Any>) {
        // The receipt is stored before the deferral check. If the result carries no
        // LiveStopReceiptResp, the end screen is skipped but the activity still finishes.
        parseState(resultState, { stopReceipt = it as? LiveStopReceiptResp })
        if (GameUtils.isGameShowing || giftHidden) {
            stopLivePending = true
            return
        }
        stopReceipt?.let { receipt ->
            val router = Router2.builder("/live/VoiceEndActivity")
            router.putParcelable("data", receipt)
            // 5 is the same value as partyType, the game party live type.
            router.putInt(5, "liveType")
            router.context = requireActivity()
            router.navigate(null)
        }
        activity?.finish()
    }

    override fun onGameShow() {
    }

    override fun onGameClosed() {
        // Only acts if a stop arrived while a game was showing. Whichever of this method or
        // onStopGame runs first clears the flag, so the end screen opens once.
        if (stopLivePending) {
            stopLivePending = false
            stopReceipt?.let { receipt ->
                val router = Router2.builder("/live/VoiceEndActivity")
                router.putParcelable("data", receipt)
                router.putInt(5, "liveType")
                router.context = requireActivity()
                router.navigate(null)
            }
            activity?.finish()
        }
    }

    override fun onRoomVariableUpdated(liveInfo: LiveRoomInfo, variable: RoomVariable) {
        val varName = variable.name
        // 检测游戏切换：gameType 变化则销毁重建
        if (varName == "gameType") {
            // Waiting for the resumed state keeps fragment transactions from running while the
            // page is in the background. For example, updates to 3 and then 4 while paused leave
            // pending at 4; the first block applies 4, and the second sees null and returns.
            pendingGameType = liveInfo.gameType
            lifecycleScope.launch {
                lifecycle.withResumed {
                    val newType = pendingGameType
                    pendingGameType = null
                    if (newType == null) return@withResumed
                    val oldType = lastGameType
                    // No rebuild when the type is unchanged, or when initGameFragment has never
                    // recorded a type.
                    if (oldType != null && oldType != newType) {
                        // 1. 移除旧游戏 Fragment
                        (baiShunGameFragment ?: gamePlayFragment)?.let { fragment ->
                            childFragmentManager.beginTransaction()
                                .remove(fragment)
                                .commitNowAllowingStateLoss()
                        }
                        baiShunGameFragment = null
                        gamePlayFragment = null
                        // 2. 重新创建对应游戏 Fragment 并加载
                        initGameFragment()
                        updateGameLiveInfo(this@PartyGameAnchorFragment, liveInfo)
                    }
                }
            }
        }
        // Every variable, gameType included, is forwarded right away, before the deferred rebuild
        // runs; here the provider comes from liveInfo.
        when (liveInfo.gameProviderType) {
            1 -> {
                baiShunGameFragment?.onLiveRoomInfoChanged(liveInfo, varName)
            }

            2 -> {
                gamePlayFragment?.onGameInfoChanged(liveInfo, varName)
            }
        }
    }

    override fun onLiveMessage(sendLiveMessage: SendLiveMessage) {
        // Only message type 26 reloads the current game; every other type is ignored here.
        if (sendLiveMessage.type == 26) {
            when (mLiveInfo.gameProviderType) {
                1 -> {
                    baiShunGameFragment?.reloadGame()
                }

                2 -> {
                    gamePlayFragment?.reloadGame()
                }
            }
        }
    }

    override fun updateMessageHeight(messageHeight: Int) {
        mBinding.vMessage.setMessageHeight(messageHeight)
    }

    /**
     * Raises the gift bar to 100 dp and hides the gift widget; onStopGame reverses both and brings
     * the margin back to 12 dp.
     */
    override fun onStartGame() {
        mPartyBinding.llGift.setMargins(
            left = 0,
            top = 0,
            right = 0,
            bottom = ViewUtils.dpToPxInt(100),
        )
        mPartyBinding.widgetGift.visibility = View.GONE
        giftHidden = true
    }

    override fun minimizeRoom() {
        // Minimizing is refused while the host plays on a game seat or while the gift panel is
        // hidden for a game.
        if (minimized || giftHidden) {
            ToastUtils.show(com.ixleto.live.translation.R.string.you_play_game_dont_minimize)
        } else {
            super.minimizeRoom()
        }
    }

    override fun setOnMicStatus(isOnMic: Boolean) {
        // Playing on a game seat blocks minimizing (minimizeRoom checks this flag).
        minimized = isOnMic
    }

    override fun onStopGame() {
        mPartyBinding.widgetGift.visibility = View.VISIBLE
        mPartyBinding.llGift.setMargins(
            left = 0,
            top = 0,
            right = 0,
            bottom = ViewUtils.dpToPxInt(12)
        )
        giftHidden = false
        // Completes a stop-live that observerStopLive deferred because the gift panel was hidden.
        if (stopLivePending) {
            stopLivePending = false
            stopReceipt?.let { receipt ->
                val router = Router2.builder("/live/VoiceEndActivity")
                router.putParcelable("data", receipt)
                router.putInt(5, "liveType")
                router.context = requireActivity()
                router.navigate(null)
            }
            activity?.finish()
        }
    }

    override fun onPartyResumed() {
        // Re-entering the room is refused during play; otherwise requestEnterRoom(false) runs.
        if (GameUtils.isGameShowing || giftHidden) {
            ToastUtils.show(com.ixleto.live.translation.R.string.exit_party_paly_game_tips)
            return
        }
        requestEnterRoom(false)
    }

    override fun refreshUserData() {
        // Same guard as onPartyResumed, but it goes through requestRoomEntry, which also resets
        // the game fragment.
        if (GameUtils.isGameShowing || giftHidden) {
            ToastUtils.show(com.ixleto.live.translation.R.string.exit_party_paly_game_tips)
            return
        }
        requestRoomEntry()
    }

    override fun onBackPressed(): Boolean {
        // Both branches return true, so the event is consumed either way; only the non-playing
        // path lets super handle leaving.
        if (GameUtils.isGameShowing || giftHidden) {
            ToastUtils.show(com.ixleto.live.translation.R.string.exit_party_paly_game_tips)
            return true
        }
        super.onBackPressed()
        return true
    }

    // ========== 游戏 Fragment 创建 ==========

    private fun initGameFragment() {
        // Keeps one fragment in R.id.fragment_game. A fragment of the right class is reused, for
        // example one restored by the fragment manager; one of the wrong class is removed;
        // otherwise a new one is added. For other providers nothing is created, but lastGameType
        // is still set.
        when (mLiveInfo.gameProviderType) {
            1 -> {
                // 百顺游戏
                val current = childFragmentManager.findFragmentById(R.id.fragment_game)
                if (current != null && current !is BaiShunGamePlayFragment) {
                    ErrorHandler2.removeFragment(childFragmentManager, current)
                }
                val existing = current as? BaiShunGamePlayFragment
                val fragment = existing ?: BaiShunGamePlayFragment().apply {
                    arguments = bundleOf(
                        "isAnchorid" to true,
                        "liveInfo" to this@PartyGameAnchorFragment.mLiveInfo
                    )
                }.also {
                    // commit() is asynchronous, so the field below is set before the fragment is
                    // actually attached.
                    childFragmentManager.beginTransaction().add(R.id.fragment_game, it).commit()
                }
                fragment.gameHelper = this
                baiShunGameFragment = fragment
            }

            2 -> {
                val current = childFragmentManager.findFragmentById(R.id.fragment_game)
                if (current != null && current !is GamePlayFragment) {
                    ErrorHandler2.removeFragment(childFragmentManager, current)
                }
                val existing = current as? GamePlayFragment
                val fragment = existing ?: GamePlayFragment().apply {
                    arguments = bundleOf(
                        "isAnchorid" to true,
                        "liveInfo" to this@PartyGameAnchorFragment.mLiveInfo
                    )
                }.also {
                    childFragmentManager.beginTransaction().add(R.id.fragment_game, it).commit()
                }
                fragment.queueController = this
                // The delegate hands engine game events to the fragment only while it is added and
                // created; otherwise takeIf yields null.
                LiveEngineManage.gameEventHandlerHelper.observe(fragment, DelegateGameEventHandlerHelper {
                    fragment.takeIf { it.isAdded && it.isCreated }
                })
                gamePlayFragment = fragment
            }
        }
        lastGameType = mLiveInfo.gameType
    }

    override fun onDestroyView() {
        // Unloads the engine game and unregisters the listener before the view is torn down.
        LiveEngineManage.getGameEngineHandler()?.unloadGame()
        GameUtils.listeners.remove(this)
        super.onDestroyView()
    }

    // ========== 消息过滤：游戏中隐藏礼物面板时跳过自己的消息 ==========

    override fun onUserExtMessage(bean: MessageUserExtBean, liveModel: SendLiveMessage) {
        // While the gift panel is hidden for a game, ext messages from the user's own account are
        // dropped.
        val isSelf = bean.user.userId == UserSession.userId2
        if (giftHidden && isSelf) return
        super.onUserExtMessage(bean, liveModel)
    }

    override fun onInviteGift(liveModel: SendLiveMessage, bean: InviteGiftPayloadBean) {
        when (mLiveInfo.gameProviderType) {
            1 -> {
                // Provider 1 skips the invite popup when gameStatus is 2 and the user holds a
                // seat; provider 2 skips it once the player has started.
                if (baiShunGameFragment?.gameStatus == 2 && baiShunGameFragment?.isSelfSeated() == true)
                    return
            }
            2 -> {
                if (gamePlayFragment?.playerStarted == true)
                    return
            }
        }
        super.onInviteGift(liveModel, bean)
    }

    override fun requestRoomEntry() {
        super.requestRoomEntry()
        // The isCreated check keeps the game reset from running before the fragment is created;
        // the reset sends the game view back to its waiting state after re-entry.
        if (isCreated) {
            when (mLiveInfo.gameProviderType) {
                1 -> baiShunGameFragment?.resetToWaiting()
                2 -> gamePlayFragment?.resetGameState()
            }
        }
    }
    fun onShowUserProfile(userId: Long) {
        showPartyUserProfilePopup(userId, false, null)
    }

}
