/*
 * Shows two lists for picking a co-host: a horizontal, paged list of friends and a vertical list
 * of rooms, both filled from LiveData results on the view model. initData resets paging to page 0
 * and requests both lists, while initView registers the observers and wires up search, clicks and
 * the scroll listener that fetches further friend pages. Paging state lives on the view model:
 * pageNum, hasMore and initialLoad. An invite result updates the last-invite time of the matching
 * row in whichever list the invite came from.
 */
package com.ixleto.live.ui.live.widget.cohost

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.adapter.CoHostFriendAdapter
import com.ixleto.live.adapter.CoHostRoomAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentCohostInviteBinding
import com.ixleto.live.dialog.common.ChangeWatcher
import com.ixleto.live.translation.R
import com.ixleto.live.viewmodel.CoHostInviteViewModel
import toast.ToastUtils
import ui.setOnSingleClick

class CoHostInviteFragment : BaseVbFragment<CoHostInviteViewModel, FragmentCohostInviteBinding>() {

    /**
     * Falls back to 0 when the fragment has no arguments; the value is copied into
     * viewModel.liveId in initView.
     */
    private val mLiveId by lazy { arguments?.getLong("liveId") ?: 0L }
    private val mFriendsAdapter by lazy { CoHostFriendAdapter() }
    private val mRoomAdapter by lazy { CoHostRoomAdapter() }
    /**
     * Receives a user id; the default does nothing until a host assigns its own handler.
     */
    var showUserInfoListener: (Long) -> Unit = { }

    override fun initData() {
        // Resetting to the first page makes the friends observer replace the list rather than
        // append to it.
        viewModel.pageNum = 0
        viewModel.getFriendsData(viewModel.keyword, 0)
        viewModel.reloadRoomData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.friendsData.observe(this) {
            // Cleared on every result, success or error, so the scroll listener may ask for
            // another page.
            viewModel.hasMore = false
            it.parseState({ onSuccess ->
                if (viewModel.pageNum == FIRST_PAGE) {
                    if (onSuccess.list.isEmpty()) {
                        mFriendsAdapter.data.clear()
                        mFriendsAdapter.notifyDataSetChanged()
                        mBinding.friendsEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.friendsEmpty.visibility = View.GONE
                        mFriendsAdapter.setList(onSuccess.list)
                    }
                } else {
                    mFriendsAdapter.addData(onSuccess.list)
                }
                // Stores the response's hasMore flag, and the scroll listener loads another page
                // only while this is true.
                viewModel.initialLoad = onSuccess.hasMore
            }, { onError ->
                ToastUtils.e(onError.message)
            })
        }

        viewModel.roomData.observe(this) {
            it.parseState( {onSuccess ->
                if (onSuccess.isEmpty()) {
                    mRoomAdapter.data.clear()
                    mRoomAdapter.notifyDataSetChanged()
                    mBinding.emptyView.visibility = View.VISIBLE
                } else {
                    mBinding.emptyView.visibility = View.GONE
                    mRoomAdapter.setList(onSuccess)
                }
            }, { onError ->
                ToastUtils.e(onError.message)
            })
        }

        viewModel.inviteResult.observe(this) {
            it.parseState({ onSuccess ->
                if (onSuccess.inviteSource == 1) {
                    val index = mFriendsAdapter.data.indexOfFirst { resp ->
                        resp.userBasicVo.userId == onSuccess.userId
                    }
                    if (index >= 0) {
                        // The time is taken from CacheUtil's server clock and stored as a string.
                        mFriendsAdapter.data[index].lastInviteTime = CacheUtil.getCurrentServerTime().toString()
                        mFriendsAdapter.notifyItemChanged(index)
                    }
                } else {
                    val index = mRoomAdapter.data.indexOfFirst { resp ->
                        resp.userBasicVo.userId == onSuccess.userId
                    }
                    if (index >= 0) {
                        mRoomAdapter.data[index].lastInviteTime = CacheUtil.getCurrentServerTime().toString()
                        mRoomAdapter.notifyItemChanged(index)
                    }
                }
            })
        }

        viewModel.liveId = mLiveId


        // Friends react to whole-item clicks and rooms to child-view clicks; each list gets its
        // own listener bound to this fragment.
        mFriendsAdapter.setOnItemClickListener(CoHostInviteClickListener(this))
        mRoomAdapter.setOnItemChildClickListener(CoHostInviteClickListener(this))

        mBinding.editClear.setOnSingleClick(500) {
            // Empties the field and reloads rooms with a null query.
            mBinding.searchEdit.text = Editable.Factory.getInstance().newEditable("")
            viewModel.searchRoom(null)
        }

        mBinding.searchEdit.addTextChangedListener(ChangeWatcher(this, 1))

        mBinding.root.setOnSingleClick(500) {
            KeyboardUtils.hideSoftInput(mBinding.root)
        }
        mBinding.tvSearch.setOnSingleClick(500) {
            KeyboardUtils.hideSoftInput(mBinding.tvSearch)
            val searchContent = mBinding.searchEdit.text.toString()
            // An empty query shows a hint but still reloads rooms with null, just as the clear
            // button does.
            if (searchContent.isEmpty()) {
                ToastUtils.d(R.string.please_input_context)
                viewModel.searchRoom(null)
            } else {
                viewModel.searchRoom(searchContent)
            }
        }

        mBinding.recyclerFriendsView.apply {
            // With no item animator, notifyItemChanged after an invite redraws the row without a
            // change animation.
            itemAnimator = null
            adapter = mFriendsAdapter
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // load the next page of friends once the end is reached
                    if (!this@apply.canScrollHorizontally(1)) {
                        // Example: on page 0 with initialLoad true, reaching the end sets hasMore
                        // to true and pre-increments pageNum to 1 before the request, and later
                        // scroll events are ignored until the observer clears hasMore.
                        if (!viewModel.hasMore) {
                            if (viewModel.initialLoad) {
                                viewModel.hasMore = true
                                viewModel.getFriendsData(viewModel.keyword, ++viewModel.pageNum)
                            }
                        }
                    }
                }
            })
        }

        mBinding.recyclerRoomView.apply {
            itemAnimator = null
            adapter = mRoomAdapter
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
        }
    }

    companion object {
        /**
         * Matches the page index that initData resets to.
         */
        private const val FIRST_PAGE = 0
    }
}
