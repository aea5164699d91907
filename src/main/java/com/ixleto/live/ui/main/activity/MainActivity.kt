/*
 * Hosts the app's main screen: a bottom tab bar whose tabs come from the cached landing-page
 * configuration, with one fragment per primary page id, created and swapped by a FragmentSwitcher.
 * initView wires the tab bar, view-model observers, IM and live-engine startup, and an upgrade
 * prompt, in that order. Tab positions (currentTab) and primary page ids are different numbers, so
 * LandingPageCache converts between them throughout. EventBus events, new intents and network or
 * IM listeners all lead back to selectTab, to the switcher or to view-model calls. The activity
 * registers with EventBus and the network listener in initView and unregisters both in onDestroy.
 */
package com.ixleto.live.ui.main.activity

import account.UserSession
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.f0_2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.ixleto.live.App
import com.ixleto.live.R
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.request
import com.ixleto.live.common.resp.AppVersionVo
import com.ixleto.live.common.resp.ChangeLandingPageEvent
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.ActivityMainBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.TogetherReceive2Dialog
import com.ixleto.live.im.manager.ImSessionManager
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.manager.AppCache
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.DomainManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.MainStateManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.event.AppVersionUpdateEvent
import com.ixleto.live.resp.event.EventMessage
import com.ixleto.live.resp.event.FcmRouterEvent
import com.ixleto.live.resp.event.GameDotUpdateEvent
import com.ixleto.live.resp.event.MainRouterEvent
import com.ixleto.live.resp.event.NewLivingTimeEvent
import com.ixleto.live.resp.event.RechargeTodayEvent
import com.ixleto.live.resp.event.StartPartyRouterEvent
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.main.fragment.HotFragment
import com.ixleto.live.ui.main.fragment.MainShoppingFragment
import com.ixleto.live.ui.main.fragment.MeFragment
import com.ixleto.live.ui.main.game.HomeCenterGameFragment
import com.ixleto.live.ui.main.listener.GotoPageListener
import com.ixleto.live.ui.main.listener.RefreshListener
import com.ixleto.live.ui.main.listener.Refreshable
import com.ixleto.live.ui.main.live.LiveFragment
import com.ixleto.live.ui.message.fragment.HomeMainMessageFragment
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.fragment.FragmentSwitcher
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.sensor.impl.ToolsModuleHelper
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlin.coroutines.BuildSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseVbActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Built in initFragment and rebuilt when the landing page changes; it maps primary page ids to
     * fragments, so every lookup turns a tab position into an id first.
     */
    lateinit var mFragmentChangeManager: FragmentSwitcher
    /**
     * Index into the tab bar, not a primary page id; initFragment sets it to the landing page's
     * position.
     */
    var currentTab = initialTab
    /**
     * Set when a sticky forced-upgrade event has already shown the dialog; the delayed version
     * request in initView is then skipped.
     */
    private var forceUpdateShown = false
    /**
     * Non-forced version from a sticky AppVersionUpdateEvent, compared against the server version
     * when the version observer runs.
     */
    private var pendingVersion: AppVersionVo? = null
    /**
     * Public flag that makes the next onResume drop all fragments and recreate only the current
     * one.
     */
    var needsFragmentRefresh: Boolean = false
    /**
     * The three tab arrays are parallel: entry i of each describes tab position i, in display-page
     * order.
     */
    private var tabTitles = arrayOf<String>()
    private var tabImages = arrayOf<IntArray>()
    private var tabPagAnimations = arrayOf<String>()
    private val networkStatusListener = MainNetworkListener(this)

    override fun initView(savedInstanceState: Bundle?) {
        if (BuildSettings.debug) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
        }
        // Paired with the reset to false in onDestroy, so the flag is true only while this
        // activity exists.
        MainStateManager.isReservationsReady = true
        // Registering here also delivers any pending sticky FcmRouterEvent or
        // AppVersionUpdateEvent to this activity.
        EventBus.getDefault().register(this)
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusListener)
        // Pushes the tab layout down by the status bar height so it sits below the status bar.
        ViewUtils2.setMargins(mBinding.mainTabLayout, marginTop = BarUtils.getStatusBarHeight())
        mBinding.mainTabLayout.post(androidx.constraintlayout.helper.widget.PostedViewAction(this, 15))
        // Must run before the click callback and any selectTab call, because those read
        // mFragmentChangeManager.
        initFragment()
        mBinding.mainTabLayout.setOnClickCallBack { _, index: Int ->
            selectTab(index, null)
        }
        // Drops every fragment held by the switcher when the tab layout asks for it.
        mBinding.mainTabLayout.setRefreshMainBack { mFragmentChangeManager.clear() }
        ImSessionManager.observeSessionChanges(this, MainTabBadgeListener(this))
        viewModel.version.observe(this) { resp ->
            val version = resp.version ?: return@observe
            // For versions that are not prompt-only-once, the per-user flag (user id followed by
            // build number) is reset to false in the "app" store.
            if (!version.promptOnlyOnce) {
                val cacheKey = version.buildVersion.toString()
                MMKV.mmkvWithID("app").encode("${UserSession.user.userId}$cacheKey", false)
            }
            // A null local version code counts as 0, so any positive server build is treated as
            // newer.
            if (version.buildVersion > (AppConfig.versionCode ?: 0)) {
                // A sticky version arrived earlier; a forced server version still wins, otherwise
                // the newer of the two is the one prompted.
                if (pendingVersion != null) {
                    if(version.forceUpdate){
                        GlobalDialogManager.showUpgrade(this, null, version)
                    }else {
                        // Example: pending build 120, server build 118, app build 110: the pending
                        // version is offered, at most once per calendar day via the "Date120" key.
                        if (pendingVersion!!.buildVersion > version.buildVersion) {
                            val cacheKey1 = pendingVersion!!.buildVersion.toString()
                            val lastShowTime =
                                MMKV.mmkvWithID("app").decodeLong("Date${cacheKey1}", 0L)
                            if (lastShowTime == 0L || !isSameDay(
                                    lastShowTime,
                                    System.currentTimeMillis()
                                )
                            ) {
                                val cacheKey2 = pendingVersion!!.buildVersion.toString()
                                MMKV.mmkvWithID("app")
                                    .encode("Date${cacheKey2}", System.currentTimeMillis())
                                GlobalDialogManager.showUpgrade(
                                    this,
                                    pendingVersion,
                                    null
                                )
                            }
                        } else {
                            // The pending version is not newer, so the server version is prompted,
                            // skipped if CacheUtil marks it as shown and limited to one prompt per
                            // day.
                            val versionKey = version.buildVersion.toString()
                            if (!CacheUtil.isVersionShown(versionKey)) {
                                val lastDate = CacheUtil.getVersionDate(versionKey)
                                if (lastDate == 0L || !isSameDay(
                                        lastDate,
                                        System.currentTimeMillis()
                                    )
                                ) {
                                    CacheUtil.saveVersionDate(versionKey)
                                    GlobalDialogManager.showUpgrade(this, null, version)
                                }
                            }
                        }
                    }
                } else {
                    // No pending version: a forced update always shows; an optional one follows
                    // the same shown-flag and once-a-day rule.
                    if (version.forceUpdate) {
                        GlobalDialogManager.showUpgrade(this, null, version)
                    } else {
                        val cacheKey2 = version.buildVersion.toString()
                        if (!CacheUtil.isVersionShown(cacheKey2)) {
                            val cacheKey1 = version.buildVersion.toString()
                            val lastShowTime = CacheUtil.getVersionDate(cacheKey1)
                            if (lastShowTime == 0L || !isSameDay(
                                    lastShowTime,
                                    System.currentTimeMillis()
                                )
                            ) {
                                CacheUtil.saveVersionDate(cacheKey2)
                                GlobalDialogManager.showUpgrade(this, null, version)
                            }
                        }
                    }
                }
            }
        }
        // Shows the new-living reminder when the config flag is on. The daily counter in AppCache is
        // reset on the first check of a new day, and after that the dialog is shown while the
        // counter is below 3 or the stored show time is not today.
        viewModel.liveResource.observe(this) { resultState ->
            resultState.parseState(
                { configResp ->
                    configResp ?: return@parseState
                    // A missing key reads as 0, the epoch, which is not today, so a user who has
                    // never seen the reminder counts as not today.
                    val isToday = TimeUtils.isToday(
                        MMKV.mmkvWithID("temp").decodeLong(
                            UserSession.userId2.toString() + "NEW_LIVING_SHOW_TIME",
                            0
                        )
                    )
                    if (CommonUtils2.isEqualToOne(configResp.reminderLive)) {
                        if (!isToday) {
                            AppCache.newLivingShowCount = 0
                        }
                        if (AppCache.newLivingShowCount < 3 || !isToday) {
                            GlobalDialogManager.showNewLiving(this@MainActivity)
                        }
                    }
                    // The response is kept in AppCache even when the reminder is off.
                    AppCache.liveResourceConfig = configResp
                }
            )
        }
        // A party game is only offered again when the response names an anchor; without an anchor,
        // or when the user declines, the live state is refreshed and the game ended.
        viewModel.partyGaming.observe(this) { resulState ->
            resulState.parseState(
                { resp ->
                    if (resp?.anchorId != null) {
                        val content = resp.content
                        // With an anchor but no content nothing happens: no dialog and no end
                        // call.
                        if (content != null) {
                            GlobalDialogManager.showCommonSure(
                                this@MainActivity,
                                content,
                                null
                            ) { sure ->
                                if (sure == true) {
                                    LiveRoomUtils.enterRoom(
                                        this@MainActivity,
                                        resp.anchorId,
                                        5,
                                        null,
                                        resp.roomId
                                    )
                                } else {
                                    refreshLiveState(this@MainActivity)
                                    viewModel.partyGameEnd()
                                }
                            }
                        }
                    } else {
                        refreshLiveState(this@MainActivity)
                        viewModel.partyGameEnd()
                    }
                }
            )
        }
        viewModel.consumables.observe(this) { resultState ->
            resultState.parseState(
                { resp ->
                    if (!resp.isNullOrEmpty())
                        // The dialog opens only for a non-empty list, so empty or null responses
                        // are ignored.
                        TogetherReceive2Dialog.show(this, resp)
                })
        }

        val configPreResp = ConfigManager.getPreConfig()

        // The IM config only changes when the pre-config exists and carries one.
        val imConfig = configPreResp?.imConfig
        if (imConfig != null) {
            // Compared before assigning so a reconnect happens only when the config really
            // differs.
            val imConfigChanged = SfsRoomManager.imConfig != imConfig
            SfsRoomManager.imConfig = imConfig
            // An active session with a changed config reconnects at once; without a user id only
            // the stored config is updated.
            if (UserSession.hasUserId() && imConfigChanged) {
                SfsRoomManager.disconnect()
                SfsRoomManager.connect()
            }
            // The lock on the SfsRoomManager object makes the initialized check and set atomic, so
            // the first connect happens at most once across threads using that lock.
            synchronized(SfsRoomManager) {
                if (!SfsRoomManager.initialized) {
                    SfsRoomManager.initialized = true
                    SfsRoomManager.connect()
                }
            }
        }

        // Unread counts are calculated after the IM connection has been started above.
        ImSessionManager.triggerSessionUnreadCountCalculation()

        val appId = ConfigManager.getConfig("zegoAppId")
        appId?.let {
            // toLong throws NumberFormatException if the config value is not a whole number; a
            // missing value skips engine creation.
            LiveEngineManage.createEngine(appId.toLong())
        }

        // This activity is already registered, so its own onMessageEvent receives this event as
        // well.
        EventBus.getDefault().post(EventMessage())
        viewModel.getGifts()
        viewModel.getUser()
        viewModel.downloadPag()
        viewModel.consumableReceive()
        viewModel.checkTaskRedShow()

        // The live-resource config, and so the new-living reminder, is requested only when sex is
        // not 0.
        if (UserSession.user.sex != 0) {
            viewModel.getLiveResource()
        }

        GameUtils.getFirstGameList()

        DomainManager.quickLoginWithAsync()
        // The work below waits for the app's init state, then resets room state before checking
        // for an interrupted call or live.
        App.onInitState {
            LiveRoomState.changeState(0);
            LiveRoomState.isPublishing = false
            // A call still marked active (calling == 1) at this point is ended on the server.
            if (UserSession.user.call?.calling == 1) {
                viewModel.callEndState()
            }
            viewModel.viewModelScope.launch {
                // Runs after the live engine login; a live still flagged (living == 1) is offered
                // for recovery.
                LiveEngineManage.withLogin(this@MainActivity, {
                    if (UserSession.user.live?.living == 1) {
                        GlobalDialogManager.showCommonSure(
                            this@MainActivity,
                            getString(com.ixleto.live.translation.R.string.shutdown_exception),
                            null, { sure ->
                                val type = UserSession.user.live?.liveType
                                val userLiveDto = UserSession.user.live
                                if (sure == true) {
                                    LiveStartBuilder(this@MainActivity, this@MainActivity)
                                        .recoverLive(viewModel, type)
                                } else {
                                    // Declining ends a normal live; for type 5 only the site is
                                    // refreshed, and the party game is ended if it was running.
                                    if (type != 5) {
                                        viewModel.liveEndState()
                                    } else {
                                        refreshLiveState(this@MainActivity)
                                        if (userLiveDto?.partyGaming == 1) {
                                            viewModel.partyGameEnd()
                                        }
                                    }
                                }
                            })
                    } else {
                        // No live: a running party game is asked about through partyGaming,
                        // otherwise the live state is only refreshed.
                        if (UserSession.user.live?.partyGaming != 1) {
                            refreshLiveState(this@MainActivity)
                        } else {
                            viewModel.partyGameGaming()
                        }
                    }
                })
            }
        }

        val cacheDir = cacheDir
        viewModel.clearPhotos(cacheDir)
        // The "wejoy" topic is always subscribed; "luckybag" follows the user's luckyBagNotice
        // setting each time, so turning it off also unsubscribes.
        Firebase.messaging.subscribeToTopic("wejoy")
        if (UserSession.user.setting?.luckyBagNotice == 1) {
            Firebase.messaging.subscribeToTopic("luckybag")
        } else {
            Firebase.messaging.unsubscribeFromTopic("luckybag")
        }

//      不是生产环境，或者是debug,就显示悬浮框
        if (BuildSettings.debug || BuildSettings.environment != ConfigType.PROD) {
            ToolsModuleHelper.attach(this)
        }

        // The version request runs one second after start; when a sticky forced upgrade already
        // showed its dialog, no request is made.
        lifecycleScope.launch {
            delay(1000)
            if (!forceUpdateShown) {
                viewModel.updateVersion()
            }
        }

        GlobalPopupManager.showCompletePopup(this, {

        }, {

        })
        // Set last, after all startup work above has been started.
        UserSession.ownerReady = true
    }

    private fun initFragment() {
        // The arrays are emptied first because this also runs on ChangeLandingPageEvent; without
        // it tabs would be appended twice.
        tabTitles = arrayOf<String>()
        tabImages = arrayOf<IntArray>()
        tabPagAnimations = arrayOf<String>()

        // Each known primary page id adds one entry to all three arrays; ids outside 2 to 7 add
        // nothing.
        for (item in LandingPageCache.getDisplayPages()) {
            when (item.primaryPage) {
                // live
                3 -> {
                    tabImages += intArrayOf(R.drawable.tab_live2, R.drawable.tab_live)
                    tabTitles += arrayOf<String>("")
                    tabPagAnimations += arrayOf<String>("assets://live_bottom_2_bmp.pag")
                }
                // hot
                2 -> {
                    tabImages += intArrayOf(R.drawable.tab_hot2, R.drawable.tab_hot)
                    tabTitles += arrayOf<String>("")
                    tabPagAnimations += arrayOf<String>("assets://hot_bottom_2_bmp.pag")
                }
                // shopping
                7 -> {
                    tabImages += intArrayOf(R.drawable.tab_store2, R.drawable.tab_store)
                    tabTitles += arrayOf<String>("")
                    tabPagAnimations += arrayOf<String>("assets://store_bottom_2_bmp.pag")
                }
                // game
                6 -> {
                    tabImages += intArrayOf(R.drawable.tab_game2, R.drawable.tab_game)
                    tabTitles += arrayOf<String>("")
                    tabPagAnimations += arrayOf<String>("assets://game_bottom_2_bmp.pag")
                }
                // message
                4 -> {
                    tabImages += intArrayOf(R.drawable.tab_message2, R.drawable.tab_message)
                    tabTitles += arrayOf<String>("")
                    tabPagAnimations += arrayOf<String>("assets://message_bottom_2_bmp.pag")
                }
                // me
                5 -> {
                    tabImages += intArrayOf(R.drawable.tab_user2, R.drawable.tab_user)
                    tabTitles += arrayOf<String>("")
                    tabPagAnimations += arrayOf<String>("assets://me_bottom_2_bmp.pag")
                }
            }
        }

        // A cached landing page wins; otherwise the default secondary page supplies both the
        // primary page and the secondary page index.
        val cached = LandingPageCache.loadLandingPage()
        val defaultPage = cached?.landingPage ?: LandingPageCache.defaultSecondaryPage
        val primaryPage = defaultPage.primaryPage
        val secondaryPageIndex = defaultPage.secondaryPage
        // Example: display pages with ids [2, 3, 4] and a landing primary page 3 give currentTab 1
        // and defaultPrimaryId 3.
        currentTab = LandingPageCache.indexOfPrimaryPage(primaryPage)
        val defaultPrimaryId = LandingPageCache.getPrimaryPageIdAt(currentTab)

        // only takes effect while no tab is selected yet
        mBinding.mainTabLayout.setDefaultItem(currentTab)

        // the message page (4) is created up front together with the landing page
        val tabsId = listOf(4) + defaultPrimaryId

        // The factory builds a fragment for a primary page id on demand; an unknown id yields
        // null.
        mFragmentChangeManager = FragmentSwitcher(
            supportFragmentManager,
            R.id.main_child_fragment,
            tabsId.toMutableList(),
            defaultPrimaryId,
        ) { tabIndex ->
            when (tabIndex) {
                2 -> HotFragment().apply {
                    // Only the fragment that is the landing page jumps to the cached secondary
                    // page; other instances open at their own default.
                    if (primaryPage == 2) {
                        val sIndex = LandingPageCache.indexOfSecondaryPage(
                            2,
                            secondaryPageIndex
                        )
                        gotoPage(f0_2(sIndex, 0))
                    }
                }

                3 -> LiveFragment().apply {
                    if (primaryPage == 3) {
                        val sIndex = LandingPageCache.indexOfSecondaryPage(
                            3,
                            secondaryPageIndex
                        )
                        gotoPage(f0_2(sIndex, 0))
                    }
                }

                7 -> MainShoppingFragment()

                6 -> HomeCenterGameFragment()

                4 -> HomeMainMessageFragment()

                // Badge changes from the me page are passed straight to the tab bar's red dot.
                5 -> MeFragment().apply {
                    unreadListener = { has ->
                        this@MainActivity.mBinding.mainTabLayout.setMeRed(has)
                    }
                }

                else -> null
            }
        }

        // Called after the switcher exists, so tab callbacks triggered by setTabData can use it.
        mBinding.mainTabLayout.setTabData(tabImages, tabTitles, tabPagAnimations, currentTab)
    }

    /**
     * 根据当前Tab的PrimaryPageId，显示对应的Fragment
     */
    private fun showCurrentFragment() {
        // Converts the tab position to its primary page id before switching, since the switcher is
        // keyed by id.
        val primaryId = LandingPageCache.getPrimaryPageIdAt(currentTab)
        mFragmentChangeManager.switchTo(primaryId)
    }

    /**
     * Selecting the already-current tab refreshes that fragment and ignores navigateTo; a new tab
     * switches first, then forwards navigateTo to the fragment.
     */
    private fun selectTab(postion: Int, navigateTo: f0_2?) {
        // The tab bar is updated before the same-tab check, so it reflects postion in both cases.
        mBinding.mainTabLayout.setCurrentItem(postion)
        if (this.currentTab == postion) {
            val primaryId = LandingPageCache.getPrimaryPageIdAt(postion)
            val fragment = mFragmentChangeManager.findFragment(primaryId)
            if (fragment is RefreshListener) {
                fragment.refreshCurrent()
            }
            return
        }
        currentTab = postion
        showCurrentFragment()
        if (navigateTo != null) {
            val primaryId = LandingPageCache.getPrimaryPageIdAt(currentTab)
            val currentFragment = mFragmentChangeManager.findFragment(primaryId)
            if (currentFragment is GotoPageListener) {
                currentFragment.gotoPage(navigateTo)
            }
        }
    }

    /**
     * Compares year, month and day in the device's default time zone. Example: 23:59 and 00:01 on
     * the next day are different days, even though they are two minutes apart.
     */
    private fun isSameDay(first: Long, second: Long): Boolean {
        val firstDay = Calendar.getInstance()
        firstDay.timeInMillis = first
        val secondDay = Calendar.getInstance()
        secondDay.timeInMillis = second
        return firstDay.get(Calendar.YEAR) == secondDay.get(Calendar.YEAR) &&
            firstDay.get(Calendar.MONTH) == secondDay.get(Calendar.MONTH) &&
            firstDay.get(Calendar.DAY_OF_MONTH) == secondDay.get(Calendar.DAY_OF_MONTH)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLandingPageEvent(event: ChangeLandingPageEvent) {
        // The switcher is cleared before initFragment replaces it with one built for the new
        // landing page.
        mFragmentChangeManager.clear()
        initFragment()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back never finishes this activity; the task is moved to the background, so the main
        // screen stays alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(false)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the EventBus and network listener registrations made in initView.
        EventBus.getDefault().unregister(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusListener)
        MainStateManager.isReservationsReady = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameDotUpdateEvent(event: GameDotUpdateEvent) {
        mBinding.mainTabLayout.setGameCountRed(event.count)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainRouterEvent(event: MainRouterEvent) {
        // Before initFragment has run, the target tab is only stored as the tab bar's default item
        // and listIndex is dropped.
        if (::mFragmentChangeManager.isInitialized) {
            event.tabIndex?.let {
                val index = event.listIndex
                // A listIndex becomes an f0_2 with second argument 0, which the target fragment
                // receives through gotoPage.
                val gotoPage = index?.let { f0_2(it, 0) }
                selectTab(it, gotoPage)
            }
        } else {
            val tabIndex = event.tabIndex
            mBinding.mainTabLayout.setDefaultItem(tabIndex)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            // Code 100102 reloads the user and the consumables.
            100102 -> {
                viewModel.getUser()
                viewModel.consumableReceive()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Both extras arrive as strings; a missing or non-numeric tabIndex leaves the current tab
        // as it is, and a bad listIndex only drops the in-page navigation.
        val tabIndex = intent?.getStringExtra("tabIndex")?.toIntOrNull()
        val listIndex = intent?.getStringExtra("listIndex")?.toIntOrNull()
        tabIndex?.let {
            val gotoPage = listIndex?.let { f0_2(it, 0) }
            selectTab(it, gotoPage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLivingTimeEvent(event: NewLivingTimeEvent) {
        // Starts a live directly with type 1, or otherwise lets the view model show the timing
        // dialog.
        if (event.isStartLive) {
            LiveStartBuilder(this, this).startNotCheckPhotosLive(
                1,
                viewModel
            )
        } else {
            viewModel.timingLivingDialog(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds only the current tab's fragment; the others are recreated when they are next
        // selected.
        if (needsFragmentRefresh == true) {
            needsFragmentRefresh = false
            mFragmentChangeManager.clear()
            showCurrentFragment()
        }
        // live page
        val liveFragment = mFragmentChangeManager.findFragment(3)
        (liveFragment as? Refreshable)?.refreshCurrentPage()

        // hot page
        val hotFragment = mFragmentChangeManager.findFragment(2)
        (hotFragment as? Refreshable)?.refreshCurrentPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRouterEvent(event: FcmRouterEvent) {
        // Removing the sticky event first means it is handled once, not again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
        // Both routers are followed when both are set, router first and router2 second.
        event.router?.let { RouterUtils.navigate(null, event.router) }
        event.router2?.let { RouterUtils.navigate(null, event.router2) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowTodayRechargeEvent(event: RechargeTodayEvent) {
        val primaryId = LandingPageCache.getPrimaryPageIdAt(currentTab)
        var topActivity = ActivityUtils.getTopActivity()
        // A destroyed or finishing top activity is treated as no top activity, so the popup is
        // skipped.
        if (topActivity == null || topActivity.isDestroyed || topActivity.isFinishing) {
            topActivity = null
        }
        if (topActivity == null) return
        // 5 is the "me" page
        if (primaryId == 5 && topActivity is MainActivity) {
            GlobalPopupManager.showTodayRecharge(viewModel)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartPartyRouterEvent(event: StartPartyRouterEvent) {
        // Every activity except MainActivity is finished first, even when event.boolean is false.
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
        if (event.boolean) {
            viewModel.request(
                { NetworkServices.getLiveService2().getPartyRoom() },
                { resp ->
                    if (resp?.userRoom?.roomId?.isNotEmpty() == true) {
                        LiveStartBuilder(this, this).recoverLive(
                            this.viewModel,
                            UserSession.user.live?.liveType,
                            resp.userRoom.roomId
                        )
                    } else {
                        Router2.builder("/set/SetPartyCoverActivity").start(this)
                    }
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onVersionUpdateEvent(event: AppVersionUpdateEvent) {
        // Removed at once so the version is handled only once.
        EventBus.getDefault().removeStickyEvent(event)
        // A forced update is shown at once and sets forceUpdateShown, which blocks the delayed
        // version request; optional ones wait in pendingVersion for the server version.
        if (event.version.forceUpdate) {
            GlobalDialogManager.showUpgrade(
                this,
                event.version,
                null
            )
            forceUpdateShown = true
            return
        }
        pendingVersion = event.version
    }

    companion object {
        /** Tab position shown first when nothing else is chosen. */
        const val initialTab = 0

        /**
         * Ends the party site unless partySite is -1; when the user has no live data the
         * comparison is null != -1, so the end call is made too.
         */
        fun refreshLiveState(activity: MainActivity) {
            if (UserSession.user.live?.partySite != -1) {
                activity.viewModel.partyGameSiteEnd()
            }
        }
    }
}
