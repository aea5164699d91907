/*
 * Shows a bottom gift panel: it builds tabbed gift grids of eight per page from the cached gift
 * catalogue for the given showType, plus a paged backpack, a count picker and optional recipient
 * heads. When send is tapped it hands the chosen GiftSendBean to giftCallback. onViewCreated
 * builds the tabs and wires every listener, then calls openDragLayout, which restores or picks a
 * selection, applies pendingGiftId or pendingType, and starts a one-second coin refresh.
 * selectedGift is the state that every click listener rewrites and that send reads. Setters called
 * before the view exists store their values, and onViewCreated replays them; backpack counts live
 * in backpackList and are re-paged after each change.
 */
package com.ixleto.live.dialog_fragment

import account.UserSession
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.gift.GiftBannerAdapter
import com.ixleto.live.adapter.gift.GiftDiffCallback
import com.ixleto.live.adapter.gift.GiftHeadAdapter
import com.ixleto.live.adapter.gift.GiftIndicatorAdapter
import com.ixleto.live.adapter.gift.GiftPagerAdapter
import com.ixleto.live.adapter.gift.GiftPagerBackPackAdapter
import com.ixleto.live.adapter.gift.GiftTitleAdapter
import com.ixleto.live.adapter.gift.GiftWallAdapter
import com.ixleto.live.adapter.gift.GiftWallSelectNumAdapter
import com.ixleto.live.adapter.recharge.RechargeBannerAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupGiftBinding
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.manager.AppCache
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LuckyGiftFlags
import com.ixleto.live.resp.back_resp.GiftBannerVo
import com.ixleto.live.resp.back_resp.GiftBean
import com.ixleto.live.resp.back_resp.GiftsRespItem
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp
import com.ixleto.live.resp.bean.GiftSendBean
import com.ixleto.live.resp.bean.GiftSendTitleBean
import com.ixleto.live.resp.go_resp.UseConsumableRequest
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.live.widget.LiveFooterView
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import com.ixleto.live.widget.refresh.EmptyView
import com.tencent.mmkv.MMKV
import com.zhpan.bannerview.constants.PageStyle
import ui.dpToPx
import ui.setOnSingleClick
import frame.FrameUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import seat.SeatHeadBean
import seat.SeatBean
import java.util.Collections

/**
 * The constructor arguments fix the panel for its lifetime. showType picks the catalogue group and
 * the tab layout. theme picks the dialog style and the status bar, and is also the type passed to
 * every backpack request. liveId, anchorId and consumeId go into every consumable-use request. The
 * callbacks let the host react to send, recharge and profile taps.
 */
class GiftDialogFragment(
    private val showType: Int = 1,
    private val theme: Int = 0,
    private val liveId: Long? = null,
    private val anchorId: Long? = null,
    private val consumeId: Long? = null,
    val isLiveRoom: Boolean = false,
    val consumeCallback: (() -> Unit)? = null,
    val giftCallback: ((GiftSendBean) -> Unit)? = null,
    val sendListener: ((GiftSendBean, Int) -> Unit)? = null,
    val dismissCallback: ((Long) -> Unit)? = null,
) : BottomDialogFragment() {

    companion object {
        /**
         * The five preset send counts. A count's index here is its position in numAdapter, and the
         * last entry (101) is the bound openDragLayout uses to decide whether a restored backpack
         * count can be kept.
         */
        val giftNumOptions = arrayListOf(1, 7, 21, 51, 101)
    }

    /**
     * The fragment-scoped model runs every network request and the per-second coin loop in its
     * viewModelScope.
     */
    private val viewModel by viewModels<BaseViewModel>()

    /**
     * Resolved once when the fragment is constructed. It uses the in-memory AppCache catalogue; if
     * that is null, it parses the JSON under GIFT_DATA in the config MMKV store and writes the
     * result back to AppCache for later readers. Only the first group whose showType matches is
     * copied, and no cache or no matching group gives an empty list and therefore no tabs.
     */
    var giftList: ArrayList<GiftBean> = run {
        var cached = AppCache.gifts
        if (cached == null) {
            cached = MMKV.mmkvWithID("config").decodeString("GIFT_DATA")?.let { json ->
                JsonUtils.fromJson<List<GiftsRespItem>>(json)
            }
            AppCache.gifts = cached
        }
        cached?.firstOrNull { showType == it.showType }?.gifts?.let { ArrayList(it) } ?: ArrayList()
    }
    /**
     * Backpack entries as last loaded or adjusted; each amount change edits this list and re-pages
     * it through setBackpackPages.
     */
    private var backpackList = ArrayList<UserBackpackGiftResp>()

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the private
     * getBackpackAdapter() function declared below.
     */
    @get:JvmName("backpackAdapterLazy")
    private val backpackAdapter by lazy { GiftPagerBackPackAdapter() }
    /**
     * Lazy because EmptyView needs requireContext(), which only works once the fragment is
     * attached; it is first touched in onViewCreated.
     */
    private val emptyView by lazy { EmptyView(requireContext(), null) }
    private val numAdapter by lazy { GiftWallSelectNumAdapter() }
    internal val indicatorAdapter by lazy { GiftIndicatorAdapter() }
    internal val headAdapter by lazy { GiftHeadAdapter() }
    internal val bannerAdapter by lazy {
        RechargeBannerAdapter()
    }
    private val giftBannerAdapter by lazy {
        GiftBannerAdapter()
    }

    /**
     * One entry per gift tab, pairing a gift type with its GiftPagerAdapter, ViewPager2 and gift
     * data. It is rebuilt in each onViewCreated, and the other methods look tabs up in it by type.
     */
    internal val titleBeans: ArrayList<GiftSendTitleBean> = ArrayList()

    /**
     * Renamed for the same reason as backpackAdapter: the private getTitleAdapter() function would
     * otherwise share the getter's JVM signature.
     */
    @get:JvmName("titleAdapterLazy")
    private val titleAdapter by lazy {
        GiftTitleAdapter()
    }
    /**
     * Gift id to select on the next openDragLayout; -1 means none, and openDragLayout sets it back
     * to -1 after searching the tabs for it.
     */
    var pendingGiftId: Long = -1L
    /**
     * Tab type to switch to on the next openDragLayout, used only when pendingGiftId is -1. It can
     * only match titles of type 1, 2, 16, 32, 64 or 128, and it is reset to -1 once handled.
     */
    var pendingType: Int = -1

    /**
     * True for every showType except 1, 6 and 7. Such panels only offer the common (1), customized
     * (64) and privilege (128) tabs and always open on type 1.
     */
    private val isCustomLayout = !(showType == 1 || showType == 7 || showType == 6)

    /**
     * These fields keep what setAvatar, setTargetUser, showLookUser and showHeadUsers received,
     * because the host may call them before mBinding exists. onViewCreated replays every stored
     * value once the views are ready.
     */
    private var avatarUrl: String? = null
    private var avatarFrameUrl: String? = null

    private var targetUserId: Long? = null
    private var targetUserName: String? = null

    private var lookUser: UserBasicVo? = null
    private var headUserList: ArrayList<SeatBean>? = null
    private var headRoomId: Long? = null

    // 当前选中的礼物信息（用于按钮状态判断）
    var selectedGift: GiftSendBean? = null

    /**
     * Read only by openDragLayout, which casts it to the action class used there; it must be null
     * or of that class, or the cast throws ClassCastException.
     */
    var pendingAction: Any? = null
    /**
     * The one-second coin refresh loop; openDragLayout cancels any running loop before starting a
     * new one, and onDestroyView cancels it.
     */
    private var startTimeJob: Job? = null
    private var isDragLayoutOpen: Boolean = false

    /**
     * Set in onCreateView. Methods the host may call early check isInitialized first, while the
     * rest assume the view already exists.
     */
    internal lateinit var mBinding: PopupGiftBinding

    internal var isBackpackMode = false // 是否全袋展示模式

    private fun getIndicatorAdapter() = indicatorAdapter

    internal fun getNumAdapter() = numAdapter

    private fun getTitleAdapter() = titleAdapter

    internal fun getViewModel() = viewModel

    /**
     * Hides the soft keyboard shown for giftNumEdit, using the application's InputMethodManager
     * and this fragment's root window token.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Splits the backpack into pages of eight for viewPageBackpack. Example: 19 entries give 19 /
     * 8 = 2 full pages plus 1 for the remainder, so the pages are [0,8), [8,16) and [16,19). An
     * empty list gives zero pages, which shows emptyView.
     */
    internal fun setBackpackPages(giftList: List<UserBackpackGiftResp>) {
        // A copy is stored, so later edits to backpackList never touch the caller's list.
        this.backpackList = ArrayList(giftList)
        val pageSize = 8
        val totalSize = giftList.size
        val totalPages =
            totalSize / pageSize + if (totalSize % pageSize == 0) 0 else 1

        backpackAdapter.setList((0 until totalPages).map { currentPage ->
            val start = currentPage * pageSize
            val end = minOf(start + pageSize, totalSize)
            // Pages are subList views of the list passed in, not of the copy kept in backpackList.
            giftList.subList(start, end)
        })
    }

    /**
     * Mirrors selectedGift's count in the picker. Example: num 21 highlights position 2, while a
     * typed count such as 10 matches no preset and clears the highlight with -1. Does nothing
     * while no gift is selected.
     */
    private fun syncNumSelection() {
        val selectedGift = selectedGift ?: return
        if (selectedGift.num in giftNumOptions) {
            for ((i, n) in giftNumOptions.withIndex()) {
                if (n == selectedGift.num) {
                    numAdapter.setSelectedPosition(i)
                    break
                }
            }
        } else {
            numAdapter.setSelectedPosition(-1)
        }
    }

    /**
     * Loads the avatar with a circle crop and sets the frame image only when the view exists. Both
     * values are stored either way, so onViewCreated can replay this call.
     */
    fun setAvatar(avatar: String, frameManeUrl: String?) {
        if (::mBinding.isInitialized && context != null) {
            mBinding.llTitle.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(ImageUtils2.toFullUrl(avatar))
                .transform(CircleCrop())
                .into(mBinding.avatar)

            mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(frameManeUrl))
        }
        this.avatarUrl = avatar
        this.avatarFrameUrl = frameManeUrl
    }

    /**
     * Selects the first item of the first backpack page with count 1, shows its description and
     * scrolls the backpack pager to page 0. With an empty backpack, selectedGift stays null. The
     * count picker is set to position 0 (count 1) in both cases.
     */
    fun selectFirstBackpackGift() {
        selectedGift = null
        val firstPage = backpackAdapter.data.getOrNull(0)
        if (!firstPage.isNullOrEmpty()) {
            val firstBag = firstPage[0]
            backpackAdapter.resetSelection()
            selectedGift = GiftSendBean(
                firstBag.backpackType,
                firstBag.giftBeanNoNull,
                1, backpackId = firstBag.backpackId
            )
            showSource(firstBag.description)
            mBinding.viewPageBackpack.currentItem = 0
        }
        numAdapter.setSelectedPosition(0)
    }

    /**
     * The source line appears only for a non-empty description, so a backpack item without one, or
     * leaving backpack mode, hides it.
     */
    private fun showSource(description: String?) {
        if (description.isNullOrEmpty()) {
            mBinding.sourceTv.visibility = View.GONE
        } else {
            mBinding.sourceTv.visibility = View.VISIBLE
            mBinding.sourceTv.text = description
        }
    }

    /**
     * Gives the indicator one placeholder entry per page, taken from the backpack pager in
     * backpack mode and otherwise from the current tab's adapter. An unknown selected type leaves
     * the indicator unchanged.
     */
    fun updateIndicator() {
        if (isBackpackMode) {
            indicatorAdapter.setList(Collections.nCopies(backpackAdapter.data.size, ""))
        } else {
            findAdapterByType(titleAdapter.selectedType)?.let {
                indicatorAdapter.setList(Collections.nCopies(it.data.size, ""))
            }
        }
    }

    /**
     * Fills the recipient head list and shows the all-seats switch, hiding the single-user profile
     * and frame. The arguments are stored first, so a call made before the view exists is replayed
     * by onViewCreated.
     */
    fun showHeadUsers(roomId: Long, userList: List<SeatBean>) {
        headUserList = ArrayList(userList)
        headRoomId = roomId
        if (::mBinding.isInitialized && context != null) {
            val binding = mBinding
            binding.llTitle.visibility = View.VISIBLE
            binding.headRecycler.visibility = View.VISIBLE
            binding.consSwitch.visibility = View.VISIBLE
            binding.switchBtn.visibility = View.VISIBLE
            binding.tvSwitchAll.visibility = View.VISIBLE
            binding.lookUserProfile.visibility = View.GONE
            binding.avFv.visibility = View.GONE
            binding.switchBtn.isChecked = false
            val listData = arrayListOf<SeatHeadBean>()
            val first = userList.firstOrNull()
            // When the first seat carries a type, seats are grouped type 0 first, then 1, then 2,
            // and only type 0 seats start selected. Seats of other types, and seats without an
            // avatar, are left out.
            if (first?.type != null) {
                userList.filter { it.type == 0 && !it.user?.avatar.isNullOrEmpty() }
                    .mapTo(listData) { SeatHeadBean(it, true) }
                userList.filter { it.type == 1 && !it.user?.avatar.isNullOrEmpty() }
                    .mapTo(listData) { SeatHeadBean(it, false) }
                userList.filter { it.type == 2 && !it.user?.avatar.isNullOrEmpty() }
                    .mapTo(listData) { SeatHeadBean(it, false) }
            } else {
                // Without types, only the first seat that has an avatar starts selected, because
                // listData.isEmpty() is true only while mapping that seat. Example: for seats A
                // (no avatar), B and C, B starts selected and C does not.
                userList.filter { !it.user?.avatar.isNullOrEmpty() }.mapTo(listData) {
                    SeatHeadBean(
                        it,
                        listData.isEmpty()
                    )
                }
            }
            // ownerId is set before the new list arrives.
            headAdapter.ownerId = roomId
            headAdapter.notifyDataSetChanged()
            headAdapter.setList(listData)
            // Brings the switch in line with the initial selection; it was just unchecked, so a
            // full selection turns it back on.
            updateSwitchAll()
        }
    }

    /**
     * Switches the header to single-user mode: the profile button and frame are shown, and the
     * seat switch and head list are hidden. The user is stored so onViewCreated can replay the
     * call.
     */
    fun showLookUser(userInfo: UserBasicVo?) {
        this.lookUser = userInfo
        if (::mBinding.isInitialized && context != null) {
            mBinding.lookUserProfile.visibility = View.VISIBLE
            mBinding.avFv.visibility = View.VISIBLE
            mBinding.consSwitch.visibility = View.GONE
            mBinding.headRecycler.visibility = View.GONE
        }
    }

    /**
     * Stores the recipient for the profile button and for replay. The profile button is hidden for
     * showType 1 or 2 and shown for every other type.
     */
    fun setTargetUser(
        userId: Long,
        userName: String?
    ) {
        this.targetUserId = userId
        this.targetUserName = userName
        if (::mBinding.isInitialized && context != null) {
            if (showType == 1 || showType == 2) {
                mBinding.lookUserProfile.visibility = View.GONE
            } else {
                mBinding.lookUserProfile.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The gift banner strip appears only for a non-empty list. It reads mBinding without checking
     * it, so it may only run after onCreateView.
     */
    fun showBanner(banners: List<GiftBannerVo>?) {
        if (!banners.isNullOrEmpty()) {
            mBinding.giftBannerView.create(banners)
            mBinding.giftBannerView.visibility = View.VISIBLE
        } else {
            mBinding.giftBannerView.visibility = View.GONE
        }
    }

    /**
     * Exactly one tab pager is visible at a time: the one whose type equals the given type. An
     * unmatched type hides them all.
     */
    fun showTitlePage(type: Int) {
        titleBeans.forEach { titleBean ->
            // 显示当前页、隐藏其他页
            titleBean.viewPager2.visibility = if (titleBean.type == type) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opening swaps the count arrow for the edit box and focuses it. Closing hides and clears the
     * edit box and brings the arrow back, except while the backpack pager is visible, because the
     * arrow stays hidden in backpack mode.
     */
    internal fun setNumInputVisible(visible: Boolean) {
        mBinding.apply {
            if (visible) {
                giftSelectImg.visibility = View.GONE
                giftNumEdit.visibility = View.VISIBLE
                giftNumEdit.requestFocus()
            } else {
                if (viewPageBackpack.visibility == View.VISIBLE) {
                    giftSelectImg.visibility = View.GONE
                } else {
                    giftSelectImg.visibility = View.VISIBLE
                }
                giftNumEdit.visibility = View.GONE
                giftNumEdit.setText("")
            }
        }
    }

    /** Whether the "all seats" switch is on; null before the panel's view exists. */
    val isAllSelected: Boolean?
        get() = if (::mBinding.isInitialized) mBinding.switchBtn.isChecked else null

    /**
     * Keeps the all-seats switch in step with the heads. Example: 3 of 3 selected checks it and
     * hides the hint, and 2 of 3 unchecks it; an empty list also counts as all selected (0 == 0).
     * Setting isChecked fires the switch listener, which calls this again, and the isChecked
     * guards stop that from repeating.
     */
    fun updateSwitchAll() {
        val selectedCount = headAdapter.data.filter { bean -> bean.isSelected }.size
        val totalSize = headAdapter.data.size
        if (selectedCount == totalSize) {
            if (!mBinding.switchBtn.isChecked) {
                mBinding.switchBtn.isChecked = true
                mBinding.tvSwitchAll.visibility = View.GONE
            }
        } else {
            if (mBinding.switchBtn.isChecked) {
                mBinding.switchBtn.isChecked = false
                mBinding.tvSwitchAll.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches the panel to a gift tab. It leaves backpack mode, closes the count input and
     * rebuilds the indicator for the tab's pages. It then restores the tab's last selected gift
     * with count 1, or else picks the tab's first gift.
     */
    fun selectTitle(titleBean: GiftSendTitleBean) {
        selectedGift = null
        updateCoinText()
        setNumInputVisible(false)
        hideKeyboard()
        // An empty tab clears the indicator and leaves selectedGift null, so send does nothing
        // until a gift is chosen.
        if (titleBean.adapter.data.isEmpty()) {
            indicatorAdapter.setList(emptyList())
        } else {
            indicatorAdapter.setList(Collections.nCopies(titleBean.adapter.data.size, ""))
            // The indicator follows the page the tab's pager already shows, not page 0.
            val curPage = titleBean.viewPager2.currentItem
            indicatorAdapter.selectedPosition = curPage
            indicatorAdapter.notifyDataSetChanged()
            val pageIndex = titleBean.adapter.selectedPage
            val itemIndex = titleBean.adapter.selectedItem
            // The adapter remembers a previous page and item. Its count is reset to 1, and that
            // page is redrawn so the count badge updates.
            if (pageIndex != -1 && itemIndex != -1) {
                val selectGift = titleBean.adapter.data.getOrNull(pageIndex)?.getOrNull(itemIndex)
                if (selectGift != null) {
                    titleBean.adapter.apply {
                        selectedNumber = 1
                        if (selectedPage != -1) notifyItemChanged(selectedPage)
                    }
                    selectedGift = GiftSendBean(2L, selectGift, 1)
                } else {
                    (titleBean.adapter.data[0] as List<GiftBean>).let { wallData ->
                        if (wallData.isNotEmpty()) {
                            // Fallback when the remembered indices no longer point at a gift, for
                            // example after updateLuckGifts shortened the pages: the first gift of
                            // the first page is selected.
                            titleBean.adapter.resetSelection()
                            selectedGift = GiftSendBean(2L, wallData[0], 1)
                        }
                    }
                }
            } else {
                (titleBean.adapter.data[0] as List<GiftBean>).let { wallData ->
                    if (wallData.isNotEmpty()) {
                        titleBean.adapter.resetSelection()
                        selectedGift = GiftSendBean(2L, wallData[0], 1)
                    }
                }
            }
        }
        // With the new selection at count 1, this highlights position 0; with no selection it does
        // nothing.
        syncNumSelection()
        // Leaving backpack mode hides the backpack pager, the all button and the source line, and
        // restores the count arrow and the closed knapsack icon.
        mBinding.apply {
            sourceTv.visibility = View.GONE
            isBackpackMode = false
            allTv.visibility = View.GONE
            giftSelectImg.visibility = View.VISIBLE
            viewPageBackpack.visibility = View.GONE
            knapsackImg.setImageResource(R.drawable.ic_knapsack_close)
        }
    }

    /**
     * Sets a backpack item's amount to an absolute value. Example: amount 0 removes the entry, and
     * 5 replaces it with a copy holding 5. An unknown id with a positive amount reloads the whole
     * backpack, and an unknown id with amount 0 or less changes nothing.
     */
    fun updateBackpackAmount(backpackId: Long, amount: Long) {
        val foundIndex = backpackList.indexOfFirst { it.backpackId == backpackId }
        if (foundIndex != -1) {
            val item = backpackList.getOrNull(foundIndex)
            item?.copy(amount = amount)?.let { updated ->
                if (amount <= 0L) backpackList.removeAt(foundIndex)
                else backpackList[foundIndex] = updated
            }
            setBackpackPages(backpackList)
        } else if (amount > 0L) {
            // The backpack request is keyed by theme, the same value used in onViewCreated.
            requestBackpackGifts(theme)
        }
    }

    /**
     * Adds a signed delta to a backpack amount. Example: amount 3 with num -1 becomes 2, while
     * amount 1 drops to 0 and the entry is removed. updatedList is backpackList itself, so the
     * change is made in place. The list is re-paged even when the id is not found.
     */
    fun addBackpackAmount(num: Int, backpackId: Long) {
        val updatedList = backpackList
        val foundIndex = updatedList.indexOfFirst { it.backpackId == backpackId }
        if (foundIndex != -1) {
            val item = updatedList.getOrNull(foundIndex)
            item?.let {
                val newAmount = it.amount + num
                val updated = it.copy(amount = newAmount)
                if (newAmount <= 0L) {
                    updatedList.removeAt(foundIndex)
                } else {
                    updatedList[foundIndex] = updated
                }
            }
        }
        setBackpackPages(updatedList)
    }

    /**
     * Shows game beans with their icon on the game tab (type 16), but only while the tab row is
     * visible; otherwise it shows diamonds with the account coins. A missing account or balance
     * shows "0". The coin loop calls this every second.
     */
    fun updateCoinText() {
        var isGame = false
        if (titleAdapter.selectedType == 16 && mBinding.giftTitleRecycler.visibility == View.VISIBLE) {
            mBinding.ivGiftIcon.setImageResource(R.drawable.ic_game_beans)
            isGame = true
        } else
            mBinding.ivGiftIcon.setImageResource(R.drawable.ic_diamond1)

        mBinding.myCoin.text =
            (if (isGame) UserSession.getUser().account?.userGameCoins else UserSession.getUser().account?.coins)?.toString()
                ?: "0"
    }

    /**
     * Reads the highlighted gift from the bound view holder of the adapter's selected page,
     * together with the adapter's chosen count. If that page's holder is not bound, or no gift is
     * highlighted, selectedGift keeps its old value.
     */
    internal fun selectPageGift(pagerAdapter: GiftPagerAdapter?) {
        pagerAdapter?.let { adapter ->
            val curPage = adapter.selectedPage
            val wallAdapter =
                (adapter.recyclerView.findViewHolderForAdapterPosition(curPage) as? GiftPagerAdapter.ViewHolder)
                    ?.wallAdapter
            val selectGift = wallAdapter?.data?.getOrNull(wallAdapter.selectedPosition)
            if (selectGift != null) {
                val selectedNumber = adapter.selectedNumber
                selectedGift = GiftSendBean(2L, selectGift, selectedNumber, backpackId = null)
            }
        }
    }

    /**
     * Replaces the lucky gifts of this showType's cached group with the lucky entries of
     * newLuckGifts, keeping their old position. It then rebuilds the lucky tab's pages and diffs
     * the page on screen, and finally re-selects from the pending tab, refreshes the indicator and
     * updates the banner.
     */
    fun updateLuckGifts(newLuckGifts: List<GiftBean>) {
        var cached = AppCache.gifts
        if (cached == null) {
            cached = MMKV.mmkvWithID("config").decodeString("GIFT_DATA")?.let { json ->
                JsonUtils.fromJson<List<GiftsRespItem>>(json)
            }
            AppCache.gifts = cached
        }
        // With no cached catalogue there is nothing to merge into, so the call ends here.
        if (cached == null) return

        val item = cached.toMutableList().firstOrNull { it.showType == showType } ?: return
        val gifts = item.gifts.orEmpty()
        // A gift counts as lucky when bit 2 of its type is set, so types 2, 3 and 6 all qualify.
        // Example: [A(1), L1(2), B(1)] gives index 1 and base list [A, B], and the new lucky gifts
        // are inserted at index 1.
        val indexOfFirst = gifts.indexOfFirst { (it.type and 2) == 2 }
        val resultList = ArrayList(gifts.filterNot { (it.type and 2) == 2 })
        val filter = newLuckGifts.filter { (it.type and 2) == 2 }
        if (indexOfFirst != -1) {
            resultList.addAll(indexOfFirst, filter)
        } else {
            resultList.addAll(filter)
        }
        // toMutableList copies only the list; item is still the group object held by AppCache, so
        // the cache now holds the merged list too.
        item.gifts = resultList
        giftList = ArrayList(resultList)

        val titleBean = titleBeans.firstOrNull { it.type == 2 } ?: return
        // Only the lucky tab is re-paged, and its pages are built from the filtered new lucky
        // gifts alone, eight per page.
        val newPages = filter.chunked(8)
        titleBean.adapter.setList(newPages)

        // When the lucky tab is showing, the current page's wall adapter gets the new page data,
        // and the DiffUtil result is dispatched so only changed cells redraw.
        if (titleAdapter.selectedType == 2) {
            val curPage = titleBean.viewPager2.currentItem
            val curPageData = newPages.getOrNull(curPage) ?: emptyList()
            (titleBean.adapter.recyclerView
                .findViewHolderForAdapterPosition(curPage) as? GiftPagerAdapter.ViewHolder)
                ?.wallAdapter
                ?.let { wallAdapter ->
                    val diffResult = DiffUtil.calculateDiff(GiftDiffCallback(wallAdapter.data, curPageData))
                    wallAdapter.setList(curPageData)
                    diffResult.dispatchUpdatesTo(wallAdapter)
                }
        }

        // The pending tab's adapter re-selects its gift whenever that adapter reports an expired
        // gift. findAdapterByType returns null for pendingType -1, which skips this.
        val pendingAdapter = findAdapterByType(pendingType)
        pendingAdapter?.expiredGiftListener = {
            selectPageGift(pendingAdapter)
        }

        selectPageGift(pendingAdapter)
        updateIndicator()
        showBanner(selectedGift?.gift?.banner)
    }

    /**
     * Asks the server to use one backpack item for the current live, anchor and consume ids,
     * optionally for a given user. On success, the local amount drops by exactly one before
     * onSuccess runs; on failure nothing changes locally.
     */
    fun useConsumable(backpackId: Long, userId: Long?, onSuccess: () -> Unit) {
        val request = UseConsumableRequest(liveId, backpackId, anchorId, consumeId, null, userId)
        viewModel.requestLoading(
            { com.ixleto.live.dialog_fragment.useConsumable(request) },
            {
                addBackpackAmount(-1, backpackId)
                onSuccess.invoke()
            },
            {}
        )
    }

    /**
     * Clears the showing flag on every hide or show change; openDragLayout sets it again when the
     * panel opens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        LiveRoomState.isGiftDialogShowing = false
        super.onHiddenChanged(hidden)
    }

    /**
     * The panel can be dragged only when it was created for a live room.
     */
    override fun isDraggable(): Boolean {
        return isLiveRoom
    }

    /**
     * Runs each time the panel opens, and once at the end of onViewCreated. It cancels the host's
     * running requests through pendingAction, starts the red-dot and coin refreshes, restores or
     * chooses the selection, and then applies pendingGiftId or pendingType.
     */
    override fun openDragLayout() {
        pendingAction?.let {
            // Action kind 0 carries the live footer view; any other kind carries the party's gift
            // dialog proxy.
            val action = it as com.android.billingclient.api.f0_2
            when (action.a) {
                // The footer branch cancels the running requests and, when the model is a
                // LiveVideoViewModel, re-runs detectRoom for the room's user id.
                0 -> {
                    (action.b as LiveFooterView).run {
                        liveRoomInfo?.let { roomInfo ->
                            val footerModel = viewModel
                            footerModel?.cancelRequests()
                            (footerModel as? LiveVideoViewModel)?.detectRoom(roomInfo.userId)
                        }
                    }
                }
                else -> {
                    // A party room has no room-info loader (its data comes over the SmartFox
                    // join), so only the running requests are cancelled.
                    (action.b as GiftDialogProxy).run {
                        viewModel.cancelRequests()
                    }
                }
            }
        }

        LiveRoomState.isGiftDialogShowing = true
        // The knapsack icon is activated, showing its dot, only when the result is exactly true; a
        // null result clears it.
        viewModel.request({ GiftDialogFragmentGetBackGiftRed1() }, { hasRed ->
            mBinding.knapsackImg.isActivated = hasRed == true
        })

        cancelStartTimeJob()
        // Refreshes the balance every second until the job is cancelled; the isActive check ends
        // the loop once the scope or job is cancelled.
        startTimeJob = viewModel.viewModelScope.launch {
            while (isActive) {
                delay(1000L)
                updateCoinText()
            }
        }

        // Resets the all button to its plain look, with no background and the dimmed colour.
        mBinding.allTv.apply {
            background = null
            setTextColor(ColorUtils.getColor(R.color.fff_70))
        }
        val lastGift = selectedGift
        when {
            lastGift != null && lastGift.isSend -> { // 上次选中是背包礼物
                if (isBackpackMode) {
                    val curPage = backpackAdapter.selectedPage
                    val curItem = backpackAdapter.selectedItem
                    if (curPage != -1 && curItem != -1) {
                        val pageData = backpackAdapter.getItemOrNull(curPage)
                        if (pageData != null) {
                            val current = pageData.getOrNull(curItem)
                            val currentGift = selectedGift
                            if (current != null && currentGift != null && current.backpackId == currentGift.backpackId) {
                                // 当前数据和上次选项一样  需要判断礼物数量有没有发生变化
                                if (current.amount > giftNumOptions[giftNumOptions.size - 1]) {
                                    syncNumSelection()
                                } else {
                                    currentGift.num = 1
                                    backpackAdapter.updateSelectedNumber(1)
                                    numAdapter.setSelectedPosition(0)
                                }
                                showSource(current.description)
                            } else {
                                // The remembered slot now holds a different backpack entry, so the
                                // first entry on that same page is selected with count 1.
                                selectedGift = null
                                val curGift = pageData.getOrNull(0)
                                if (curGift != null) {
                                    val sendBean = GiftSendBean(
                                        curGift.backpackType,
                                        curGift.giftBeanNoNull,
                                        1, backpackId = curGift.backpackId
                                    )
                                    selectedGift = sendBean
                                    showBanner(sendBean.gift?.banner)
                                    showSource(curGift.description)

                                    // The old page and the new page are both notified, so the
                                    // previous highlight clears and the new one draws.
                                    backpackAdapter.let {
                                        val selectedPage = it.selectedPage
                                        if (selectedPage != -1) it.notifyItemChanged(selectedPage)
                                        it.selectedPage = curPage
                                        it.selectedItem = 0
                                        if (curPage != -1) it.notifyItemChanged(curPage)
                                    }
                                    backpackAdapter.updateSelectedNumber(1)
                                } else {
                                    // The remembered page is empty, so selection falls back to the
                                    // first backpack gift overall.
                                    selectFirstBackpackGift()
                                }
                            }
                        } else {
                            selectFirstBackpackGift()
                        }
                    } else {
                        selectFirstBackpackGift()
                    }
                } else {
                    // 普通礼物模式
                    syncNumSelection()
                }
            }

            // The panel is in backpack mode but the last selection was not a backpack gift, so the
            // first backpack gift is chosen.
            isBackpackMode -> {
                selectFirstBackpackGift()
            }

            // Nothing is selected, so the first gift of the current tab is chosen with count 1 and
            // that tab's pager goes back to page 0.
            selectedGift == null -> {
                // 普通礼物模式
                titleBeans.firstOrNull { it.type == titleAdapter.selectedType }?.let {
                    val firstPage = it.adapter.data.getOrNull(0)
                    if (!firstPage.isNullOrEmpty()) {
                        it.adapter.resetSelection()
                        firstPage.getOrNull(0)?.let { gift ->
                            showBanner(gift.banner)
                            selectedGift = GiftSendBean(2L, gift, 1)
                        }
                    }
                    it.viewPager2.currentItem = 0
                }
                numAdapter.setSelectedPosition(0)
            }
        }

        // 处理待选中的礼物
        if (pendingGiftId != -1L) {
            // Searches every tab's pages for the pending id and selects the matching gift. It sets
            // the adapter's page and item before calling selectTitle, so selectTitle restores
            // exactly that gift with count 1.
            for (giftTitleBean in titleBeans) {
                for ((pageIndex, page) in giftTitleBean.adapter.data.withIndex()) {
                    if (page.isEmpty()) continue
                    val giftIndex = page.indexOfFirst { it.id == pendingGiftId }
                    if (giftIndex == -1) continue
                    isBackpackMode = false
                    selectedGift = GiftSendBean(2L, page[giftIndex], 1)
                    giftTitleBean.viewPager2.currentItem = pageIndex
                    giftTitleBean.adapter.let {
                        val selectedPage = it.selectedPage
                        if (selectedPage != -1) it.notifyItemChanged(selectedPage)
                        it.selectedPage = pageIndex
                        it.selectedItem = giftIndex
                        if (pageIndex != -1) it.notifyItemChanged(pageIndex)
                    }
                    titleAdapter.selectedType = giftTitleBean.type
                    showTitlePage(giftTitleBean.type)
                    selectTitle(giftTitleBean)
                    numAdapter.setSelectedPosition(0)
                    break
                }
            }
            showBanner(selectedGift?.gift?.banner)
            // Cleared even when no tab contains the id, so a stale id is never retried.
            pendingGiftId = -1L
        } else if (pendingType != -1) {
            // 处理跳转到指定礼物类型的情况
            val targetTitle = titleAdapter.data.find { title ->
                val expectedType = when (title.type) {
                    1 -> 1
                    2 -> 2
                    16 -> 16
                    32 -> 32
                    64 -> 64
                    128 -> 128
                    else -> -1
                }
                expectedType == pendingType
            }
            targetTitle?.let { title ->
                if (title.type == titleAdapter.selectedType) return
                // The tab switch follows the same steps as a title click.
                titleAdapter.selectedType = title.type
                showTitlePage(title.type)
                selectTitle(title)
                showBanner(selectedGift?.gift?.banner)
            }
            pendingType = -1
        }

        // Final refresh, so the coin icon and balance match the tab that was selected above.
        updateCoinText()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here, before onViewCreated and before any isInitialized check in
        // the public setters.
        mBinding = PopupGiftBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Besides stopping the coin loop and clearing the showing flag, it cancels the centre and
     * corner countdown timers of every gift cell still bound in each tab's pages, so no timer
     * keeps running after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LiveRoomState.isGiftDialogShowing = false
        startTimeJob?.cancel()
        startTimeJob = null
        // 停止礼物墙中所有倒计时
        for (titleBean in titleBeans) {
            val recyclerView = titleBean.adapter.recyclerView
            for (i in 0 until recyclerView.childCount) {
                val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? GiftPagerAdapter.ViewHolder
                val wallAdapter = holder?.wallAdapter ?: continue
                val wallRecyclerView = wallAdapter.recyclerView
                for (j in 0 until wallRecyclerView.childCount) {
                    val giftHolder = wallRecyclerView.getChildViewHolder(wallRecyclerView.getChildAt(j))
                            as? GiftWallAdapter.GiftViewHolder ?: continue
                    giftHolder.centerTimer?.cancel()
                    giftHolder.centerTimer = null
                    giftHolder.cornerTimer?.cancel()
                    giftHolder.cornerTimer = null
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom bar by the navigation bar inset.
        ViewUtils.applyNavigationBarInset(mBinding.llBottom, null)
        // Clearing the selection makes openDragLayout pick a fresh gift for the newly built tabs.
        selectedGift = null

        // 初始化礼物数据
        titleBeans.clear()

        // Custom layouts build only the common, customized and privilege tabs. A tab is added only
        // when giftList holds at least one gift of its type.
        if (isCustomLayout) {
            val customGiftIndex = giftList.indexOfFirst { it.type == 1 }
            val sendGiftIndex = giftList.indexOfFirst { it.type == 64 }
            val vipGiftIndex = giftList.indexOfFirst { it.type == 128 }

            if (customGiftIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.common_gift),
                        1,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPageCommon,
                        data = getGiftsByType(1)
                    )
                )
            }

            if (sendGiftIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.customized_gift),
                        64,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPageCustomized,
                        data = getGiftsByType(64)
                    )
                )
            }

            if (vipGiftIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.gift_of_privilege),
                        128,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPagePrivilege,
                        data = getGiftsByType(128)
                    )
                )
            }
        } else {
            // Standard layouts can also get the lucky (2) and game (16) tabs; as above, each tab
            // exists only when its type occurs in giftList.
            val luckGiftIndex = giftList.indexOfFirst { it.type == 2 }
            val customGiftIndex = giftList.indexOfFirst { it.type == 1 }
            val jumpIndex = giftList.indexOfFirst { it.type == 16 }
            val sendGiftIndex = giftList.indexOfFirst { it.type == 64 }
            val vipGiftIndex = giftList.indexOfFirst { it.type == 128 }

            if (luckGiftIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.luck_gift),
                        2,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPage,
                        data = getGiftsByType(2)
                    )
                )
            }

            if (customGiftIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.common_gift),
                        1,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPageCommon,
                        data = getGiftsByType(1)
                    )
                )
            }

            if (jumpIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.game_beans_gift),
                        16,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPageGame,
                        data = getGiftsByType(16)
                    )
                )
            }

            if (sendGiftIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.customized_gift),
                        64,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPageCustomized,
                        data = getGiftsByType(64)
                    )
                )
            }

            if (vipGiftIndex != -1) {
                titleBeans.add(
                    GiftSendTitleBean(
                        StringUtils.getString(TranslationR.string.gift_of_privilege),
                        128,
                        adapter = GiftPagerAdapter(),
                        viewPager2 = mBinding.viewPagePrivilege,
                        data = getGiftsByType(128)
                    )
                )
            }
        }

        // 根据giftList的type顺序调整titleBeans的顺序
        val orderedTypes = giftList.map { it.type }.distinct()
        // Reorders the tabs by the first appearance of each type in giftList. Example: types
        // appearing as 16, 1, 1, 2 give tabs 16, 1, 2. Beans whose type is missing from giftList
        // would be placed first.
        val orderedTypeSet = orderedTypes.toSet()
        val orderedTitleBeans = orderedTypes.mapNotNull { type ->
            titleBeans.find { it.type == type }
        }
        val remainingTitleBeans = titleBeans.filter { it.type !in orderedTypeSet }
        titleBeans.clear()
        titleBeans.addAll(remainingTitleBeans + orderedTitleBeans)

        titleAdapter.setList(titleBeans)
        when {
            isCustomLayout -> titleAdapter.selectedType = 1
            // Custom layouts open on the common tab; otherwise the lucky tab is preferred when its
            // flag is on, then the first type in giftList that has a tab.
            LuckyGiftFlags.isFlagSet("lucky_gift") && titleBeans.any { it.type == 2 } -> titleAdapter.selectedType = 2
            // 没有幸运礼物时选择第一个可用的礼物类型
            orderedTitleBeans.isNotEmpty() -> titleAdapter.selectedType = orderedTitleBeans[0].type
            else -> titleAdapter.selectedType = 2
        }

        // Splits each tab's gifts into pages of eight and attaches the adapter to its pager.
        // Example: 17 gifts give 17 / 8 = 2 full pages plus 1, so the pages are [0,8), [8,16) and
        // [16,17).
        titleBeans.forEach { titleBean ->
            val list = titleBean.data
            val pagerAdapter = titleBean.adapter
            val itemCount = list.size
            val totalPages = itemCount / 8 + if (itemCount % 8 != 0) 1 else 0
            val pageDataList = (0 until totalPages).map { currentPage ->
                val start = currentPage * 8
                val end = minOf(start + 8, itemCount)
                list.subList(start, end)
            }
            pagerAdapter.setList(pageDataList)
            titleBean.viewPager2.apply {
                adapter = pagerAdapter
                // The offscreen limit is at least the page count, so ViewPager2 keeps every page
                // bound, and selectPageGift and onDestroyView can reach any page's holder.
                offscreenPageLimit = maxOf(1, totalPages)
                (getChildAt(0) as RecyclerView).itemAnimator = null
            }
            // When a gift on this tab expires, the selection is re-read from the tab's current
            // page.
            pagerAdapter.expiredGiftListener = {
                selectPageGift(pagerAdapter)
            }
        }

        // Shows only the pager of the tab chosen in the when above.
        showTitlePage(titleAdapter.selectedType)
        mBinding.apply {
            giftTitleRecycler.visibility = View.VISIBLE
            // Every strip in the panel, including the indicator, count picker, heads and tab
            // titles, uses a horizontal LinearLayoutManager.
            inclndicator.layoutManager =
                LinearLayoutManager(
                    inclndicator.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            inclndicator.adapter = indicatorAdapter

            numRecycler.adapter = numAdapter
            numRecycler.layoutManager =
                LinearLayoutManager(
                    numRecycler.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

            headRecycler.adapter = headAdapter
            headRecycler.layoutManager =
                LinearLayoutManager(
                    headRecycler.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            // Turning off item animations stops a selected cell from flashing when
            // notifyItemChanged redraws it.
            headRecycler.itemAnimator = null
            giftTitleRecycler.adapter = titleAdapter
            giftTitleRecycler.itemAnimator = null
            giftTitleRecycler.layoutManager =
                LinearLayoutManager(
                    giftTitleRecycler.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            // Backpack pages are built by setBackpackPages once the backpack request returns.
            viewPageBackpack.adapter = backpackAdapter
            viewPageBackpack.offscreenPageLimit = 1
            (viewPageBackpack.getChildAt(0) as RecyclerView).itemAnimator = null

            // The banner follows the fragment's lifecycle, auto-plays with 12 dp page margins and
            // a 500 ms scroll, and ignores page clicks.
            giftBannerView.run {
                registerLifecycleObserver(lifecycle) // 自动感知组件生命周期
                setAdapter(giftBannerAdapter)
                setPageStyle(PageStyle.NORMAL)
                setAutoPlay(true)
                setPageMargin(dpToPx(12))
                setScrollDuration(500)
                setOnPageClickListener { _, _ -> }
            }
        }

        emptyView.update(
            R.drawable.backpack_null,
            StringUtils.getString(TranslationR.string.backpack_null),
            ColorUtils.getColor(R.color.color_ffffff_40),
            dpToPx(40),
            dpToPx(40)
        )
        // An empty backpack shows this placeholder.
        backpackAdapter.setEmptyView(emptyView)
        // The picker lists the presets in order, so position i always stands for
        // giftNumOptions[i].
        numAdapter.setList(giftNumOptions)

        // Replays the setters that ran before the view existed, in this order: avatar, target
        // user, looked-at user and head list.
        avatarUrl?.let { url ->
            setAvatar(url, avatarFrameUrl)
        }
        targetUserId?.let { userId ->
            setTargetUser(userId, targetUserName)
        }
        lookUser?.let { showLookUser(it) }
        headUserList?.let { users ->
            headRoomId?.let { roomId ->
                showHeadUsers(roomId, users)
            }
        }

        // The first opening happens here, after the tabs exist, so the selection logic can find
        // gifts.
        openDragLayout()

        mBinding.apply {
            // In backpack mode, this resets the backpack to page 0, hides the gift banner and
            // selects the first backpack gift.
            allTv.setOnSingleClick(500) {
                if (isBackpackMode) {
                    backpackAdapter.resetSelection()
                    setNumInputVisible(false)
                    viewPageBackpack.setCurrentItem(0, false)
                    giftBannerView.visibility = View.GONE
                    selectFirstBackpackGift()
                }
            }
            // Toggles between the gift tabs and the backpack. Leaving the backpack returns to the
            // current tab through selectTitle, and entering it selects the first backpack gift.
            // The indicator is then rebuilt for whichever pager is now shown.
            knapsackImg.setOnSingleClick(500) {
                hideKeyboard()
                if (isBackpackMode) {
                    titleBeans.firstOrNull { it.type == titleAdapter.selectedType }?.let { selectTitle(it) }
                } else {
                    isBackpackMode = true
                    knapsackImg.setImageResource(R.drawable.ic_knapsack_open)
                    allTv.visibility = View.VISIBLE
                    giftSelectImg.visibility = View.GONE
                    viewPageBackpack.visibility = View.VISIBLE
                    selectFirstBackpackGift()
                }
                updateIndicator()
            }
            // Confirms a typed count. Only a positive integer is applied, to the selection and, in
            // backpack mode, to the backpack adapter. The box then closes and the picker highlight
            // is synced, for example to -1 for a count such as 10.
            frameLayout.setOnSingleClick(500) {
                // 确认自定义礼物数量
                val inputNum = giftNumEdit.text.toString().toIntOrNull()
                if (inputNum != null && inputNum > 0) {
                    selectedGift?.num = inputNum
                    if (isBackpackMode) backpackAdapter.updateSelectedNumber(inputNum)
                }
                setNumInputVisible(false)
                hideKeyboard()
                syncNumSelection()
            }
            // Nothing happens without a target user. With one, the panel closes first and the host
            // then receives that user's id.
            lookUserProfile.setOnSingleClick(500) {
                targetUserId?.let { userId ->
                    dismiss()
                    dismissCallback?.invoke(userId)
                }
            }
        }

        // A tap on a tab gift re-reads the selection from that tab, syncs the count picker and
        // shows that gift's banner.
        titleBeans.forEach { titleBean ->
            titleBean.adapter.onGiftClickListener = {
                selectPageGift(titleBean.adapter)
                syncNumSelection()
                showBanner(selectedGift?.gift?.banner)
            }
        }
        // A backpack tap selects the tapped entry with count 1 and shows its banner and source
        // description.
        backpackAdapter.selectionListener = {
            backpackAdapter.getItemOrNull(backpackAdapter.selectedPage)
                ?.getOrNull(backpackAdapter.selectedItem)
                ?.let { giftBean ->
                    selectedGift = GiftSendBean(
                        giftBean.backpackType,
                        giftBean.giftBeanNoNull,
                        1, backpackId = giftBean.backpackId
                    )
                    showBanner(giftBean.giftBeanNoNull.banner)
                    showSource(giftBean.description)
                }
        }
        // A preset tap sets the count on the selection and on the adapter that shows it, either
        // the backpack adapter or the current tab's adapter. With no selection, only the adapter's
        // count changes.
        numAdapter.setOnItemClickListener { _, _, position ->
            val num = giftNumOptions[position]
            numAdapter.setSelectedPosition(position)
            selectedGift?.num = num
            if (isBackpackMode) {
                backpackAdapter.updateSelectedNumber(num)
            } else {
                findAdapterByType(titleAdapter.selectedType)?.selectedNumber = num
            }
        }

        mBinding.apply {
            // Tapping the count arrow opens the typed-count box.
            giftSelectImg.setOnSingleClick(500) {
                setNumInputVisible(true)
            }
            giftNumEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every positive value is applied to the selected gift while typing; 0 leaves
                    // the amount unchanged, as at the confirm button.
                    s?.toString()?.toIntOrNull()?.takeIf { it > 0 }?.let { num ->
                        selectedGift?.num = num
                    }
                }
            })
            // Every tab pager, and the backpack pager below, moves the indicator highlight to the
            // page shown.
            titleBeans.forEach { titleBean ->
                titleBean.viewPager2.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            indicatorAdapter.selectedPosition = position
                            indicatorAdapter.notifyDataSetChanged()
                        }
                    })
            }
            viewPageBackpack.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        indicatorAdapter.selectedPosition = position
                        indicatorAdapter.notifyDataSetChanged()
                    }
                })
            // Send is debounced to one tap per 500 ms and does nothing while no gift is selected.
            sendGift.setOnSingleClick(500) {
                selectedGift?.let { gift -> giftCallback?.invoke(gift) }
            }
            // The balance area hands control to the host through consumeCallback.
            llMoney.setOnSingleClick(500) {
                consumeCallback?.invoke()
            }
        }
        // A head tap toggles that seat's selection and then brings the all-seats switch into line.
        headAdapter.setOnItemClickListener { _, _, position ->
            headAdapter.getItemOrNull(position)?.let { head ->
                head.isSelected = !head.isSelected
                headAdapter.notifyItemChanged(position)
            }
            updateSwitchAll()
        }
        // The switch selects or clears every head. The updateSwitchAll call that follows leaves
        // the switch as set, because all or none of the heads now match it.
        mBinding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            headAdapter.setSwitchAll(isChecked)
            updateSwitchAll()
        }

        // Coin balance changes refresh the text immediately, without waiting for the next tick of
        // the coin loop.
        ImAccountNoticeManager.observeAccountChange(this) {
            updateCoinText()
        }
        // Game-bean changes refresh the text only while the tab row is visible, which is also the
        // condition updateCoinText uses to show game beans.
        ImAccountNoticeManager.observeGameAccountChange(this) {
            if (mBinding.giftTitleRecycler.visibility == View.VISIBLE) {
                updateCoinText()
            }
        }
        // A tab title tap switches the visible pager, runs selectTitle and shows the new
        // selection's banner.
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.getItemOrNull(position)?.let { title ->
                titleAdapter.selectedType = title.type
                showTitlePage(title.type)
                selectTitle(title)
                showBanner(selectedGift?.gift?.banner)
            }
        }
        updateIndicator()
        // Recharge banners (banner list 6) fill the banner strip of the panel.
        viewModel.request({ GiftDialogFragmentInitBanner1(6) }, { banners ->
            GiftDialogFragmentInitBannerLambda(this)(banners.orEmpty())
        })

        // The backpack is requested on every view creation, keyed by theme.
        requestBackpackGifts(theme)

        // Detects the keyboard closing. Example: with a root height of 2000 and a visible frame
        // bottom of 1990, the gap is 10 px, below 15% (300 px). The keyboard counts as closed, and
        // an open count box is hidden.
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // 软键盘收起时关闭数量输入框
            val rootView = mBinding.root
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val keyboardHeight = rootView.rootView.height - rect.bottom
            if (keyboardHeight < rootView.rootView.height * 0.15 &&
                mBinding.giftNumEdit.visibility == View.VISIBLE
            ) {
                setNumInputVisible(false)
            }
        }
    }

    /**
     * The dialog window fills the full height.
     */
    override fun getWindowHeight(): Int = FrameLayout.LayoutParams.MATCH_PARENT

    /**
     * The height offset is 20 dp smaller than the base dialog's.
     */
    override fun getHeightOffset(): Int = super.getHeightOffset() - dpToPx(20)

    /**
     * Theme 0 uses a white status bar with dark icons and a transparent navigation bar. Other
     * themes use a transparent status bar. Light navigation icons are used in both cases.
     */
    override fun setupImmersionBar() {
        if (theme == 0) {
            ImmersionBar.with(this@GiftDialogFragment).run {
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                transparentNavigationBar()
                navigationBarDarkIcon(false)
                init()
            }
        } else {
            ImmersionBar.with(this@GiftDialogFragment).run {
                transparentStatusBar()
                navigationBarDarkIcon(false)
                init()
            }
        }
    }

    /**
     * Theme 0 uses the Black bottom gift style and every other theme uses the plain one, both
     * without a frame.
     */
    override fun setupStyle() {
        val style = if (theme == 0) {
            R.style.DialogFragmentBottomGiftDialogBlack
        } else {
            R.style.DialogFragmentBottomGiftDialog
        }

        setStyle(
            STYLE_NO_FRAME, style
        )
    }

    private fun cancelStartTimeJob() {
        startTimeJob?.cancel()
        startTimeJob = null
    }

    /**
     * Returns the gifts of one type in catalogue order, dropping repeats keyed by id followed by
     * payload. Example: two entries with id 5 and the same payload keep only the first, while the
     * same id with a different payload keeps both.
     */
    private fun getGiftsByType(type: Int): ArrayList<GiftBean> {
        val seen = HashSet<String>()
        return giftList.filter { it.type == type }
            .filterTo(ArrayList()) { gift -> seen.add("${gift.id}${gift.payload}") }
    }

    /**
     * Negative types, such as the -1 used when nothing is pending, return null without searching.
     */
    private fun findAdapterByType(type: Int): GiftPagerAdapter? {
        if (type < 0) return null
        return titleBeans.find { it.type == type }?.adapter
    }

    /**
     * A null response is treated as an empty backpack. The pages and indicator are rebuilt after
     * every load.
     */
    private fun requestBackpackGifts(type: Int) {
        viewModel.request({ GiftDialogFragmentGetBackpackGifts1(type) }, { resp ->
            setBackpackPages(resp ?: emptyList())
            updateIndicator()
        })
    }

    private fun getBackpackAdapter() = backpackAdapter

    private fun getHeadAdapter() = headAdapter
}
