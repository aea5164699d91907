package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseLifecycleAdapter
import com.ixleto.live.databinding.AdapterHonorWallBinding
import com.ixleto.live.databinding.AdapterHonorWallNumBinding
import com.ixleto.live.resp.back_resp.UserMedalVo
import com.ixleto.live.resp.bean.GameHonorNumBean
import com.ixleto.live.ui.honor.RichCharmHonorFragment
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.playAsyncPag
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

/**
 * Items are a mix of GameHonorNumBean and UserMedalVo, so the data type is Any and the view type
 * is chosen per item.
 */
class HonorWallGameAdapter(lifecycleOwner: RichCharmHonorFragment) :
    BaseLifecycleAdapter<Any, BaseViewHolder>(0, lifecycleOwner, null) {

    companion object {}

    /**
     * Defines the different view types for the adapter.
     * The value 0 is used for [GameHonorNumBean]
     * and 1 is used for [UserMedalVo].
     */
    override fun getDefItemViewType(position: Int): Int {
        // Any other item type throws here, so only the two supported beans may ever be added to
        // the data list.
        return when (val item = data[position]) {
            is GameHonorNumBean -> 0
            is UserMedalVo -> 1
            else -> {
                throw IllegalArgumentException("Unknown item type: $item")
            }
        }
    }

    /**
     * Creates view holders based on the view type.
     * For view type 0, it creates a [HonorWallNumViewHolder],
     * for view type 1, it creates a [HonorWallViewHolder],
     * and for any other view type, it throws an [IllegalArgumentException].
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // These view type numbers must match those returned by getDefItemViewType.
            0 -> {
                val binding = AdapterHonorWallNumBinding.inflate(inflater, parent, false)
                HonorWallNumViewHolder(binding)
            }
            1 -> {
                val binding = AdapterHonorWallBinding.inflate(inflater, parent, false)
                HonorWallViewHolder(binding, lifecycleOwner)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Binds the data to the view holder.
     * If the view holder is of type [HonorWallNumViewHolder] and the item is of type [GameHonorNumBean],
     * it sets the text of the view holder's text view to the name of the game honor number bean,
     * the number of medals obtained, and the total number of medals.
     * If the view holder is of type [HonorWallViewHolder] and the item is of type [UserMedalVo],
     * it sets the text of the view holder's text view to the name of the user medal vo.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The holder type and the item type are both checked, so a mismatched pair binds nothing
        // instead of throwing.
        if (holder is HonorWallNumViewHolder) {
            if (item is GameHonorNumBean) {
                holder.binding.itemHonorWallNum.text =
                    "${item.name}(${item.hasCount}/${item.count})"
            }
        } else if (holder is HonorWallViewHolder) {
            if (item is UserMedalVo) {
                val binding = holder.binding
                // Holders are recycled, so the animation view is hidden first; otherwise a
                // previous item's animation could show on an unearned medal.
                binding.pagHonorItem.visibility = View.GONE
                // A null createTime marks a medal not yet earned, which is drawn dimmed at 0.4
                // alpha and never plays an animation.
                if (item.createTime != null) {
                    binding.llItemCenter.alpha = 1f
                    if (!item.pagUrl.isNullOrEmpty()) {
                        binding.pagHonorItem.playAsyncPag(
                            holder.lifecycleOwner?.lifecycleScope,
                            item.pagUrl
                        ) { isReady ->
                            binding.pagHonorItem.visibility = if (isReady) View.VISIBLE else View.GONE
                            // The static icon is hidden only once the animation is ready, so the
                            // icon stays visible if loading fails.
                            if (isReady) {
                                binding.ivHonorItem.visibility = View.GONE
                            }
                        }
                    }
                } else binding.llItemCenter.alpha = 0.4f
                // The icon is reset to visible on every bind because an earlier ready animation
                // may have hidden it on this recycled holder.
                binding.ivHonorItem.visibility = View.VISIBLE
                ImageLoader.loadPlain(Glide.with(binding.ivHonorItem), item.photoUrl).into(binding.ivHonorItem)
                binding.tvHonorItem.text = item.name
            }
        }
    }
    /**
     * A view holder for displaying honor wall items.
     */
    class HonorWallViewHolder(binding: AdapterHonorWallBinding, val lifecycleOwner: LifecycleOwner?) :
        BaseBindingViewHolder<AdapterHonorWallBinding, UserMedalVo>(binding)
    /**
     * A view holder for displaying honor wall number items.
     */
    class HonorWallNumViewHolder(binding: AdapterHonorWallNumBinding):
        BaseBindingViewHolder<AdapterHonorWallNumBinding,GameHonorNumBean>(binding)
}
