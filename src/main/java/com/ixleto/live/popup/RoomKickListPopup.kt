/*
 * Shows the users kicked from one room in a bottom sheet, with a state widget that switches
 * between loading, error, empty and content. The companion show method builds the popup, and
 * onCreate binds the views, starts the list request and wires the click handlers. Tapping release
 * opens a confirmation dialog, calls the unban endpoint, removes that row and shows the empty
 * state once no rows remain. Tapping an avatar passes the user id to the optional callback, if one
 * was given.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.RoomKickListAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import ui.gone
import com.ixleto.live.databinding.PopupRoomKickListBinding
import com.ixleto.live.dialog.RoomKickReleaseDialog
import com.ixleto.live.net.getLiveService2
import com.ixleto.live.resp.go_resp.LiveRoomKickUnbanUserRequest
import com.ixleto.live.translation.R.string
import toast.ToastUtils

@SuppressLint("ViewConstructor")
class RoomKickListPopup(
    context: Context, private val mViewModel: BaseViewModel, private val roomId: Long,
    private val onAvatarClick: ((userId: Long) -> Unit)?
) :
    BottomPopupView(context) {
    /**
     * Assigned in onCreate before getData runs, because getData and the click handlers all reach
     * the state widget and recycler through it.
     */
    private lateinit var mBinding: PopupRoomKickListBinding
    /**
     * Created lazily, so the list can be filled and rows removed whether or not the recycler has
     * attached it yet.
     */
    private val mAdapter: RoomKickListAdapter by lazy {
        RoomKickListAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_kick_list
    }

    override fun onCreate() {
        mBinding = PopupRoomKickListBinding.bind(popupImplView)
        mBinding.vLine.gone()

        mBinding.widgetState.emptyView.update(
            R.drawable.bg_empty,
            StringUtils.getString(string.no_user_kick_room)
        )

        getData()

        mBinding.widgetBar.setOnRightClientListener {
        }
        mBinding.widgetBar.setOnLeftClientListener {
            dismiss()
        }
        mBinding.userRecycler.adapter = mAdapter
        mBinding.userRecycler.layoutManager = LinearLayoutManager(context)
        // With no item animator, a released row disappears from the list at once instead of
        // animating out.
        mBinding.userRecycler.itemAnimator = null

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_release -> {
                    val userInfo = bean.userBasicVo ?: return@setOnItemChildClickListener
                    // The unban request runs only from the dialog's confirm callback, so closing
                    // the dialog any other way leaves the user restricted.
                    RoomKickReleaseDialog.show(
                        context = context,
                        userBasicVo = userInfo
                    ) {
                        mViewModel.requestLoading({
                            getLiveService2().unbanKickRecord(
                                LiveRoomKickUnbanUserRequest(
                                    roomId, userInfo.userId
                                )
                            )
                        }, {
                            // The row is removed locally and the list is not fetched again; when
                            // the last row goes, data is empty and the state switches to 2
                            // (empty).
                            mAdapter.removeAt(position)
                            ToastUtils.show(StringUtils.getString(string.release_restriction_lifting_success))
                            if (mAdapter.data.isEmpty()) {
                                // empty state
                                mBinding.widgetState.switchState(2, null)
                            }
                        }, onError = {
                        })
                    }
                }

                R.id.av_head -> {
                    val userInfo = bean.userBasicVo ?: return@setOnItemChildClickListener
                    onAvatarClick?.invoke(userInfo.userId)
                }
            }
        }
    }

    private fun getData() {
        // loading state
        mBinding.widgetState.switchState(0, null)
        // The state codes used here are 0 loading, 1 error, 2 empty and 3 content, and on failure
        // the error message is handed to state 1.
        mViewModel.request({
            getLiveService2().getKickRecordList(roomId)
        }, {
            // A null result and an empty list both lead to the empty state, and in that case the
            // adapter is left as it was.
            if (it.isNullOrEmpty()) {
                // empty state
                mBinding.widgetState.switchState(2, null)
            } else {
                mAdapter.setList(it)
                // content state
                mBinding.widgetState.switchState(3, null)
            }
        }, {
            // error state
            mBinding.widgetState.switchState(1, it.errorMsg)
        })
    }

    companion object {
        fun show(
            context: Context, viewModel: BaseViewModel, roomId: Long, onAvatarClick: ((userId: Long) -> Unit)? = null
        ) {
            // With destroy-on-dismiss set, each call to show builds a new popup, and that popup
            // loads the list again.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasBlurBg(true)
                .asCustom(
                    RoomKickListPopup(
                        context, viewModel, roomId, onAvatarClick
                    )
                ).show()
        }
    }
}
