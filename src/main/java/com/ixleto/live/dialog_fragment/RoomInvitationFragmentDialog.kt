/*
 * Shows a full-height bottom dialog that lists users for the live room whose id comes from the
 * liveId argument, and lets the host search and invite them. createContentView inflates the
 * binding before onViewCreated runs. onViewCreated passes the room id to RoomInvitationModel,
 * binds the list through ListBinder and starts the first load. Keyword edits are debounced on a
 * coroutine job before they trigger a model refresh. Invite taps go to the model, and each
 * successful result marks that row as invited.
 */
package com.ixleto.live.dialog_fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.singleClick
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.RoomInvitationAdapter
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.PopupRoomInvitationBinding
import com.ixleto.live.resp.back_resp.LiveInviteJoinUserResp
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.viewmodel.RoomInvitationModel
import com.ixleto.live.widget.refresh.ListBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils

class RoomInvitationFragmentDialog : BottomDialogFragment() {

    private lateinit var mBinding: PopupRoomInvitationBinding

    private val mLiveId by lazy {
        // With no arguments at all this gives -1; a Bundle with no liveId key makes getLong return
        // 0.
        arguments?.getLong("liveId") ?: -1L
    }

    private val mViewModel by viewModels<RoomInvitationModel>()

    private val mAdapter by lazy {
        RoomInvitationAdapter()
    }

    private lateinit var recyclerHelper: ListBinder

    /**
     * Holds the pending debounced search, so each new keystroke can cancel the one before it.
     */
    private var searchJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending search so it cannot refresh the model after the dialog is gone.
        searchJob?.cancel()
        searchJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the first onRefresh at the end of this method so that the load uses
        // this room.
        mViewModel.roomId = mLiveId
        mBinding.recyclerView.setEnableRefresh(false)
        mBinding.recyclerView.showEmptyState(
            com.ixleto.live.R.drawable.family_empty,
            getString(com.ixleto.live.translation.R.string.no_friends)
        )

        mBinding.recyclerView.apply {
            recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recycler.itemAnimator = null
            recyclerHelper = bind(mAdapter, mViewModel)
        }

        recyclerHelper.observe(this, mViewModel.inviteUsers, null)

        mAdapter.setOnItemChildClickListener { adapter1, view1, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // Rows already invited ignore taps, so the same user is not sent a second invitation.
            if (item.invited) {
                return@setOnItemChildClickListener
            }
            // The position travels with the request and comes back as the index in
            // inviteJoinResult.
            mViewModel.inviteJoin(position, item.user.userId)
        }

        mViewModel.inviteJoinResult.observe(this) {
            it.parseState({ index ->
                //发送成功
                ToastUtils.show(StringUtils.getString(com.ixleto.live.translation.R.string.invitation_successful))
                // A null here, for an index with no row, skips the update.
                val item = mAdapter.getItemOrNull(index) as LiveInviteJoinUserResp?
                item?.let {
                    it.invited = true
                    mAdapter.notifyItemChanged(index)
                }
            }, { })
        }

        mBinding.searchEdit.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // 取消之前的查询请求
                searchJob?.cancel()
                val keyword = editable.toString()
                searchJob = CoroutineScope(Dispatchers.Main).launch {
                    try {
                        delay(500) // 延迟500ms
                        mViewModel.keyword = keyword
                        mViewModel.onRefresh()
                    } finally {
                        // Only clear the reference if it still points to this job
                        if (coroutineContext[Job] == searchJob) {
                            searchJob = null
                        }
                    }
                }
            }
        })

        //删除
        mBinding.editClear.singleClick(500) {
            // Clearing the text fires afterTextChanged, which reloads the list with an empty
            // keyword after the debounce.
            mBinding.searchEdit.setText(
                Editable.Factory
                    .getInstance().newEditable("")
            );
        }

        // The empty listener makes the content panel consume taps.
        mBinding.mainLl.singleClick(500) { }

        //关闭一下
        mBinding.framelayout.singleClick(500) {
            // Tapping this layout closes the dialog.
            dismissDialog(true)
        }

        //刷新
        mViewModel.onRefresh()
    }

    override fun getWindowHeight(): Int {
        // Fills the screen height; the list scrolls inside it.
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarDarkIcon(false)
            init()
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = PopupRoomInvitationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setupStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentBottomGiftDialog)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
