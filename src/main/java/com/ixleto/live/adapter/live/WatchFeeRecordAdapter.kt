/*
 * Fills one paid-watch record row with avatar, nickname, time of day, coin amount and user label,
 * then styles it by the record's status. The status decides the amount colour, an optional refund
 * note and which view the icon is vertically centred on. All three are reset on every bind because
 * holders are reused.
 */
package com.ixleto.live.adapter.live

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemWatchFeeRecordBinding
import com.ixleto.live.resp.bean.live.PrivatePayRecordItem
import com.ixleto.live.translation.R as TranslationR

class WatchFeeRecordAdapter : BaseBindingAdapter<PrivatePayRecordItem, ItemWatchFeeRecordBinding>() {
    init {
        // Taps on the avatar view go to the adapter's child-click listener, not the row click.
        addChildClickViewIds(R.id.av_fv)
    }

    override fun convert(holder: VBViewHolder<ItemWatchFeeRecordBinding>, item: PrivatePayRecordItem) {
        
        val binding = holder.binding
        
        // 设置用户信息
        val userInfo = item.user
        binding.avFv.loadAvatar(
            userInfo?.avatar,
            userInfo?.avatarFrame,
            userInfo?.userId
        )
        holder.setText(R.id.tv_nickname, userInfo?.nickname ?: "")
        binding.tvNickname.setNicknameColor(R.color.color_2e2e2e, userInfo?.nicknameColor)
        // Date reads the value as epoch milliseconds, and only the time of day in the device's
        // zone is shown, so records from different days can look alike.
        val createTime = item.createTime.toLong()
        val timeFormat = java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault())
        val timeStr = timeFormat.format(java.util.Date(createTime))
        holder.setText(R.id.tv_time, timeStr)

        val amount = item.coin
        // Locale.US keeps comma grouping on any device, e.g. 12345 shows as 12,345.
        val amountFormat = java.text.NumberFormat.getNumberInstance(java.util.Locale.US)
        val formattedAmount = amountFormat.format(amount)
        holder.setText(R.id.tv_amount, formattedAmount)
        binding.labelUser.updateUser(2603, item.user)

        val status = item.status
        val freeTicketView = holder.getView<android.widget.TextView>(R.id.tv_free_ticket)
        val coinInfoView = holder.getView<android.widget.TextView>(R.id.tv_amount)
        val refundTitle = StringUtils.getString(TranslationR.string.refund_text)

        // Status 1 gives an orange amount with the icon centred on the amount. Status 2 gives a
        // grey amount, the bracketed refund text and the icon centred on the avatar view. Any
        // other value gives grey with no note and the icon on the amount.
        val (pillColor, freeTicketText, mediaLiveIconTopId) = when (status) {
            1 -> Triple(R.color.color_ffa100, null as String?, R.id.tv_amount)
            2 -> {
                Triple(R.color.color_9b9b9b, "($refundTitle)", R.id.iv_avatar)
            }
            else -> {
                Triple(R.color.color_9b9b9b, null, R.id.tv_amount)
            }
        }

        coinInfoView.setTextColor(
            ContextCompat.getColor(
                context, pillColor
            )
        )

        if (freeTicketText != null) {
            freeTicketView.text = freeTicketText
            freeTicketView.visibility = View.VISIBLE
        } else {
            freeTicketView.visibility = View.GONE
        }

        (holder.itemView as? ConstraintLayout)?.let { constraintLayout ->
            ConstraintSet().also {
                // Cloning keeps the row's other constraints. Binding both the top and bottom of
                // the icon to one view centres it on that view, and a root that is not a
                // ConstraintLayout skips this step.
                it.clone(constraintLayout)
                it.connect(R.id.iv_icon, ConstraintSet.TOP, mediaLiveIconTopId, ConstraintSet.TOP)
                it.connect(R.id.iv_icon, ConstraintSet.BOTTOM, mediaLiveIconTopId, ConstraintSet.BOTTOM)
                it.applyTo(constraintLayout)
            }
        }

    }
}
