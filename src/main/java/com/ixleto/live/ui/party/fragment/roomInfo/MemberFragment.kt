/*
 * Shows a room's members in one vertical list made of three header-and-list pairs joined by a
 * ConcatAdapter: the anchor, the administrators and the paged ordinary members. At view setup it
 * observes kick results, the room summary and member pages from the view model, then asks for the
 * summary and the first page of the room id from the arguments. Refresh, load-more and each
 * section's item child clicks all go to MemberListListener instances told apart by an integer. The
 * view model's page counter is shared state: page 0 replaces the member list, and any other page
 * appends to it.
 */
package com.ixleto.live.ui.party.fragment.roomInfo

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.party.RoomInfoMemberAdapter
import com.ixleto.live.adapter.party.RoomInfoMemberHeaderAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentMemberBinding
import com.ixleto.live.translation.R
import com.ixleto.live.viewmodel.live.RoomInfoMemberViewModel
import toast.ToastUtils

class MemberFragment : BaseVbFragment<RoomInfoMemberViewModel, FragmentMemberBinding>() {

    val mRoomId by lazy {
        arguments?.getString("roomId").orEmpty()
    }

    /**
     * Defaults to false when there are no arguments or no such key, and later decides whether
     * ordinary members can be removed.
     */
    private val anchor by lazy {
        arguments?.getBoolean("anchor", false) ?: false
    }


    private val mMemberHeaderAdapter1 by lazy {
        RoomInfoMemberHeaderAdapter()
    }
    private val mMemberHeaderAdapter2 by lazy {
        RoomInfoMemberHeaderAdapter()
    }
    private val mMemberHeaderAdapter3 by lazy {
        RoomInfoMemberHeaderAdapter()
    }


    /**
     * The three member adapters differ only in the value passed to setRole: the first holds the
     * anchor, the second the administrators and the third the paged members.
     */
    val mMemberAdapter1 by lazy {
        RoomInfoMemberAdapter().apply {
            setRole(2)
        }
    }
    val mMemberAdapter2 by lazy {
        RoomInfoMemberAdapter().apply {
            setRole(0)
        }
    }
    val mMemberAdapter3 by lazy {
        RoomInfoMemberAdapter().apply {
            setRole(1)
        }
    }

    /**
     * Built when the fragment is constructed, so all six lazy adapters are created then, and the
     * argument order sets the order of the sections on screen.
     */
    private val concatAdapter: ConcatAdapter =
        ConcatAdapter(
            mMemberHeaderAdapter1,
            mMemberAdapter1,
            mMemberHeaderAdapter2,
            mMemberAdapter2,
            mMemberHeaderAdapter3,
            mMemberAdapter3
        )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerMember.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = concatAdapter
        }

        mViewModel.kickResult.observe(this) { resultState ->
            parseState(resultState, {
                // A successful kick removes the returned entry from the ordinary member list only.
                mMemberAdapter3.remove(it)
            }) {
                ErrorHandler2.showErrorMessage(it, "it")
            }
        }

        mViewModel.summaryData.observe(this) { resultState ->
            parseState(resultState, {
                mMemberAdapter1.setList(mutableListOf(it.anchor))
                // A single marker item makes the header show exactly one row.
                mMemberHeaderAdapter1.setList(listOf(1))
                // With no administrators, the header and list stay empty, so the section takes no
                // rows.
                if (it.administrator.isNotEmpty()) {
                    mMemberHeaderAdapter2.count = it.administrator.size
                    mMemberHeaderAdapter2.notifyDataSetChanged()
                    mMemberHeaderAdapter2.setList(listOf(2))
                    mMemberAdapter2.setList(it.administrator)
                }
                if (it.currentMemberCount > 0) {
                    mMemberHeaderAdapter3.count = it.currentMemberCount.toInt()
                    mMemberHeaderAdapter3.notifyDataSetChanged()
                    mMemberHeaderAdapter3.setList(listOf(3))
                }
                // Renders as, for example, "Member: 12/50", with the label taken from a string
                // resource.
                mBinding.memberCount.text =
                    "${StringUtils.getString(R.string.member)}: ${it.currentMemberCount}/${it.maxMemberCount}"
            })
        }

        mViewModel.membersData.observe(this) { resultState ->
            parseState(resultState, {
                // On page 0, 20 returned members replace the list, while a later page's members
                // are added after it.
                if (mViewModel.page == 0L) {
                    mMemberAdapter3.data.clear()
                    mMemberAdapter3.setList(it.list)
                } else {
                    mMemberAdapter3.addData(it.list)
                }
                if (mViewModel.page == 0L) {
                    mBinding.refreshView.finishRefresh()
                } else {
                    mBinding.refreshView.finishLoadMore(0)
                }
                if (it.hasMore) {
                    mBinding.refreshView.setEnableLoadMore(true)
                } else {
                    mBinding.refreshView.setEnableLoadMore(false)
                }
            }, {
                // If the first page fails, load-more is switched off until a refresh succeeds.
                if (mViewModel.page == 0L) {
                    mBinding.refreshView.finishRefresh(false)
                    mBinding.refreshView.setEnableLoadMore(false)
                } else {
                    // The failed page is stepped back, so the next load-more asks for it again.
                    mViewModel.page--
                    mBinding.refreshView.finishLoadMore(0, false, false)
                }
                // The error is only toasted when the list already has content
                if (mMemberAdapter3.data.isNotEmpty()) {
                    ToastUtils.e(it.errorMsg)
                }
            })
        }

        // The integer picks the action: 0 loads more, 1 refreshes, and 2 to 4 handle child clicks
        // in the anchor, administrator and member sections.
        mBinding.refreshView.setOnLoadMoreListener(MemberListListener(this@MemberFragment, 0))
        mBinding.refreshView.setOnRefreshListener(MemberListListener(this@MemberFragment, 1))
        mMemberAdapter1.setOnItemChildClickListener(MemberListListener(this@MemberFragment, 2))
        mMemberAdapter2.setOnItemChildClickListener(MemberListListener(this@MemberFragment, 3))
        mMemberAdapter3.setOnItemChildClickListener(MemberListListener(this@MemberFragment, 4))

        mViewModel.loadMembersSummary(mRoomId)
        mViewModel.loadMembersPage(mRoomId)

        mMemberAdapter3.canRemove = anchor

        // The adapters outlive the view, so rows kept from before are redrawn to pick up the new
        // canRemove value.
        if (mMemberAdapter3.data.isNotEmpty()) {
            mMemberAdapter3.notifyDataSetChanged()
        }
    }

    @JvmField
    var onUserClick: ((Long) -> Unit)? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
