package com.ixleto.live.popup.cross_pk

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixleto.live.R
import com.ixleto.live.adapter.CrossRoomPkInviteAdapter
import com.ixleto.live.databinding.PopupRoomPkInviteBinding
import com.ixleto.live.resp.bean.CrossRoomPkInviteBean
import com.ixleto.live.resp.event.CrossPkCancelEvent
import com.ixleto.live.resp.event.CrossPkInviteEvent
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.setOnSingleClick

/**
 * The cross-room PK invites this host has received. One invite shows the inviter with accept and
 * refuse; more invites show a list whose rows accept (ll_invited) or refuse (tv_refuse) one invite,
 * with a refuse-all button. Invites arriving while the popup is open are added to it, cancelled
 * ones are removed; the popup closes when none is left.
 *
 * onAccept gets the accepted invite, onRefuse gets true when all invites are refused. When the
 * first invite is not answered within its inviteTime (seconds), onTimeout runs and the popup
 * closes.
 */
class CrossPkInvitePopup(
    context: Context,
    invite: CrossRoomPkInviteBean,
    private val onAccept: (CrossRoomPkInviteBean) -> Unit,
    private val onRefuse: (Boolean) -> Unit,
    private val onTimeout: () -> Unit,
) : BottomPopupView(context) {

    lateinit var mBinding: PopupRoomPkInviteBinding

    private val invites = mutableListOf(invite)

    private val mAdapter by lazy { CrossRoomPkInviteAdapter() }

    private val timer = object : CountDownTimer(invite.inviteTime * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onTimeout()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pk_invite
    }

    override fun onCreate() {
        EventBus.getDefault().register(this)
        mBinding = PopupRoomPkInviteBinding.bind(popupImplView)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(this, adapter, view, position)
        }
        mBinding.tvAccept.setOnSingleClick(500) {
            invites.firstOrNull()?.let { accept(it) }
        }
        mBinding.tvRefuse.setOnSingleClick(500) {
            onRefuse(false)
            dismiss()
        }
        mBinding.tvRefuseAll.setOnSingleClick(500) {
            onRefuse(true)
            dismiss()
        }
        refresh()
        timer.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        timer.cancel()
        EventBus.getDefault().unregister(this)
    }

    private fun accept(invite: CrossRoomPkInviteBean) {
        onAccept(invite)
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun refresh() {
        if (invites.isEmpty()) {
            dismiss()
            return
        }
        val single = invites.size == 1
        mBinding.llOneInvite.visibility = if (single) View.VISIBLE else View.GONE
        mBinding.llList.visibility = if (single) View.GONE else View.VISIBLE
        if (single) {
            val invite = invites[0]
            mBinding.avView.loadAvatar(invite.inviteUser.userId, invite.inviteUser.avatar)
            mBinding.tvName.text = invite.inviteUser.nickname
            mBinding.tvSpectator.text =
                "${invite.stayUser} ${StringUtils.getString(string.audience_string)}"
        } else {
            mAdapter.setList(invites.toList())
        }
    }

    /** Another invite while the popup is open joins the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrossPkInviteEvent(event: CrossPkInviteEvent) {
        if (invites.none { it.inviteId == event.bean.inviteId }) {
            invites.add(event.bean)
            refresh()
        }
    }

    /** A cancelled invite leaves the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrossPkCancelEvent(event: CrossPkCancelEvent) {
        if (invites.removeAll { it.inviteId == event.bean.inviteId }) {
            refresh()
        }
    }

    companion object {

        /** The popup on screen; cleared by CrossPkInvitePopupDismissListener on dismiss. */
        @JvmField
        var currentPopup: CrossPkInvitePopup? = null

        fun popIsShow(): Boolean = currentPopup?.isShow == true

        fun popDismiss() {
            currentPopup?.dismiss()
            currentPopup = null
        }

        /** A row's ll_invited accepts that invite, its tv_refuse refuses it. */
        @JvmStatic
        fun onItemChildClick(
            popup: CrossPkInvitePopup,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val invite = adapter.getItem(position) as CrossRoomPkInviteBean
            when (view.id) {
                R.id.ll_invited -> popup.accept(invite)
                R.id.tv_refuse -> {
                    popup.onRefuse(false)
                    popup.invites.remove(invite)
                    popup.refresh()
                }
            }
        }

        fun show(
            context: Context,
            invite: CrossRoomPkInviteBean,
            onAccept: (CrossRoomPkInviteBean) -> Unit,
            onRefuse: (Boolean) -> Unit,
            onTimeout: () -> Unit,
        ) {
            popDismiss()
            val popup = CrossPkInvitePopup(context, invite, onAccept, onRefuse, onTimeout)
            popup.popupInfo = PopupInfo().apply {
                hasShadowBg = false
                isDismissOnTouchOutside = false
                isDismissOnBackPressed = false
                enableDrag = false
                isDestroyOnDismiss = true
                xPopupCallback = CrossPkInvitePopupDismissListener()
            }
            popup.show()
            currentPopup = popup
        }
    }
}
