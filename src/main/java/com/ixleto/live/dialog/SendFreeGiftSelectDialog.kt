/*
 * Lets the user pick one seated user as the recipient of a free gift. show() collects users from
 * seat lists and opens the popup only when that list is non-empty. onCreate drops the current user
 * and lists the rest horizontally. Each tap on a row changes the adapter's selectedPosition and
 * rewrites the message that names the selected user in colour. Confirm passes the selected user to
 * the callback and then closes the popup.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.FreeGiftUserHeadAdapter
import com.ixleto.live.databinding.DialogSendFreeGiftSelectBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import seat.SeatBean
import account.UserSession
import ui.setOnSingleClick

class SendFreeGiftSelectDialog(
    context: Context,
    private val userBasicList: ArrayList<UserBasicVo>,
    private val onSendGiftCallback: (UserBasicVo) -> Unit,
) :
    CenterPopupView(context) {

    private lateinit var mBinding: DialogSendFreeGiftSelectBinding

    private val mAdapter by lazy { FreeGiftUserHeadAdapter() }

    override fun getImplLayoutId() = R.layout.dialog_send_free_gift_select

    override fun onCreate() {
        mBinding = DialogSendFreeGiftSelectBinding.bind(popupImplView)

        // The current user is not offered as a recipient
        val index = userBasicList.indexOfFirst { it.userId == UserSession.getUserId2() }
        // This mutates the list passed in, after show() has already checked it is non-empty; if
        // the current user was the only entry, the list ends up empty and confirm simply
        // dismisses.
        if (index != -1) {
            userBasicList.removeAt(index)
        }

        mBinding.seatHeadRecycler.run {
            layoutManager =
                LinearLayoutManager((context), LinearLayoutManager.HORIZONTAL, false)
            mAdapter.setList(userBasicList)
            adapter = mAdapter
        }
        // Runs before any tap, so the message reflects the adapter's initial selectedPosition; an
        // out-of-range index gives an empty name.
        updateGiftMessage()

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectedPosition = position
            // Rebinds every row so each one is drawn against the new selectedPosition, not just
            // the tapped row.
            mAdapter.notifyDataSetChanged()
            updateGiftMessage()
        }

        mBinding.tvCancel.setOnSingleClick(500) {
            dismiss()
        }

        mBinding.tvConfirm.setOnSingleClick(500) {
            // getOrNull skips the callback for an out-of-range selection, but the popup still
            // closes.
            mAdapter.data.getOrNull(mAdapter.selectedPosition)?.let {
                onSendGiftCallback.invoke(it)
            }
            dismiss()
        }
        mBinding.ivClose.setOnSingleClick(500) {
            dismiss()
        }
    }

    private fun updateGiftMessage() {
        val userName = mAdapter.data.getOrNull(mAdapter.selectedPosition)?.nickname ?: ""
        val giftMessage = StringUtils.getString(
            com.ixleto.live.translation.R.string.sure_send_this_gift,
            userName
        )
        val spannableString = SpannableString(giftMessage)
        // Colours the first occurrence of the name: if "Ann" first appears at index 10, the span
        // covers 10 to 13. An empty name gives start 0 and end 0.
        val start = giftMessage.indexOf(userName)
        val end = start + userName.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ffffc300)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDetail.text = spannableString
    }

    companion object {
        fun show(
            context: Context,
            list: List<SeatBean>? = null,
            list1: List<SeatBean>? = null,
            onSendGiftCallback: (UserBasicVo) -> Unit
        ) {
            // The first list wins whenever it is non-null, even if empty; the second is used only
            // when the first is null. Seats whose user is null are dropped.
            val userList =
                list?.mapNotNull { it.user } ?: list1?.mapNotNull { it.user }
            val seatList = userList?.let { ArrayList(it) }
            if (seatList.isNullOrEmpty()) return
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(SendFreeGiftSelectDialog(context, seatList, onSendGiftCallback))
                .show()
        }
    }
}
