/*
 * Routes each incoming live or call message to the screen that owns it, and applies it there as
 * view, popup or view-model changes. FragmentMessageHandler is a LiveMessageSendListener: onSend
 * reads kind to pick a dispatcher and casts the held fragment to that dispatcher's fragment type.
 * Each dispatcher runs inside with(fragment), so it reads and writes that fragment's binding,
 * proxies, flags and view model directly. The two call dispatchers share most branches. The live
 * video and spectator screens hand every message to their own publicMessage, while the match
 * screen reacts to only three types.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.manager.ImCallMessageHub
import com.ixleto.live.im.manager.LiveMessageSendListener
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.CallGameStatusPayloadDto
import com.ixleto.live.im.sfs.bean.live.payload.CallLaunchRechargePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.CallObstructPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.CallStreamSwitchPayloadDto
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPopupPayloadDto
import com.ixleto.live.im.sfs.bean.live.payload.NewAnchorSubsidyPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.SimultaneousStartPayloadBean
import com.ixleto.live.popup.CallGameBalancePopup
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.popup.RequestGiftPopup
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import account.AccountSession
import kotlin.collections.getOrNull

/**
 * Holds one fragment and a kind code, both fixed at construction. The kind must agree with the
 * fragment's class, because onSend casts by kind and a mismatch throws ClassCastException.
 */
class FragmentMessageHandler(
    val fragment: BaseVbFragment<*, *>,
    val kind: Int,
) : LiveMessageSendListener {
    override fun onSend(
        message: SendLiveMessage,
    ) {
        // Kinds 0 to 3 each pick a dedicated dispatcher; any other value, including a negative
        // one, is treated as a LiveVideoFragment.
        when (kind) {
            0 -> dispatchCallVideo(fragment as CallVideoFragment, message)
            1 -> dispatchGameCallVideo(fragment as GameCallVideoFragment, message)
            2 -> dispatchLiveMatch(fragment as LiveMatchFragment, message)
            3 -> dispatchSpectator(fragment as LiveSpectatorFragment, message)
            else -> dispatchLiveVideo(fragment as LiveVideoFragment, message)
        }
    }

    /**
     * Applies a message to a one-to-one video call screen in two stages: it may first mirror the
     * message into the chat view, then it runs the branch for the message's type. A type with no
     * branch below can only reach the chat view.
     */
    private fun dispatchCallVideo(fragment: CallVideoFragment, message: SendLiveMessage) {
        with(fragment) {
            // Only types listed in ImCallMessageHub.dispatchTypes whose businessId equals this
            // call's id reach the message view, so messages for another call are not shown. This
            // check is separate from the when below, so one message can take both paths.
            if (ImCallMessageHub.dispatchTypes.contains(message.type) && (message.businessId == callInfo.id)) {
                mBinding.vMessage.messageView.handleMessage(message)
            }

            when (message.type) {
                3 -> {
                    val giftBroadcastPayload = message.payload as InviteGiftPayloadBean
                    // A gift with an animation plays at once on widgetGift. Any other gift goes to
                    // giftProxy's queue, and the whole message is queued rather than the payload.
                    if (giftBroadcastPayload.gift.animation != null) {
                        mBinding.widgetGift.playGift(giftBroadcastPayload)
                    } else {
                        giftProxy.enqueueGift(message)
                    }
                }

                6 -> {
                    val giftListPayload = message.payload as GiftListPayloadBean
                    // getOrNull(0) is non-null only for a non-empty list whose first entry isn't
                    // null, so an empty gift list shows no banner.
                    if (giftListPayload.gifts.getOrNull(0) != null) {
                        mBinding.widgetSendGift.setData(
                            giftListPayload,
                            callUser?.avatar,
                            callUser?.userId
                        )
                        playAnimators(
                            listOf(fadeIn(mBinding.widgetSendGift))
                        )
                        // The banner fades in, the fade-out starts after 3000 ms, and the view is
                        // hidden 1300 ms later, about 4.3 s in all. The Job is kept in the
                        // fragment's coroutineScope and runs in lifecycleScope, so it is cancelled
                        // when the fragment is destroyed.
                        coroutineScope = lifecycleScope.launch {
                            delay(3000)
                            playAnimators(
                                listOf(fadeOut(mBinding.widgetSendGift))
                            )
                            delay(1300)
                            mBinding.widgetSendGift.isVisible = false
                        }
                    }
                }

                33 -> {
                    // The popup text comes from message.content. Only the bottom button has an
                    // action: it builds CallVideoFragmentShowStopPopup1 for this fragment and
                    // invokes the result.
                    PublicTipsPopup.show(
                        requireContext(),
                        lifecycleOwner = fragment,
                        title = StringUtils.getString(string.prompt),
                        message = message.content,
                        topMessage = StringUtils.getString(string.continue_connecting),
                        bottomMessage = StringUtils.getString(string.end_connection),
                        bottomCallback = {
                            CallVideoFragmentShowStopPopup1(fragment)()
                        }
                    )
                }

                37 -> {
                    // The send callback casts message.payload again instead of reusing the first
                    // cast. It puts the peer user id, the gift's id and payload, and this call's
                    // id into a SendGiftBean, and passes that along with the gift picture.
                    RequestGiftPopup.show(
                        requireContext(),
                        fragment,
                        message.payload as InviteGiftPopupPayloadDto,
                        { (message.payload as InviteGiftPopupPayloadDto).gift.let { mViewModel.sendGift(requireContext(), SendGiftBean(getPeerUserId(), it.id, 1, 2, callInfo.id, null, it.payload), 2, it.pic, false) } }
                    )
                }

                9 -> {
                    val callLaunchRechargePayload =
                        message.payload as CallLaunchRechargePayloadBean
                    // The popup shows message.content, and the payload's duration is passed on as
                    // expireTime.
                    GlobalPopupManager.showRechargePopup(
                        requireContext(),
                        viewModel,
                        message.content,
                        expireTime = callLaunchRechargePayload.duration
                    )
                }

                10 -> {
                    val obstructPayloadBean = message.payload as CallObstructPayloadBean
                    // A fade runs only when the flag differs from llObstruct's current visibility,
                    // so a repeated message with the same flag replays no animation.
                    if (obstructPayloadBean.obstruct) {
                        if (!mBinding.llObstruct.isVisible) {
                            playAnimators(
                                listOf(fadeIn(mBinding.llObstruct))
                            )
                        }
                    } else {
                        if (mBinding.llObstruct.isVisible) {
                            playAnimators(
                                listOf(fadeOut(mBinding.llObstruct))
                            )
                        }
                    }
                }

                13 -> {
                    // Warning messages are passed whole to the fragment's livePublicProxy, and
                    // mask messages below go whole to maskView.
                    livePublicProxy.warningDialog(message)
                }

                14 -> {
                    mBinding.maskView.maskState(message)
                }

                15 -> {
                    val streamPayload = message.payload as SimultaneousStartPayloadBean
                    // Opening clears earningsZero and shows the translate icon and vTransition.
                    // Closing swaps in the off icon and hides both. In both cases the call inside
                    // callBean, if present, records the new simulInterpret flag.
                    if (streamPayload.open) {
                        earningsZero = false
                        // sendTranslation runs only while translationSent is false and both
                        // ivParameter and translationLanguage are non-empty. Otherwise the toggle
                        // still updates the views but sends nothing.
                        if (!translationSent) {
                            if (!streamPayload.ivParameter.isNullOrEmpty() && !streamPayload.translationLanguage.isNullOrEmpty()) {
                                sendTranslation(
                                    streamPayload.ivParameter,
                                    streamPayload.translationLanguage
                                )
                            }
                        }
                        callBean?.call?.simulInterpret = true
                        mBinding.ivTranslate.isVisible = true
                        mBinding.ivTranslate.setImageResource(R.drawable.ic_translate)
                        mBinding.vTransition.setVisible(View.VISIBLE)
                    } else {
                        callBean?.call?.simulInterpret = false
                        mBinding.ivTranslate.isVisible = false
                        mBinding.ivTranslate.setImageResource(R.drawable.ic_translate_off)
                        mBinding.vTransition.setVisible(View.GONE)
                    }
                    // The translator, if present, is told the new state in both branches, always
                    // with false as the second argument.
                    translator?.onTranslationToggled(streamPayload.open, false)
                }
            }
        }
    }

    /**
     * Follows the same pattern for the game call screen, with its own field names (mCallInfo,
     * giftAnimationProxy, mLivePublicProxy). It adds branches for game status, game start, game
     * loading and stream switching.
     */
    private fun dispatchGameCallVideo(
        fragment: GameCallVideoFragment,
        message: SendLiveMessage
    ) {
        with(fragment) {
            // The chat view here sits one level deeper, at baseMessage inside vMessage's own
            // binding.
            if (ImCallMessageHub.dispatchTypes.contains(message.type) && (message.businessId == mCallInfo.id)) {
                mBinding.vMessage.mBinding.baseMessage.handleMessage(message)
            }

            when (message.type) {
                3 -> {
                    val giftBroadcastPayload = message.payload as InviteGiftPayloadBean
                    if (giftBroadcastPayload.gift.animation != null) {
                        mBinding.widgetGift.playGift(giftBroadcastPayload)
                    } else {
                        // giftAnimationProxy is nullable, so when it is null a gift without an
                        // animation is not queued anywhere.
                        giftAnimationProxy?.enqueueGift(message)
                    }
                }

                37 -> {
                    RequestGiftPopup.show(
                        requireContext(),
                        fragment,
                        message.payload as InviteGiftPopupPayloadDto,
                        { (message.payload as InviteGiftPopupPayloadDto).gift.let { mViewModel.sendGift(requireContext(), SendGiftBean(peerUserId, it.id, 1, 2, mCallInfo.id, null, it.payload), 2, it.pic, false) } }
                    )
                }

                15 -> {
                    val streamPayload = message.payload as SimultaneousStartPayloadBean
                    // Opening sets isFreeCall to false. Here the translation view is driven by
                    // setDragTranslationViewVisibility together with
                    // start/stopTransitionAnimation, not by icon changes.
                    if (streamPayload.open) {
                        isFreeCall = false
                        if (!translationSent) {
                            if (!streamPayload.ivParameter.isNullOrEmpty() && !streamPayload.translationLanguage.isNullOrEmpty()) {
                                sendTranslation(
                                    streamPayload.ivParameter,
                                    streamPayload.translationLanguage
                                )
                            }
                        }
                        callStartResp?.call?.simulInterpret = true
                        mBinding.vTransition.setDragTranslationViewVisibility(View.VISIBLE)
                        startTransitionAnimation()
                    } else {
                        callStartResp?.call?.simulInterpret = false
                        mBinding.vTransition.setDragTranslationViewVisibility(View.GONE)
                        stopTransitionAnimation()
                    }
                    translator?.onTranslationToggled(streamPayload.open, false)
                }

                9 -> {
                    val callLaunchRechargePayload =
                        message.payload as CallLaunchRechargePayloadBean
                    GlobalPopupManager.showRechargePopup(
                        requireContext(),
                        viewModel,
                        message.content,
                        expireTime = callLaunchRechargePayload.duration
                    )
                }

                10 -> {
                    val obstructPayloadBean = message.payload as CallObstructPayloadBean
                    if (obstructPayloadBean.obstruct) {
                        if (!mBinding.llObstruct.isVisible) {
                            playAnimators(
                                listOf(fadeIn(mBinding.llObstruct))
                            )
                        }
                    } else {
                        if (mBinding.llObstruct.isVisible) {
                            playAnimators(
                                listOf(fadeOut(mBinding.llObstruct))
                            )
                        }
                    }
                }

                13 -> {
                    mLivePublicProxy.warningDialog(message)
                }

                14 -> {
                    mBinding.maskView.maskState(message)
                }

                33 -> {
                    // Unlike the video call screen, the end button calls finishCall directly with
                    // the current call info.
                    PublicTipsPopup.show(
                        requireContext(),
                        lifecycleOwner = fragment,
                        title = StringUtils.getString(string.prompt),
                        message = message.content,
                        topMessage = StringUtils.getString(string.continue_connecting),
                        bottomMessage = StringUtils.getString(string.end_connection),
                        bottomCallback = {
                            finishCall(mCallInfo)
                        }
                    )
                }

                26 -> {
                    reloadGame()
                }

                27 -> {
                    val statusPayloadDto = message.payload as CallGameStatusPayloadDto
                    // The readiness flags are swapped by whose id the payload carries. When userId
                    // equals the current account's id, avShape and correct follow userReady, and
                    // avShape2 and correct2 follow answerReady; otherwise the pairs are reversed.
                    // Example: userReady true, answerReady false, userId of someone else gives
                    // avShape shape_circle_ffffff, avShape2 shape_circle_00ff2a, correct hidden
                    // and correct2 shown.
                    val isHost = statusPayloadDto.userId == AccountSession.getUserId2()
                    if (isHost) {
                        mBinding.avShape.setBackgroundResource(if (statusPayloadDto.userReady) R.drawable.shape_circle_00ff2a else R.drawable.shape_circle_ffffff)
                        mBinding.avShape2.setBackgroundResource(if (statusPayloadDto.answerReady) R.drawable.shape_circle_00ff2a else R.drawable.shape_circle_ffffff)
                        mBinding.correct.isVisible = statusPayloadDto.userReady
                        mBinding.correct2.isVisible = statusPayloadDto.answerReady
                    } else {
                        mBinding.avShape.setBackgroundResource(if (statusPayloadDto.answerReady) R.drawable.shape_circle_00ff2a else R.drawable.shape_circle_ffffff)
                        mBinding.avShape2.setBackgroundResource(if (statusPayloadDto.userReady) R.drawable.shape_circle_00ff2a else R.drawable.shape_circle_ffffff)
                        mBinding.correct.isVisible = statusPayloadDto.answerReady
                        mBinding.correct2.isVisible = statusPayloadDto.userReady
                    }
                    // showPlayTips receives every game status, including status 3.
                    showPlayTips(statusPayloadDto.gameStatus)

                    // Status 3 shows the balance popup, but not while the views are swapped. A new
                    // popup is made only when none exists or the last one is no longer shown.
                    if (statusPayloadDto.gameStatus == 3 && !isFullscreen) {
                        val balancePopup = popupView
                        if (balancePopup == null || !balancePopup.isShow) {
                            // With no resolvedUser, the inline with block returns from
                            // dispatchGameCallVideo itself, so no popup is made for this message.
                            val opponent = resolvedUser ?: return
                            this.popupView = CallGameBalancePopup.show(
                                requireContext(), opponent, statusPayloadDto
                            )
                        }
                    }
                }

                28 -> {
                    (viewModel as CallVideoViewModel).gameStart(mCallInfo.id)
                }

                31 -> {
                    // Load the mini game once the call is initialized, otherwise defer it
                    if (isGameLoaded) return
                    if (isInitialized) {
                        // isGameLoaded is set before the engine check. A second message that
                        // arrives while initEngIne is still pending therefore cannot start another
                        // load.
                        isGameLoaded = true
                        // initResult is null when there is no handler or no engine. Without a
                        // handler, the safe call in the else branch skips initEngIne, so
                        // goToLoadGame is not called. With a handler whose engine is not
                        // initialized, goToLoadGame runs from initEngIne's callback.
                        val initResult = LiveEngineManage.getGameEngineHandler()?.engine?.isInit
                        if (initResult == true) {
                            goToLoadGame()
                        } else {
                            LiveEngineManage.getGameEngineHandler()?.initEngIne { _, _ ->
                                goToLoadGame()
                            }
                        }
                        LogExt.logInfo("GameCallVideoFragment", "loadGame: gamecall, isInit = $initResult")
                    } else {
                        // Before the view is set up, the load is queued as goToLoadGame() and
                        // isGameLoaded stays false.
                        onCreatedActions.add { goToLoadGame() }
                    }
                }

                30 -> {
                    val switchPayload = message.payload as CallStreamSwitchPayloadDto
                    // A closed stream means the opponent's video is hidden.
                    val videoHidden = !switchPayload.open
                    val hidden = videoHidden
                    // onRemoteVideo receives the open flag, which is true when the video shows,
                    // and the text view of the current layout.
                    translationListener?.onRemoteVideo(
                        !hidden,
                        if (isFullscreen) mBinding.fullscreenTv else mBinding.tvMain
                    )
                    // Fullscreen and normal layouts toggle different pairs: fullscreenTv and
                    // fullscreenFl in fullscreen, cvMinor and cvMinorImg otherwise.
                    if (isFullscreen) {
                        if (videoHidden) {
                            mBinding.fullscreenTv.isVisible = false
                            mBinding.fullscreenFl.isVisible = true
                            // When the video is hidden, the opponent's avatar is loaded twice:
                            // once blurred, with radius 15 and sampling 15, as a backdrop, and
                            // once circle-cropped on top.
                            Glide.with(requireContext()).load(resolvedUser?.avatar.toFullUrl())
                                .transform(BlurTransformation(15, 15))
                                .into(mBinding.fullscreenImg)

                            Glide.with(requireContext()).load(resolvedUser?.avatar.toFullUrl())
                                .apply(RequestOptions.circleCropTransform())
                                .into(mBinding.fullscreenImgaCir)
                        } else {
                            mBinding.fullscreenTv.isVisible = true
                            mBinding.fullscreenFl.isVisible = false
                        }
                    } else {
                        if (videoHidden) {
                            mBinding.cvMinor.isVisible = false
                            mBinding.cvMinorImg.isVisible = true
                            // The normal layout shows the same blurred and circle-cropped avatar
                            // pair, loaded into mainImg and mainImgCir.
                            Glide.with(requireContext()).load(resolvedUser?.avatar.toFullUrl())
                                .transform(BlurTransformation(15, 15))
                                .into(mBinding.mainImg)

                            Glide.with(requireContext()).load(resolvedUser?.avatar.toFullUrl())
                                .apply(RequestOptions.circleCropTransform())
                                .into(mBinding.mainImgCir)

                        } else {
                            mBinding.cvMinor.isVisible = true
                            mBinding.cvMinorImg.isVisible = false
                        }
                    }
                }
            }
        }
    }

    private fun dispatchLiveVideo(fragment: LiveVideoFragment, message: SendLiveMessage) {
        // Live video screens handle every message type themselves in publicMessage.
        fragment.publicMessage(message)
    }

    private fun dispatchLiveMatch(fragment: LiveMatchFragment, message: SendLiveMessage) {
        with(fragment) {
            // The match screen acts on only three types, and every other type is ignored here.
            when (message.type) {
                13 -> {
                    livePublicProxy.warningDialog(message)
                }
                16 -> {
                    // Face detection is requested for the current live id.
                    viewModel.facesDetect(liveInfo.liveId)
                }
                20 -> {
                    GlobalDialogManager.showNewLiveAnchor(
                        requireContext(),
                        message.payload as NewAnchorSubsidyPayloadBean
                    )
                }
            }
        }
    }

    private fun dispatchSpectator(fragment: LiveSpectatorFragment, message: SendLiveMessage) {
        // Spectator screens, like live video screens, get every message through their own
        // publicMessage.
        fragment.publicMessage(message)
    }
}
