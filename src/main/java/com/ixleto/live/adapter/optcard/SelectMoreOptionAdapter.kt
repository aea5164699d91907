/*
 * Binds option rows that are either tappable entries reporting to clickListener or toggle rows. A
 * toggle's state comes from the item's switchValue, falling back to switchStates keyed by item
 * type. setSwitchState writes to both and requests a partial rebind with the "payload_switch_only"
 * payload, which the payload-aware convert uses to refresh only the toggle.
 */
package com.ixleto.live.adapter.optcard

import android.view.View
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemSelectMoreOptionBinding
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.utils.image.ImageLoader
import ui.setOnSingleClick

class SelectMoreOptionAdapter(
    private val clickListener: ((UserActionCardItemBean, Int) -> Unit)? = null,
    @JvmField val switchListener: ((UserActionCardItemBean, Boolean, Int) -> Unit)? = null,
) : BaseBindingAdapter<UserActionCardItemBean, ItemSelectMoreOptionBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Fallback on/off state per item type, read when an item's switchValue is null or is neither 0
     * nor 1; only setSwitchState writes to it.
     */
    private val switchStates = HashMap<Int, Boolean>()

    override fun convert(holder: VBViewHolder<ItemSelectMoreOptionBinding>, item: UserActionCardItemBean) {
        val binding = holder.binding
        binding.tvTitle.text = item.optionDisplay ?: ""
        item.icon?.let { url ->
            ImageLoader.applyAvatarPlaceholder(ImageLoader.loadWithGrayPlaceholder(Glide.with(context), url)).into(binding.ivIcon)
        }

        if (item.hasSwitch) {
            binding.swToggle.visibility = View.VISIBLE
            // The listener is detached before isChecked is set so that restoring the state on a
            // recycled row does not fire it, and jumpDrawablesToCurrentState skips the toggle
            // animation.
            binding.swToggle.setOnCheckedChangeListener(null)
            val isOn = isSwitchOn(item)
            binding.swToggle.isChecked = isOn
            binding.swToggle.jumpDrawablesToCurrentState()
            binding.swToggle.setOnCheckedChangeListener(OptionCheckedListener(this, item, holder, 1))
            // Clears any click handler left by an earlier non-switch item bound to this recycled
            // view.
            binding.root.setOnClickListener(null)
        } else {
            binding.swToggle.visibility = View.GONE
            binding.root.setOnSingleClick(500) {
                clickListener?.invoke(item, holder.layoutPosition)
            }
        }
    }

    /**
     * Example: switchValue 1 gives true and 0 gives false, while null or 2 both fall back to
     * switchStates[item.type], which counts as false when that key is absent.
     */
    fun isSwitchOn(item: UserActionCardItemBean): Boolean {
        return item.switchValue?.let {
            when (it) {
                1 -> true
                0 -> false
                else -> switchStates[item.type] == true
            }
        } ?: (switchStates[item.type] == true)
    }

    /**
     * 根据 type 同步开关状态
     */
    fun setSwitchState(type: Int, isOn: Boolean) {
        // Only the first item with this type is updated; an unknown type changes nothing, not even
        // switchStates.
        val id = data.indexOfFirst { it.type == type }
        if (id < 0) return
        switchStates[type] = isOn
        data[id] = data[id].copy(switchValue = if (isOn) 1 else 0)
        notifyItemChanged(id, "payload_switch_only")
    }

    override fun convert(holder: VBViewHolder<ItemSelectMoreOptionBinding>, item: UserActionCardItemBean, payloads: List<Any>) {
        if (payloads.contains("payload_switch_only") && item.hasSwitch) {
            val binding = holder.binding
            binding.swToggle.setOnCheckedChangeListener(null)
            val isOn = isSwitchOn(item)
            binding.swToggle.isChecked = isOn
            binding.swToggle.jumpDrawablesToCurrentState()
            binding.swToggle.setOnCheckedChangeListener(OptionCheckedListener(this, item, holder, 0))
        } else {
            super.convert(holder, item, payloads)
        }
    }
}
