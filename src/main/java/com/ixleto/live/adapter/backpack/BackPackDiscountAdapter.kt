/*
 * Shows backpack discount tools in a multi-type list. A String item produces an empty placeholder
 * row, and a UserBackpackConsumableResp produces a full tool row. getDefItemViewType maps each
 * item to type 1 or 2, onCreateDefViewHolder inflates the matching binding, and convert hands the
 * item to that holder's bind. Taps on R.id.tv_select are registered as child clicks for the host
 * screen to handle.
 */
package com.ixleto.live.adapter.backpack

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.ItemBackpackToolDiscountBinding
import com.ixleto.live.databinding.ItemBackpackToolNoDiscountBinding
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.utils.image.ImageUtils2

class BackPackDiscountAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(0) {

    init {
        addChildClickViewIds(
            R.id.tv_select
        )
    }

    /**
     * Every holder built by onCreateDefViewHolder extends BaseBackPackDiscountHolder, so this cast
     * holds and each row uses its own bind.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        (holder as BaseBackPackDiscountHolder<*, Any>).bind(item)
    }

    /**
     * Any item that is neither a String nor a UserBackpackConsumableResp throws here, so the data
     * list may hold only these two types.
     */
    override fun getDefItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is String -> 1
            is UserBackpackConsumableResp -> 2
            else -> throw Exception("no type")
        }
    }


    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val bind: BaseBackPackDiscountHolder<*, *> = when (viewType) {
            1 -> {
                NoUserHolder(
                    ItemBackpackToolNoDiscountBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            2 -> {
                ItemHolder(
                    ItemBackpackToolDiscountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Unknown view types fall back to the full tool row.
                ItemHolder(
                    ItemBackpackToolDiscountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        return bind
    }

    companion object


    class ItemHolder(binding: ItemBackpackToolDiscountBinding)
        : BaseBackPackDiscountHolder<ItemBackpackToolDiscountBinding, Any>(binding) {
        /**
         * The cast to UserBackpackConsumableResp matches view type 2. The clock icon is hidden
         * when toBackpackExpiredText reports a long-term item. The count label appears only for
         * amounts above one: 3 shows "x3", while 1 hides the label.
         */
        override fun bind(item: Any) {
            val data = item as UserBackpackConsumableResp
            Glide.with(binding.icImage)
                .load(ImageUtils2.toFullUrl(data.displayUrl))
                .into(binding.icImage)

            val (isLongTerm, expiredText) = data.toBackpackExpiredText()

            binding.ivTimeIcon.apply {
                isVisible = !isLongTerm
            }

            binding.tvTime.apply {
                text = expiredText
            }
            binding.tvName.setText(data.name)
            if (data.amount > 1) {
                binding.tvCount.isVisible = true
                binding.tvCount.text = "x" + data.amount
            } else {
                binding.tvCount.isVisible = false
            }
        }
    }


    /**
     * Placeholder row for String items; its layout takes no data, so bind does nothing.
     */
    class NoUserHolder(binding: ItemBackpackToolNoDiscountBinding) :
        BaseBackPackDiscountHolder<ItemBackpackToolNoDiscountBinding, Any>(binding) {
        override fun bind(item: Any) {
        }
    }
}
