/*
 * Lists backpack consumable tools with a selected highlight, image, name, count and expiry label.
 * A full bind draws everything. The payload bind either refreshes only the expiry with "notify" or
 * toggles the name's scrolling with "show" and "hide", and both paths share bindExpiredTime.
 */
package com.ixleto.live.adapter.backpack

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemBackpackToolBinding
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.utils.image.ImageUtils2

class BackPackToolAdapter :
    BaseBindingAdapter<UserBackpackConsumableResp, ItemBackpackToolBinding>() {

    /**
     * Adapter position of the highlighted row; -1 highlights none, and a change shows only after
     * the row is rebound.
     */
    @JvmField
    var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.tv_select)
    }

    override fun convert(holder: VBViewHolder<ItemBackpackToolBinding>, item: UserBackpackConsumableResp) {
        val binding = holder.binding as ItemBackpackToolBinding

        if (holder.absoluteAdapterPosition == selectedPosition) {
            binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
        } else {
            binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
        }

        binding.tvName.setText(item.name, true)

        Glide.with(binding.icImage)
            .load(ImageUtils2.toFullUrl(item.displayUrl))
            .into(binding.icImage)

        binding.llTag.isVisible = true
        bindExpiredTime(holder, item)

        // The count label appears only for amounts above one; for example, amount 3 shows "x3".
        if (item.amount > 1) {
            binding.tvCount.isVisible = true
            binding.tvCount.setText("x" + item.amount)
        } else {
            binding.tvCount.isVisible = false
        }

    }

    override fun convert(
        holder: VBViewHolder<ItemBackpackToolBinding>,
        item: UserBackpackConsumableResp,
        payloads: List<Any>
    ) {
        // Reads only the first payload; anything else leaves the row as it is.
        when (payloads.getOrNull(0)) {
            "notify" -> bindExpiredTime(holder, item)
            "show" -> (holder.binding as ItemBackpackToolBinding).tvName.startScroll()
            "hide" -> (holder.binding as ItemBackpackToolBinding).tvName.stopScroll()
        }
    }

    companion object {
        private fun bindExpiredTime(holder: VBViewHolder<ItemBackpackToolBinding>, item: UserBackpackConsumableResp) {
            val binding = holder.binding as ItemBackpackToolBinding
            // The clock icon is hidden when toBackpackExpiredText reports a long-term item, and
            // the returned text is shown either way.
            val (isLongTerm, expiredText) = item.toBackpackExpiredText()

            binding.ivTimeIcon.apply {
                isVisible = !isLongTerm
            }
            binding.tvTime.text = expiredText

        }
    }

}
