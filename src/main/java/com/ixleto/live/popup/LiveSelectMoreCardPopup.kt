/*
 * Builds a bottom popup of actions on another user in a live room: mute, kick, report and block.
 * onCreate binds the layout, decides which admin rows show from the operator and the session user,
 * and labels the block row from the stored relation. When an options list is given, a RecyclerView
 * adapter replaces the fixed rows and routes clicks by item type. Mute requests go through
 * banMessage, which hands the resulting state to a callback so the calling switch can be set to
 * match.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.optcard.SelectMoreOptionAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupLiveSelectMoreCardBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.KickRoomDialog
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.resp.back_resp.BanMessageResp
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.translation.R as TranslationR
import account.UserSession
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * mInfoOtherResp is the user being acted on, operatorId is compared with the session user to
 * decide admin rights, and userIds lists users counted as already muted.
 */
class LiveSelectMoreCardPopup(
    context: Context,
    val viewModel: BaseViewModel,
    val mInfoOtherResp: InfoOtherResp,
    val roomId: Long?,
    private val operatorId: Long?,
    private val userIds: List<Long>?,
    private val hideAdminOptions: Boolean = false,
    private val onOptionSelected: ((index: Int) -> Unit)? = null,
    private val options: List<UserActionCardItemBean>? = null
) :
    BaseLiveBottomPopupView<PopupLiveSelectMoreCardBinding>(context, PopupLiveSelectMoreCardBinding::bind) {

    /**
     * Assigned in onCreate; the switch callbacks that read it run only after that.
     */
    private lateinit var mAdapter: SelectMoreOptionAdapter

    override val contentView: View
        get() = mBinding.bottom

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_select_more_card
    }

    override fun onCreate() {
        super.onCreate()
        // mBinding must be set here, before setBanUi below reads mBinding.root.
        val popupLiveSelectMoreCardBinding = PopupLiveSelectMoreCardBinding.bind(popupImplView)
        mBinding = popupLiveSelectMoreCardBinding

        val mInfoOtherResp = mInfoOtherResp
        // A null userIds list counts as not muted.
        val isMute = userIds?.any { it == mInfoOtherResp.userId } ?: false
        setBanUi(isMute)

        val id = UserSession.getUserId()
        // The three checks below can only hide the mute and kick rows: they stay only when the
        // current user is the operator, the target is neither the operator nor the current user,
        // and hideAdminOptions is false.
        if (operatorId == null || operatorId != id) {
            mBinding.llBanMessage.visibility = View.GONE
            mBinding.llKickOut.visibility = View.GONE
        }
        if (operatorId == mInfoOtherResp.userId || mInfoOtherResp.userId == UserSession.getUserId()) {
            mBinding.llBanMessage.visibility = View.GONE
            mBinding.llKickOut.visibility = View.GONE
        }

        if (hideAdminOptions) {
            mBinding.llBanMessage.visibility = View.GONE
            mBinding.llKickOut.visibility = View.GONE
        }

        val relation = mInfoOtherResp.relation
        // With no relation object the user is treated as blocked, so the row offers removal from
        // the blacklist.
        val blocked = relation?.blocked ?: true
        if (blocked) {
            mBinding.tvBlock.text = StringUtils.getString(TranslationR.string.move_out_black_list)
        } else {
            mBinding.tvBlock.text = StringUtils.getString(TranslationR.string.move_to_black_list)
        }

        mBinding.llKickOut.setOnSingleClick(500) {
            val vipLevel = mInfoOtherResp.profile.vipLevel
            // A null vipLevel lets the kick go ahead; for example vipLevel 4 shows the toast and
            // opens no dialog, while 3 opens KickRoomDialog.
            if (vipLevel != null && vipLevel >= 4) {
                ToastUtils.showShort(StringUtils.getString(TranslationR.string.not_kick_vip_user))
                return@setOnSingleClick
            }
            KickRoomDialog.show(context) { index ->
                onOptionSelected?.invoke(index)
                dismiss()
            }
        }

        mBinding.llReportIt.setOnSingleClick(500) {
            GlobalPopupManager.showReportDefault(context, mInfoOtherResp.nickname, viewModel = viewModel, reportedUserId = mInfoOtherResp.userId, roomId = roomId)
        }

        var settingBanSwitch = false
        mBinding.banMessageSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (settingBanSwitch) return@setOnCheckedChangeListener
            // On failure the callback gets the opposite of isChecked, so a switch turned on whose
            // request fails is turned back off.
            banMessage(mInfoOtherResp.userId, isChecked) {
                // Writing isChecked here re-fires this listener; the flag makes that re-entry
                // return without sending another request.
                settingBanSwitch = true
                mBinding.banMessageSwitchBtn.isChecked = it
                settingBanSwitch = false
            }
        }

        mBinding.llBlock.setOnSingleClick(500) {
            val blockedState = mInfoOtherResp.relation?.blocked ?: true
            // The block state is stored on the relation object itself, so anything else holding
            // this InfoOtherResp sees it; a null relation stays null and nothing is stored.
            GlobalDialogManager.showBlackIt(
                context = context,
                viewModel = viewModel,
                type = blockedState,
                nickName = mInfoOtherResp.nickname,
                userId = mInfoOtherResp.userId,
                blackItCallback = {
                    mInfoOtherResp.relation?.blocked = it
                    dismiss()
                }
            )
        }

        // Only type codes 5, 9 and 3 react to clicks and 4 and 8 to switches; any other type does
        // nothing.
        mAdapter = SelectMoreOptionAdapter(clickListener = { item, _ ->
            when (item.type) {
                5 -> {//踢出房间
                    KickRoomDialog.show(context) { index ->
                        onOptionSelected?.invoke(index)
                        dismiss()
                    }
                }
                9 -> {//举报
                    GlobalPopupManager.showReportDefault(context, mInfoOtherResp.nickname, viewModel = viewModel, reportedUserId = mInfoOtherResp.userId, roomId = roomId)
                }
                3 -> {//退出直播
                    this.dismiss()
                }
                else -> {
                }
            }
        }, switchListener = { item, isChecked, _ ->
            when (item.type) {
                4 -> {//禁言
                    banMessage(mInfoOtherResp.userId, isChecked) {
                        // The adapter's type-4 switch is set to the state banMessage reports, on
                        // success or failure.
                        mAdapter.setSwitchState(4, it)
                    }
                }
                8 -> {//加入黑名单
                    // Here a missing relation counts as not blocked, unlike the fixed block row
                    // above.
                    val blockedState = mInfoOtherResp.relation?.blocked ?: false
                    // confirmCallback sets the switch to the opposite of the toggled value, its
                    // state before the toggle; blackItCallback then sets it to the returned state
                    // and closes the popup.
                    GlobalDialogManager.showBlackIt(
                        context = context,
                        viewModel = viewModel,
                        type = blockedState,
                        nickName = mInfoOtherResp.nickname,
                        userId = mInfoOtherResp.userId,
                        confirmCallback = {
                            mAdapter.setSwitchState(8, !isChecked)
                        },
                        blackItCallback = {
                            mInfoOtherResp.relation?.blocked = it
                            mAdapter.setSwitchState(8, it)
                            dismiss()
                        }
                    )
                }
                else -> {}
            }
        })
        // The adapter is filled even when options is null; the check below decides which list is
        // visible.
        mAdapter.setList(options)

        val rv = mBinding.rvOptions
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter
        // Divider between option items
        val divider = DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextScaledDrawable(0xFFE8E8E8.toInt(), rv.context, 0.5f, 0))
        rv.addItemDecoration(divider)

        // A null or empty options list shows the fixed rows in llOptList; one or more items show
        // only the RecyclerView.
        if (options.isNullOrEmpty()) {
            mBinding.llOptList.visibility = View.VISIBLE
            mBinding.rvOptions.visibility = View.GONE
        } else {
            mBinding.llOptList.visibility = View.GONE
            mBinding.rvOptions.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the ban or unban request through requestLoading with a success and a failure lambda.
     * On success the resulting state is toasted, applied with setBanUi and passed to callback; on
     * failure callback gets !isBan and the server's error message is toasted.
     */
    fun banMessage(userId: Long, isBan: Boolean, callback: (Boolean) -> Unit) {
        viewModel.requestLoading({ NetworkServices.getLiveService2().banMessage(BanMessageResp(userId = userId, ban = isBan, liveId = roomId)) }, {
            // A reply without a body is taken as the requested state.
            val ban = it?.ban ?: isBan
            if (ban) {
                ToastUtils.showShort(TranslationR.string.public_screen_ban)
            } else {
                ToastUtils.showShort(TranslationR.string.public_screen_unban)
            }
            setBanUi(ban)
            callback(ban)
        }, {
            callback(!isBan)
            ToastUtils.showShort(it.errorMsg)
        })
    }

    private fun setBanUi(isMute: Boolean) {
        // Posting queues the update on the root view, so it runs later on the main thread rather
        // than inline.
        mBinding.root.post(ViewUpdateRunnable(this, isMute))
    }
}
