/*
 * Runs a one-to-one chat screen: it reads the peer's id and display extras from the intent, hosts
 * a MessageSingleFragment for the message list, and fills a header with the peer's profile,
 * photos, follow button and live or call card. Profile data comes through the view model's
 * infoOtherResult, which onResume requests again on every resume for ordinary users. Each delivery
 * refreshes the cached basic user info, the fragment's adapters and avatar styling, and the header
 * views. The ids 0 and -1 mark two special conversations, which get a fixed title, a hidden input
 * bar and no profile or hot-level requests. initData sets userId and builds the proxies and
 * listeners the later callbacks rely on, and onDestroy undoes its EventBus registration.
 */
package com.ixleto.live.ui.message

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.AppActionHandler
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityMessageBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.im.manager.RouterControlHub
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.message.widget.view.MessageEditSelectCallback
import com.ixleto.live.ui.main.live.LiveDataObserver
import com.ixleto.live.ui.message.fragment.MessageSingleFragment
import com.ixleto.live.ui.message.fragment.MessageSingleRunnable
import com.ixleto.live.ui.message.proxy.MessageListenerProxy
import com.ixleto.live.ui.user_space.proxy.UserStatePlayerProxy
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.photo.PicturePreview
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import com.ixleto.live.viewmodel.message.MessageViewModel
import com.tencent.mmkv.MMKV
import com.ixleto.live.resp.event.EventMessage
import extras.getExtraOrDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import ui.setOnSingleClick

class MessageActivity : BaseVbActivity<MessageViewModel, ActivityMessageBinding>() {

    private val mNickname: String? by lazy { intent.getStringExtra("nickname") }

    private val mAvatar: String? by lazy { intent.getStringExtra("avatar") }

    private val mAvatarFrame: String? by lazy { intent.getStringExtra("avatarFrame") }

    private val mChatBubble: String? by lazy { intent.getStringExtra("chatBubble") }

    /**
     * Falls back to defaultIndex (0) when the extra is absent. The value is passed on to the click
     * proxy and the call helper.
     */
    private val mPage: Int by lazy { intent.getExtraOrDefault("page", defaultIndex) }


    /**
     * Built on first access and reads userId at that moment, so it must not be touched before
     * initData has set userId; the first access is the pendingAction assignment there. A
     * MessageSingleFragment already in the container, such as one the FragmentManager restored
     * after recreation, is reused, a fragment of another type is removed, and otherwise a new one
     * is created.
     */
    private val mFragment: MessageSingleFragment by lazy {
        val liveUser = MessageSessionViewModel.getNoSyncUserBasicVo(userId)
        val fragmentManager = this.supportFragmentManager
        val containerId = R.id.fl_fragment_single

        // 获取当前容器中现有的 Fragment
        val existingFragment =
            fragmentManager.findFragmentById(containerId)?.let { existing ->
                if (existing !is MessageSingleFragment) {
                    // 旧的 Fragment 存在且不是目标类型，移除它
                    ErrorHandler2.removeFragment(fragmentManager, existing)
                    // Returning null sends control to the elvis branch below, which creates a
                    // fresh fragment.
                    null
                } else {
                    existing
                }
            }
        val fragment = (existingFragment
            ?: run {
            // 没有可用的 Fragment，创建并添加新的 Fragment
            val newFragment = MessageSingleFragment()
            // Cached user info wins over intent extras field by field: a cached user with a null
            // avatar but a frame set gives the intent's "avatar" together with the cached frame.
            newFragment.arguments = bundleOf(
                "otherId" to userId,
                "avatar" to (liveUser?.avatar ?: mAvatar),
                "avatarFrame" to (liveUser?.avatarFrame ?: mAvatarFrame),
                "chatBubble" to (liveUser?.chatBubble ?: mChatBubble)
            )
            // 将 Fragment 添加到容器中
            fragmentManager.beginTransaction()
                .add(containerId, newFragment)
                .commit()
            // commit() only schedules the add, so this fragment may not have a view yet; the code
            // below checks isCreated before touching its mBinding.
            newFragment
        }) as MessageSingleFragment
        fragment
    }

    /**
     * While true, the userLl panel is hidden and btnRetract shows details_expand. A btnRetract
     * click flips it, and hotLevelAboveOne overwrites it; profile deliveries then apply it to the
     * views.
     */
    private var detailsExpanded = true

    fun getSingleFragment() = mFragment

    /**
     * Starts at 0 and is set in initData from the "userId" extra, then forced to -1 when
     * messageType is 2.
     */
    var userId = 0L

    private fun isSpecialUser(): Boolean {
        return userId == 0L || userId == -1L
    }

    var otherInfo: InfoOtherResp? = null

    /**
     * Only the two special conversations change the status bar color here; for other users the
     * config is left as it is.
     */
    override fun TitleBarConfig.applyBarStyle() {
        if (isSpecialUser()) {
            statusBarColor = com.ixleto.live.common.R.color.color_f8f9fa
        }
    }

    lateinit var mOnClickProxy: MessageListenerProxy
    private lateinit var mUserStateProxy: UserStatePlayerProxy

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        userId = intent.getExtraOrDefault("userId", 0L)
        // 消息类型 messageType
        if (intent.getExtraOrDefault("messageType", 1) == 2) {
            // 小助手会话
            userId = -1L
        }
        // Read after userId has been adjusted, so the helper conversation looks up id -1.
        val liveUser = MessageSessionViewModel.getNoSyncUserBasicVo(userId)
        mOnClickProxy =
            MessageListenerProxy(userId, mNickname, this, mBinding, mViewModel, mPage)
        mUserStateProxy = UserStatePlayerProxy(
            this, mViewModel, userId, LiveActivityIdentifier.MESSAGE_ACTIVITY
        )
        // This first access creates or attaches the fragment. Its pendingAction resets the edit
        // view's state.
        getSingleFragment().pendingAction = {
            mBinding.editView.resetState()
        }

        // The follow animation is loaded once here and played once, from the follow-success
        // callback below.
        mBinding.ivFollower.setPathType("assets://live_add_followe.pag")
        mBinding.ivFollower.addListener(
            LuckyBagAnimListener(this, 10)

        )
        mBinding.ivFollower.setRepeatCount(1)
        // The nickname from the intent is shown straight away with the cached color and is
        // replaced when the profile arrives.
        if (mNickname != null) {
            mBinding.userName.setText(mNickname)
            mBinding.userName.setNicknameColor(
                defaultColor = com.ixleto.live.R.color.color_ff0b0123,
                color = liveUser?.nicknameColor
            )
        }
        // Deliveries that are not InfoOtherResp are ignored. Because onResume asks for the profile
        // again on each resume, every step here must be safe to repeat.
        mViewModel.infoOtherResult.observe(this, LiveDataObserver(24, { data ->
            if (data !is InfoOtherResp) return@LiveDataObserver Unit
            //获取用户基本信息
            MessageSessionViewModel.putUserBasicVo(data.toUserBasicVo())
            otherInfo = data
            val call = data.call
            val timePackage = call?.timePackage
            mBinding.editView.updateSendBtnUi(timePackage)
            val adapter = getSingleFragment().getMessageAdapter()
            val fragment = getSingleFragment()
            // The adapter-count checks keep repeated deliveries idempotent. An official account
            // removes the head adapter only while two adapters are present, and other accounts
            // insert it at position 1 only while there is one.
            val isOfficial = AccountSession.getUser().compInfo == 1
            if (isOfficial) {
                val concatAdapter = fragment.concatAdapter
                if (concatAdapter != null && concatAdapter.adapters.size == 2) {
                    concatAdapter.removeAdapter(fragment.headAdapterLazy.value)
                    concatAdapter.notifyDataSetChanged()
                }
            } else {
                val concatAdapter = fragment.concatAdapter
                if (concatAdapter != null && concatAdapter.adapters.size == 1) {
                    concatAdapter.addAdapter(1, fragment.headAdapterLazy.value)
                    concatAdapter.notifyDataSetChanged()
                }
            }

            //校验是否关注
            mBinding.userName.text = data.nickname
            mBinding.userName.setNicknameColor(
                R.color.color_ff0b0123,
                data.decoration?.nicknameColor
            )
            // A missing relation or a null followed counts as not followed, so the follow button
            // shows.
            if (data.relation?.followed != true) {
                mBinding.ivFollower.visibility = View.VISIBLE
            } else {
                mBinding.ivFollower.visibility = View.GONE
            }
            val call1 = data.call
            val timePackage1 = call1?.timePackage

            getSingleFragment().updateUserInfo(
                data.avatar,
                data.decoration?.avatarFrame,
                data.decoration?.chatBubble
            )
            getSingleFragment().bindOtherInfo(data)
            mBinding.retractRl.visibility = View.VISIBLE
            // Keeps photo URLs in order, nulls included, so indexes here match the header slots
            // and the preview list.
            val filterPhotos = buildList {
                for (photo in data.photos) {
                    add(photo.url)
                }
            }
            if (filterPhotos.isEmpty()) {
                mBinding.layoutHeader.visibility = View.GONE
            } else {
                mBinding.layoutHeader.visibility = View.VISIBLE
            }
            // The avatar is used as the stream cover when there is no cover photo.
            ImageLoader.loadWithGrayPlaceholder(
                Glide.with(this),
                data.coverPhoto?.url ?: data.avatar
            )
                .centerCrop()
                .into(mBinding.ivStreamCover)
            // The card is shown only when a stream id exists and liveType is not 2. Nothing here
            // hides it again once it is visible.
            if (data.live?.liveStreamId != null &&
                data.live?.liveType != 2
            ) {
                mBinding.videoCard.visibility = View.VISIBLE
            }
            mUserStateProxy.play(
                data,
                mBinding.stream,
                LivePlayListener(this, filterPhotos)
            )
            mUserStateProxy.observe(AppActionHandler(9))
            updateTopLayout(data, filterPhotos)
            mBinding.vUserLabel.updateUser(
                1801, data.toUserBasicVo()
            )
            if (!data.profile.aboutMe.isNullOrEmpty()) {
                mBinding.tvSignature.visibility = View.VISIBLE
                mBinding.tvSignature.text = data.profile.aboutMe
            }
            /**
             * 定位到最新消息
             */
            if (getSingleFragment().isAtLatest()) {
                // Runs only when the list already sits at the newest message, so someone reading
                // older messages keeps their place.
                getSingleFragment().scrollToLatest()
            }
            val fragment1 = getSingleFragment()
            // The fragment's view may not exist yet because its add was committed asynchronously.
            if (fragment1.isCreated) {
                fragment1.mBinding.recycler.setTopFadingEdge(true)
            }
            if (detailsExpanded) {
                mBinding.userLl.visibility = View.GONE
                mBinding.btnRetract.setImageResource(R.drawable.details_expand)
            } else {
                mBinding.userLl.visibility = View.VISIBLE
                mBinding.btnRetract.setImageResource(R.drawable.details_retracted)
            }
        }))
        // Success shows a toast and plays the follow animation; failure is ignored.
        mViewModel.addFollowerResult.observe(this, LiveDataObserver(25, { result ->
            parseState(result as ResultState<Any>, {
                ToastUtils.show(com.ixleto.live.translation.R.string.follower_succeed)
                mBinding.ivFollower.play()
            }, {
            })
        }))
        RouterControlHub.observeMessage(this, MessageEventListener(this, 0))
        // Only stores the flag; it reaches the views at the next profile delivery or btnRetract
        // click.
        mViewModel.hotLevelAboveOne.observe(this, LiveDataObserver(26, { data ->
            detailsExpanded = data as Boolean
        }))
        // Opening the keyboard or the emoji panel shortens the list, so it is moved to the newest
        // message.
        mBinding.editView.setOnKeyboardListener(object : MessageEditSelectCallback {
            override fun afterKeyboardVisibilityChanged(visible: Boolean) {
                if (visible) getSingleFragment().scrollToLatest()
            }

            override fun afterOnEmojiVisibilityChanged() {
                getSingleFragment().scrollToLatest()
            }
        })
        // A liveType of 3 opens the live room; any other value, including null, starts a call. The
        // last argument is true only when the profile has a call time package and the per-user
        // MMKV flag "pref_call_package_no_hint" is false, which is also its default.
        mBinding.videoCard.setOnSingleClick(break_time = 500) {
            GlobalPopupManager.showCompletePopupDefault(this) {
                if (otherInfo?.live?.liveType != null && otherInfo?.live?.liveType == 3) {
                    otherInfo?.let { LiveRoomUtils.startLiveRoom(this, it, null, null, 0) }
                } else {
                    CallStartHelper(this@MessageActivity, this).startCallWithDefaults(
                        mViewModel,
                        mPage,
                        if (isSpecialUser()) 101 else 1,
                        userId,
                        otherInfo?.toUserBasicVo(),
                        null,
                        (otherInfo?.call?.timePackage != null && !ErrorHandler2.decodeUserBool(
                            "pref_call_package_no_hint",
                            AccountSession.getUserId2(),
                            MMKV.mmkvWithID("userId"),
                            false
                        ))
                    )
                }

            }
        }
        // The greeting's push-detail id goes with the message only while the fragment is created;
        // otherwise null is sent.
        mOnClickProxy.sendCallback = sendCallback@{ text ->
            mViewModel.sendTextMessage(
                this,
                userId,
                text as String,
                getSingleFragment().greetMessage?.pushDetailId
                    .takeIf { getSingleFragment().isCreated }
            )
        }

        // The basic user info is attached only after a profile has loaded; before that the space
        // screen gets just the page and userId.
        mBinding.goSpace.setOnSingleClick(break_time = 500) {
            Router2.builder("/user/UserSpaceActivity")
                .putInt(
                    "page",
                    11
                )
                .putLong("userId", userId)
                .apply {
                    otherInfo?.let {
                        putParcelable("userBasic", it.toUserBasicVo())
                    }
                }
                .start(
                    this@MessageActivity
                )
        }
        // Before the panel opens, the first visible row is saved. If it is, say, row 12,
        // MessageSingleRunnable is posted to the recycler so it runs after the visibility change.
        // When nothing is visible, or the layout manager is not a LinearLayoutManager, the
        // position is -1 and nothing is posted.
        mBinding.btnRetract.setOnSingleClick(break_time = 500) {
            if (detailsExpanded) {
                val fragment = getSingleFragment()
                if (fragment.isCreated) {
                    fragment.selectedPosition =
                        (fragment.mBinding.recycler.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                            ?: -1
                }
                mBinding.userLl.visibility = View.VISIBLE
                mBinding.btnRetract.setImageResource(R.drawable.details_retracted)
                val fragment1 = getSingleFragment()
                if (fragment1.isCreated) {
                    val selectedPosition = fragment1.selectedPosition
                    if (selectedPosition != -1) {
                        fragment1.mBinding.recycler.post(MessageSingleRunnable(fragment1, 1))
                    }
                }
            } else {
                mBinding.userLl.visibility = View.GONE
                mBinding.btnRetract.setImageResource(R.drawable.details_expand)
            }
            // Flipped last, so the branch above always acts on the state from before the click.
            detailsExpanded = !detailsExpanded
        }
        RouterUtils.handleIntentRouter(this, null, null)
        // The hot-level state (it decides whether the details panel starts expanded) is never
        // loaded for the special conversations.
        if (!isSpecialUser()) {
            mViewModel.getHotLevelAboveOne(userId)
        }
    }

    /**
     * With a live stream there are three slots (img1, img2, more) and headerImg3 is removed.
     * Otherwise there are four slots, and headerImg3 starts invisible until a photo fills it. Slot
     * i shows photo i. With 5 photos and no stream, photos 0 to 3 fill the slots and headerMore
     * stays; with 2 photos, img3 and the more slot stay invisible and headerMore is hidden.
     */
    fun updateTopLayout(data: InfoOtherResp, filterPhotos: List<String?>) {
        val views = if (data.live?.liveStreamId != null) {
            mBinding.headerImg3.visibility = View.GONE
            arrayListOf(
                mBinding.headerImg1,
                mBinding.headerImg2,
                mBinding.headerImgMore
            )
        } else {
            mBinding.headerImg3.visibility = View.INVISIBLE
            arrayListOf(
                mBinding.headerImg1,
                mBinding.headerImg2,
                mBinding.headerImg3,
                mBinding.headerImgMore
            )
        }
        views.forEachIndexed { index, imageView ->
            val string = filterPhotos.getOrNull(index)
            if (string.isNullOrEmpty()) {
                imageView.visibility = View.INVISIBLE
            } else if (imageView.id == R.id.header_img_more) {
                mBinding.headerRlMore.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.VISIBLE
            }
            // Every slot gets a load request, empty ones included, so each slot's target is reset
            // on every delivery.
            ImageLoader.applyGrayPlaceholder(
                ImageLoader.loadWithGrayPlaceholder(
                    Glide.with(this),
                    string
                )
            )
                .into(
                    imageView
                )

            // The tapped slot's index opens the preview over the whole photo list, including
            // photos beyond the visible slots.
            val index2 = index
            imageView.setOnSingleClick(break_time = 500) { view ->
                val preview = PicturePreview(this)
                preview.captureSourceBounds(view)
                preview.list = ArrayList(filterPhotos.map { ImageUtils2.toFullUrl(it) })
                preview.index = index2
                preview.userInfo = data
                preview.openDragPhoto()
            }
        }
        // headerMore is hidden when every photo fits in the slots; nothing here makes it visible
        // again.
        if (filterPhotos.size <= views.size) {
            mBinding.headerMore.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the start of initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only code 400108 is handled; a null code returns early and any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        val code: Int = event.code ?: return
        when (code) {
            400108 -> {
                mBinding.editView.setResume(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Id 0 shows the app name plus the team string, and -1 shows the
        // helper string; both hide the more button, follow button, input bar, bottom line and
        // space entry. Any other id requests the profile again.
        when (userId) {
            0L -> {
                mBinding.userName.text =
                    StringUtils.getString(com.ixleto.live.translation.R.string.app_name) + " " + StringUtils.getString(
                        com.ixleto.live.translation.R.string.team
                    )
                mBinding.moreSelect.visibility = View.INVISIBLE
                mBinding.ivFollower.visibility = View.INVISIBLE
                mBinding.editView.visibility = View.GONE
                mBinding.vBottomLine.visibility = View.GONE
                mBinding.goSpace.visibility = View.GONE
            }

            -1L -> {
                mBinding.userName.text =
                    StringUtils.getString(com.ixleto.live.translation.R.string.helper)
                mBinding.moreSelect.visibility = View.INVISIBLE
                mBinding.ivFollower.visibility = View.INVISIBLE
                mBinding.editView.visibility = View.GONE
                mBinding.vBottomLine.visibility = View.GONE
                mBinding.goSpace.visibility = View.GONE
            }

            else -> {
                mViewModel.getInfoUser(
                    userId, true,
                    2L,
                    4096L,
                    256L,
                    128L,
                    64L,
                    32L,
                    8192L

                )
            }
        }
    }


    companion object {

        /**
         * The page value used when the intent has no "page" extra.
         */
        const val defaultIndex = 0
    }

}
