/*
 * Binds withdrawal account rows, each showing the channel name, the account number and the fee
 * text. The row at selectedPosition gets a checked box, and the rest of the styling depends on the
 * account's status. Status 0 hides the edit icon, shows the lose label and greys both texts. Any
 * other status hides that label, uses the dark text color and shows the edit icon only when the
 * withdrawalEdit config switch equals one. Delete and edit-user taps are registered as child
 * clicks for the host to handle.
 */
package com.ixleto.live.adapter.message

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.ixleto.live.R
import com.ixleto.live.common.R.color
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterWithdrawDetailBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2

class WithdrawDetailAdapter :
    BaseBindingAdapter<WithdrawAccountInfoVo, AdapterWithdrawDetailBinding>() {

    /**
     * Read once when the adapter is built, so later config changes are not picked up. A missing
     * value falls back to "0", which keeps the edit icon hidden. It is parsed with toInt each time
     * an active account row is bound.
     */
    val editSwitch = ConfigManager.getConfig("withdrawalEdit") ?: "0"

    /**
     * -1 matches no adapter position, so no box is checked until the host sets this. The host must
     * refresh the affected rows after changing it.
     */
    var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.iv_edit_user)
    }

    override fun convert(holder: VBViewHolder<AdapterWithdrawDetailBinding>, item: WithdrawAccountInfoVo) {
        val position = holder.absoluteAdapterPosition
        val binding = holder.binding
        // Recomputed on every bind so a recycled holder does not keep another row's check.
        binding.checkbox.isChecked = position == selectedPosition
        binding.tvBank.text = item.channelName

        binding.tvFreeCard.text = item.accountNum
        binding.tvFee.text = context.getString(string.commission_charge, item.fee)
        // Both branches set the same views, so a recycled holder never keeps the other status's
        // colors or visibility.
        if (item.status == 0) {
            binding.ivEditUser.setVisibility(GONE)
            binding.tvLose.setVisibility(VISIBLE)
            binding.tvBank.setTextColor(
                ContextCompat.getColor(
                    context,
                    color.color_a7a8ad
                )
            )
            binding.tvFreeCard.setTextColor(
                ContextCompat.getColor(
                    context,
                    color.color_a7a8ad
                )
            )
        } else {
            if (CommonUtils2.isEqualToOne(editSwitch.toInt())) {
                binding.ivEditUser.setVisibility(VISIBLE)
            } else {
                binding.ivEditUser.setVisibility(GONE)
            }
            binding.tvLose.setVisibility(GONE)
            binding.tvBank.setTextColor(
                ContextCompat.getColor(
                    context,
                    color.color_202028
                )
            )
            binding.tvFreeCard.setTextColor(
                ContextCompat.getColor(
                    context,
                    color.color_202028
                )
            )
        }
    }
}
