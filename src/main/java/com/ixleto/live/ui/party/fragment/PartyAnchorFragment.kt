/*
 * Runs a party room screen for the room passed in the fragment arguments, wiring the seat grid,
 * header, message list, bottom bar, gift and banner widgets to one view model and routing their
 * clicks into popups and dialogs. initView registers the view-model observers and click listeners
 * first, then seeds views, id lists and background from the argument room, so later view-model
 * results overwrite those seeds. The ban and admin id lists are filled both from room JSON and
 * from view-model updates, and the ban list is handed to the profile popup. IM room events and
 * refresh requests that come before the base class reports ready are queued on listeners.
 * onDestroyView undoes the heartbeat and seat setup started in initView.
 */
package com.ixleto.live.ui.party.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import callback.LiveEventListener
import callback.PartyAnchorListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewBindUtils
import com.ixleto.live.databinding.FragmentPartyAnchorBinding
import com.ixleto.live.dialog.LiveHangUpDialog
import com.ixleto.live.im.manager.ImEventRegistry
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.UserProfilePopupHelper
import com.ixleto.live.popup.party.InteractionEmojiPopup
import com.ixleto.live.resp.back_resp.InteractionEmojiVo
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import com.ixleto.live.ui.live.proxy.gift.GiftProxy
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment
import com.ixleto.live.ui.party.utils.BigBrotherEntersArenaProxy
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.party.utils.GiftGivingAnimator
import com.ixleto.live.ui.party.utils.PartyImProxy
import com.ixleto.live.ui.party.widget.PartyBottomBuilder
import com.ixleto.live.utils.ActivityLifecycleHelper
import com.ixleto.live.utils.PermissionHelper
import com.ixleto.live.utils.PopupShowUtils
import com.ixleto.live.utils.fragment.FragmentUtils
import com.ixleto.live.utils.image.ImageUrlUtils
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel
import stream.DownloadTaskRegistry
import ui.dpToPx
import ext.onDebounceClick
import format.formatCount
import io.grpc.alts.internal.d0_2
import listener.LiveStopListener
import seat.SeatBean
import com.ixleto.live.databinding.LayoutPartyAnchorBinding

class PartyAnchorFragment :
    BasePartyFragment<PartyAnchorFragmentModel, FragmentPartyAnchorBinding>(),
    PartyAnchorListener, LiveEventListener {

    /** The shared room layout (header, bottom bar, gift and banner widgets) inside this page. */
    val mPartyBinding: LayoutPartyAnchorBinding by lazy { LayoutPartyAnchorBinding.bind(mBinding.root) }
    companion object {
        const val baseIndex = 0
    }

    /**
     * Read once, on first access, from the "liveInfo" argument, using the typed getParcelable
     * overload on API 33 and later. A missing or null argument throws IllegalArgumentException, so
     * every member that touches mLiveInfo needs the fragment to be created with that argument.
     */
    val mLiveInfo: LiveRoomInfo by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("liveInfo", LiveRoomInfo::class.java)
        } else {
            arguments?.getParcelable("liveInfo")
        } ?: throw IllegalArgumentException("liveInfo is null")
    }

    /**
     * One lazily created session dialog, reused each time showUserDialog is called with null.
     */
    private val mSessionFragment by lazy { MessageSessionDialogFragment() }

    /**
     * Only starts the request; the result arrives through the liveInfoData observer, which
     * reparses the ban and admin lists from the fresh room.
     */
    override fun loadData() {
        viewModel.loadLiveInfo(mLiveInfo.liveId)
    }

    private val mGiftGivingAnimationProxy by lazy {
        GiftGivingAnimator(this, viewModel)
    }
    private val mBigBrotherEntersTheArenaProxy by lazy {
        BigBrotherEntersArenaProxy(mPartyBinding.gifta, this)
    }
    private val mPartyImProxy by lazy {
        PartyImProxy.create(
            mLiveInfo.liveId, mLiveInfo.userId, partyListener, this
        )
    }

    //活动背景信息
    var background: String? = null

    /**
     * Both lists are public and mutable, and are rewritten from room JSON by loadBanMessageUsers
     * and loadAdmins and replaced wholesale by the banMessageUserData and administratorData
     * observers. The ban list is passed by reference to the profile popup.
     */
    val banMessageUsers = arrayListOf<Long>()
    val adminUsers = arrayListOf<Long>()

    private val mEntryScreenAnimationProxy by lazy {
        EntryScreenAnimationProxy(
            requireActivity(),
            mPartyBinding.entryFloatingScreen,
            mPartyBinding.entryScreen,
            viewLifecycleOwner
        )
    }

    private val mLivePublicProxy by lazy {
        LivePublicProxy(
            requireContext(), viewModel
        )
    }

    private val mGiftProxy by lazy {
        GiftProxy(
            this,
            requireActivity(),
            mPartyBinding.llGift,
            mLiveInfo.nickname
        ).apply { listener = { showPartyUserProfilePopup(it) } }
    }

    private val mGiftDialogProxy by lazy {
        GiftDialogProxy(
            requireContext(),
            viewModel,
            mLiveInfo,
            mPartyBinding.icRun,
            false
        ).apply {
            listener = { showPartyUserProfilePopup(it) }
        }
    }

    /**
     * Created eagerly with the fragment, unlike the lazy proxies, and passed into PartyImProxy
     * when that proxy is first touched.
     */
    private val partyListener = PartyAnchorImListener(this)

    /**
     * The builder's flags are read once, on first access, so the game button shows only if
     * GameUtils.gameList is already non-empty at that moment. The mic click acts only when
     * getNoHavaSeat returns a seat, and the close click goes through onBackPressed, which shows
     * the hang-up dialog.
     */
    private val mBottomBuilder by lazy {
        PartyBottomBuilder().apply {
            showGame = !GameUtils.gameList.isNullOrEmpty()
            showEmoji = true
            showClose = true
            showMessage = true
            showGift = true
            onMessageClick = { showUserDialog(null) }
            onMicClick = { mBinding.partySeat.getNoHavaSeat()?.let { showSitePop(it) } }
            onGameClick = { showGameListPopup() }
            onEmojiClick = { showInteractionEmojiPopup() }
            onCloseClick = { onBackPressed() }
            onSendMessageClick = { mPartyBinding.vEdit.visibility = View.VISIBLE }
            onGiftClick = { mGiftDialogProxy.showGiftDialog(seats = mBinding.partySeat.getSeatData()) }
        }
    }

    /**
     * Null until the view model delivers the list; showInteractionEmojiPopup uses null as its
     * signal to fetch instead of show.
     */
    private var interactionEmojis: List<InteractionEmojiVo>? = null

    override fun initView(bundle: Bundle?) {
        ImmersionBar.with(this).run {
            transparentBar()
            titleBarMarginTop(mPartyBinding.vHeader)
            init()
        }

        d0_2.v(mPartyBinding.vHeader, null)
        d0_2.v(mPartyBinding.bottom, null)

        // Finishes the two-step open: the first emoji click with no data triggers a fetch, and
        // this observer stores the result and calls showInteractionEmojiPopup again, which now
        // shows the popup. Any later emission, such as the popup's own reload, opens it again.
        viewModel.interactionEmojiData.observe(this) {
            interactionEmojis = it
            showInteractionEmojiPopup()
        }

        mPartyBinding.vEdit.setOnSendPartyMessageListener { mPartyImProxy.sendMessage(it) }
        viewModel.subsidyIndicatorData.observe(this) { subsidyIndicator = it }

        ViewBindUtils.setOnUserClick(mPartyBinding.widgetGift) { showPartyUserProfilePopup(it) }

        // Fires after loadData, replacing the id lists first seeded from the argument room further
        // down in initView.
        viewModel.liveInfoData.observe(this) {
            loadBanMessageUsers(it)
            loadAdmins(it)
        }
        viewModel.backgroundData.observe(this) {
            background = it
            if (it != null) {
                setBackground(it, mLiveInfo.theme)
            } else {
                setDefaultBackground(mLiveInfo.theme)
            }
        }
        viewModel.userBasicData.observe(this) { showUserDialog(it) }
        // Replaces the starting value set from mLiveInfo.showGainCoins below.
        viewModel.gainCoinsData.observe(this) {
            mPartyBinding.contributionView.binding.beansTv.text = formatCount(it)
        }
        viewModel.banMessageUserData.observe(this) {
            banMessageUsers.clear()
            banMessageUsers.addAll(it)
        }
        // Replaces adminUsers only; unlike loadAdmins it does not pass the ids to the seat grid.
        viewModel.administratorData.observe(this) {
            adminUsers.clear()
            adminUsers.addAll(it)
        }

        viewModel.giftGivingData.observe(this) { mGiftGivingAnimationProxy.play(it) }

        viewModel.toastData.observe(this) { ToastUtils.showShort(it) }

        viewModel.entryScreenData.observe(this) { mEntryScreenAnimationProxy.play(it) }

        viewModel.bigBrotherData.observe(this) { mBigBrotherEntersTheArenaProxy.play(it) }

        ActivityLifecycleHelper.observe(this) { viewModel.refreshLiveState(mLiveInfo.liveId) }
        // isReady and listeners come from the base class; deferred events keep their key and ext
        // and are handled by onRoomEvent when the queued actions run.
        ImEventRegistry.observe(this) { key, ext ->
            // 未就绪时延后处理
            if (isReady) {
                onRoomEvent(key, ext)
            } else {
                listeners.add { onRoomEvent(key, ext) }
            }
        }
        viewModel.publicMessageData.observe(this) { mLivePublicProxy.show(it) }

        mPartyBinding.widgetMagicLamp.listener = {
            mGiftDialogProxy.showGiftDialog(seats = mBinding.partySeat.getSeatData())
        }

        mBinding.run {

            widgetFloat.setOnSingleClickListener { showUserDialog(null) }
            vHeader.setOnConsumeItemClickListener { mLivePublicProxy.showConsumePopup(mLiveInfo) }
            vHeader.setOnAvatarClientListener { showPartyUserProfilePopup(it) }
            vMessage.getMBinding().baseMessage.setOnUserProfileClickListener {
                showPartyUserProfilePopup(it)
            }

            vHeader.setOnOnlineClickListener { mLivePublicProxy.showOnlinePopup(mLiveInfo) }
            vMessage.getMBinding().baseMessage.setOnReportListener {
                showPartyUserProfilePopup(it)
            }

            partySeat.setPartySeatListener { showSitePop(it) }

            contributionView.onDebounceClick(500) {
                mLivePublicProxy.showContributionPopup(mLiveInfo)
            }

            widgetRoomBanner.setMagicLampListener {
                mGiftDialogProxy.showGiftDialog(seats = partySeat.getSeatData())
            }
        }

        // Seeding runs after all observers and listeners are registered, so view-model results
        // overwrite these starting values rather than the reverse.
        mBinding.run {
            vHeader.initData(1, mLiveInfo, 1)
            vMessage.initData(1, mLiveInfo)
            vEdit.liveInfo = mLiveInfo
            bottom.setup(mBottomBuilder, viewModel)
            partySeat.initData(mLiveInfo, mLiveInfo.userId)
            // Falls back to the literal "0" when the room carries no showGainCoins value.
            contributionView.binding.beansTv.text =
                mLiveInfo.showGainCoins?.let { formatCount(it) } ?: "0"

            // Gives the gift animator the gifta layer, a value of minus 20dp converted to pixels,
            // and each seat's view position, spread as varargs.
            mGiftGivingAnimationProxy.bindSeatViews(
                gifta,
                -dpToPx(20),
                *partySeat.getSeatViewAddr().toTypedArray()
            )

            // 提前初始化 IM 代理
            mPartyImProxy
        }

        // Paired with stopHeartbeat in onDestroyView.
        viewModel.startHeartbeat()

        // The height is in raw pixels, so a 1920 px tall screen gets the message list fixed at
        // 220dp, while a 2400 px screen keeps the layout height.
        if (ScreenUtils.getScreenHeight() < 2000) {
            mBinding.vMessage.run {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = dpToPx(220)
                }
            }
        }

        loadBanMessageUsers(mLiveInfo)
        loadAdmins(mLiveInfo)

        viewModel.loadRoomConfig()

        viewModel.loadSubsidyIndicator()

        background = mLiveInfo.background

        // Seeds from the argument room; a later backgroundData emission replaces it through the
        // same two functions.
        background?.let {
            setBackground(it, mLiveInfo.theme)
        } ?: setDefaultBackground(mLiveInfo.theme)

        mPartyBinding.actMarquee.initData(mLiveInfo.userId, viewModel)

        mPartyBinding.widgetRoomBanner.initData(lifecycle, viewModel, mLiveInfo.liveId, mLiveInfo.userId)
    }

    /**
     * Unknown keys are ignored. For "gift", a missing or non-numeric giftType becomes null and the
     * gift dialog opens without it.
     */
    private fun onRoomEvent(key: String, ext: Map<String, String>) {
        when (key) {
            "upMic" -> {
                mBinding.partySeat.getNoHavaSeat()?.let { showSitePop(it) }
            }

            "gift" -> {
                val giftType = ext["giftType"]?.toIntOrNull()
                mGiftDialogProxy.showGiftDialog(
                    seats = mBinding.partySeat.getSeatData(),
                    giftType = giftType
                )
            }

            "roomGame" -> {
                // A missing or non-numeric gameId opens the full game list. Entries with gameID 0
                // are filtered out, so an ext value of "0" also falls back to the list.
                val gameId = ext["gameId"]?.toLongOrNull()
                if (gameId == null) {
                    showGameListPopup()
                } else {
                    val gameVo = GameUtils.gameList?.asSequence()
                        ?.filter { it.gameID != 0L }
                        ?.firstOrNull { it.gameID == gameId }
                    if (gameVo != null) {
                        // Only a matching game from GameUtils.gameList opens directly, with the
                        // room's userId passed as a string.
                        GameUtils.showGameFragment(requireContext(), gameVo, mLiveInfo.userId.toString())
                    } else {
                        showGameListPopup()
                    }
                }
            }
        }
    }

    fun showGameListPopup() {
        GameListPopup.show(requireContext(), GameUtils.gameList, mLiveInfo.userId.toString())
    }

    fun showInteractionEmojiPopup() {
        val list = interactionEmojis
        if (list == null) {
            viewModel.getInteractionEmojis()
        } else {
            PopupShowUtils.showPopup(
                InteractionEmojiPopup(
                    requireContext(),
                    list,
                    viewModel,
                    { emoji -> viewModel.sendInteractionEmoji(mLiveInfo.liveId, emoji) },
                    { viewModel.getInteractionEmojis() }
                )
            )
        }
    }

    fun showSitePop(seat: SeatBean) {
        // A null isLock counts as unlocked; the seat request is sent only from the audio
        // permission callback.
        if (seat.isLock != true) {
            PermissionHelper.checkAudio(requireContext()) {
                viewModel.upSeat(mLiveInfo.liveId, seat)
            }
        }
    }

    //是否暂停
    private var isPaused = false

    /**
     * Does nothing while paused. When ready and binding is true it refreshes at once; when not
     * ready it queues an action that checks binding and readiness again when it runs, queuing once
     * more if still not ready.
     */
    override fun onLiveRefresh(isSwipe: Boolean, binding: Boolean) {
        if (isPaused) return
        if (isReady) {
            if (binding) {
                if (isReady) {
                    viewModel.refreshRoom(null)
                } else {
                    listeners.add { viewModel.refreshRoom(null) }
                }
            }
        } else {
            listeners.add {
                if (binding) {
                    if (isReady) {
                        viewModel.refreshRoom(null)
                    } else {
                        listeners.add { viewModel.refreshRoom(null) }
                    }
                }
            }
        }
    }

    /**
     * 1202 and 1301 share one drawable, and 1501, any other code and null all resolve to
     * just_party_back.
     */
    fun getBackgroundResource(integer: Int?) = when (integer) {
        1201 -> R.drawable.party_cp_bg
        1101 -> R.drawable.party_emperor_bg
        1202 -> R.drawable.party_birthday_bg
        1301 -> R.drawable.party_birthday_bg
        1501 -> R.drawable.just_party_back
        else -> R.drawable.just_party_back
    }

    fun setBackground(s: String, integer: Int?) {
        // The query string is cut before the extension test, so "bg/room.pag?v=2" counts as a PAG
        // file and is downloaded as "bg/room.pag".
        val path = s.substringBefore("?")
        if (path.endsWith(".pag")) {
            mBinding.bgImg.visibility = View.VISIBLE
            // The PAG view is shown and played only after the download callback delivers a local
            // file.
            DownloadTaskRegistry.download(
                lifecycleScope, path
            ) { file ->
                mBinding.bgPag.visibility = View.VISIBLE
                mBinding.bgPag.setPath(file)
                mBinding.bgPag.play()
            }
        } else {
            // For images, the PAG view is hidden and stopped, and the placeholder comes from the
            // room theme until Glide loads the full URL.
            mBinding.bgImg.visibility = View.VISIBLE
            mBinding.bgPag.visibility = View.GONE
            mBinding.bgPag.stop()
            Glide.with(requireContext())
                .load(ImageUrlUtils.getFullUrl(path)).placeholder(getBackgroundResource(integer))
                .into(mBinding.bgImg)
        }
    }

    /**
     * Used when no background string exists; it loads the theme drawable itself as the image.
     */
    fun setDefaultBackground(integer: Int?) {
        mBinding.bgImg.visibility = View.VISIBLE
        mBinding.bgPag.visibility = View.GONE
        mBinding.bgPag.stop()
        Glide.with(requireContext())
            .load(getBackgroundResource(integer))
            .into(mBinding.bgImg)
    }

    /**
     * Holds the latest value from subsidyIndicatorData, null until loadSubsidyIndicator returns.
     */
    var subsidyIndicator: LiveSubsidyIndicatorResp? = null

    /**
     * A user opens a single-chat dialog for that user; null opens the shared session list dialog.
     */
    fun showUserDialog(userBasicVo: UserBasicVo?) {
        if (userBasicVo != null) {
            FragmentUtils.showDialog(
                childFragmentManager,
                MessageSingleDialogFragment(
                    userBasicVo.userId,
                    userBasicVo.avatar,
                    userBasicVo.avatarFrame,
                    userBasicVo.chatBubble,
                    false,
                    true,
                    false
                ),
                MessageSessionFragment.FRAGMENT_TAG,
                null
            )
        } else {
            mSessionFragment.show(
                childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG
            )
        }
    }

    fun showPartyUserProfilePopup(
        userId: Long, isTeam: Boolean = true, seatInfo2: SeatBean? = null
    ) {
        // An explicit seat wins; otherwise, when isTeam is true, the seat grid is searched by
        // userId, and when false no seat is passed.
        val seat = seatInfo2 ?: if (isTeam) mBinding.partySeat.getSeatByUserId(userId) else null
        UserProfilePopupHelper.showPartyUserProfilePopup(
            requireContext(),
            this,
            viewModel,
            userId,
            mLiveInfo.liveId,
            seat,
            banMessageUsers,
            { showUserDialog(it) },
            { mGiftDialogProxy.showGiftDialog(seats = mBinding.partySeat.getSeatData()) },
            { },
            { viewModel.refreshRoom(null) },
            { mPartyBinding.vEdit.visibility = View.VISIBLE }
        )
    }

    /**
     * The list is cleared first, so a null or unparsable administrator JSON leaves it empty.
     * Parsed ids are also handed to the seat grid together with the room's userId.
     */
    fun loadAdmins(info: LiveRoomInfo) {
        adminUsers.clear()
        info.administrator?.run {
            val list = JsonUtils.fromJson<List<Long>>(this)
            list?.run {
                mBinding.partySeat.setAdministrators(mLiveInfo.userId, this)
                adminUsers.addAll(this)
            }
        }
    }

    /**
     * Same clearing rule as loadAdmins: a null or unparsable banMessageUser JSON leaves the list
     * empty.
     */
    fun loadBanMessageUsers(info: LiveRoomInfo) {
        banMessageUsers.clear()
        info.banMessageUser?.run {
            JsonUtils.fromJson<List<Long>>(this)?.let {
                banMessageUsers.addAll(it)
            }
        }
    }

    /**
     * Always returns true, consuming the back press. The hang-up dialog appears only while the
     * fragment is created and its activity is not finishing, and the activity finishes only from
     * the dialog's callback.
     */
    override fun onBackPressed(): Boolean {
        if (isCreated() && activity?.isFinishing == false) {
            LiveHangUpDialog.showDialog(requireContext(), null, mLiveInfo, null, true) {
                activity?.finish()
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Makes onLiveRefresh ignore refresh requests until onResume.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The live state is refreshed before isPaused is cleared.
        viewModel.refreshLiveState(mLiveInfo.liveId)
        isPaused = false
    }

    /**
     * Clears the edit box's room and releases the seats, heartbeat and view model before super,
     * while the bindings can still be reached.
     */
    override fun onDestroyView() {
        mPartyBinding.vEdit.liveInfo = null
        mBinding.partySeat.release()
        viewModel.stopHeartbeat()
        viewModel.release()
        super.onDestroyView()
    }

    override var stopListener: LiveStopListener? = null
}
