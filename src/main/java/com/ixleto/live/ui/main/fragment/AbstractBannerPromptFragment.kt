package com.ixleto.live.ui.main.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.adapter.home.BannerPromptAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.resp.back_resp.BannerPromptResp
import com.ixleto.live.resp.event.BannerPromptEvent
import com.ixleto.live.utils.route.RouterUtils
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the home list pages that show a strip of prompt banners over the list. The view models
 * post the prompts of the list's first page as a [BannerPromptEvent]; while this page is shown
 * ([canRegister]) it takes them into [mPromptBannerView] (hidden when there are none). A tap on a
 * prompt copies its copyContent, then opens its link through the router or, without a link, its
 * nativeLink as a plain VIEW intent. [onFirstVisible] runs the first time the page is shown,
 * [initListener] once the view is set up.
 */
abstract class AbstractBannerPromptFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseVbFragment<VM, VB>() {

    /** The prompt strip of the page; null for a page without one. */
    open val mPromptBannerView: BannerViewPager<BannerPromptResp>? = null

    val promptAdapter by lazy { BannerPromptAdapter() }

    /** The last prompt event this page took, so the page can react to prompts being present. */
    val liveData = MutableLiveData<BannerPromptEvent>()

    /** True while the page is shown, so its list may refresh and it takes the prompt events. */
    val canRegister: Boolean
        get() = isAdded && !isHidden && parentFragment?.isHidden != true

    /** The first time the page is shown. */
    open fun onFirstVisible() = Unit

    /** Sets the click and data listeners, once the view and the page's own setup exist. */
    open fun initListener() = Unit

    override fun initData() {
        super.initData()
        initListener()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onFirstVisible()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerPromptEvent(event: BannerPromptEvent) {
        if (!isCreated || !canRegister) return
        liveData.value = event
        val banner = mPromptBannerView ?: return
        val prompts = event.prompts
        if (prompts.isNullOrEmpty()) {
            banner.visibility = View.GONE
            return
        }
        if (banner.adapter == null) {
            banner.setAdapter(promptAdapter)
            banner.setOnPageClickListener { _, position -> onPromptClick(position) }
            banner.registerLifecycleObserver(lifecycle)
            banner.create(prompts)
        } else {
            banner.refreshData(prompts)
        }
        banner.visibility = View.VISIBLE
    }

    private fun onPromptClick(position: Int) {
        val prompt = mPromptBannerView?.data?.getOrNull(position) ?: return
        val copyContent = prompt.copyContent
        if (!copyContent.isNullOrBlank()) {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, copyContent))
        }
        val link = prompt.link
        if (!link.isNullOrEmpty()) {
            RouterUtils.navigate(null, link)
            return
        }
        val nativeLink = prompt.nativeLink
        if (!nativeLink.isNullOrEmpty()) {
            try {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(nativeLink)))
            } catch (e: Exception) {
                // a link no app can open is ignored
            }
        }
    }
}
