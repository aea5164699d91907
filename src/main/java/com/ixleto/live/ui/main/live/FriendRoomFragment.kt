/*
 * Shows a room list of the kind given by the "type" argument, defaulting to "follower", on top of
 * AbstractLiveListFragment. initView passes the type to the view model. It keeps pull-to-refresh
 * off until roomPageState first emits. It answers partyRoomState by routing to the cover setup
 * screen or resuming a live session. onFirstVisible keeps the base banner request and loads page
 * 0. Item taps go through the debounced onItemClick: the user's own entry asks for their party
 * room, and any other entry shows a popup whose callback enters that room.
 */
package com.ixleto.live.ui.main.live

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixleto.live.adapter.home.FriendShipAdapter
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.databinding.FragmentFriendFollowBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.me.FriendRoomViewModel
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import io.grpc.internal.LastClickTime

class FriendRoomFragment :
    AbstractLiveListFragment<FriendRoomViewModel, FragmentFriendFollowBinding>() {
    companion object {
        @JvmStatic
        fun FriendRoomFragment.onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val now = System.currentTimeMillis()
            // Clicks within 500 ms of the last accepted click, counted across every user of
            // LastClickTime.millis, are ignored; the time moves forward only when a click is
            // accepted.
            if ((now - LastClickTime.millis) > 500) {
                // An out-of-range position yields null; anything other than a DisplayUserBean is
                // ignored but still counts as an accepted click.
                val bean = mAdapter.getItemOrNull(position)
                if (bean is DisplayUserBean) {
                    if (bean.base.userId == UserSession.getUserId()) {
                        // The result arrives through partyRoomState, which initView observes.
                        viewModel.getPartyRoom()
                    } else {
                        val context = requireContext()
                        GlobalPopupManager.showCompletePopupDefault(context) {
                            // Entering the room is left to the popup's callback, not done directly
                            // here.
                            LiveRoomUtils.enterRoom(requireContext(), bean)
                        }
                    }
                }
                LastClickTime.millis = now
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Set after super.initView; with 5000, refreshIfStale waits for a server-time gap above
        // 300000.
        refreshInterval = 5000
        viewModel.roomType = mType
        binding.refresh.setEnableRefresh(false)
        viewModel.partyRoomState.observe(this, {
            parseState(it, {
                // A missing or empty room id routes to the cover setup screen; otherwise the live
                // session is recovered with the user's stored live type.
                if (it.userRoom.roomId.isNullOrEmpty()) {
                    Router2.builder("/set/SetPartyCoverActivity")
                        .start(requireActivity())
                } else {
                    val liveType = UserSession.getUser().live?.liveType
                    LiveStartBuilder(this, requireContext())
                        .recoverLive(viewModel, liveType, it.userRoom.roomId)
                }
            })
        })
        viewModel.roomPageState.observe(this, {
            // Any emission, success or failure, turns back on the pull-to-refresh that was
            // switched off above.
            binding.refresh.setEnableRefresh(true)
        })
    }
    override fun onFirstVisible() {
        super.onFirstVisible()
        // Runs after super, so the banner request is posted first and the first page of rooms is
        // then requested.
        viewModel.getRoomPage(0)
    }
    private val mType:String by lazy {
        arguments?.getString("type")?:"follower"
    }
    private val mRefreshView: RefreshRecyclerView by lazy {
        binding.refresh
    }
    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    private val mAdapter: FriendShipAdapter by lazy {
        FriendShipAdapter(1309)
    }
    private val mListLiveData: MutableLiveData<ResultState<ListResp<Any>>> by lazy {
        // The same LiveData that the base class binds in initView and that this class watches to
        // turn refresh back on.
        viewModel.roomPageState
    }

    override fun getRefreshRecyclerView(): RefreshRecyclerView {
        return mRefreshView
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return mLayoutManager
    }
    override fun getAdapter(): BaseAdapter<*, *> {
        return mAdapter
    }
    override fun setupAdapter() {
        // Overrides the item click handling for this list with the companion's onItemClick.
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    override fun getListLiveData(): MutableLiveData<ResultState<ListResp<Any>>> {
        return mListLiveData
    }
}
