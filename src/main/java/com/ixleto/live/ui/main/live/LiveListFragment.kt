/*
 * Shows live rooms from the view model's list in a two-column grid, and shows an empty state when
 * the first page holds no rooms. It also shows a dismissible tips bar, a start-live button and
 * item clicks that either enter a room or start a call. The parent class uses the overridden
 * getters to drive refreshing, the adapter and the prompt banner. initView sets the refresh
 * interval, the mode and the observers, and initListener wires the clicks. A flag stored per user
 * in MMKV records that the tips bar was dismissed, and initView reads it back to keep the bar
 * hidden.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.UserSession
import app.userprofile.PartyPkConfig
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.live.HomeLiveAdapter
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.recyclerview.GridSpacingItemDecoration
import com.ixleto.live.databinding.FragmentLiveListBinding
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.popup.showCompletePopupDefault
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.live.HomeLiveViewModel
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.resp.back_resp.BannerPromptResp
import com.zhpan.bannerview.BannerViewPager
import com.tencent.mmkv.MMKV
import toast.ToastUtils
import ui.dpToPx
import ui.setOnSingleClick

class LiveListFragment : AbstractLiveListFragment<HomeLiveViewModel, FragmentLiveListBinding>() {
    private val mRefreshView: RefreshRecyclerView by lazy {
        mBinding.refresh
    }
    /**
     * Two spans, vertical and not reversed; the 10dp GridSpacingItemDecoration added in initView
     * spaces these cells.
     */
    private val mLayoutManager by lazy {
        GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }
    private val mAdapter by lazy {
        HomeLiveAdapter()
    }
    private val mListLiveData by lazy {
        viewModel.listLiveData
    }
    /**
     * The binding exposes the banner without its item type, so it is cast to the typed
     * BannerViewPager<BannerPromptResp> that the parent's property expects.
     */
    @Suppress("UNCHECKED_CAST")
    override val mPromptBannerView by lazy {
        mBinding.bvPrompt as BannerViewPager<BannerPromptResp>
    }

    override fun getRefreshRecyclerView(): RefreshRecyclerView = mRefreshView

    override fun getLayoutManager(): RecyclerView.LayoutManager = mLayoutManager

    override fun getAdapter(): BaseAdapter<*, *> = mAdapter

    override fun getListLiveData() = mListLiveData

    /**
     * Left empty because the item click handlers are attached in initListener.
     */
    override fun setupAdapter() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        refreshInterval = 5000
        viewModel.mode = 31
        mBinding.refresh.showEmptyState(
            com.ixleto.live.R.drawable.not_hava_people,
            StringUtils.getString(R.string.none_yet_hava_live)
        )
        viewModel.livesShowMessage()

        val viewModelState = viewModel.livesShowMessageLiveData

        viewModelState.observe(this@LiveListFragment) { resultState ->
            resultState.parseState({ })
        }
        viewModel.listLiveData.observe(this) {
            it.parseState(onSuccess = {
                if (it == null) return@parseState
                if (viewModel.page == 0) {
                    if (it.list.any { item -> item is DisplayUserBean }) {
                        mRefreshView.setEmptyVisibility(View.GONE)
                    } else {
                        mRefreshView.setEmptyVisibility(View.VISIBLE)
                    }
                }
            })
        }
        // With no liveSwitch setting the tips bar is hidden, whatever the stored dismissal flag
        // says.
        if (UserSession.getUser().setting?.liveSwitch == null) {
            mBinding.cosLiveTips.visibility = View.GONE
        }
        val kv = MMKV.mmkvWithID("userId")
        // Reads the per-user flag under the same "live_title_tips" prefix and user id that the
        // close button writes, defaulting to false so the tips stay visible until they are
        // dismissed.
        if (ErrorHandler2.decodeBoolWithIdKey(
                "live_title_tips",
                UserSession.getUserId2(),
                kv,
                false
            )
        ) {
            mBinding.cosLiveTips.run {
                // Stores GONE in the view's visible tag as well as in its visibility.
                this.setTag(com.ixleto.live.common.R.id.view_visible_tag, View.GONE)
                visibility = View.GONE
            }
        }
        mBinding.refresh.recycler.addItemDecoration(GridSpacingItemDecoration(dpToPx(10)))
    }

    override fun initListener() {
        mBinding.cosLiveTips.setOnSingleClick {
            // The confirm button opens the settings route so the user can change the live setting
            // there.
            ConfirmCanalDetail2Dialog.show(requireContext(),
                StringUtils.getString(R.string.prompt),
                StringUtils.getString(R.string.if_not_look_live_go_setting_close),
                StringUtils.getString(R.string.go_to_settings),
                StringUtils.getString(R.string.cancel),
                onConfirmCallback = {
                    Router2.start(Router2.builder("/set/setActivity"), requireActivity())
                })
        }

        mBinding.ivFork.setOnSingleClick {
            // Saving the key with the user id appended makes the dismissal last across sessions
            // but apply to this user only.
            MMKV.mmkvWithID("userId").encode("live_title_tips" + UserSession.getUserId2(), true)
            mBinding.cosLiveTips.visibility = View.GONE
        }

        mBinding.ivStartLive.setOnSingleClick {
            // role bit 0x400 selects start type 3
            val user =
                UserSession.getUser().flag?.role?.and(0x400L) == 0x400L
            val judgePermissionsReal = UserSession.isSuperHost()
            if (user) {
                LiveStartBuilder(this@LiveListFragment, requireContext()).startLive(
                    viewModel,
                    3
                )
            } else {
                // Users without the role bit who are super hosts start type 1; all others choose
                // through startSelectLive.
                if (judgePermissionsReal) {
                    LiveStartBuilder(this@LiveListFragment, requireContext()).startLive(
                        viewModel,
                        1
                    )
                } else {
                    LiveStartBuilder(this@LiveListFragment, requireContext())
                        .startSelectLive(viewModel)
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onHomeLiveItemClick(adapter, view, position)
        }

        // Adapter-triggered call requests reuse the click handler, passing no view.
        mAdapter.requestCallHomeLive = {
            onHomeLiveItemClick(mAdapter, null, it)
        }

        liveData.observe(this) {
            // The params object is changed and then assigned back so that the new top margin is
            // applied: 10dp when there are prompts, 0 otherwise.
            val layoutParams = mBinding.refresh.layoutParams as ConstraintLayout.LayoutParams
            if (CollectionUtils.isNotEmpty(it.prompts)) {
                layoutParams.topMargin = dpToPx(10)
            } else {
                layoutParams.topMargin = dpToPx(0)
            }
            mBinding.refresh.layoutParams = layoutParams
        }
    }

    /**
     * Positions that are out of range or hold something other than a DisplayUserBean are ignored
     * through getOrNull and the safe cast.
     */
    private fun onHomeLiveItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        (adapter.data.getOrNull(position) as? DisplayUserBean)?.let { base ->
            if (PartyPkConfig.isPartyPkMode(base.liveType)) {
                // A party PK room whose living value is not 1 only shows a toast, and no popup or
                // entry follows.
                if (base.base.living != 1) {
                    ToastUtils.show(StringUtils.getString(R.string.down_streamed))
                    return
                }
                showCompletePopupDefault(requireContext()) {
                    // Inside the popup callback, rooms that allow a direct call start one with
                    // CallStartHelper; the others are entered through LiveRoomUtils.
                    if (LiveRoomUtils.canCallDirectly(base)) {
                        CallStartHelper(this@LiveListFragment, requireContext()).startCall(
                            viewModel,
                            5,
                            5,
                            base.base.userId,
                            base.base,
                            null
                        )
                    } else {
                        LiveRoomUtils.enterLive(requireContext(), base)
                    }
                }
            } else {
                // Live types other than party PK always enter the room once the popup completes,
                // without checking living.
                showCompletePopupDefault(requireContext()) {
                    LiveRoomUtils.enterLive(requireContext(), base)
                }
            }
        }
    }
}
