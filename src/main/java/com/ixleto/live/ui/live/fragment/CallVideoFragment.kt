/*
 * Runs the video-call screen. It reads the call, the start response, the signaling message and the
 * peer from the arguments, binds the header, messages, gift row and translation panel, wires the
 * controls, and observes the view model's LiveData and the IM call dispatchers. The call's status
 * field is shared state: isStarted checks for 100 and isConnected for 200, sendCallEnd sets 101,
 * and finishCall sets 300 and refuses to run again once it is set. Input that arrives before the
 * view exists, through onDataReady or onCallUpdated, is queued in onCreatedActions to be replayed
 * later. Registrations made in initView are undone in onDestroyView or onDestroy.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.listener.BackPressHandler
import app.live.listener.ActionHandler
import app.live.listener.CallControlPanel
import app.live.listener.CallFragmentHandler
import app.live.listener.CallTranslator
import callproxy.CallVideoListenerProxy
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.CallGiftAdapter
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.EncryptHelper
import com.ixleto.live.common.recyclerview.CommonItemDecoration
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LifecycleUtils
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.ViewUtils2.setClickListener
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding
import com.ixleto.live.dialog.CallHangUpDialog
import com.ixleto.live.dialog_fragment.GiftDialogFragment
import com.ixleto.live.dialog_fragment.TaskDialogFragment
import com.ixleto.live.im.manager.ImCallMessageHub
import com.ixleto.live.im.manager.LiveWrapper
import com.ixleto.live.im.manager.MessageListener
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.GiftBean
import com.ixleto.live.resp.back_resp.GiftsRespItem
import com.ixleto.live.resp.back_resp.RecognizeModel
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.resp.event.LiveRechargeEvent
import com.ixleto.live.ui.live.fragment.base.GestureFragment
import com.ixleto.live.ui.live.proxy.LiveMoreProxy
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.gift.CallGiftAnimationProxy
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import com.ixleto.live.viewmodel.live.LiveViewModel
import com.ixleto.live.widget.call.TaskFloatingViewManager
import com.tencent.mmkv.MMKV
import com.ixleto.live.manager.AppCache
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.ViewUtils as UiViewUtils

class CallVideoFragment :
    GestureFragment<CallVideoViewModel, FragmentCallLiveVideoBinding>(), BackPressHandler,
    CallFragmentHandler, ActionHandler {

    /**
     * Passed unchanged into LiveMoreProxy, which is its only use here.
     */
    var viewMode = 3

    /**
     * Read once from the "callInfo" argument, so the fragment must be created with that key. A
     * missing value throws IllegalArgumentException on first access. Later code changes this
     * object's status in place, so it carries the call state for the fragment's lifetime.
     */
    val callInfo: CallVo by lazy {
        val callVo = arguments?.getParcelable<CallVo?>("callInfo")
            ?: throw IllegalArgumentException("callModel is null")
        callVo

    }
    /**
     * Latches after the first successful sendTranslation so later calls return at once; only
     * onDestroy clears it.
     */
    var translationSent = false

    /**
     * Set by onDataReady once the view is ready. onCallUpdated ends the call only after this is
     * true, so an update that arrives earlier just stores the new bean and message.
     */
    var callInitialized = false

    /**
     * Assigned through setCallListener and cleared in onDestroy. onCallAction and finishCall
     * forward to it and do nothing while it is null.
     */
    @JvmField
    var callListener: CallControlPanel? = null

    /**
     * Filled in initView with the gifts of the matching show type. filterGiftList later narrows
     * it.
     */
    val giftAdapter: CallGiftAdapter by lazy {
        CallGiftAdapter()
    }

    /**
     * Final recognition results go to the translation panel tagged with the freshly resolved peer,
     * the same path onRecognizing uses.
     */
    override fun onRecognizeResult(model: RecognizeModel) {
        binding.vTransition.appendRecognizeModel(resolveCallUser(),model)
    }

    /**
     * Every use is null-safe, so translation start and toggle calls do nothing while this is null.
     */
    var translator: CallTranslator? = null
    /**
     * Casts viewModel to LiveViewModel, so the view model must extend it or first access throws
     * ClassCastException.
     */
    val liveMoreProxy: LiveMoreProxy by lazy {
        LiveMoreProxy(requireContext(), this, (viewModel as LiveViewModel), viewMode, this, null)
    }

    /**
     * This proxy and the one below call requireContext, so first access must happen while the
     * fragment is attached.
     */
    val videoListenerProxy: CallVideoListenerProxy by lazy {
        CallVideoListenerProxy(
            requireContext(),
            (binding)
        )

    }


    val livePublicProxy: LivePublicProxy by lazy {
        LivePublicProxy(requireContext(),(viewModel))
    }

    /**
     * Taken from the "callBean" argument in initView and replaced whenever onCallUpdated runs with
     * the view ready.
     */
    @JvmField
    var callBean: CallStartResp? = null
    /**
     * Taken from the "callMessage" argument in initView. onCallResume, initView and finishCall
     * read its earnings, and onCallUpdated replaces it.
     */
    @JvmField
    var callMessage: CallSignalingMessage? = null
    /**
     * Assigned in initView and bound to viewLifecycleOwner; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var giftProxy: CallGiftAnimationProxy

    /**
     * One dialog instance is built and reused. Its callback sends the chosen gift, count and
     * backpack id to the peer with this call's id as the object. The lifecycle hook dismisses the
     * dialog through dismissWithFragment.
     */
    val giftDialog: GiftDialogFragment by lazy {
        GiftDialogFragment(
            2,
            2,
            null,
            callInfo.id,
            null,
            true,
            giftCallback = {
                mViewModel.sendGift(requireContext(), SendGiftBean(
                    recipient = getPeerUserId(),
                    giftId = it.gift.id,
                    count = it.num,
                    sourceType = 2,
                    objectId = callInfo.id,
                    backpackId = it.backpackId,
                    payload = it.gift.payload
                ), 2, it.gift.pic, false)
            }
        ).also { dialog ->
            LifecycleUtils.observeLifecycle(this) { dismissWithFragment(dialog) }
        }
    }

    /**
     * Built once, with the same lifecycle-bound dismissal as the gift dialog.
     */
    val anchorTaskDialog: TaskDialogFragment by lazy {
        TaskDialogFragment().also {
            LifecycleUtils.observeLifecycle(this) { dismissWithFragment(it) }
        }
    }

    /**
     * A dialog with no fragment manager is not attached, so nothing is dismissed; dismiss() after
     * this fragment's state is saved would throw, so that case uses dismissAllowingStateLoss().
     */
    private fun dismissWithFragment(dialog: androidx.fragment.app.DialogFragment) {
        if (dialog.fragmentManager != null) {
            if (isAdded && !isStateSaved) {
                dialog.dismiss()
            } else {
                dialog.dismissAllowingStateLoss()
            }
        }
    }


    @JvmField
    var coroutineScope: Job? = null
    @JvmField
    var callUser: UserBasicVo? = null
    /**
     * Created in initView and reset in both onDestroyView and onDestroy, so reset must tolerate
     * being called twice.
     */
    var taskFloatingHelper: TaskFloatingViewManager? = null
    /**
     * True only when callMessage is present with earnings exactly 0L. Null earnings leave it
     * false. It is passed to the hang-up dialog.
     */
    var earningsZero = false

    /**
     * Added to the engine's handler list in initView and removed in onDestroyView, so it lives
     * with the view.
     */
    private val eventHandler = PlayerEventHandler(this, 0)
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private val appStatusListener = CallVideoAppStatusListener(this)


    /**
     * Opens the profile popup for the peer, scoped to this call's id. The callbacks wrap this
     * fragment so the popup can filter gifts, reopen profiles, show the gift dialog or update the
     * input box.
     */
    fun showUserProfile() {
        GlobalPopupManager.showUserProfilePopup(
            requireContext(),
            this,
            viewModel,
            this.getPeerUserId(),
            callInfo.id,
            null,
            false,
            null,
            CallVideoFragmentShowUserProfile1(this),
            FilterGiftListCallback(this),
            OpenUserProfilePopupCallback(this),
            ShowGiftDialogCallback(this),
            UpdateVEditCallback(this),
            null
        )
    }

    /**
     * Compares the call's payer with the signed-in user. This and isAnswerer are checked
     * independently, so both, one or neither may be true.
     */
    fun isPayer(): Boolean = callInfo.payUserId == UserSession.getUserId()

    fun isAnswerer(): Boolean = callInfo.answerId == UserSession.getUserId()

    /**
     * Sends at most one translation start per fragment. The text is decrypted with the call's
     * simultaneousEncrypt parameter; if that field is null, decryption is skipped and nothing is
     * sent. The same happens when targetLang or the user's spoken language is null, and then the
     * latch stays false so a later call can try again.
     */
    fun sendTranslation(text: String, targetLang: String?) {
        if (translationSent) return


        val decrypted = callInfo.simultaneousEncrypt?.let {
            EncryptHelper.decryptParams(
                it,
                text
            )
        }
        val spokenLanguage = UserSession.getUser().profile?.spokenLanguage

        if (decrypted != null && targetLang != null && spokenLanguage != null) {
            translator?.onTranslationStart(decrypted, targetLang, spokenLanguage)
            translationSent = true
        }
    }


    override fun setCallListener(listener: CallControlPanel) {
        this.callListener = listener
    }

    override fun onCallAction() {
        callListener?.onCallAction()
    }

    /**
     * While status is 100, the answer timeout is relaunched. For the answerer, earnings of exactly
     * 0L set rechargeNotice to true, which the rechargeNotice observer wired in initView receives.
     * Null or non-zero earnings post nothing.
     */
    fun onCallResume() {
        if (isStarted()) {
            (viewModel as CallVideoViewModel).launchAnswerTimeout()
        }
        if (isAnswerer()) {
            val earnings = callMessage?.earnings
            val noEarnings = earnings != null && earnings == 0L
            if (noEarnings) {
                (viewModel as CallVideoViewModel).rechargeNotice.value = true
            }
        }
    }


    override fun onDataReady() {
        // When the view is not ready yet, setup is deferred through onCreatedActions and replayed
        // later, because the binding cannot be touched before then.
        if (isInitialized) {
            // Any status other than 200 here leads to sendCallEnd. callInitialized is set even
            // then, so later updates also run the connection check.
            if (!this.isConnected()) {
               sendCallEnd()
            }
            callInitialized = true
            this.binding.userCover.setVisibility(android.view.View.GONE)
            this.binding.ivRealPeople.setVisibility(android.view.View.GONE)
        } else {
            // The queued task is run later from onCreatedActions, which does this setup once the
            // view is ready.
            onCreatedActions.add(CallVideoSetupTask(this,2)::run)
        }
    }

    /**
     * Reports 0 for this call id through invokeCallConnect, then marks the call 101 locally. After
     * that, isConnected and isStarted both return false, while finishCall can still run because
     * 101 is not 300.
     */
    fun sendCallEnd() {
        (viewModel as CallVideoViewModel).invokeCallConnect(0, callInfo.id)
        callInfo.status = 101
    }

    /**
     * Only status 200 counts as connected.
     */
    fun isConnected(): Boolean {
        val connected = callInfo.status == 200;
        return connected
    }

    /**
     * Arguments are read before the header is bound because the binding branches on which of them
     * are present. Status bar setup runs first so rlContent is padded before anything else is laid
     * out.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.titleBar(this.binding.rlContent)
        immersionBar.init()
        ViewUtils.fitStatusBar(binding.rlContent, null)
        // Needed for onBackGroundEvent to receive BackgroundEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
        // Matched by removeEventHandler in onDestroyView.
        LiveEngineManage.eventHandlerHelper.addEventHandler(eventHandler)
        this.callBean = arguments?.getParcelable<CallStartResp>("callBean")
        this.callMessage =
            arguments?.getParcelable<CallSignalingMessage>("callMessage")
        this.callUser = arguments?.getParcelable<UserBasicVo>("callUserBasic")
        this.giftProxy =
            CallGiftAnimationProxy(requireContext(),binding.llGift,(viewLifecycleOwner),(viewModel))
        val binding = binding
        // The answerer's header comes from the signaling message, or from callUser when there is
        // none, and the cover fetched is the payer's. Otherwise the header uses callBean.answer,
        // falling back to callUser, and the answerer's cover is fetched.
        if (isAnswerer()) {

            val msg = this.callMessage
            if (msg != null) {
                binding.vHeader.bindCall(callInfo, msg);
                msg.sex
            } else {
                val user = this.callUser
                if (user != null) {
                    binding.vHeader.bindCallWithUser(callInfo, user);
                }
                user?.sex
            }
            (viewModel as CallVideoViewModel).getUserCoverInfo(callInfo.payUserId);
        } else {
            (this.callBean?.answer ?: this.callUser)?.let { user ->
                binding.vHeader.bindCallWithUser(callInfo, user);
            };
            (this.callBean?.answer ?: this.callUser)?.sex
            (viewModel as CallVideoViewModel).getUserCoverInfo(callInfo.answerId);
        }
        // A payer hides the answer title. Anyone else hides the answer time and may have the
        // close-video control adjusted below.
        if (isPayer()) {
            binding.answerTitleLl.setVisibility(android.view.View.GONE);
        } else {
            binding.answerTimeText.setVisibility(android.view.View.GONE);
            val uSafeLevel = UserSession.getUser().flag?.safeLevel
            val uSafeType = UserSession.getUser().flag?.safeType
            val earnings = this.callMessage?.earnings
            // For example, earnings 0L gives true; null or 5L gives false.
            val noEarnings = earnings != null && earnings == 0L;


            // The close-video control is kept invisible rather than gone, so it still holds its
            // place in the layout while initView1 runs in the view model scope.
            if (!noEarnings && !(ErrorHandler2.hasSexSet()) &&
                CommonUtils2.isPositiveAndZero(uSafeLevel, uSafeType)
            ) {
                binding.closeVideo.setVisibility(android.view.View.INVISIBLE);
                viewModel.viewModelScope.launch {
                    initView1(binding);
                };
            };
        }
        // The peer cover from callBean is shown with a gray placeholder until it loads. userCover
        // is hidden again by onDataReady once setup completes.
        Glide.with(this.requireContext()).load(
            ImageUtils2.toFullUrl(this.callBean?.cover)
        )
            .applyGrayPlaceholder()
            .into(binding.userCover);


        binding.vMessage.setCallVo(this.callInfo);



        binding.vEdit.callVo = this.callInfo;

        // The panel gets the answerer's avatar and frame from callBean, plus whether the current
        // user pays.
        binding.vTransition.bindData(
            this.callBean?.answer?.avatar,
            this.callBean?.answer?.avatarFrame,
            this.isPayer()
        )

        binding.tvCalling.initView(viewLifecycleOwner)
        binding.giftRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                CommonItemDecoration(
                    UiViewUtils.dpToPx(10), 0
                )
            )
            adapter = giftAdapter
        }
        // Status 100 switches the calling view to waiting and hides the answer timer, more button,
        // bottom bar and gift row.
        if (isStarted()) {
            with(binding) {
                this.tvCalling.showWaiting()
                this.answerTimeText.setVisibility(android.view.View.GONE)
                this.callMore.setVisibility(android.view.View.GONE)
                this.llBottom.setVisibility(android.view.View.GONE)
                this.giftRecycler.setVisibility(android.view.View.GONE)
            }

        }

        // Same zero-earnings rule as in onCallResume. Only exact 0L sets the flag.
        val earnings = this.callMessage?.earnings
        this.earningsZero = earnings != null && earnings == 0L;

        // simulInterpret must be exactly true to turn the icon and panel on; a null callBean or
        // call falls to the off branch.
        if (callBean?.call?.simulInterpret == true) {
            binding.ivTranslate.setImageResource(R.drawable.ic_translate)
            binding.vTransition.setVisible(View.VISIBLE)
        } else {
            binding.ivTranslate.setImageResource(R.drawable.ic_translate_off)
            binding.vTransition.setVisible(View.GONE)
        }

        // When both sides share a language the toggle is hidden and the translator is told it is
        // off; otherwise it is told it is on and the toggle is shown.
        if (callBean?.call?.sameLanguage == true) {
            binding.ivTranslate.setVisibility(View.GONE)
            translator?.onTranslationToggled(false, false)
        } else {
            translator?.onTranslationToggled(true, false)
            binding.ivTranslate.setVisibility(View.VISIBLE)
        }

        //悬浮任务监听
        this.taskFloatingHelper = TaskFloatingViewManager(requireContext()).apply {
            // The floating task view anchors on taskFloat and shares the fragment's view model
            // store while following the view lifecycle.
            setAnchorView(binding.taskFloat)
            bindViewModelStore(this@CallVideoFragment, viewLifecycleOwner)
        };
        (viewModel as CallVideoViewModel).launchRecharge();
        giftAdapter.setOnItemClickListener(
            CallVideoListeners(4,this )
        )
        // The show type depends only on ErrorHandler2.hasSexSet and picks which cached gift group is
        // displayed.
        val showType = when {
            // For example, hasSexSet true selects group type 4 and false selects 5.
            ErrorHandler2.hasSexSet() -> 4
            else -> 5

        }
        // The parsed gift list is cached after the first read from MMKV
        var giftGroups: List<GiftsRespItem>? = AppCache.gifts
        // If MMKV holds no "GIFT_DATA" string, null is cached, so the next screen reads MMKV
        // again.
        if (giftGroups == null) {
            val giftJson = MMKV.mmkvWithID("config").decodeString("GIFT_DATA")
            giftGroups = if (giftJson != null) {
                JsonUtils.fromJson<List<GiftsRespItem>>(giftJson)
            } else {
                null
            }
            AppCache.gifts = giftGroups
        }
        val gifts = ArrayList<GiftBean>()
        // Only groups whose showType matches contribute gifts. For example, with groups of
        // showType 4 and 5 and no hasSexSet, only the gifts of the type-5 group are listed. An
        // absent list yields an empty adapter.
        for (item in giftGroups ?: emptyList()) {
            if (item.showType == showType) {
                gifts.addAll(item.gifts)
            }
        }
        // setList replaces whatever the adapter held before.
        this.giftAdapter.setList(gifts);
        binding.weekStar.setShowDetail(CallVideoFragmentWeeklyStarOpener(this));

        binding.weekStar.setShowWeekStarCallBack(CallVideoFragmentPollingToggle(this));

        binding.vHeader.setOnFollowerClickListener(CallVideoClickListener(0, this));
        binding.vHeader.setOnAvatarClientListener(CallVideoClickListener(1, this));
        binding.vMessage.messageView.mOnUserProfileClickListener =
            CallVideoListeners(5, this);
        UiViewUtils.setOnSingleClick(
            binding.ivSend, 500,
            CallVideoFragmentEditClick(binding)
        );
        UiViewUtils.setOnSingleClick(
            binding.ivGift, 500,
            CallVideoFragmentAvatarClick(this)
        );
        binding.vEdit.setOnSendPublicMessageListener(CallVideoListeners(6, this));
        UiViewUtils.setOnSingleClick(
            binding.callMore, 500,
            CallVideoFragmentMoreClick(this)
        );
        UiViewUtils.setOnSingleClick(
            binding.closeVideo, 500,
            CallVideoFragmentHangUpClick(this)
        );
        binding.vShade.setClickListener(
            CallBindingClickListener(binding, 2)
        );
        binding.callPay.onPromotionClick = CallVideoFragmentRechargeSuccess(this);
        binding.vMessage.messageView.mOnSendFollowerListener =
            CallVideoListeners(7, this);
        binding.vMessage.messageView.mOnSendGiftListener = CallVideoListeners(8, this);
        binding.maskView.setOnMaskReportListener(
            CallVideoListeners(9,this)
        );
        UiViewUtils.setOnSingleClick(
            binding.vTransition, 500,
           CallVideoFragmentTranslateClick(binding)
        );
        UiViewUtils.setOnSingleClick(
            binding.ivTranslate, 500,
            CallVideoFragmentTranslateOpen(this, binding)
        );
        binding.widgetSendGift.setOnCallSendGiftList(
            FragmentBindingListener(this,binding)
        );
        binding.callPay.setOnTimeFinishListener(CallVideoFragmentPromotionClick(this));
        // Unregistered in onDestroy.
        AppUtils.registerAppStatusChangedListener(appStatusListener);

        (viewModel as CallVideoViewModel).userCover.observe(
            this,
            LiveFragmentObserver(7, CallVideoFragmentInfoState(this))
        )

        (viewModel as CallVideoViewModel).weeklyStarRank.observe(
            this,
            LiveFragmentObserver(11, initObserve2State())
        )
        (viewModel as CallVideoViewModel).giftCountResult.observe(
            this,
            LiveFragmentObserver(12, initObserve3Status())
        )
        (viewModel as CallVideoViewModel).giftBackResult.observe(
            this,
            LiveFragmentObserver(13, initObserve4GiftBack())
        )
        (viewModel as CallVideoViewModel).connectResult.observe(
            this,
            LiveFragmentObserver(14, initObserve5State())
        )
        (viewModel as CallVideoViewModel).followerResult.observe(
            this,
            LiveFragmentObserver(15, CallVideoFragmentInitObserve6(this))
        )
        (viewModel as CallVideoViewModel).heartbeatResult.observe(
            this,
            LiveFragmentObserver(16, CallVideoFragmentInitObserve7(this))
        )
        (viewModel as CallVideoViewModel).heartbeatFailed.observe(
            this,
            LiveFragmentObserver(17, CallVideoFragmentInitObserve8(this))
        )
        (viewModel as CallVideoViewModel).callDuration.observe(
            this,
            LiveFragmentObserver(18, CallVideoFragmentInitObserve9(this))
        );
        (viewModel as CallVideoViewModel).callEndResult.observe(
            this,
            LiveFragmentObserver(19, CallVideoFragmentCallState(this))
        )

        (viewModel as CallVideoViewModel).answerTimeoutResult.observe(
            this,
            LiveFragmentObserver(8, CallVideoFragmentCoinsResult(this))
        )
        // Like the view-model observers above, the IM dispatcher observers use the fragment as
        // owner rather than viewLifecycleOwner, so they stay attached until the fragment itself is
        // destroyed. Each message is cast to SendLiveMessage before it reaches handler.onSend.
        ImCallMessageHub.publicCallDispatcher.observe(
            this,
            LiveWrapper(CallSignalingListener(this, 0), FragmentMessageHandler(this, 0).let { handler -> MessageListener { handler.onSend(it as SendLiveMessage) } })
        )
        ImCallMessageHub
            .withLifecycleOwner(this,
                CallSignalingListener(this, 1),
                initObserve15CallSignals()
            );

        (viewModel as CallVideoViewModel).callPromotion.observe(
            this,
            LiveFragmentObserver(9, initObserve16ParseState())
        )

        (viewModel as CallVideoViewModel).rechargeNotice.observe(
            this,
            LiveFragmentObserver(10, initObserve17Promotion())
        )
    }

    /**
     * Always returns true, so back is consumed even when no dialog is shown. The hang-up dialog
     * appears only when the fragment is created and its activity exists and is not finishing.
     */
    override fun onBackPressed(): Boolean {
        if (this.isCreated()) {
            val currentActivity = this.activity
            val activityAlive = currentActivity != null && !currentActivity.isFinishing();

            if (activityAlive) {
                showHangUpDialog();
            };
        };
        return true;
    }



    /**
     * Rebuilds the peer from bean, message and the current value on every call and stores the
     * result, so the header, gift dialog and translation panel get the latest one.
     */
    fun resolveCallUser(): UserBasicVo? {
        callUser=  LiveRoomUtils.resolveUser(callBean,callMessage,callUser)
        return callUser;
    }

    /**
     * The dialog starts from callInfo.getTime, falling back to the current server time when that
     * is null.
     */
    fun showHangUpDialog() {
        PopupCallStarter.showPersistentPopup(
            CallHangUpDialog(
                requireContext(),
                callInfo.getTime ?: CacheUtil.getCurrentServerTime(),
                isPayer(),
                earningsZero,
                false,
                CallVideoFragmentShowStopPopup1(this)
            ),
            lifecycle = lifecycle,
        )
    }

    /**
     * Status 300 makes repeat calls return at once. Otherwise the listener receives the final
     * call, bean, message and the view model's first-run flag, call jobs are cancelled, and the
     * call is marked 300.
     */
    fun finishCall(vo: CallVo?) {
        //防止多次执行
        if (callInfo.status == 300) {
            return
        }
        callListener?.onCallEnded(vo, callBean, callMessage, (viewModel as CallVideoViewModel).isFirstRun)
        (viewModel as CallVideoViewModel).cancelCallJobs()
        callInfo.status = 300
    }

    /**
     * For example, with sender 10 and answerer 20: user 20 gets 10 and user 10 gets 20.
     */
    fun getPeerUserId(): Long =
        if (callInfo.senderId != UserSession.getUserId()) {
            callInfo.senderId
        } else {
            callInfo.answerId
        }




    /**
     * Delivered on the main thread. Only the answerer ends the call here, passing 98 and their own
     * user id to callEnd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackGroundEvent(event: BackgroundEvent) {
        if (isAnswerer()) {
            (viewModel as LiveViewModel).callEnd(callInfo.id,98, UserSession.getUserId())
        }

    }

    /**
     * Swiping is blocked while pdView.doNotSlide is true.
     */
    override fun canSwipe() = !binding.pdView.doNotSlide


    /**
     * Undoes the EventBus and app-status registrations from initView and resets the translation
     * latch. The translator is told it is off, with true as the second argument. The kill-activity
     * job is cancelled only while isCreated holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.taskFloatingHelper?.reset()
        EventBus.getDefault().unregister(this);
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        translationSent = false
        translator?.onTranslationToggled(false, true);
        callListener = null
        if (this.isCreated()) {
            (viewModel as CallVideoViewModel).cancelKillActivityJob();
        };
    }

    /**
     * Removes the engine handler added in initView, matching the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView();
        this.taskFloatingHelper?.reset();
        LiveEngineManage.eventHandlerHelper.removeEventHandler(eventHandler);
    }

    /**
     * Status 100 is the state initView shows as waiting and in which onCallResume relaunches the
     * answer timeout.
     */
    fun isStarted(): Boolean = callInfo.status == 100


    /**
     * Posts whether the recharge popup is showing, but only while the mic is on.
     */
    override fun onStop() {
        super.onStop()

        if (LiveRoomState.isMicOn) {
            EventBus.getDefault().post(LiveRechargeEvent(GlobalPopupManager.rechargePopupShowing))
        }
    }

    override fun onRecognizing(model: RecognizeModel) {
        binding.vTransition.appendRecognizeModel(resolveCallUser(), model)
    }

    /**
     * Slides the seven overlay views out across the screen width when a drag starts. The header
     * passes 4 where the others pass 8. The translate icon's visibility tag is cleared afterwards.
     */
    override fun onDragStart() {
        val screenWidth = ScreenUtils.getScreenWidth()
        playAnimators(
            listOf(
                this.slideOutFade(binding.vMessage, screenWidth,8),
                this.slideOutFade(binding.vHeader, screenWidth,4),
                this.slideOutFade(binding.llTop,screenWidth,8),
                this.slideOutFade(binding.giftRecycler, screenWidth,8),
                this.slideOutFade(binding.callPay, screenWidth,8),
                this.slideOutFade(binding.vTransition, screenWidth,8),
                this.slideOutFade(binding.callMore, screenWidth,8)
            )
        )
        binding.ivTranslate.setTag(CommonR.id.view_visible_tag, null)
    }

    /**
     * Mirrors onDragStart, bringing the same seven views back in and clearing the same tag.
     */
    override fun onDragEnd() {
        val screenWidth = ScreenUtils.getScreenWidth()
        playAnimators(
            listOf(
                this.slideInFade(binding.vMessage, screenWidth),
                this.slideInFade(binding.vHeader, screenWidth),
                this.slideInFade(binding.llTop, screenWidth),
                this.slideInFade(binding.giftRecycler, screenWidth),
                this.slideInFade( binding.callPay, screenWidth),
                this.slideInFade(binding.vTransition, screenWidth),
                this.slideInFade(binding.callMore, screenWidth),
            )
        )
        binding.ivTranslate.setTag(CommonR.id.view_visible_tag, null)
    }


    override fun onCallUpdated(
        callMessage: CallSignalingMessage,
        callBean: CallStartResp
    ) {
        // Before the view is ready, the update is queued in onCreatedActions instead of being
        // applied, so the newer bean and message are not lost.
        if (isInitialized) {
            this.callBean = callBean
            this.callMessage = callMessage
            // The call is ended only once onDataReady has run and status is not 200.
            if (!this.isConnected() && callInitialized) {
                sendCallEnd()
            }
        } else {
            onCreatedActions.add(FragmentActionTask(this,2,callBean,callMessage)::run)
        }
    }


    companion object {
        /**
         * Shows the gift dialog only when the context is a FragmentActivity; otherwise nothing
         * happens. The target is set to the peer id and resolved nickname before each show,
         * because the same lazy dialog instance is reused.
         */
        @JvmStatic
        fun showGiftDialog(fragment: CallVideoFragment) {
            val parentFragmentManager = if (fragment.requireContext() is FragmentActivity) (fragment.requireContext() as FragmentActivity).supportFragmentManager else null
            parentFragmentManager?.let {
                fragment.giftDialog.setTargetUser(fragment.getPeerUserId(),fragment.resolveCallUser()?.nickname)
                fragment.giftDialog.show(it, "GiftDialogFragment")
            }
        }

        /**
         * Drops gifts whose type is 4 from the adapter, which is separate from the group showType
         * used in initView. It then refreshes the message list and plays the header animation.
         */
        @JvmStatic
        fun filterGiftList(fragment: CallVideoFragment) {
            fragment.run {
                val newList = giftAdapter.data.filter {
                    it.type != 4
                }
                giftAdapter.setList(newList)
                binding.vMessage.messageView.refreshMessages()
                binding.vHeader.playPagView()
            }

        }
    }
}
