/*
 * Binds room-management setting rows to one inflated layout and chooses, per item, what the icon,
 * label and switch show. onCreateDefViewHolder builds every holder as a RoomManagementHolder
 * around that binding, and convert relies on this by casting the holder before touching views.
 * Each row sets its red dot, hides the switch, then branches on the item's suffix: 1 shows icon
 * and title, 2 swaps to the alternate icon and subName when unchecked, and 3 shows a switch whose
 * clicks go either to the item's onChecked callback or toggle its checked flag in place.
 */
package com.ixleto.live.adapter.party

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.databinding.AdapterRoomManagementBinding


/**
 * Rows are RoomManagementItem tiles; their suffix picks the row layout.
 */
class RoomManagementAdapter : BaseQuickAdapter<RoomManagementItem, BaseViewHolder>(0) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun convert(holder: BaseViewHolder, item: RoomManagementItem) {
        val data = item
        (holder as RoomManagementHolder).binding.let { binding ->
            if (data.showRedDot) {
                binding.viewRed.visibility = View.VISIBLE
            } else {
                binding.viewRed.visibility = View.GONE
            }
            val image = data.icon
            val name = data.title
            binding.switchBtn.visibility = View.GONE
            when (data.suffix) {
                1 -> {
                    image?.run { binding.settingImg.setImageResource(this) }
                    binding.nameTv.text = name
                }
                2 -> {
                    if (data.checked) {
                        image?.run { binding.settingImg.setImageResource(this) }
                        binding.nameTv.text = name
                    } else {
                        data.altIcon?.run { binding.settingImg.setImageResource(this) }
                        // An unchecked row falls back to the title when subName is null, so
                        // checked=false with no subName shows the title beside altIcon.
                        binding.nameTv.text = data.subName ?: name
                    }
                }
                3 -> {
                    // Only type 3 makes the switch visible; every other type has it hidden above.
                    binding.switchBtn.visibility = View.VISIBLE
                    binding.switchBtn.setChecked(data.checked)
                    image?.run { binding.settingImg.setImageResource(this) }
                    if (data.checked) {
                        binding.nameTv.text = data.subName ?: name
                    } else {
                        binding.nameTv.text = name
                    }
                    // An item with onChecked decides itself (it may ask for confirmation first);
                    // otherwise the listener flips the item's own checked flag, so the state is
                    // kept when the row scrolls off and is bound again.
                    binding.switchBtn.setOnCheckClickListener {
                        val onChecked = data.onChecked
                        if (onChecked != null) {
                            // Passes the proposed state, the opposite of checked, with the current
                            // adapter position; in this branch the adapter changes neither
                            // data.checked nor the label.
                            onChecked(!data.checked, holder.bindingAdapterPosition)
                            return@setOnCheckClickListener
                        }
                        data.checked = !data.checked
                        if (data.checked) {
                            binding.nameTv.text = data.subName ?: name
                        } else {
                            binding.nameTv.text = name
                        }
                    }
                }
            }
        }
    }

    /**
     * Every viewType gets this same binding-backed holder, which is what makes the cast in convert
     * hold.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: AdapterRoomManagementBinding = AdapterRoomManagementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RoomManagementHolder(binding)
    }

    internal inner class RoomManagementHolder(val binding: AdapterRoomManagementBinding) :
        BaseViewHolder(binding.root)
}
