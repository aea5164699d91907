/*
 * A bottom sheet that lists entries loaded through the view model, lets the host tick some of
 * them, and after a confirmation dialog asks the server to reset earnings for the whole room or
 * only for the ticked user ids. onCreate binds the layout, gives the view model a new list
 * LiveData, hooks the adapter to the list view, then sets lastSyncTime to the live id and
 * refreshes to start loading. The adapter's selection count drives the confirm button's state and
 * the "selected n/total" label. Both reset paths close the popup only on success.
 */
package com.ixleto.live.popup.party

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.R
import com.ixleto.live.adapter.party.RoomResetBeansAdapter
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupResetBeansBinding
import com.ixleto.live.dialog.ToolCommonDialog
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.ClearUsersEarnBean
import com.ixleto.live.resp.go_resp.LiveIdBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import ui.ViewUtils
import toast.ToastUtils

class ResetBeansPopup(
    context: Context, private val mViewModel: PartyAnchorModel, private val liveId: Long,
    val showCoinType: Int
) : BottomPopupView(context) {

    /**
     * Lazy, so it is built on first use in onCreate. The listener gets the selected count: above
     * zero the confirm button gets the active colour and background and is enabled, at zero it
     * gets the disabled style. The label uses data.size, so 2 ticked of 5 shows the selected text
     * followed by "2/5". The listener reads mBinding, so it must only fire after onCreate has
     * bound it.
     */
    private val mAdapter: RoomResetBeansAdapter by lazy {
        RoomResetBeansAdapter(showCoinType).apply {
            mSelectNumListener = {
                if (it > 0) {
                    mBinding.tvClearSure.setTextColor(ColorUtils.getColor(R.color.commonButtomTextColor))
                    mBinding.tvClearSure.setBackgroundResource(com.ixleto.live.common.R.drawable.r26_radient)
                    mBinding.tvClearSure.isEnabled = true
                } else {
                    mBinding.tvClearSure.setTextColor(ColorUtils.getColor(R.color.white))
                    mBinding.tvClearSure.setBackgroundResource(com.ixleto.live.common.R.drawable.r26_radient_disable)
                    mBinding.tvClearSure.isEnabled = false
                }
                mBinding.tvSelectNum.text =
                    StringUtils.getString(string.have_selected) + it + "/" + data.size
            }
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopupResetBeansBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_reset_beans
    }

    override fun onCreate() {
        mBinding = PopupResetBeansBinding.bind(popupImplView)
        val rvUserBeans = mBinding.rvUserBeans
        rvUserBeans.showEmptyState(R.drawable.bg_empty, StringUtils.getString(string.no_hava_data))
        // Replaced before the bind and observe call below, so that call observes this new
        // LiveData.
        mViewModel.listLiveData = MutableLiveData()
        rvUserBeans.recycler.adapter = mAdapter
        rvUserBeans.recycler.layoutManager = LinearLayoutManager(rvUserBeans.context)
        rvUserBeans.recycler.itemAnimator = null
        // After each list result the label is recounted from items whose select flag is true. With
        // an empty list the label is left unchanged.
        rvUserBeans.bind(mAdapter, mViewModel).observe(this, mViewModel.listLiveData,
            { refreshState, resultState ->
                if (mAdapter.data.size > 0) mBinding.tvSelectNum.text =
                    StringUtils.getString(string.have_selected) + mAdapter.data.filter { it.select }.size + "/" + mAdapter.data.size
            })

        mBinding.widgetBar.setOnLeftClientListener {
            dismiss()
        }
        // Clicks within 500 ms of each other are ignored. Type 1 resets the whole room.
        ViewUtils.setOnSingleClick(mBinding.tvClearAll, 500) {
            showToolCommonDialog(1)
        }
        // Any type other than 1 resets only the ticked users.
        ViewUtils.setOnSingleClick(mBinding.tvClearSure, 500) {
            showToolCommonDialog(2)
        }
        // Set before onRefresh, which starts the load, so that load can read the live id.
        mViewModel.lastSyncTime = liveId
        mViewModel.onRefresh()
    }

    // Type 1 resets the earnings of the whole room, any other type only those of the selected users
    private fun showToolCommonDialog(type: Int) {
        ToolCommonDialog.show(context,
            StringUtils.getString(string.tips_reset_beans),
            null,
            cancelText = StringUtils.getString(string.cancel),
            onCancel = {},
            onSure = {
                if (type == 1) {
                    // On success the popup closes and a toast is shown. The failure callback is
                    // empty, so on failure the popup stays open and nothing is shown.
                    mViewModel.request({
                        NetworkServices.getLiveService2()
                            .clearAllPartyEarnings(LiveIdBean(liveId))
                    }, {
                        dismiss()
                        ToastUtils.show(StringUtils.getString(string.toast_reset_beans_success))
                    }, {
                    })
                } else {
                    // The selected ids are read when the user confirms, not when the popup opened.
                    mViewModel.request({
                        NetworkServices.getLiveService2()
                            .clearUsersEarnings(
                                ClearUsersEarnBean(
                                    liveId = liveId,
                                    userIds = mAdapter.selectedUserIds
                                )
                            )
                    }, {
                        dismiss()
                        ToastUtils.show(StringUtils.getString(string.toast_reset_beans_success))
                    }, {
                    })
                }
            },
            title = StringUtils.getString(string.ps_prompt),
            confirmText = StringUtils.getString(string.ps_confirm))
    }

    companion object {
        fun show(
            context: Context, viewModel: PartyAnchorModel, liveId: Long,
            showCoinType: Int,
        ) {
            // Each call builds a new popup. Because isDestroyOnDismiss is true, the popup is
            // destroyed when dismissed. A later show therefore starts with a fresh list and no
            // selection.
            val popueView = ResetBeansPopup(context, viewModel, liveId, showCoinType)
            val options = PopupInfo().apply {
                isViewMode = false
                hasShadowBg = false
                isDestroyOnDismiss = true
            }
            popueView.popupInfo = options
            popueView.show()
        }
    }
}
