/*
 * Runs a decoration shop screen: it asks the view model for shop types and, on success, builds one
 * CommodityFragment page and one tab per type in a ViewPager2. Child pages call back through
 * ShoppingHost (showPreview, setPopupVisible) when the user picks an item. The pick is then drawn
 * in the preview area above the pager and shown in a CommodityPopup. selectedResp, popup,
 * skipNextShow, hidden and currentPage are shared by the page callbacks, the visibility handling
 * and the popup code. In home mode the popup is hidden on page changes, and tapping the item it
 * already shows closes it instead of updating it.
 */
package com.ixleto.live.ui.backpack.fragment

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentShoppingMallBinding
import com.ixleto.live.popup.CommodityPopup
import com.ixleto.live.popup.PreviewCommodityPopup
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.backpack.ShoppingMallModel
import com.ixleto.live.widget.bubble.DownloadFileUtil
import ui.ViewUtils
import frame.FrameUtils
import ui.callback.ShoppingCallback
import org.libpag.PAGFile
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback

class ShoppingMallFragment : BaseVbFragment<ShoppingMallModel, FragmentShoppingMallBinding>(),
    ShoppingHost {
    /**
     * Pages are appended in the order the shop types arrive, so index i here, index i in tabItems
     * and pager position i all refer to the same type.
     */
    val fragments: ArrayList<Fragment> = java.util.ArrayList()
    private val tabItems: ArrayList<BackpackTabItem> = java.util.ArrayList()
    var mShoppingCallback: ShoppingCallback? = null
    private var hidden = false

    /**
     * -1 means no type was passed in, and the first tab is then selected. Otherwise it is matched
     * against the tab ids once the tabs are built.
     */
    private val mDecorationType: Long by lazy { arguments?.getLong("decorationType", -1L) ?: -1L }
    /**
     * Passed on unchanged to every CommodityFragment. It also switches the popup behaviour in
     * onPageSelected and showCommodityPopup.
     */
    private val mIsHome: Boolean by lazy {
        arguments?.let { it.getBoolean("isHome") } ?: false
    }
    /**
     * Lookup from object type (as a string key) to a display name that replaces the name sent with
     * the shop type.
     */
    private val mDecorationNames by lazy { AppUtils2.getDecorationNames() }

    fun isHome(): Boolean = mIsHome

    /**
     * Pager index of the page that was last told it is visible. onPageSelected uses it to send
     * hidden=true to the page being left.
     */
    private var currentPage = 0
    /**
     * Item currently shown in the preview and the popup. Download callbacks compare against it to
     * drop results that belong to an earlier pick.
     */
    private var selectedResp: PayerShopResp? = null
    /**
     * Stays null until an item is shown, and returns to null after dismissPopup or after the popup
     * closes itself.
     */
    private var popup: CommodityPopup? = null

    // 再次点击同一商品关闭弹窗后，跳过下一次自动弹出
    private var skipNextShow = false

    /**
     * Only starts the request; the tabs and pages are built in the shopTypeResult observer set up
     * in initView.
     */
    override fun loadData() {
        viewModel.loadShopTypes()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clicks within 500 ms are debounced. A screen effect (type 4) previews its ext field,
        // other types their effectDisplayUrl, and displayUrl is used when that value is null.
        ViewUtils.setOnSingleClick(mBinding.previewLl, 500) {
            selectedResp?.let { data ->
                val ext = if (data.objectType == 4L) data.ext else data.effectDisplayUrl
                PreviewCommodityPopup.show(requireContext(), data.objectType, ext ?: data.displayUrl)
            }
        }

        viewModel.shopTypeResult.observe(this) { resultState ->
            resultState.parseState({
                it.forEach { type ->
                    val objectType = type.objectType
                    var name = type.name
                    // A name is replaced only when the map exists and has an entry for this type.
                    // For example, a type with objectType 2 takes the mapped name if the key "2"
                    // is present, and keeps its own name otherwise.
                    mDecorationNames?.get(objectType.toString())?.let { decorationName ->
                        name = decorationName
                    }
                    val tabItem = BackpackTabItem(name, objectType.toLong())
                    tabItems.add(tabItem)
                    val fragment = CommodityFragment()
                    // Each page gets its own type and the same home flag, and reports back to this
                    // fragment through parentCallback.
                    fragment.arguments = bundleOf("type" to type.objectType.toLong(), "isHome" to isHome())
                    fragment.parentCallback = this
                    fragments.add(fragment)
                }
                // The adapter is created only after every page is in the list, because it takes
                // the whole list at once.
                mBinding.inContent.viewpager2.adapter = ViewPagerAdapter(this, fragments)
                mBinding.inContent.tab.setOnTabSelectListener { position ->
                    mBinding.inContent.viewpager2.currentItem = position
                }
                mBinding.inContent.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // In home mode every page change just hides the popup and returns early,
                        // so currentPage and the pages' hidden state are not updated here.
                        if (isHome()) {
                            setPopupVisible(false)
                            return
                        }
                        // Reselecting the page that is already current changes nothing.
                        if (currentPage == position) return
                        // 隐藏前一个 fragment
                        val lastFragment = fragments.getOrNull(currentPage) ?: return
                        if (lastFragment is CommodityFragment) {
                            lastFragment.onHiddenChanged(true)
                        }
                        // 显示当前 fragment
                        val fragment = fragments.getOrNull(position) ?: return
                        if (fragment is CommodityFragment) {
                            fragment.onHiddenChanged(false)
                            if (fragment.isCreated) {
                                // The task is posted to the new page's root view only when that
                                // page's view exists, so it runs after the current layout pass.
                                fragment.mBinding.root.post(CommodityFragmentTask(fragment, 0))
                            }
                            // currentPage moves only when the new page is a CommodityFragment;
                            // otherwise the old index is kept.
                            currentPage = position
                        }
                    }
                })
                // Allows one offscreen page per type, so every page keeps its view while the user
                // switches tabs.
                mBinding.inContent.viewpager2.offscreenPageLimit = fragments.size
                mBinding.inContent.tab.viewUserType = 1
                mBinding.inContent.tab.setViewPage(mBinding.inContent.viewpager2)
                mBinding.inContent.tab.setTabsWithScroll(tabItems, mBinding.inContent.svScroll)
                // 默认选中传入的装扮类型，找不到时选第一个
                val defaultIndex = if (mDecorationType != -1L) {
                    tabItems.indexOfFirst { item -> item.id == mDecorationType }.takeIf { index -> index != -1 } ?: 0
                } else {
                    0
                }
                mBinding.inContent.viewpager2.setCurrentItem(defaultIndex)
            }, {
            })
        }
    }

    /**
     * Closes and releases the popup so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissPopup()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Kept so that showPreview shows the popup only while this fragment is visible.
        this.hidden = hidden
        // When the view is not set up yet, the same forwarding is queued on onCreatedActions to
        // run later. Either way, the current pager item receives this fragment's hidden state and
        // currentPage is resynced to it.
        if (isInitialized) {
            val currentItem: Fragment? =
                fragments.getOrNull(mBinding.inContent.viewpager2.currentItem)
            currentPage = mBinding.inContent.viewpager2.currentItem
            if (currentItem is CommodityFragment) {
                currentItem.onHiddenChanged(this.hidden)
            }
        } else {
            onCreatedActions.add {
                val currentItem: Fragment? =
                    fragments.getOrNull(mBinding.inContent.viewpager2.currentItem)
                currentPage = mBinding.inContent.viewpager2.currentItem
                if (currentItem is CommodityFragment) {
                    currentItem.onHiddenChanged(this.hidden)
                }
            }
        }
        // When shown again outside home mode, the popup is rebuilt or refreshed for the remembered
        // selection. When hidden, it is dismissed in any mode.
        if (!hidden) {
            if (!isHome()) {
                selectedResp?.let {
                    showCommodityPopup(it)
                }
            }
        } else {
            dismissPopup()
        }
    }

    /**
     * Marks the popup to be destroyed on dismiss rather than kept for reuse, then drops the
     * reference. Nothing happens when there is no popup.
     */
    private fun dismissPopup() {
        popup?.popupInfo?.isDestroyOnDismiss = true
        popup?.dismiss()
        popup = null
    }

    /**
     * Showing with no popup builds one for the selection, unless skipNextShow was set by a
     * toggle-close. Showing an existing popup clears that flag. Hiding keeps the instance so it
     * can be shown again.
     */
    override fun setPopupVisible(visible: Boolean) {
        if (visible) {
            if (popup == null) {
                selectedResp?.let {
                    if (!skipNextShow) {
                        showCommodityPopup(it)
                    }
                }
            } else {
                skipNextShow = false
                popup?.showPopup()
            }
        } else {
            popup?.hidePopup()
        }
    }

    /**
     * Every preview view is reset first, so an item never inherits views from the previous pick.
     * previewLl becomes INVISIBLE and keeps its layout space until a type that uses it turns it
     * back on.
     */
    override fun showPreview(resp: PayerShopResp) {
        mBinding.cosHead.visibility = View.GONE
        mBinding.avFv.visibility = View.GONE
        mBinding.cosProfile.visibility = View.GONE
        mBinding.chatIcon.visibility = View.GONE
        mBinding.cosScreen.visibility = View.GONE
        mBinding.frameAvatar.visibility = View.GONE
        mBinding.framePag.visibility = View.GONE
        mBinding.frameBack.visibility = View.GONE
        mBinding.screenPag.visibility = View.GONE
        mBinding.screenBack.visibility = View.GONE
        mBinding.effectIcon.visibility = View.GONE
        mBinding.profilePag.visibility = View.GONE
        mBinding.profileBack.visibility = View.GONE
        mBinding.previewLl.visibility = View.INVISIBLE
        mBinding.entryScreenItemview.visibility = View.GONE
        // The popup opens only while this fragment is visible. The preview itself is still drawn
        // when hidden.
        if (!hidden) {
            showCommodityPopup(resp)
        }
        when {
            resp.objectType == 1L -> { // 头像框
                val effectDisplayUrl = resp.effectDisplayUrl
                // The ".pag?" test runs before the endsWith(".pag") test. A URL such as "x.pag?v"
                // holds ".pag?" but does not end with ".pag", so it is sent to FrameUtils instead
                // of being downloaded.
                if (effectDisplayUrl != null && effectDisplayUrl.contains(".pag?")) {
                    mBinding.avFv.visibility = View.VISIBLE
                    mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(resp.effectDisplayUrl))
                    mBinding.avHead.loadAvatar(null, UserSession.getUser().avatar)
                } else if (effectDisplayUrl != null && effectDisplayUrl.endsWith(".pag")) {
                    mBinding.framePag.composition = PAGFile.Load("")
                    // The callback is used only if its path still equals the current selection's
                    // effect URL and the view still exists. For example, if the user picks A and
                    // then B, A's later download gives pagPath A, which is not B, so it is
                    // ignored.
                    DownloadFileUtil.loadPag(lifecycleScope, effectDisplayUrl) { pagPath, _ ->
                        if (pagPath == selectedResp?.effectDisplayUrl && isCreated) {
                            mBinding.cosHead.visibility = View.VISIBLE
                            mBinding.frameAvatar.visibility = View.VISIBLE
                            mBinding.frameAvatar.loadAvatar(null, UserSession.getUser().avatar)
                            // The local file is found by joining the PAG directory with the URL
                            // string, not by using the path given to the callback.
                            val localPath = resp.effectDisplayUrl?.let {
                                FileUtils2.joinPath(FileUtils2.getPagDir(), it)
                            }
                            mBinding.framePag.visibility = View.VISIBLE
                            val framePag = mBinding.framePag
                            framePag.composition = PAGFile.Load(localPath)
                            framePag.setRepeatCount(-1)
                            if (!framePag.isPlaying) {
                                framePag.play()
                            }
                        }
                    }
                } else {
                    // Neither PAG case applies, so a static frame image is layered over the user's
                    // avatar using getPreviewUrl.
                    mBinding.cosHead.visibility = View.VISIBLE
                    mBinding.frameAvatar.visibility = View.VISIBLE
                    mBinding.frameBack.visibility = View.VISIBLE
                    mBinding.frameAvatar.loadAvatar(null, UserSession.getUser().avatar)
                    Glide.with(mBinding.frameBack).load(getPreviewUrl(resp)).into(mBinding.frameBack)
                }
            }

            resp.objectType == 3L -> { // 个人名片
                mBinding.profileAvatar.loadAvatar(null, UserSession.getUser().avatar)
                mBinding.cosProfile.visibility = View.VISIBLE
                // This branch needs the URL to end with ".pag". Any other URL, or a null one,
                // falls back to a static image from getPreviewUrl.
                if (resp.effectDisplayUrl != null && resp.effectDisplayUrl.endsWith(".pag")) {
                    // Unlike the frame branch, this one plays the local path handed to the
                    // callback.
                    DownloadFileUtil.loadPag(lifecycleScope, resp.effectDisplayUrl) { pagPath, localPath ->
                        if (pagPath == selectedResp?.effectDisplayUrl && isCreated) {
                            mBinding.profilePag.visibility = View.VISIBLE
                            val profilePag = mBinding.profilePag
                            profilePag.setRepeatCount(-1)
                            profilePag.composition = PAGFile.Load(localPath)
                            if (!profilePag.isPlaying) {
                                profilePag.play()
                            }
                        }
                    }
                } else {
                    mBinding.profileBack.visibility = View.VISIBLE
                    Glide.with(mBinding.profileBack).load(getPreviewUrl(resp)).into(mBinding.profileBack)
                }
            }

            // A chat bubble is previewed as one image and has no PAG path.
            resp.objectType == 2L -> { //气泡
                mBinding.chatIcon.visibility = View.VISIBLE
                Glide.with(mBinding.chatIcon).load(getPreviewUrl(resp)).into(mBinding.chatIcon)
            }

            // An entry effect with a ".pag" URL waits for the download before being shown. Any
            // other entry effect is shown at once, with its effect URL or else its display URL.
            resp.objectType == 5L -> { // 入场
                mBinding.previewLl.visibility = View.VISIBLE
                val effectDisplayUrl = resp.effectDisplayUrl
                if (effectDisplayUrl != null && effectDisplayUrl.endsWith(".pag")) {
                    DownloadFileUtil.loadPag(lifecycleScope, effectDisplayUrl) { pagPath, _ ->
                        if (pagPath == selectedResp?.effectDisplayUrl && isCreated) {
                            mBinding.entryScreenItemview.visibility = View.VISIBLE
                            mBinding.entryScreenItemview.setData(resp.effectDisplayUrl)
                        }
                    }
                } else {
                    mBinding.entryScreenItemview.visibility = View.VISIBLE
                    mBinding.entryScreenItemview.setData(resp.effectDisplayUrl ?: resp.displayUrl)
                }
            }

            // A ".pag" screen effect plays only after its download, through playScreenEffect.
            // Otherwise a static image is drawn in screenBack.
            resp.objectType == 4L -> { // 屏幕特效
                mBinding.previewLl.visibility = View.VISIBLE
                mBinding.cosScreen.visibility = View.VISIBLE
                mBinding.screenPag.composition = PAGFile.Load("")
                val effectDisplayUrl = resp.effectDisplayUrl
                if (effectDisplayUrl != null && effectDisplayUrl.endsWith(".pag")) {
                    DownloadFileUtil.loadPag(lifecycleScope, effectDisplayUrl) { pagPath, _ ->
                        if (pagPath == selectedResp?.effectDisplayUrl && isCreated) {
                            playScreenEffect(resp)
                        }
                    }
                } else {
                    mBinding.screenBack.visibility = View.VISIBLE
                    Glide.with(mBinding.screenBack).load(getPreviewUrl(resp)).into(mBinding.screenBack)
                }
            }

            // Types 6 and 7 always use displayUrl and ignore any effect URL. Type 7 also fits the
            // image inside the view with 4 dp rounded corners.
            resp.objectType == 6L -> {
                mBinding.previewLl.visibility = View.VISIBLE
                mBinding.cosScreen.visibility = View.VISIBLE
                mBinding.screenBack.visibility = View.VISIBLE
                Glide.with(mBinding.screenBack).load(ImageUtils2.toFullUrl(resp.displayUrl))
                    .into(mBinding.screenBack)
            }

            resp.objectType == 7L -> {
                mBinding.previewLl.visibility = View.VISIBLE
                mBinding.cosScreen.visibility = View.VISIBLE
                mBinding.screenBack.visibility = View.VISIBLE
                Glide.with(mBinding.screenBack).load(ImageUtils2.toFullUrl(resp.displayUrl))
                    .apply(RequestOptions().transform(CenterInside(), RoundedCorners(ViewUtils.dpToPx(4))))
                    .into(mBinding.screenBack)
            }
            // Type 8 goes through the same download-or-image path as type 4.
            resp.objectType == 8L -> {
                mBinding.previewLl.visibility = View.VISIBLE
                mBinding.cosScreen.visibility = View.VISIBLE
                mBinding.screenPag.composition = PAGFile.Load("")
                val effectDisplayUrl = resp.effectDisplayUrl
                if (effectDisplayUrl != null && effectDisplayUrl.endsWith(".pag")) {
                    DownloadFileUtil.loadPag(lifecycleScope, effectDisplayUrl) { pagPath, _ ->
                        if (pagPath == selectedResp?.effectDisplayUrl && isCreated) {
                            playScreenEffect(resp)
                        }
                    }
                } else {
                    mBinding.screenBack.visibility = View.VISIBLE
                    Glide.with(mBinding.screenBack).load(getPreviewUrl(resp)).into(mBinding.screenBack)
                }
            }
        }
    }

    // 有特效图时优先展示特效图
    private fun getPreviewUrl(resp: PayerShopResp) =
        if (resp.effectDisplayUrl != null) ImageUtils2.toFullUrl(resp.effectDisplayUrl)
        else ImageUtils2.toFullUrl(resp.displayUrl)

    /**
     * Builds the local PAG path the same way as the avatar frame branch, shows screenPag and
     * starts it if it is not already playing.
     */
    private fun playScreenEffect(resp: PayerShopResp) {
        val pagPath = resp.effectDisplayUrl?.let {
            FileUtils2.joinPath(FileUtils2.getPagDir(), it)
        }
        mBinding.screenPag.visibility = View.VISIBLE
        val screenPag = mBinding.screenPag
        screenPag.composition = PAGFile.Load(pagPath)
        if (!screenPag.isPlaying) {
            screenPag.play()
        }

        val repeatPag = mBinding.screenPag
        repeatPag.composition = PAGFile.Load(pagPath)
        repeatPag.setRepeatCount(1)
        if (!repeatPag.isPlaying) {
            repeatPag.play()
        }
    }

    /**
     * With an existing popup in home mode: tapping the same shopId while it is shown closes it and
     * sets skipNextShow; a different item updates the content; a hidden popup is updated and
     * reshown. Outside home mode only the content is updated. With no popup, a new one is built.
     */
    private fun showCommodityPopup(resp: PayerShopResp) {
        // Cleared on every call; only the toggle-close branch below sets it again.
        skipNextShow = false
        popup?.let {
            if (isHome()) {
                val p = popup
                if (p != null) {
                    if (p.isShow()) {
                        if (selectedResp?.shopId == resp.shopId) {
                            dismissPopup()
                            skipNextShow = true
                        } else {
                            p.updateShop(resp)
                        }
                    } else {
                        p.updateShop(resp)
                        p.showPopup()
                    }
                }
            } else {
                popup?.updateShop(resp)
            }
            selectedResp = resp
            return
        }

        // Set before the popup is built, so download checks and popup callbacks already see the
        // new item.
        selectedResp = resp
        // setPagPeekEnabled toggles whether pagView takes clicks, onRefreshList forwards to
        // mShoppingCallback, and onGoMyDecoration opens the user's decorations.
        popup = CommodityPopup(
            context = requireContext(),
            viewModel = viewModel,
            shopResp = resp,
            setPagPeekEnabled = {
                mBinding.pagView.isClickable = it
            },
            onRefreshList = {
                mShoppingCallback?.refreshList(it)
            },
            onGoMyDecoration = {
                if (requireActivity() is MainActivity) {
                    val builder = Router2.builder("/backpack/BackpackActivity")
                    builder.withInt(0, "index")
                    builder.withLong(it, "decorationType")
                    builder.context = requireActivity()
                    builder.navigate(null)
                } else {
                    mShoppingCallback?.goMyDecoration(it)
                }
            }
        )

        requireContext()
        popup?.apply {
            // No shadow, no drag, click-through and touch-through, with isViewMode set, keep the
            // pager and list under the popup usable while it is open.
            popupInfo = PopupInfo().apply {
                isMoveUpToKeyboard = false
                isViewMode = true
                hasShadowBg = false
                enableDrag = false
                isClickThrough = true
                isTouchThrough = true
                isCenterHorizontal = false
                // A popup closed on its own (back key) is dropped, so the next selection builds a
                // fresh one instead of reusing a dismissed popup.
                xPopupCallback = object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        // Compared by identity, so the dismissal of an older popup cannot clear a
                        // newer one that has already replaced it.
                        if (popup === popupView) popup = null
                    }
                }
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = false
            }
            show()
        }
    }


}
