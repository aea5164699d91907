/*
 * Shows a bottom sheet listing a live room's administrators next to a used/maximum count, and lets
 * the user remove one after confirming. onCreate binds the layout, fills the adapter from the
 * response's user list and wires the click handlers. A remove tap opens a confirmation dialog; its
 * confirm action sends the removal request through the view model, then drops that row and
 * rewrites the count. An info icon opens AdministratorIllustrateDialog with the same maximum.
 */
package com.ixleto.live.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.live.AdministratorUserAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.DialogAdministratorListBinding
import com.ixleto.live.dialog.common.ConfirmCanalDialog
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveAdministratorResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.widget.refresh.EmptyView
import ui.ViewUtils

class AdministratorDialog(
    activity: Activity,
    private val mViewModel: BaseViewModel,
    private val mLiveAdministratorResp: LiveAdministratorResp,
    private val roomId: String?
) :
    BottomPopupView(activity) {

    /**
     * Assigned only in onCreate, so touching it earlier throws an uninitialized-property
     * exception.
     */
    private lateinit var mBinding: DialogAdministratorListBinding

    /**
     * Built on first access, which happens in onCreate when it is attached to the recycler.
     */
    private val mAdapter: AdministratorUserAdapter by lazy {
        AdministratorUserAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_administrator_list
    }

    override fun onCreate() {
        mBinding = DialogAdministratorListBinding.bind(popupImplView)

        // Shows the current size against the cap, for example 3 users with maxCount 5 gives
        // "(3/5)".
        mBinding.tvUserNum.text = "(" + mLiveAdministratorResp.user.size + "/" + mLiveAdministratorResp.maxCount + ")"

        ViewUtils.setOnSingleClick(mBinding.ivClose, 500){
            dismiss()
        }

        val recyclerV = mBinding.userRecycler
        recyclerV.adapter = mAdapter
        recyclerV.layoutManager = LinearLayoutManager(recyclerV.context)
        // With no item animator, a removed row vanishes at once instead of animating out.
        recyclerV.itemAnimator = null

        mAdapter.setList(mLiveAdministratorResp.user)

        // The empty placeholder is attached only when the list is empty as the dialog opens.
        if (CollectionUtils.isEmpty(mLiveAdministratorResp.user)) {
            mAdapter.setEmptyView(EmptyView(context, null))
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // Only the remove button among the row's child views is handled; other child clicks do
            // nothing.
            when(view.id){
                R.id.tv_remove_user -> {
                    // The confirm text includes the item's nickname, and the request runs only if
                    // the user confirms.
                    val mDialog = ConfirmCanalDialog(
                        context,
                        StringUtils.getString(string.are_you_sure_remove_user, item.nickname),
                        onConfirm = {
                            mViewModel.requestLoading({
                                // A null roomId is sent as an empty string because of orEmpty.
                                NetworkServices.liveService2.removeAdministrator(
                                    item.userId,
                                    roomId.orEmpty()
                                )
                            },
                                onSuccess = {
                                    mAdapter.removeAt(position)
                                    mBinding.tvUserNum.text = "(" + mAdapter.data.size + "/" + mLiveAdministratorResp.maxCount + ")"
                                },
                                onError = {
                                })
                        }
                    )
                    // The confirmation is stacked over this sheet without a dimmed shadow
                    // background.
                    XPopup.Builder(context)
                        .hasShadowBg(false)
                        .isCenterHorizontal(true)
                        .asCustom(mDialog).show()
                }
            }
        }

        ViewUtils.setOnSingleClick(mBinding.ivIllustrate, 500){
            val context = context;
            val builder = XPopup.Builder(context)
            // Passes the same maxCount shown in the header so both dialogs report the same limit.
            val mDialog = AdministratorIllustrateDialog(mLiveAdministratorResp.maxCount, context)
            builder
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .asCustom(mDialog)
                .show()
        }

        // Resize the line view to the height reported by the callback
        mBinding.vLine.onHeightChange { view, size ->
            val imLayoutParams = view.layoutParams
            imLayoutParams.height = size
            mBinding.vLine.layoutParams = imLayoutParams
        }
    }

}
