package com.ixleto.live.ui.party.fragment.roomInfo

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.party.RoomInfoFollowAdapter
import com.ixleto.live.databinding.FragmentFollowRoomInfoBinding
import com.ixleto.live.translation.R
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment
import com.ixleto.live.viewmodel.live.RoomInfoViewModel

/**
 * Followers page of the room info sheet. Row taps open the user's space and avatar taps go to
 * onUserClick, both through RoomInfoFollowListener.
 */
class RoomInfoFollowMemberFragment : BasePartyFragment<RoomInfoViewModel, FragmentFollowRoomInfoBinding>() {

    private val userId by lazy {
        arguments?.getLong("userId") ?: 0L
    }

    private val roomId by lazy {
        arguments?.getString("roomId").orEmpty()
    }

    @JvmField
    val followAdapter = lazy { RoomInfoFollowAdapter() }

    @JvmField
    var onUserClick: ((Long) -> Unit)? = null

    /** Last follower count from the room info; shown once the view exists. */
    var followerCount = 0L

    val isViewCreated: Boolean
        get() = view != null

    fun getBinding(): FragmentFollowRoomInfoBinding = mBinding

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.followersCount.text =
            StringUtils.getString(R.string.followers_people) + ":" + followerCount
        // getFans takes the user id first and the room id last; the view model names them
        // roomId and keyword.
        mViewModel.roomId = userId
        mViewModel.keyword = roomId
        val listener = RoomInfoFollowListener(this)
        followAdapter.value.setOnItemClickListener(listener)
        followAdapter.value.setOnItemChildClickListener(listener)
        mBinding.recyclerView.bind(followAdapter.value, mViewModel)
            .observe(this, mViewModel.followersData, null)
            .autoRefresh()
    }
}
