/*
 * Shows a bottom-sheet dialog for a live stream's co-host feature, with an application-message tab
 * and an invite-to-connect tab in a ViewPager2, plus header buttons to close co-hosting, open
 * settings and refresh the visible tab. showPop puts the live id and start page into the arguments
 * and sets the user-info callback on the instance. onViewCreated wires the buttons, builds titles
 * and fragments in matching order, then attaches the adapter and selects the start page.
 * currentTab is shared state: it starts from the goPage argument, follows page changes, and tells
 * refresh which fragment to reload.
 */
package com.ixleto.live.popup.cohost

import account.UserSession
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupCohostBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.resp.back_resp.LiveCohostSettingResp
import com.ixleto.live.resp.go_resp.LiveCohostCloseRequest
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.widget.cohost.CoHostInviteFragment
import com.ixleto.live.ui.live.widget.cohost.CoHostMessageFragment
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.viewmodel.CoHostInviteViewModel
import com.ixleto.live.viewmodel.CoHostMessageViewModel
import app.tabs.TabSelectionListener
import com.tencent.mmkv.MMKV
import ui.dpToPx
import ui.setOnSingleClick
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.tabs.StaticTabTitle

class CoHostPopup : BottomDialogFragment() {

    companion object {
        /**
         * Returns without showing anything when there is no top activity or it is not an
         * AppCompatActivity. The callback lives only in a field, so a dialog recreated by the
         * system keeps the empty default from the field declaration.
         */
        fun showPop(liveId: Long, goPage: Int = 0, showUserInfo: (uid: Long) -> Unit) {
            val activity = ActivityUtils.getTopActivity() ?: return
            if (activity is AppCompatActivity) {
                val fragmentManager = activity.supportFragmentManager
                val popup = CoHostPopup()
                popup.arguments = bundleOf("liveId" to liveId, "goPage" to goPage)
                popup.showUserInfoListener = showUserInfo
                popup.show(fragmentManager, "CoHostPopup")
            }
        }
    }

    /**
     * Fragment-scoped view model that runs the close and settings requests and is also handed to
     * the settings popup.
     */
    private val viewModel: BaseViewModel by viewModels()

    private lateinit var mBinding: PopupCohostBinding
    private val tabTitles: MutableList<StaticTabTitle> = mutableListOf()
    /**
     * Falls back to 0 when the arguments are missing, and getLong also yields 0 when the key is
     * absent.
     */
    private val mLiveId: Long by lazy { arguments?.getLong("liveId") ?: 0 }
    private val mPage: Int by lazy { arguments?.getInt("goPage") ?: 0 }

    private var currentTab = 0
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var showUserInfoListener: (uid: Long) -> Unit = {}
    private var imCohostRefreshAnim: ObjectAnimator? = null

    /**
     * Cancels the refresh rotation so it does not keep animating a view that has been torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        imCohostRefreshAnim?.cancel()
        imCohostRefreshAnim = null
    }

    override fun getHeightOffset(): Int {
        return dpToPx(360)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = PopupCohostBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each reported height is written back into the view's layout params, so it becomes the
        // view's explicit height.
        mBinding.bottom.onHeightChange { v, height ->
            val lp = v.layoutParams
            lp.height = height
            v.layoutParams = lp
        }

        mBinding.root.setOnSingleClick(500) {
            KeyboardUtils.hideSoftInput(mBinding.root)
        }

        // Must be set before the pager is configured, because the final setCurrentItem reads it.
        currentTab = mPage

        //点击关闭
        mBinding.imCohostClose.setOnSingleClick(500) {
            KeyboardUtils.hideSoftInput(mBinding.imCohostClose)
            PublicHorizontalTipsPopup.show(
                requireContext(),
                this,
                StringUtils.getString(R.string.prompt),
                StringUtils.getString(
                    R.string.sure_turn_off_live_streaming_connection
                ),
                StringUtils.getString(
                    R.string.cancel,
                ),
                StringUtils.getString(
                    R.string.are_you_sure
                ),
                false, false, null
            ) {
                // The popup is dismissed only from the second callback. The third callback is
                // empty, so the popup stays open in that case.
                viewModel.request({
                    NetworkServices.getLiveService2()
                        .closeCohost(LiveCohostCloseRequest(getLiveId()))
                }, {
                    dismiss()
                }, {
                })
            }
        }

        mBinding.imCohostSetting.setOnSingleClick(500) {
            //关闭軟鍵盤
            KeyboardUtils.hideSoftInput(mBinding.imCohostSetting)
            viewModel.requestLoading({
                NetworkServices.getLiveService2().getCohostSettings(getLiveId())
            }, {
                // The response is cached as JSON under the current user id followed by
                // "cohost_setting" before the popup opens. A null response is still cached, but
                // then the popup is not shown.
                val responseRes =
                    JsonUtils.toJson(it)
                MMKV.mmkvWithID("app").encode("${UserSession.getUserId2()}cohost_setting", responseRes)
                CoHostSettingPopup.show(requireContext(), viewModel, it ?: return@requestLoading, getLiveId())
            }, {
            })
        }

        //点击刷新
        mBinding.imCohostRefresh.setOnSingleClick(500) {
            KeyboardUtils.hideSoftInput(mBinding.imCohostRefresh)
            // Each click starts a new animator: 720 degrees in 1000 ms with repeatCount 1, so it
            // plays twice, for about 2 s in total.
            imCohostRefreshAnim =
                ObjectAnimator.ofFloat(mBinding.imCohostRefresh, "rotation", 0f, 720f).apply {
                    this.duration = 1000
                    this.repeatCount = 1
                    this.start()
                }
            // getOrNull returns null for an index outside the list, and then neither branch runs.
            val fragment = fragments.getOrNull(currentTab)
            if (fragment is CoHostMessageFragment) {
                (fragment.viewModel as CoHostMessageViewModel).let {
                    it.page = 0
                    it.data
                }
            } else if (fragment is CoHostInviteFragment) {
                (fragment.viewModel as CoHostInviteViewModel).let {
                    // Restarts the friend list from page 0, keeping the current search keyword,
                    // and then reloads the room data as well.
                    it.pageNum = 0
                    it.getFriendsData(it.keyword, it.pageNum)
                }

                (fragment.viewModel as CoHostInviteViewModel).reloadRoomData()
            }
        }

        // All three callbacks are empty, so switching pages relies on the tab being linked to the
        // pager through setViewPage.
        mBinding.tab.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelected(position: Int) {
            }

            override fun onTabReselected() {
            }

            override fun onTabUnselected() {
            }
        })

        // The title order must match the fragment order: index 0 is messages and index 1 is
        // invite, the same indices goPage uses.
        tabTitles.add(
            StaticTabTitle(StringUtils.getString(R.string.application_message))
        )
        tabTitles.add(
            StaticTabTitle(StringUtils.getString(R.string.invite_to_connect))
        )

        fragments.add(CoHostMessageFragment().apply {
            this.arguments = bundleOf("liveId" to getLiveId())
            // Retry switches the pager to index 1, the invite tab.
            this.retryAction = {
                this@CoHostPopup.mBinding.vpCohost.setCurrentItem(1)
            }
            // Closes this dialog first, then passes the uid to the caller's callback.
            this.userInfoCallback = {
                dismiss()
                showUserInfoListener.invoke(it)
            }
        })
        fragments.add(CoHostInviteFragment().apply {
            this.arguments = bundleOf("liveId" to getLiveId())
            this.showUserInfoListener = {
                dismiss()
                this@CoHostPopup.showUserInfoListener.invoke(it)
            }
        })

        // Keeps currentTab in step with swipes and tab taps, so refresh reloads the page that is
        // actually visible.
        mBinding.vpCohost.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
            }
        })

        mBinding.tab.setViewPage(mBinding.vpCohost)
        mBinding.tab.setTabsWithScroll(tabTitles, mBinding.svScroll)
        // Built only after both fragments are added, so the adapter sees both pages.
        val adapter = ViewPagerAdapter(this, fragments)
        mBinding.vpCohost.setAdapter(adapter)
        // For example, showPop(id, goPage = 1) opens directly on the invite tab.
        mBinding.vpCohost.setCurrentItem(currentTab)
    }

    /**
     * Exposes the lazily read argument, which is 0 when none was supplied.
     */
    fun getLiveId(): Long = mLiveId
}
