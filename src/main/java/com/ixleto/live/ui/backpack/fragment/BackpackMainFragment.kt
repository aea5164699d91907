/*
 * Builds and runs the backpack screen. The view model loads the user's backpack, and the fragment
 * turns each non-empty category into a ViewPager2 page: tools first, then numbers, then decoration
 * types in the response map's order. Child pages report the item the user picked through
 * showDecoration, showConsumable or showNumber. Each of these hides every preview view, then shows
 * only the views for that item, downloading PAG animations asynchronously and dropping a result
 * whose item is no longer selected. A one-second coroutine timer refreshes countdowns on the
 * visible page and removes expired tools; it starts in initData, stops when the view is destroyed
 * or the fragment hidden, and restarts when shown. tabTitles, tabFragments and tabTypes are always
 * appended together, so one index refers to the same tab in all three.
 */
package com.ixleto.live.ui.backpack.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentMainBackpackBinding
import com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundFragment
import com.ixleto.live.popup.GiftRecordPopup
import com.ixleto.live.popup.PreviewCommodityPopup
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.back_resp.UserBackpackNumberResp
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.backpack.BackPackMainModel
import com.ixleto.live.widget.bubble.DownloadFileUtil
import com.ixleto.live.translation.R as TranslationR
import ui.dpToPx
import ui.setOnSingleClick
import frame.FrameUtils
import account.UserSession
import app.tabs.StaticTabTitle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import java.util.ArrayList

class BackpackMainFragment : BaseVbFragment<BackPackMainModel, FragmentMainBackpackBinding>(),
    BackpackParentFragment, BackpackMainCallback, BackpackTimeListener {

    /**
     * Decoration type to open on, taken from the arguments. It is -1 when there are no arguments
     * or the key is missing, and -1 means no tab is preselected, so page 0 is shown.
     */
    private val decorationType by lazy {
        arguments?.getLong("decorationType", -1) ?: -1L
    }

    /**
     * Sub-tab for the party background page, passed on through selectTab. It is null only when
     * there are no arguments at all; with arguments but no key, Bundle.getInt yields 0.
     */
    private val objectType by lazy {
        arguments?.getInt("objectType")
    }
    /**
     * Category type of each tab, at the same index as tabFragments: 0 for tools, 10000 for
     * numbers, otherwise the decoration type key from the response.
     */
    val tabTypes = ArrayList<Long>()

    /**
     * Pages given to the ViewPagerAdapter, in the order the backpack observer adds them. The timer
     * and selectTab look pages up by index in this list.
     */
    val tabFragments = ArrayList<BaseVbFragment<*, *>>()
    private val tabTitles = ArrayList<StaticTabTitle>()

    /**
     * Optional map from a category type written as a string to its display name. When the map is
     * null or lacks the key, each tab falls back to a translated string.
     */
    private val decorationNames by lazy {
        AppUtils2.getDecorationNames()
    }

    /**
     * Calls stopTimer first, so at most one loop runs. The loop lives in the view model's scope,
     * which outlives the view, so onDestroyView and onHiddenChanged must stop it. Each tick acts
     * only on the page currently shown; getOrNull returns null before any tabs exist, and the tick
     * then does nothing.
     */
    private fun startTimer() {
        stopTimer()
        timerJob = viewModel.viewModelScope.launch {
            while (isActive) {
                // The delay comes before the work, so the first refresh happens one second after
                // start.
                delay(1_000L)
                val currentFragment =
                    tabFragments.getOrNull(binding.inContent.viewpager2.currentItem)
                if (currentFragment is BackpackFragment) {
                    if (currentFragment.isCreated()) {
                        // Posted onto the list's message queue, so the selection reset runs after
                        // any pending work on that view instead of inside the coroutine tick.
                        currentFragment.binding.recyclerView.post {
                            currentFragment.resetSelection(null)
                        }
                    }

                } else if (currentFragment is BackpackToolFragment) {
                    if (currentFragment.isCreated()) {
                        // Indexes to drop are collected first, because removing items inside
                        // forEachIndexed would shift the indexes of later items during the same
                        // pass.
                        val toDeleteList = ArrayList<Int>()
                        // Compared directly with each item's expiredTime, so both values must use
                        // the same unit.
                        val currentTime = CacheUtil.getCurrentServerTime()
                        currentFragment.adapter.data.forEachIndexed { index, data ->
                            if (data.expiredTime != null) {
                                // A stacked tool holds several backpack ids, with their expiry
                                // times in expiredTimes. Only the head entry, backpackId with the
                                // first expiry, is checked on each tick.
                                if (data.amount > 1) {
                                    val expiredTimeDiff = data.expiredTime.toLong() - currentTime
                                    if (expiredTimeDiff < 0) {
                                        // 1. 从期限列表里面移除掉无效期限
                                        data.backpackIds.remove(data.backpackId)
                                        data.expiredTimes.removeAt(0)
                                        // 2. 判断是否还有背包
                                        val firstBackpackId = data.backpackIds.firstOrNull()
                                        if (firstBackpackId != null) {
                                            // Worked example: three ids whose first one has
                                            // expired leave two ids. The copy gets amount 2, the
                                            // next id as backpackId and the next expiry as
                                            // expiredTime, and is fully rebound without a payload.
                                            val dataCopy = data.copy(
                                                amount = data.backpackIds.size.toLong(),
                                                backpackId = firstBackpackId,
                                                expiredTime = data.expiredTimes.firstOrNull()
                                            )
                                            currentFragment.adapter.data[index] = dataCopy
                                            currentFragment.adapter.notifyItemChanged(index)
                                        } else {
                                            toDeleteList.add(index)
                                        }
                                    } else {
                                        // A stack not yet expired is rebound with the "notify"
                                        // payload, which reaches the adapter's payload bind
                                        // instead of a full bind.
                                        currentFragment.adapter.notifyItemChanged(index, "notify")
                                    }
                                } else {
                                    // A single item whose expiry equals the current time gives a
                                    // difference of 0, which counts as expired and removes it.
                                    val expiredTimeDiff = data.expiredTime.toLong() - currentTime
                                    if (expiredTimeDiff > 0) {
                                        currentFragment.adapter.notifyItemChanged(index, "notify")
                                    } else {
                                        toDeleteList.add(index)
                                    }
                                }
                            }
                        }
                        // Indexes are removed in descending order, so each removeAt leaves the
                        // lower indexes still valid; for example, [1, 4] removes 4 first and then
                        // 1.
                        toDeleteList.sortedWith { o1, o2 ->
                            o2.compareTo(o1)
                        }.forEach {
                            currentFragment.adapter.removeAt(it)
                        }
                    }
                } else if (currentFragment is BackpackNumberFragment) {
                    if (currentFragment.isCreated()) {
                        currentFragment.binding.recyclerView.post {
                            // The number page has no per-item expiry handling here; every row is
                            // redrawn on every tick.
                            currentFragment.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Handle of the running timer loop, or null when no loop is running; only startTimer and
     * stopTimer change it.
     */
    private var timerJob: Job? = null

    /**
     * Receives the showShoppingItem requests that child pages send through this fragment.
     */
    var listener: BackpackTimeListener? = null
    /**
     * Forwards the mall request to whichever listener is set. Nothing is forwarded while it is
     * null.
     */
    override fun showShoppingItem(id: Long) {
        listener?.showShoppingItem(id)
    }

    /**
     * The empty decoration tab's "go" button opens the mall on that decoration type.
     */
    override fun onEmptyClick(type: Long) {
        showShoppingItem(type)
    }

    /**
     * Creates a decoration page whose type goes into its arguments under "type", and registers
     * this fragment as its listener so the page can call back into it.
     */
    private fun newBackpackFragment(type: Long): BackpackFragment {
        return BackpackFragment().apply {
            arguments = bundleOf("type" to type)
            this.setListener(this@BackpackMainFragment)
        }
    }

    /**
     * 气泡对象
     **/
    private val bubbleFragment: BackpackFragment by lazy {
        // Each page is lazy, so it is built once, and only when its type first appears in the
        // backpack response; types that never appear never create a page.
        newBackpackFragment(2)
    }

    /**
     * 头像对象
     **/
    private val avatarFragment: BackpackFragment by lazy {
        newBackpackFragment(1)
    }

    /**
     * 进场效果对象
     **/
    private val screenFragment: BackpackFragment by lazy {
        newBackpackFragment(4)
    }

    /**
     * 资料对象
     **/
    private val profileFragment: BackpackFragment by lazy {
        newBackpackFragment(3)
    }

    /**
     * 直播间特效对象
     **/
    private val liveEffectFragment: BackpackFragment by lazy {
        newBackpackFragment(5)
    }


    /**
     * 首页背景对象
     **/
    private val homePageBackgroundFragment: BackpackFragment by lazy {
        newBackpackFragment(6)
    }

    /**
     * 派对背景对象
     **/
    private val partyBackgroundFragment: RoomBackgroundFragment by lazy {
        // The party background page is a RoomBackgroundFragment rather than a BackpackFragment,
        // created with isPopup false and this fragment as listener. selectTab and the diy observer
        // treat it separately.
        val room = RoomBackgroundFragment()
        room.arguments = bundleOf("isPopup" to false)
        room.listener = this
        room
    }

    /**
     * 派对音效对象
     **/
    private val partySoundEffectFragment: BackpackFragment by lazy {
        newBackpackFragment(8)
    }


    /**
     * 语音房间框架对象
     **/
    private val roomFrameFragment: BackpackFragment by lazy {
        newBackpackFragment(9)
    }

    /**
     * 道具对象
     **/
    private val toolFragment by lazy {
        val backpackToolFragment = BackpackToolFragment()
        // The tools page is created with type 0, the same value addTab-style code stores in
        // tabTypes for this tab.
        backpackToolFragment.arguments = bundleOf("type" to 0L)
        backpackToolFragment.parentCallback = this
        backpackToolFragment
    }

    /**
     * 靓号对象
     **/
    private val backpackNumberFragment: BackpackNumberFragment by lazy {
        val number = BackpackNumberFragment()
        // The numbers page is created with type 10000, matching the value stored in tabTypes and
        // the name key used for its title.
        number.arguments = bundleOf("type" to 10000L)
        number.parentCallback = this
        number
    }

    /**
     * 直播间专属弹幕对象
     **/
    private val backpackLivePublicMsgFragment: BackpackFragment by lazy {
        newBackpackFragment(11)
    }

    /**
     * Starts the backpack load, whose observer builds the tabs, and starts the timer right away;
     * the timer skips ticks while no page exists.
     */
    override fun initData() {
        viewModel.loadBackpack()
        startTimer()
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        binding.framePag.setRepeatCount(-1)
        binding.screenPag.setRepeatCount(-1)
        binding.profilePag.setRepeatCount(-1)
        // Marks tabs that hold new items. This data is requested only after the tabs are built, so
        // the indexes it looks up already exist.
        viewModel.newAllBackpackLiveData.observe(this) {
            it.parseState({ resp ->
                //道具tab
                if (resp.consumableNew) {
                    // 是否需要高亮
                    val targetIndex = tabFragments.indexOfFirst { baseVbFragment ->
                        baseVbFragment is BackpackToolFragment
                    }
                    if (targetIndex != -1) {
                        // The page already on screen is never marked, and onPageSelected clears a
                        // page's mark once it is shown.
                        if (targetIndex != binding.inContent.viewpager2.currentItem) {
                            binding.inContent.tab.setRightImageVisible(targetIndex, true)
                        }
                    }
                }
                if (resp.decorationNews != null) {
                    // Map keys are the category types as strings, so they are compared against
                    // the tab's type turned into text.
                    resp.decorationNews!!.entries.forEach {
                        // 是否需要高亮
                        val targetIndex = tabFragments.indexOfFirst { baseVbFragment ->
                            baseVbFragment is BackpackFragment && baseVbFragment.type.toString().equals(it.key)
                        }
                        if (targetIndex != -1) {
                            if (targetIndex != binding.inContent.viewpager2.currentItem) {
                                binding.inContent.tab.setRightImageVisible(targetIndex, true)
                            }
                        }
                    }
                }
            })
        }


        // Builds every tab from one backpack response. Tools come first, numbers second, then one
        // tab per known decoration type in the map's iteration order.
        viewModel.backpackLiveData.observe(this) {
            it.parseState({ resp ->
                binding.lvLoading.switchState(3, null)
                // A null or empty tool list adds no tools tab; the same holds for numbers below.
                if (!resp.consumables.isNullOrEmpty()) {
                    val name = decorationNames?.get(
                        "0"
                    ) ?: StringUtils.getString(TranslationR.string.shopping_tool)
                    tabTitles.add(StaticTabTitle(name))
                    tabFragments.add(toolFragment)
                    tabTypes.add(0)
                    toolFragment.adapter.setList(resp.consumables)
                }
                if (!resp.numbers.isNullOrEmpty()) {
                    val name = decorationNames?.get(
                        "10000"
                    ) ?: StringUtils.getString(TranslationR.string.beautiful_number)
                    tabTitles.add(StaticTabTitle(name))
                    tabFragments.add(backpackNumberFragment)
                    tabTypes.add(10000)
                    backpackNumberFragment.adapter.setList(resp.numbers)
                }
                // Each map key is parsed with toLong, which throws NumberFormatException for a
                // non-numeric key. Types that match none of the branches below are skipped without
                // a tab.
                resp.backpack?.let { map ->
                    map.map.entries.forEach {
                        val type = it.key.toLong()
                        if (type == 2L) {
                            val name = decorationNames?.get(
                                "2"
                            ) ?: StringUtils.getString(TranslationR.string.shopping_bubble)
                            addTab(type, name, bubbleFragment, it.value)
                        } else if (type == 1L) {
                            val name = decorationNames?.get(
                                "1"
                            ) ?: StringUtils.getString(TranslationR.string.shopping_avatar)
                            addTab(type, name, avatarFragment, it.value)
                        } else if (type == 4L) {
                            val name = decorationNames?.get(
                                "4"
                            ) ?: StringUtils.getString(TranslationR.string.shopping_car)
                            addTab(type, name, screenFragment, it.value)
                        } else if (type == 3L) {
                            val name = decorationNames?.get(
                                "3"
                            ) ?: StringUtils.getString(TranslationR.string.shopping_info_card)
                            addTab(type, name, profileFragment, it.value)
                        } else if (type == 5L) {
                            val name = decorationNames?.get(
                                "5"
                            ) ?: StringUtils.getString(TranslationR.string.shopping_entrance)
                            addTab(type, name, liveEffectFragment, it.value)
                        } else if (type == 6L) {
                            val name = decorationNames?.get(
                                "6"
                            ) ?: StringUtils.getString(TranslationR.string.shopping_floating)
                            addTab(type, name, homePageBackgroundFragment, it.value)
                        } else if (type == 7L) {
                            val name = decorationNames?.get(
                                "7"
                            ) ?: StringUtils.getString(TranslationR.string.shopping_background)
                            addTab(type, name, partyBackgroundFragment, it.value)
                        } else if (type == 8L) {
                            val name = decorationNames?.get(
                                "8"
                            ) ?: StringUtils.getString(TranslationR.string.voice_sound)
                            addTab(type, name, partySoundEffectFragment, it.value)
                        } else if (type == 9L) {
                            val name = decorationNames?.get(
                                "9"
                            ) ?: StringUtils.getString(TranslationR.string.room_frame)
                            addTab(type, name, roomFrameFragment, it.value)
                        } else if (type == 11L) {
                            val name = decorationNames?.get(
                                "11"
                            ) ?: StringUtils.getString(TranslationR.string.beautiful_number)
                            addTab(type, name, backpackLivePublicMsgFragment, it.value)
                        }
                    }
                }
                // When no category has items, no adapter is attached and the new-item data is
                // never requested.
                if (tabFragments.isNotEmpty()) {
                    // The offscreen limit equals the page count, so every page is kept alive. The
                    // timer still checks isCreated before touching a page.
                    binding.inContent.viewpager2.offscreenPageLimit = tabFragments.size
                    binding.inContent.viewpager2.adapter = ViewPagerAdapter(this, tabFragments)
                    binding.inContent.tab.setOnTabSelectListener {
                    }
                    binding.inContent.viewpager2.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Selecting a page clears its new-item mark.
                            binding.inContent.tab.setRightImageVisible(position, false)
                        }
                    })
                    binding.inContent.tab.viewUserType = 1
                    binding.inContent.tab.setViewPage(binding.inContent.viewpager2)
                    binding.inContent.tab.setTabsWithScroll(
                        tabTitles,
                        binding.inContent.svScroll
                    )
                    // A decoration type passed in the arguments opens that tab, and its sub-tab
                    // for type 7; otherwise the pager opens on the first page.
                    if (decorationType != -1L) {
                        selectTab(objectType, decorationType)
                    } else {
                        binding.inContent.viewpager2.setCurrentItem(0)
                    }
                    // New-item data is requested only after the tab strip is set up.
                    viewModel.loadBackpackNewAll()
                }
            }, {
                binding.lvLoading.switchState(1, it.message)
            })
        }
        // Receives the diy list together with the type 7 items passed to loadDiyBackpack. If no
        // diy item has useStatus equal to one, the party background list is set with true,
        // otherwise with false.
        viewModel.diyBackpackLiveData.observe(this) { pair ->
            val diyItem = pair.first?.list?.firstOrNull { item ->
                CommonUtils2.isLongEqualToOne(item.useStatus)
            }
            if (diyItem == null) {
                partyBackgroundFragment.backpackFragment.setBackpackList(pair.second, true)
            } else {
                partyBackgroundFragment.backpackFragment.setBackpackList(pair.second, false)
            }
        }
        // In right-to-left layouts, the details button gets a background with the other corner
        // shape.
        if (resources.getConfiguration().layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.detailsTv.setBackgroundResource(R.drawable.r24_back_ffffff_trbr)
        }
        // Does nothing unless showDecoration has recorded a decoration; showConsumable and
        // showNumber clear that record.
        binding.detailsTv.setOnSingleClick(500) {
            selectedDecoration?.let {
                GiftRecordPopup.show(
                    requireContext(),
                    viewModel,
                    it.backpackId.toInt()
                )
            }

        }
        // Types 4, 8 and 9 preview their ext value, and every other type previews
        // effectDisplayUrl. When that value is null, displayUrl is used instead.
        binding.previewLl.setOnSingleClick(500) {
            selectedDecoration?.let {
                val path =
                    if (it.decorationType == 4L) {
                        it.ext
                    } else if (it.decorationType == 8L) {
                        it.ext
                    } else if (it.decorationType == 9L) {
                        it.ext
                    } else {
                        it.effectDisplayUrl
                    }
                PreviewCommodityPopup.show(
                    requireContext(),
                    it.decorationType,
                    path?:it.displayUrl
                )
            }
        }
    }

    /**
     * Last decoration passed to showDecoration. It is read by the details and preview buttons and
     * by PAG download callbacks, which ignore results for a URL that is no longer selected.
     */
    private var selectedDecoration: UserBackpackDecorationResp? = null

    /**
     * Appends one entry to each of the three parallel lists. Only BackpackFragment pages receive
     * their list directly; the type 7 list is sent through loadDiyBackpack and reaches the party
     * background page in the diy observer.
     */
    private fun addTab(
        type: Long,
        name: String,
        fragment: BaseVbFragment<*, *>,
        list: List<UserBackpackDecorationResp>
    ) {
        tabTitles.add(StaticTabTitle(name))
        tabFragments.add(fragment)
        tabTypes.add(type)
        if (fragment is BackpackFragment) {
            fragment.setBackpackList(list, true)
        }
        if (type == 7L) {
            viewModel.loadDiyBackpack(list)
        }
    }

    /**
     * Scans every page, and when several match, the last match wins. For type 7 the party
     * background page also gets its sub-tab: set at once if its view exists and objectType is
     * non-null, otherwise stored in currentTab for later, and left unchanged when objectType is
     * null.
     */
    override fun selectTab(
        objectType: Int?,
        decorationType: Long
    ) {
        var targetIndex = -1
        tabFragments.forEachIndexed { index, baseVbFragment ->
            if (baseVbFragment is BackpackFragment) {
                if (baseVbFragment.type == decorationType) {
                    targetIndex = index
                }
            } else if (baseVbFragment is RoomBackgroundFragment) {
                if (7L == decorationType) {
                    targetIndex = index
                    if (baseVbFragment.isCreated() && objectType != null) {
                        baseVbFragment.selectTab(objectType)
                    } else {
                        objectType?.let {
                            baseVbFragment.currentTab = it
                        }
                    }
                }
            } else if (baseVbFragment is BackpackNumberFragment) {
                if (baseVbFragment.mType == decorationType) {
                    targetIndex = index
                }
            } else if (baseVbFragment is BackpackToolFragment) {
                if (baseVbFragment.mType == decorationType) {
                    targetIndex = index
                }
            }
        }
        // When no page matches the type, neither the pager nor the tab strip changes.
        if (targetIndex != -1) {
            binding.inContent.viewpager2.setCurrentItem(targetIndex)
            binding.inContent.tab.selectTab(targetIndex)
        }
    }

    /**
     * Hides every preview view, then shows only those for the item's type. With a null argument
     * everything stays hidden and selectedDecoration keeps its previous value.
     */
    override fun showDecoration(resp: UserBackpackDecorationResp?) {
        binding.cosHead.visibility = View.GONE
        binding.avFv.visibility = View.GONE
        binding.cosProfile.visibility = View.GONE
        binding.chatIcon.visibility = View.GONE
        binding.cosScreen.visibility = View.GONE
        binding.frameAvatar.visibility = View.GONE
        binding.framePag.visibility = View.GONE
        binding.frameBack.visibility = View.GONE
        binding.screenPag.visibility = View.GONE
        binding.screenBack.visibility = View.GONE
        binding.effectIcon.visibility = View.GONE
        binding.profilePag.visibility = View.GONE
        binding.profileBack.visibility = View.GONE
        binding.previewLl.visibility = View.GONE
        binding.entryScreenItemview.visibility = View.GONE
        if (resp != null) {
            selectedDecoration = resp
            if (resp.decorationType == 1L) {
                // Avatar URLs take one of three paths. One containing ".pag?", for example with a
                // query string, goes to the avFv frame view; one ending in ".pag" is downloaded
                // and played; anything else is shown as a static image.
                if (resp.effectDisplayUrl?.contains(".pag?") == true) {
                    binding.avFv.visibility = View.VISIBLE
                    val pagUrl = FrameUtils.getFrameImage(resp.effectDisplayUrl)
                    binding.avFv.setFrameImage(pagUrl)
                    binding.avHead.loadAvatar(
                        null,
                        UserSession.getUser().avatar
                    )
                } else if (resp.effectDisplayUrl?.endsWith(".pag") == true) {
                    // The empty composition clears any earlier animation while the download runs.
                    binding.framePag.composition = PAGFile.Load("")
                    DownloadFileUtil.loadPag(
                        lifecycleScope,
                        resp.effectDisplayUrl
                    ) { originPath, path ->
                        if (originPath == selectedDecoration?.effectDisplayUrl && isCreated) {
                            // Runs only if the downloaded URL is still the selected one and the
                            // view exists, so a slow download for an earlier item cannot overwrite
                            // a newer preview.
                            binding.cosHead.visibility = View.VISIBLE
                            binding.frameAvatar.visibility = View.VISIBLE
                            binding.frameAvatar.loadAvatar(
                                null,
                                UserSession.getUser().avatar
                            )
                            val filePath =
                                resp.effectDisplayUrl?.let { FileUtils2.joinPath(FileUtils2.getPagDir(), it) }
                            binding.framePag.visibility = View.VISIBLE
                            binding.framePag.composition = PAGFile.Load(filePath)
                            if (!binding.framePag.isPlaying) {
                                binding.framePag.play()
                            }
                        }
                    }
                } else {
                    binding.cosHead.visibility = View.VISIBLE
                    binding.frameAvatar.visibility = View.VISIBLE
                    binding.frameBack.visibility = View.VISIBLE
                    binding.frameAvatar.loadAvatar(
                        null,
                        UserSession.getUser().avatar
                    )
                    Glide.with(binding.frameBack)
                        .load(pickImageUrl(resp.effectDisplayUrl, resp.displayUrl))
                        .into(binding.frameBack)
                }
            } else if (resp.decorationType == 3L) {
                binding.profileAvatar.loadAvatar(
                    null,
                    UserSession.getUser().avatar
                )
                binding.cosProfile.visibility = View.VISIBLE
                if (resp.effectDisplayUrl?.endsWith(".pag") == true) {
                    DownloadFileUtil.loadPag(
                        lifecycleScope,
                        resp.effectDisplayUrl
                    ) { originPath, path ->
                        if (originPath == selectedDecoration?.effectDisplayUrl && isCreated) {
                            binding.profilePag.visibility = View.VISIBLE
                            // The profile animation loads from the path reported by the download
                            // callback.
                            binding.profilePag.composition = PAGFile.Load(path)
                            if (!binding.profilePag.isPlaying) {
                                binding.profilePag.play()
                            }
                        }
                    }
                } else {
                    binding.profileBack.visibility = View.VISIBLE
                    Glide.with(binding.profileBack)
                        .load(pickImageUrl(resp.effectDisplayUrl, resp.displayUrl))
                        .into(binding.profileBack)
                }
            } else if (resp.decorationType == 2L || resp.decorationType == 11L) {
                // Types 2 and 11 share the chat icon preview.
                binding.chatIcon.visibility = View.VISIBLE
                Glide.with(binding.chatIcon)
                    .load(pickImageUrl(resp.effectDisplayUrl, resp.displayUrl))
                    .into(binding.chatIcon)
            } else if (resp.decorationType == 5L) {
                // Type 5 gives the URL, not a local file, to the entry view, and does so only
                // after the download has finished.
                binding.previewLl.visibility = View.VISIBLE
                if (resp.effectDisplayUrl?.endsWith(".pag") == true) {
                    DownloadFileUtil.loadPag(
                        lifecycleScope,
                        resp.effectDisplayUrl
                    ) { originPath, path ->
                        if (originPath == selectedDecoration?.effectDisplayUrl && isCreated) {
                            binding.entryScreenItemview.visibility = View.VISIBLE
                            binding.entryScreenItemview.setData(resp.effectDisplayUrl)
                        }
                    }
                } else {
                    binding.entryScreenItemview.visibility = View.VISIBLE
                    binding.entryScreenItemview.setData(resp.effectDisplayUrl?:resp.displayUrl)
                }
            } else if (resp.decorationType == 4L) {
                // Types 4, 8 and 9 follow the same steps: clear the screen animation, then either
                // download and play the PAG or show a static image.
                binding.previewLl.visibility = View.VISIBLE
                binding.cosScreen.visibility = View.VISIBLE
                binding.screenPag.composition = PAGFile.Load("")
                if (resp.effectDisplayUrl?.endsWith(".pag") == true) {
                    DownloadFileUtil.loadPag(
                        lifecycleScope,
                        resp.effectDisplayUrl
                    ) { originPath, path ->
                        if (originPath == selectedDecoration?.effectDisplayUrl && isCreated) {
                            playScreenPag(this, resp.effectDisplayUrl)
                        }
                    }
                } else {
                    binding.screenBack.visibility = View.VISIBLE
                    Glide.with(binding.screenBack)
                        .load(pickImageUrl(resp.effectDisplayUrl, resp.displayUrl))
                        .into(binding.screenBack)
                }
            } else if (resp.decorationType == 6L) {
                // Type 6 always shows displayUrl as a static image.
                binding.cosScreen.visibility = View.VISIBLE
                binding.previewLl.visibility = View.VISIBLE
                binding.screenBack.visibility = View.VISIBLE
                Glide.with(binding.screenBack)
                    .load(ImageUtils2.toFullUrl(resp.displayUrl))
                    .into(binding.screenBack)
            } else if (resp.decorationType == 7L) {
                binding.cosScreen.visibility = View.VISIBLE
                binding.screenBack.visibility = View.VISIBLE
                // A backpackId of -100 shows the bundled default party background, and for that
                // item the preview button stays hidden.
                if (resp.backpackId == -100L) {
                    Glide.with(binding.screenBack)
                        .load(R.drawable.default_party_bg)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(dpToPx(4))
                                )
                        )
                        .into(binding.screenBack)
                } else {
                    binding.previewLl.visibility = View.VISIBLE
                    Glide.with(binding.screenBack)
                        .load(ImageUtils2.toFullUrl(resp.displayUrl))
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(dpToPx(4))
                                )
                        )
                        .into(binding.screenBack)
                }
            } else if (resp.decorationType == 8L) {
                binding.previewLl.visibility = View.VISIBLE
                binding.cosScreen.visibility = View.VISIBLE
                binding.screenPag.composition = PAGFile.Load("")
                if (resp.effectDisplayUrl?.endsWith(".pag") == true) {
                    DownloadFileUtil.loadPag(
                        lifecycleScope,
                        resp.effectDisplayUrl
                    ) { originPath, path ->
                        if (originPath == selectedDecoration?.effectDisplayUrl && isCreated) {
                            playScreenPag(this, resp.effectDisplayUrl)
                        }
                    }
                } else {
                    binding.screenBack.visibility = View.VISIBLE
                    Glide.with(binding.screenBack)
                        .load(pickImageUrl(resp.effectDisplayUrl, resp.displayUrl))
                        .into(binding.screenBack)
                }
            } else if (resp.decorationType == 9L) {
                binding.previewLl.visibility = View.VISIBLE
                binding.cosScreen.visibility = View.VISIBLE
                binding.screenPag.composition = PAGFile.Load("")
                if (resp.effectDisplayUrl?.endsWith(".pag") == true) {
                    DownloadFileUtil.loadPag(
                        lifecycleScope,
                        resp.effectDisplayUrl
                    ) { originPath, path ->
                        if (originPath == selectedDecoration?.effectDisplayUrl && isCreated) {
                            playScreenPag(this, resp.effectDisplayUrl)
                        }
                    }
                } else {
                    binding.screenBack.visibility = View.VISIBLE
                    Glide.with(binding.screenBack)
                        .load(pickImageUrl(resp.effectDisplayUrl, resp.displayUrl))
                        .into(binding.screenBack)
                }
            }
            // The details button appears only for items whose received flag is set.
            if (resp.received) {
                binding.detailsTv.visibility = View.VISIBLE
            } else {
                binding.detailsTv.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a tool preview. The preview button is made INVISIBLE rather than GONE, so it keeps its
     * space. Clearing selectedDecoration makes the details and preview buttons do nothing.
     */
    override fun showConsumable(resp: UserBackpackConsumableResp?) {
        binding.cosHead.visibility = View.GONE
        binding.avFv.visibility = View.GONE
        binding.cosProfile.visibility = View.GONE
        binding.chatIcon.visibility = View.GONE
        binding.cosScreen.visibility = View.GONE
        binding.frameAvatar.visibility = View.GONE
        binding.framePag.visibility = View.GONE
        binding.frameBack.visibility = View.GONE
        binding.screenPag.visibility = View.GONE
        binding.screenBack.visibility = View.GONE
        binding.effectIcon.visibility = View.GONE
        binding.profilePag.visibility = View.GONE
        binding.profileBack.visibility = View.GONE
        binding.previewLl.visibility = View.INVISIBLE
        binding.entryScreenItemview.visibility = View.GONE
        selectedDecoration = null
        if (resp != null) {
            // Download callbacks check this field, so only the latest tool's animation plays.
            selectedConsumable = resp
            binding.cosScreen.visibility = View.VISIBLE
            binding.screenPag.composition = PAGFile.Load("")
            if (resp.effectDisplayUrl?.endsWith(".pag") == true) {
                DownloadFileUtil.loadPag(
                    lifecycleScope,
                    resp.effectDisplayUrl
                ) { originPath, path ->
                    if (originPath == selectedConsumable?.effectDisplayUrl && isCreated) {
                        playScreenPag(this, resp.effectDisplayUrl)
                    }
                }
            } else {
                binding.screenBack.visibility = View.VISIBLE
                Glide.with(binding.screenBack)
                    .load(pickImageUrl(resp.effectDisplayUrl, resp.displayUrl))
                    .into(binding.screenBack)
            }
        }
    }


    /**
     * Shows a number's medal. A numberMedalPag that is non-empty and ends in ".pag" is downloaded
     * and played; otherwise numberMedalPng is shown as an image.
     */
    override fun showNumber(resp: UserBackpackNumberResp?) {
        binding.cosHead.visibility = View.GONE
        binding.avFv.visibility = View.GONE
        binding.cosProfile.visibility = View.GONE
        binding.chatIcon.visibility = View.GONE
        binding.cosScreen.visibility = View.GONE
        binding.frameAvatar.visibility = View.GONE
        binding.framePag.visibility = View.GONE
        binding.frameBack.visibility = View.GONE
        binding.screenPag.visibility = View.GONE
        binding.screenBack.visibility = View.GONE
        binding.effectIcon.visibility = View.GONE
        binding.profilePag.visibility = View.GONE
        binding.profileBack.visibility = View.GONE
        binding.previewLl.visibility = View.INVISIBLE
        binding.entryScreenItemview.visibility = View.GONE
        selectedDecoration = null
        if (resp != null) {
            selectedNumber = resp
            binding.cosScreen.visibility = View.VISIBLE
            binding.screenPag.composition = PAGFile.Load("")
            val numberMedalPag = resp.numberMedalPag
            if (!numberMedalPag.isNullOrEmpty() && numberMedalPag.endsWith(".pag")) {
                DownloadFileUtil.loadPag(
                    lifecycleScope,
                    numberMedalPag
                ) { originPath, path ->
                    if (originPath == selectedNumber?.numberMedalPag && isCreated) {
                        playScreenPag(this, numberMedalPag)
                    }
                }
            } else {
                binding.screenBack.visibility = View.VISIBLE
                Glide.with(binding.screenBack)
                    .load(ImageUtils2.toFullUrl(resp.numberMedalPng))
                    .into(binding.screenBack)
            }
        }
    }

    companion object {

        private val defaultIndex = 0

        /**
         * Resolves the file by joining the PAG directory with resPath (a null resPath gives a null
         * path), shows the screen animation view and starts playback if idle. It then sets the
         * composition again with repeat count 1 and starts playback if idle.
         */
        fun playScreenPag(
            location: BackpackMainFragment,
            resPath: String?
        ) {
            val filePath = resPath?.let { FileUtils2.joinPath(FileUtils2.getPagDir(), it) }
            location.binding.screenPag.visibility = View.VISIBLE
            location.binding.screenPag.composition = PAGFile.Load(filePath)
            if (!location.binding.screenPag.isPlaying) {
                location.binding.screenPag.play()
            }
            location.binding.screenPag.composition = PAGFile.Load(filePath)
            location.binding.screenPag.setRepeatCount(1)
            if (!location.binding.screenPag.isPlaying) {
                location.binding.screenPag.play()
            }
        }

        /**
         * effectDisplayUrl wins whenever it is non-null, even if it is empty. For example, (null,
         * "a.png") gives the full URL of "a.png".
         */
        fun pickImageUrl(
            effectDisplayUrl: String?,
            displayUrl: String?
        ): String {
            return if (effectDisplayUrl != null) {
                ImageUtils2.toFullUrl(effectDisplayUrl)
            } else {
                ImageUtils2.toFullUrl(displayUrl)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer's scope outlives the view and its loop reads the binding, so it is cancelled
        // here.
        stopTimer()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Before initialisation, the same start or stop is queued in onCreatedActions to run
        // later. The timer restarts only if the fragment reports itself created.
        if (isInitialized) {
            if (hidden) {
                stopTimer()
            } else {
                if (isCreated()) {
                    startTimer()
                }
            }
        } else {
            onCreatedActions.add {
                if (hidden) {
                    stopTimer()
                } else {
                    if (isCreated()) {
                        startTimer()
                    }
                }
            }
        }

    }

    /**
     * Last number passed to showNumber, compared in its download callback.
     */
    private var selectedNumber: UserBackpackNumberResp? = null

    /**
     * Last tool passed to showConsumable, compared in its download callback.
     */
    private var selectedConsumable: UserBackpackConsumableResp? = null
}
