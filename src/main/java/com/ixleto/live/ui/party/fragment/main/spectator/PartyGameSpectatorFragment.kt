/*
 * Runs a party room for a spectator and hosts a mini-game as a child fragment, choosing one of two
 * game fragment types by the room's provider code, 1 or 2. applyInitInfo attaches that fragment
 * and passes it the room info, or queues both steps in pendingActions until the view exists. A
 * later "gameType" room-variable change removes the current game fragment and repeats
 * attach-and-dispatch once the lifecycle is resumed. The mic, seat and game flags (isOnMic,
 * gameInProgress, RoomFlags) are shared by the seat callbacks, the minimize and exit guards,
 * barrage filtering and gift handling, while live messages and room variables are forwarded to the
 * game fragment that matches the provider.
 */
package com.ixleto.live.ui.party.fragment.main.spectator

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.ixleto.live.R
import account.UserSession
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.im.manager.RouterControlHub
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.translation.R as TranslationR
import ui.ViewUtils
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import com.ixleto.live.ui.message.MessageEventListener
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment
import com.ixleto.live.ui.party.fragment.game.GamePlayFragment
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.core.ForwardGameEventHandlerListener
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import com.ixleto.live.ui.party.fragment.game.GameQueueController
import app.util.RoomFlags
import im.zego.minigameengine.IZegoGameEngineHandler
import seat.SeatBean
import toast.ToastUtils
import kotlinx.coroutines.launch
import org.libpag.PAGImageView
import sfs2x.client.entities.variables.RoomVariable

class PartyGameSpectatorFragment :
    BasePartySpectatorFragment<PartySpectatorModel, FragmentPartyGameSpectatorBinding>(),
    GameQueueController,
    ForwardGameEventHandlerListener {

    /**
     * Codes handed to the base class: messageType is returned as liveSource and given to the
     * message listener in initView, seatLayoutType is returned as liveType and pageType as
     * partyType.
     */
    private val messageType = 2
    private val seatLayoutType = 5
    private val pageType = 1

    /**
     * Set only by setOnMicStatus; isOnSeat treats it as being seated, and hasPendingExit blocks
     * minimizing while it is true.
     */
    var isOnMic = false

    /**
     * Read from the arguments in initView and copied into every newly built game fragment as
     * "isMatchCome" and "soundStatus"; they stay null until initView runs or when there are no
     * arguments.
     */
    var matchCome: Boolean? = null
    var soundEnabled: Boolean? = null

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Reuses a child fragment found under the tag only if it has the type the provider needs,
         * and removes one of the other type first. A provider code other than 1 or 2 attaches
         * nothing but still records gameType.
         */
        private fun attachGameFragment(
            fragment: PartyGameSpectatorFragment,
            info: LiveRoomInfo,
        ) {
            // onDestroyView derives the same tag to find and remove this fragment.
            val uniqueId =
                fragment.arguments?.getString("fragmentPageId")
                    ?: CommonUtils2.generateUuidNoDashes()

            when (info.gameProviderType) {
                1 -> {
                    val childFragmentManager = fragment.childFragmentManager
                    val container = R.id.fragment_game

                    var existingFragment = childFragmentManager.findFragmentByTag(uniqueId)

                    // A fragment of the wrong type is removed through ErrorHandler2 and then
                    // treated as absent, so a new one is added under the same tag.
                    existingFragment = if (existingFragment != null) {
                        if (existingFragment is BaiShunGamePlayFragment) {
                            existingFragment
                        } else {
                            ErrorHandler2.removeFragment(childFragmentManager, existingFragment)
                            null
                        }
                    } else {
                        null
                    }

                    // A new fragment gets spectator arguments ("isAnchorid" false) plus the match
                    // and sound flags, then is added to R.id.fragment_game under the tag.
                    val gameFragment = if (existingFragment == null) {
                        val newFragment = BaiShunGamePlayFragment().apply {
                            arguments = bundleOf(
                                "isAnchorid" to false,
                                "isMatchCome" to fragment.matchCome,
                                "soundStatus" to fragment.soundEnabled
                            )
                        }
                        childFragmentManager
                            .beginTransaction()
                            .add(container, newFragment, uniqueId)
                            .commit()
                        newFragment
                    } else {
                        existingFragment
                    }

                    // The host is given to the game fragment as gameHelper, and the reference is
                    // kept so that provider 1 calls elsewhere are routed through
                    // baiShunGameFragment.
                    gameFragment.gameHelper = fragment
                    fragment.baiShunGameFragment = gameFragment
                }
                2 -> {
                    val childFragmentManager = fragment.childFragmentManager
                    val container = R.id.fragment_game

                    var existingFragment = childFragmentManager.findFragmentByTag(uniqueId)

                    existingFragment = if (existingFragment != null) {
                        if (existingFragment is GamePlayFragment) {
                            existingFragment
                        } else {
                            ErrorHandler2.removeFragment(childFragmentManager, existingFragment)
                            null
                        }
                    } else {
                        null
                    }

                    val gameFragment = if (existingFragment == null) {
                        val newFragment = GamePlayFragment().apply {
                            arguments = bundleOf(
                                "isAnchorid" to false,
                                "isMatchCome" to fragment.matchCome,
                                "soundStatus" to fragment.soundEnabled
                            )
                        }
                        childFragmentManager
                            .beginTransaction()
                            .add(container, newFragment, uniqueId)
                            .commit()
                        newFragment
                    } else {
                        existingFragment
                    }

                    // Kept in gamePlayFragment, which provider 2 routing uses and
                    // getZegoGameEngineHandler returns.
                    gameFragment.queueController = fragment
                    fragment.gamePlayFragment = gameFragment
                }
            }
            // onRoomVariableUpdated compares later gameType values against this one to decide
            // whether to swap fragments.
            fragment.gameType=info.gameType
        }

        private fun dispatchGameInfo(
            fragment: PartyGameSpectatorFragment,
            info: LiveRoomInfo,
        ) {
            // Routing follows the provider of the incoming info, the one attachGameFragment just
            // attached a game fragment for (on the first join the fragment has no room stored yet).
            when (info.gameProviderType) {
                1 -> {
                    // Provider 1 receives the whole room info through updateLiveInfo, while
                    // provider 2 below loads the game from it.
                    fragment.baiShunGameFragment?.updateLiveInfo(info)
                }
                2 -> {
                    fragment.gamePlayFragment?.loadGame(info)
                }
            }
        }
    }

    /**
     * Set at the start of applyInitInfo; from then on showLoading no longer shows the base loading
     * view.
     */
    private var gameInitialized = false


    @JvmField
    var gamePlayFragment: GamePlayFragment? = null
    @JvmField
    var baiShunGameFragment: BaiShunGamePlayFragment? = null

    /**
     * Holds the newest gameType until the lifecycle is resumed. Each launched coroutine reads and
     * clears it, so if several updates arrive while paused, the first coroutine applies the last
     * value and the rest see null and do nothing.
     */
    private var pendingGameType: Int? = null

    var gameType: Int? = null

    /**
     * Set true by onStartGame and false by onStopGame, and made equal to the mic flag by
     * setOnMicStatus; it gates minimizing, closing and barrage display.
     */
    var gameInProgress = false

    override fun updateMessageHeight(messageHeight: Int) {
        mBinding.vMessage.setMessageHeight(messageHeight)
    }

    override fun isOnSeat(): Boolean {
        return mBinding.partySeat.meSeatBean != null || isOnMic
    }

    /**
     * super runs first, and nothing further happens until room info exists.
     */
    override fun onRoomVariableUpdated(variable: RoomVariable) {
        super.onRoomVariableUpdated(variable)
        val info = liveRoomInfo ?: return
        when (variable.name) {
            "gameType" -> {
                pendingGameType = info.gameType
                // The swap waits for the resumed state so that the fragment transactions run while
                // the fragment is active.
                lifecycleScope.launch {
                    lifecycle.withResumed {
                        val newType = pendingGameType
                        pendingGameType = null

                        if (newType != null) {
                            val currentType = gameType
                            // A swap happens only when a type was already recorded and it differs.
                            // For example, a stored type of 3 and an incoming 5 cause remove,
                            // attach and dispatch, while an incoming 3, or no stored type at all,
                            // changes nothing.
                            if (currentType != null && currentType != newType) {
                                // commitNowAllowingStateLoss removes the fragment synchronously,
                                // so the tag lookup in attachGameFragment no longer finds it.
                                val existingFragment =
                                    baiShunGameFragment ?: gamePlayFragment
                                if (existingFragment != null) {
                                    childFragmentManager.beginTransaction()
                                        .remove(existingFragment)
                                        .commitNowAllowingStateLoss()
                                }

                                // Both references are cleared so that no call reaches the removed
                                // fragment before the new one is stored.
                                baiShunGameFragment = null
                                gamePlayFragment = null
                                attachGameFragment(this@PartyGameSpectatorFragment, info)
                                dispatchGameInfo(this@PartyGameSpectatorFragment, info)
                            }
                        }
                    }
                }
            }
        }

        // Every variable update, "gameType" included, is also passed by name to the current
        // provider's fragment.
        when (info.gameProviderType) {
            1 -> {
                baiShunGameFragment?.onLiveRoomInfoChanged(info, variable.name)
            }

            2 -> {
                gamePlayFragment?.onGameInfoChanged(info, variable.name)
            }
        }
    }

    override val contentLayout: ConstraintLayout
        get() = mBinding.sourceCl

    override fun onUserCardClick(displayUserBean: DisplayUserBean) {
        //做判断 如果是坐在麦位上不让上麦 如果点击的是自己也不能上麦
        val info = liveRoomInfo
        // A card whose user id equals the room info's userId, inside this same room, is ignored.
        if (info != null && displayUserBean.base.userId == info.userId && displayUserBean.roomId == liveRoomInfo?.roomId
        ) {
            return
        }
        // The card goes to roomListener only when the user holds no seat and is off the mic;
        // otherwise the exit-party tip is shown.
        if (seatView.meSeatBean == null && !isOnMic) {
            roomListener?.onUserCardClick(displayUserBean)
        } else {
            ToastUtils.show(TranslationR.string.sure_exit_party_tips)
        }
    }

    override val liveType: Int
        get() = seatLayoutType

    override val messageView: BaseMessageView
        get() = mBinding.vMessage

    override val randomSelectView: PAGImageView?
        get() = null

    override val liveSource: Int
        get() = messageType

    override fun onStartGame() {
        // RoomFlags.isGameMode is also read by the banner touch callback in initView to decide
        // whether swiping is allowed.
        RoomFlags.isGameMode = true
        mPartyBinding.widgetGift.visibility = View.GONE
        // While a game runs, the gift list's bottom margin is 100dp; onStopGame sets it back to
        // 12dp.
        ViewUtils2.setMargins(
            mPartyBinding.llGift,
            0,
            0,
            0,
            ViewUtils.dpToPxInt(100)
        )
        roomListener?.onGameModeChanged(true)
        gameInProgress = true
    }


    /**
     * 是否开麦
     */
    override fun setOnMicStatus(isOnMic: Boolean) {
        // The seat state is reported as true whenever isOnSeat() holds, because isOnSeat already
        // counts the mic flag.
        RoomFlags.isOnMic = isOnMic
        this.isOnMic = isOnMic
        if (isOnMic || isOnSeat()) {
            roomListener?.onSeatStateChanged(true, true)
        } else {
            roomListener?.onSeatStateChanged(false, true)
        }
        // This overrides whatever onStartGame or onStopGame last set for gameInProgress.
        gameInProgress = isOnMic
    }

    override val seatView: PartySeatCallback
        get() = mBinding.partySeat

    override fun getZegoGameEngineHandler(): IZegoGameEngineHandler? {
        // Null when provider 1 is in use or no provider 2 fragment has been attached.
        return gamePlayFragment
    }

    fun onShowUserProfile(userId: Long) {
        showPartyUserProfilePopup(
            userId,
            false,
            null
        )
    }

    override fun onStopGame() {
        RoomFlags.isGameMode = false
        mPartyBinding.widgetGift.visibility = View.VISIBLE
        ViewUtils2.setMargins(
            mPartyBinding.llGift,
            0,
            0,
            0,
            ViewUtils.dpToPxInt(12)
        )
        roomListener?.onGameModeChanged(false)

        gameInProgress = false
    }


    override fun initView(savedInstanceState: Bundle?) {
        // matchCome and soundEnabled are read here; attachGameFragment copies them into the game
        // fragment's arguments.
        super.initView(savedInstanceState)
        matchCome = arguments?.getBoolean("isMatchCome")
        soundEnabled = arguments?.getBoolean("soundStatus")
        RouterControlHub.observeMessage(this, MessageEventListener(this, messageType))

        val gameRecordDispatcher = ImAccountNoticeManager.gameResultDispatcher

        // Game results from ImAccountNoticeManager are observed through a SpectatorFragmentHolder
        // wrapping this fragment.
        val gameRecordListener = SpectatorFragmentHolder(this)
        gameRecordDispatcher.observe(this, gameRecordListener)


        // When the banner reports false, swiping is always re-enabled; when it reports true,
        // swiping is allowed only outside game mode.
        mPartyBinding.widgetRoomBanner.setOnTouchCallback { state ->
            if (!state) roomListener?.setAllowSwipe(true)
            else roomListener?.setAllowSwipe(!RoomFlags.isGameMode)
        }

    }

    override fun onMySeatChanged(mSeat: SeatBean?) {
        // The user is reported as unseated only when off the mic and with no seat.
        if (!isOnMic && mSeat == null) {
            roomListener?.onSeatStateChanged(false, true)
        } else {
            roomListener?.onSeatStateChanged(true, true)
        }
    }

    override fun applyInitInfo(
        info: LiveInitInfo,
        pageId: String?,
    ) {
        // Set before super.applyInitInfo so that showLoading is skipped from this point on.
        gameInitialized = true
        super.applyInitInfo(info, pageId)

        // Before the view exists, attach and dispatch are queued in pendingActions; otherwise they
        // run at once, with the same steps in both cases.
        if (!isCreated) {
            pendingActions.add {
                val gameInfo = info.info
                attachGameFragment(this, gameInfo)
                dispatchGameInfo(this, gameInfo)
            }
        } else {
            val gameInfo = info.info
            attachGameFragment(this, gameInfo)
            dispatchGameInfo(this, gameInfo)
        }
    }

    override fun onDestroyView() {
        // The engine's game is unloaded and the tagged game fragment removed before super tears
        // down the view.
        LiveEngineManage.getGameEngineHandler()?.unloadGame()
        val fragmentPageId = arguments?.getString("fragmentPageId")
            ?: CommonUtils2.generateUuidNoDashes()
        val fragmentManager = childFragmentManager
        val fragmentToRemove = fragmentManager.findFragmentByTag(fragmentPageId)
        fragmentToRemove?.let {
            ErrorHandler2.removeFragment(fragmentManager, it)
        }
        super.onDestroyView()
    }

    override fun isMinimizable(): Boolean {
        return gameInProgress
    }

    override fun resetToIdle() {
        // Does nothing beyond super until the view exists; then it resets the provider's fragment
        // and unloads the engine's game.
        super.resetToIdle()
        if (!isCreated()) {
            return
        }
        when (liveRoomInfo?.gameProviderType) {
            1 -> baiShunGameFragment?.resetToWaiting()
            2 -> gamePlayFragment?.resetGameState()
            else -> Unit
        }
        LiveEngineManage.getGameEngineHandler()?.unloadGame()
    }

    override fun showLoading() {
        // After applyInitInfo has run, loading requests are ignored.
        if (!gameInitialized) {
            super.showLoading()
        }
    }

    override fun hasPendingExit(): Boolean {
        // Playing or being on the mic blocks minimizing with a toast; otherwise the base
        // minimizes the room.
        if (isOnMic || gameInProgress) {
            ToastUtils.show(TranslationR.string.you_play_game_dont_minimize)
            return false
        }
        // super's result is discarded; true is returned whenever neither flag blocks the exit.
        super.hasPendingExit()
        return true
    }


    override val partyType: Int
        get() = pageType


    override fun onLiveMessage(message: SendLiveMessage) {
        super.onLiveMessage(message)

        when (message.type) {
            // Type 25 passes the message content to the current provider's price prompt, and type
            // 26 reloads its game; other types get only the base handling.
            25 -> {
                val content = message.content
                when (liveRoomInfo?.gameProviderType) {
                    1 -> baiShunGameFragment?.showPriceModificationPromptPopup(content)
                    2 -> gamePlayFragment?.showPriceModificationPromptPopup(content)
                }
            }

            26 -> {
                when (liveRoomInfo?.gameProviderType) {
                    1 -> baiShunGameFragment?.reloadGame()
                    2 -> gamePlayFragment?.reloadGame()
                }
            }
        }
    }

    override fun onBarrageMessage(
        bean: MessageUserExtBean,
        send: SendLiveMessage,
    ) {
        // During a game, barrage from other users is dropped, while the user's own messages still
        // display.
        if (gameInProgress && bean.user.userId != UserSession.getUserId2()) {
            return
        }
        super.onBarrageMessage(bean, send)
    }

    override fun onGiftMessage(
        send: SendLiveMessage,
        tGiftSendBean: InviteGiftPayloadBean,
    ) {
        // A gift counts as game money for provider 1 when gameStatus is 2 and the user is seated,
        // and for provider 2 when playerStarted holds. A missing fragment yields null, which the
        // elvis turns into false, so the animations play.
        val isGameMoneyGift = when (liveRoomInfo?.gameProviderType) {
            1 -> baiShunGameFragment?.let { fragment ->
                fragment.gameStatus == 2 && fragment.isSelfSeated()
            }

            2 -> gamePlayFragment?.playerStarted
            else -> false
        } ?: false

        if (!isGameMoneyGift) {
            mGiftGivingAnimationProxy.playGiftAnimation(
                requireContext(),
                send,
                seatView.seatData
            )
            giftProxy?.addGift(send)
            if (tGiftSendBean.gift.animation != null) {
                mPartyBinding.widgetGift.playGift(tGiftSendBean)
            }
        }

    }

    override fun closeLive() {
        // Closing is refused with a toast while a game is shown anywhere or gameInProgress is set.
        if (!GameUtils.isGameShowing && !gameInProgress) {
            super.closeLive()
            return
        }
        ToastUtils.show(TranslationR.string.exit_party_paly_game_tips)
    }
}
