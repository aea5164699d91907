/*
 * Lists the likes for the signed-in user and records how far that user has read. Before loading,
 * the stored read time is handed to the adapter. After each successful load that is not empty, the
 * createTime of the adapter's first row becomes the new read time. Pull-to-refresh is turned off,
 * and one onRefresh call starts the load.
 */
package com.ixleto.live.ui.user_space

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import account.UserSession
import com.ixleto.live.adapter.LikeAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityLikeBinding
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.viewmodel.UserSpaceViewModel
import com.tencent.mmkv.MMKV

class LikeActivity : BaseVbActivity<UserSpaceViewModel, ActivityLikeBinding>() {

    private val mAdapter by lazy { LikeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.setEnableRefresh(false)
        val recyclerView = mBinding.recyclerView
        recyclerView.recycler.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.recycler.itemAnimator = null
        recyclerView.bind(mAdapter, viewModel)
            .observe(this, viewModel.likeList, null)
        // The key is "LIKE_DATE" followed by the user id, so user 42 reads "LIKE_DATE42" from the
        // "app" store. It gives 0L when nothing has been stored yet.
        val lastReadTime = MMKV.mmkvWithID("app").decodeLong("LIKE_DATE" + UserSession.getUser().userId.toString(), 0L)
        // This is set before onRefresh at the end, so the adapter already has it when the first
        // rows arrive.
        mAdapter.lastReadTime = lastReadTime
        mAdapter.setOnItemChildClickListener(ActCenterItemClickListener(this, 25))
        viewModel.likeList.observe(this) { resultState ->
            parseState(resultState, {
                // The saved time is read from mAdapter.data[0] rather than from it.list.
                if (it.list.isNotEmpty()) {
                    // Remember the newest like's time for the current user
                    MMKV.mmkvWithID("app").encode("LIKE_DATE" + UserSession.getUser().userId.toString(), mAdapter.data[0].createTime)
                }
            }, {
            })
        }
        viewModel.onRefresh()
    }
}
