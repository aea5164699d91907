/*
 * Supplies pages for a banner of level-range cards, each showing an icon and a "Lv min — Lv max"
 * label. getLayoutId names the page layout and createViewHolder wraps the inflated view in a
 * holder that keeps its view binding. bindData fills that holder from one UserRichCharmConfigVo
 * and attaches a click handler. Taps are forwarded with the page index through itemClickListener.
 */
package com.ixleto.live.adapter.level

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterMeRichCharmBannerBinding
import com.ixleto.live.resp.back_resp.UserRichCharmConfigVo
import com.ixleto.live.utils.image.ImageUtils2
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ui.setOnSingleClick

class MeRichCharmBannerAdapter: BaseBannerAdapter<UserRichCharmConfigVo>() {

    /**
     * Called with the page index and its config when a card is tapped; null leaves taps unhandled.
     */
    var itemClickListener: ((index: Int, item: UserRichCharmConfigVo) -> Unit)? = null

    override fun createViewHolder(
        viewType: Int,
        itemView: View,
        parent: ViewGroup,
    ): BaseViewHolder<UserRichCharmConfigVo> {
        // Binds onto the view already inflated from getLayoutId, so the two must refer to the same
        // layout.
        return MeRichCharmViewHolder(AdapterMeRichCharmBannerBinding.bind(itemView))
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_me_rich_charm_banner
    }

    override fun bindData(
        holder: BaseViewHolder<UserRichCharmConfigVo>?,
        data: UserRichCharmConfigVo?,
        index: Int,
        size: Int,
    ) {
        // Only holders built by createViewHolder are bound; any other holder type is left
        // untouched.
        if (holder is MeRichCharmViewHolder) {
            val binding = holder.binding

            Glide.with(binding.root.context)
                .load(ImageUtils2.toFullUrl(data?.icon))
                .into(binding.ivLevel)

            // Example: minLevel 1 and maxLevel 10 give "Lv1 — Lv10"; a null item shows "Lvnull —
            // Lvnull".
            binding.tvLevel.text = "Lv${data?.minLevel} — Lv${data?.maxLevel}"

            holder.binding.root.setOnSingleClick(500) {
                // A page bound with null data reacts to taps without calling the listener.
                if (data != null) {
                    itemClickListener?.invoke(
                        index,
                        data,
                    )
                }
            }
        }
    }

    /**
     * Keeps the binding so bindData reaches views directly.
     */
    class MeRichCharmViewHolder(val binding: AdapterMeRichCharmBannerBinding) : BaseViewHolder<UserRichCharmConfigVo>(binding.root)
}
