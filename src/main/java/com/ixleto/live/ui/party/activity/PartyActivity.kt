/*
 * Shows a party room by choosing one page fragment from the live type and whether the logged-in
 * user is the anchor, and moves a three-layer background as the pages scroll. Intent extras first
 * set anchorId, roomId, liveType and roomType. Later room data from the view model's loading
 * results, a new intent carrying a LiveInitInfo, or a deferred room type change all go through
 * applyRoomInfo, which rewrites those fields and the argument bundle and then lets
 * createPageFragment swap the page. Error results only update the room fields. Background events
 * that match the current room are sent to showBackground or loadBackground, and backgroundPath
 * keeps the last requested remote background.
 */
package com.ixleto.live.ui.party.activity

import account.UserSession
import callback.PlayerCallback
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.ActivityPartyBinding
import com.ixleto.live.databinding.LayoutPartyBgBinding
import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.manager.UserIdProvider
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.live.activity.base.BaseLiveActivity
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.party.fragment.base.page.BasePartyPageFragment
import com.ixleto.live.ui.party.fragment.page.PartyAnchorPageFragment
import com.ixleto.live.ui.party.fragment.page.PartyGameAnchorPageFragment
import com.ixleto.live.ui.party.fragment.page.PartyGameSpectatorPageFragment
import com.ixleto.live.ui.party.fragment.page.PartySpectatorPageFragment
import com.ixleto.live.ui.party.fragment.page.PartyVideoAnchorPageFragment
import com.ixleto.live.utils.ActivityHelper
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.party.CurrentBackground
import com.ixleto.live.viewmodel.party.PartyViewModel
import com.ixleto.live.widget.bubble.DownloadFileUtil
import app.userprofile.PartyPkConfig
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import toast.ToastUtils

/**
 * 派对页
 */
class PartyActivity : BaseLiveActivity<PartyViewModel, ActivityPartyBinding>() {

    /**
     * The page now shown. Back presses, foreground and background changes, network changes and new
     * intents are passed to it, and applyRoomInfo reuses its mInitInfo when it gets no init info.
     */
    private var currentFragment: BasePartyPageFragment<*, *>? = null
    /**
     * Last remote background URL requested, query included. showBackground clears it, the
     * background observer compares against it to skip loading the same URL twice, and the PAG
     * download callback uses it to ignore results for an older request.
     */
    private var backgroundPath: String? = null
    /**
     * -1 means no anchor; initData finishes the activity when the intent gives a negative id.
     */
    private var anchorId: Long = -1
    private var liveType: Int = 4
    private var roomId: String? = null
    /**
     * Set from outside before onRoomTypeChanged runs, which reads it and clears it once the
     * activity is resumed.
     */
    var pendingRoomInfo: LiveRoomInfo? = null
    /**
     * Keeps ivBg1 one screen above bg2 and ivBg3 one screen below it, so both can slide in with
     * the page scroll.
     */
    private val screenHeight = ScreenUtils.getScreenHeight().toFloat()
    private var roomType = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.transparentNavigationBar()
            it.init()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ActivityHelper.finishOtherActivities(PartyActivity::class.java)
        anchorId = intent.getLongExtra("anchorId", -1L)
        roomId = intent.getStringExtra("roomId")
        liveType = intent.getIntExtra("liveType", 4)
        roomType = intent.getIntExtra("roomType", 0)
        // A missing anchorId extra reads as -1, which ends the screen before any observer is
        // registered.
        if (anchorId < 0) {
            finish()
            return
        }
        // These starting offsets are what the resultState observer below sets for a scroll offset
        // of 0.
        mBinding.ivBg1.translationY = -screenHeight
        mBinding.ivBg3.translationY = screenHeight

        // For the anchor's own room without a LiveInitInfo, no page is built here and recoverLive
        // is given the view model instead.
        if (anchorId == UserSession.getUserId() && !intent.hasExtra("variable")) {
            LiveStartBuilder(this, this).recoverLive(viewModel, liveType, roomId)
        } else {
            val fragment = createPageFragment(intent.extras)
            // createPageFragment returns null only for a liveType other than 4, 5 or 6.
            if (fragment == null) {
                finish()
                ToastUtils.showShort(string.version_does_not_support)
            } else {
                if (intent?.hasExtra("variable") != true) {
                    //没有VARIABLE变量就去找LiveInfo变量
                    val roomInfo = intent?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra("liveInfo", LiveRoomInfo::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra<LiveRoomInfo>("liveInfo")
                        }
                    }
                    roomInfo?.let {
                        // Wraps the intent's room info into the fragment's own argument bundle, so
                        // the page gets a LiveInitInfo under variable, as when the caller passes
                        // one.
                        fragment.arguments?.putParcelable("variable", LiveInitInfo(it, 1))
                    }
                }
                currentFragment = fragment
            }
        }
        // 直播类型变化后，等页面回到前台再切换页面
        ImLiveManager.observeVariablesUpdate(this, UserIdProvider { anchorId }, PartyRoomVariableListener(this, 0))
        // Each loaded room rebuilds the page through applyRoomInfo, using the loaded LiveInitInfo
        // itself.
        viewModel.loadingState.observe(this) { info ->
            applyRoomInfo(info.info, info)
        }
        // The current page stays, but the room fields now point at the failed room, so later room
        // matching and onNewIntent compare against it.
        viewModel.errorState.observe(this) { info ->
            anchorId = info.userId
            roomId = info.roomId
            liveType = info.type
            roomType = info.roomType ?: 0
        }
        viewModel.roomEvent.observe(this) { event ->
            if (event is CurrentBackground) {
                val eventRoomId = event.roomId
                // A digits-only room id is compared with anchorId and any other id with roomId;
                // for example, event id 123 matches when anchorId is 123.
                val isCurrentRoom = if (TextUtils.isDigitsOnly(eventRoomId)) {
                    eventRoomId == anchorId.toString()
                } else {
                    eventRoomId == roomId
                }
                if (isCurrentRoom) {
                    val info = event.info
                    // Without room info, the bundled background for the activity's current type
                    // and roomType is used, with no theme.
                    if (info == null) {
                        showBackground(this, mBinding.bg2, liveType, roomType, null)
                    } else {
                        val background = info.background
                        // An empty remote background or a PK theme falls back to
                        // resolveBackground; otherwise the remote URL is loaded only when it
                        // differs from the last one requested.
                        if (background.isNullOrEmpty() || PartyPkConfig.partyPkAllCodes.contains(info.theme)) {
                            showBackground(this, mBinding.bg2, info.type, info.roomType, info.theme)
                        } else if (background != backgroundPath) {
                            loadBackground(mBinding.bg2, background, info.type, info.roomType, info.theme)
                        }
                    }
                }
            }
        }
        // Moves all three layers by the same offset: at offset 200, ivBg1 sits at
        // -screenHeight-200, bg2 at -200 and ivBg3 at screenHeight-200.
        viewModel.resultState.observe(this) { scroll ->
            val out = scroll.position
            val horizontalOffset = scroll.offset.toFloat()
            mBinding.ivBg1.translationY = -screenHeight - horizontalOffset
            mBinding.bg2.root.translationY = -horizontalOffset
            mBinding.ivBg3.translationY = screenHeight - horizontalOffset
            // Position 0 stops any PAG animation and puts the default party image back on bg2.
            if (out == 0) {
                mBinding.bg2.bgPag.run {
                    visibility = View.GONE
                    stop()
                }
                mBinding.bg2.bgImg.setImageResource(R.drawable.party_bg)
            }
        }
    }

    /**
     * Picks the page class from liveType and whether anchorId is the logged-in user, puts it in
     * fl_content and returns the page that ends up current. For example, liveType 5 for another
     * user's room gives PartyGameSpectatorPageFragment, and liveType 6 for a viewer reuses
     * PartySpectatorPageFragment. Any other liveType returns null and leaves the old page in
     * place.
     */
    private fun createPageFragment(args: Bundle?): BasePartyPageFragment<*, *>? {
        val newFragment: BasePartyPageFragment<*, *>? = when (liveType) {
            4 -> {
                if (anchorId == UserSession.getUserId()) {
                    PartyAnchorPageFragment()
                } else {
                    PartySpectatorPageFragment()
                }
            }

            5 -> {
                if (anchorId == UserSession.getUserId()) {
                    PartyGameAnchorPageFragment()
                } else {
                    PartyGameSpectatorPageFragment()
                }
            }

            6 -> {
                if (anchorId == UserSession.getUserId()) {
                    PartyVideoAnchorPageFragment()
                } else {
                    PartySpectatorPageFragment()
                }
            }

            else -> null
        }
        if (newFragment != null) {
            // args becomes the fragment's arguments as it is, so later puts into the same bundle,
            // as in initData, reach the page.
            newFragment.arguments = args ?: Bundle()
            // The page closes the activity through this callback.
            newFragment.playerCallback = PlayerCallback {
                finish()
            }
            val oldFragment = currentFragment
            if (oldFragment != null) {
                // refreshContent runs only on an attached fragment, and before that fragment is
                // removed.
                if (oldFragment.isAdded) {
                    oldFragment.refreshContent()
                }
                // commitNow removes the old page at once, so the lookup below no longer finds it.
                // Allowing state loss lets this run even after the state has been saved.
                supportFragmentManager.beginTransaction().remove(oldFragment).commitNowAllowingStateLoss()
            }
            val fragmentManager = supportFragmentManager
            // 已有派对页时不再重复添加
            var hasPageFragment = false
            // A page fragment still present here, for example one restored by the FragmentManager,
            // is kept and the new fragment is not added. The kept page is returned instead and
            // becomes currentFragment.
            val exitingFragment = fragmentManager.findFragmentById(R.id.fl_content)
            if (exitingFragment != null) {
                if (exitingFragment is BasePartyPageFragment<*, *>) {
                    hasPageFragment = true
                    exitingFragment.playerCallback = PlayerCallback {
                        finish()
                    }
                    return exitingFragment
                } else {
                    // Any fragment in the container that is not a page is removed before the new
                    // page is added.
                    ErrorHandler2.removeFragment(fragmentManager, exitingFragment)
                }
            }
            if (!hasPageFragment) {
                // A plain commit runs later, so the new page is attached after it has already been
                // returned and stored.
                fragmentManager.beginTransaction().add(R.id.fl_content, newFragment).commit()
            }
        }
        return newFragment
    }

    /**
     * Copies the room into the activity fields and into a bundle built from the intent extras,
     * then rebuilds the page. The variable entry uses the given initInfo first, then the current
     * page's mInitInfo with info replaced, then a new LiveInitInfo(info, 1). A null roomType or
     * roomId is removed from the bundle so older intent values do not carry over.
     */
    private fun applyRoomInfo(info: LiveRoomInfo, initInfo: LiveInitInfo?) {
        anchorId = info.userId
        liveType = info.type
        roomId = info.roomId
        roomType = info.roomType ?: 0
        val arg = intent.extras ?: Bundle()
        arg.putParcelable("liveInfo", info)
        arg.putParcelable(
            "variable",
            initInfo ?: currentFragment?.mInitInfo?.copy(info = info) ?: LiveInitInfo(info, 1)
        )
        arg.putLong("anchorId", info.userId)
        arg.putInt("liveType", info.type)
        info.roomType?.also { arg.putInt("roomType", it) } ?: arg.remove("roomType")
        info.roomId?.also { arg.putString("roomId", it) } ?: arg.remove("roomId")
        // currentFragment changes only when a page is returned; an unsupported type keeps the old
        // one.
        createPageFragment(arg)?.also { fragment ->
            currentFragment = fragment
        }
    }

    /**
     * Stores url first, so a later call replaces any download still running. The query string is
     * dropped before the type check and before loading. A PAG file plays in bgPag after it
     * downloads; any other URL hides and stops bgPag and loads into bgImg, with the bundled
     * drawable for the type as placeholder.
     */
    private fun loadBackground(binding: LayoutPartyBgBinding, url: String, type: Int, roomType: Int?, theme: Int?) {
        backgroundPath = url
        val realUrl = url.substringBefore("?")
        if (realUrl.endsWith(".pag")) {
            DownloadFileUtil.loadPag(lifecycleScope, realUrl) { pagPath, localPath ->
                if (backgroundPath?.substringBefore("?") == pagPath) {
                    binding.bgPag.run {
                        composition = PAGFile.Load(localPath)
                        scaleMode = 3
                        repeatCount = -1
                        if (!isPlaying) {
                            play()
                        }
                        visibility = View.VISIBLE
                    }
                }
            }
            return
        } else {
            binding.bgPag.run {
                visibility = View.GONE
                stop()
            }
        }
        // Only the drawable from resolveBackground is used here, as the placeholder.
        val pair = resolveBackground(type, roomType, theme)
        Glide.with(this)
            .load(ImageUtils2.toFullUrl(realUrl))
            .placeholder(pair.first)
            .into(binding.bgImg)
    }

    /**
     * Called by PartyRoomVariableListener after a "type" variable update has set pendingRoomInfo.
     * Only the latest pending info is kept, so several type changes while paused collapse into one
     * page switch on resume.
     */
    suspend fun onRoomTypeChanged() {
        // withResumed runs the block only once the lifecycle is at least RESUMED, so a value set
        // while paused is read and cleared on resume.
        lifecycle.withResumed {
            val roomInfo = pendingRoomInfo
            pendingRoomInfo = null
            // Nothing happens when the type is the same again, for example 4 and then back to 4
            // while paused.
            if (roomInfo != null && liveType != roomInfo.type) {
                applyRoomInfo(roomInfo, null)
            }
        }
    }

    override fun onBackPressed() {
        // The page handles the back press first; default handling runs only when it returns false
        // or there is no page.
        if (currentFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onBackground(activity: Activity?) {
        currentFragment?.onBackground(activity)
    }

    override fun onForeground(activity: Activity?) {
        super.onForeground(activity)
        currentFragment?.onForeground(activity)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Copies only the router extra onto the current intent, as null when it is absent, before
        // handling the rest.
        this.intent.putExtra("router", intent?.getStringExtra("router"))
        if (intent != null) {
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("variable", LiveInitInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<LiveInitInfo>("variable")
            }
            // An intent carrying a LiveInitInfo replaces the activity intent before the rebuild,
            // because applyRoomInfo builds its arguments from intent.extras.
            if (info != null) {
                setIntent(intent)
                applyRoomInfo(info.info, info)
                return
            }
            val newAnchorId = intent.getLongExtra("anchorId", -1L)
            // The user's own room, when it is not the one open, is recovered through the view
            // model as in initData; any other intent goes to the page.
            if (newAnchorId == UserSession.getUserId() && anchorId != newAnchorId) {
                LiveStartBuilder(this, this).recoverLive(
                    viewModel,
                    intent.getIntExtra("liveType", 4),
                    intent.getStringExtra("roomId")
                )
                return
            }
            currentFragment?.onNewIntent(intent)
        }
    }

    override fun onNetworkChanged(network: Boolean, im: Boolean) {
        currentFragment?.onNetworkChanged(network, im)
    }

    companion object {

        /**
         * Sets bgImg to the bundled drawable for type, roomType and theme and clears
         * backgroundPath. When resolveBackground also returns a remote file, loadBackground
         * fetches it and sets backgroundPath again. Because this is in the companion object, it
         * takes the activity to reach its private members.
         */
        fun showBackground(activity: PartyActivity, binding: LayoutPartyBgBinding, type: Int, roomType: Int?, theme: Int?) {
            binding.bgPag.run {
                visibility = View.GONE
                stop()
            }
            val (res, path) = resolveBackground(type, roomType, theme)
            binding.bgImg.setImageResource(res)
            activity.backgroundPath = null
            if (path != null) {
                activity.loadBackground(binding, path, type, roomType, theme)
            }
        }

        /**
         * Returns a bundled drawable and an optional remote path. Type 5 gives party_bg, type 6
         * the team PK or video drawable, and any other type a drawable picked by theme, then by PK
         * membership, then by roomType 9. For example, type 4 with theme 1601 gives
         * expert_room_just_party_back_sixteen plus the warmth PAG path, while type 5 with theme
         * 1601 gives party_bg and no path.
         */
        private fun resolveBackground(type: Int, roomType: Int?, theme: Int?): Pair<Int, String?> {
            val switchType = when (type) {
                5 -> 1
                6 -> 2
                else -> 0
            }
            val background = when (switchType) {
                1 -> R.drawable.party_bg
                2 -> {
                    when {
                        PartyPkConfig.partyPkAllCodes.contains(theme) -> R.drawable.party_team_pk_bg
                        else -> R.drawable.party_video_bg
                    }
                }

                else -> when (theme) {
                    1201 -> R.drawable.party_cp_bg
                    1101 -> R.drawable.party_emperor_bg
                    1202 -> R.drawable.party_birthday_bg
                    1301 -> R.drawable.party_birthday_bg
                    1501 -> R.drawable.just_party_back
                    1601 -> R.drawable.expert_room_just_party_back_sixteen
                    1701 -> R.drawable.expert_room_just_party_back_seventeen
                    2001 -> R.drawable.expert_room_just_party_back_twenty
                    2101 -> R.drawable.expert_room_just_party_back_twenty_one
                    else -> when {
                        PartyPkConfig.partyPkAllCodes.contains(theme) -> R.drawable.party_team_pk_bg
                        roomType == 9 -> R.drawable.expert_room_just_party_back
                        else -> R.drawable.just_party_back
                    }
                }
            }
            // Remote files exist only for switch type 0 and non-PK themes; the path is relative
            // and is passed on as given.
            val networkBackground = if (switchType != 0 || PartyPkConfig.partyPkAllCodes.contains(theme)) {
                null
            } else when (theme) {
                1601 -> "static/decoration/party-background/party_chat_room_bg_business_warmth.pag"
                2001 -> "static/decoration/party-background/party_chat_room_bg_business_passion.pag"
                else -> null
            }
            return Pair(background, networkBackground)
        }
    }
}
