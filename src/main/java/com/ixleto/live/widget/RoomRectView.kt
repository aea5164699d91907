/*
 * Rotates a list of user symbols through a Banner. bindList shortens long text, installs a fresh
 * RoomRectAdapter, ties the banner to an optional lifecycle and starts it. Each banner item is
 * either a text row with an icon, for symbol type 1, or a single image. The image is sized from
 * the adapter's rectType slot and from label dimensions, which are taken from the symbol or parsed
 * from its icon URL and then stored back on the symbol.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.ItemRoomRectBinding
import com.ixleto.live.databinding.WidgetRoomRectBinding
import com.ixleto.live.resp.back_resp.DisplayUserSymbolResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import ui.ViewUtils

class RoomRectView constructor(
     context: Context,
     attributeSet: AttributeSet
) : FrameLayout(context,attributeSet) {


    private val binding: WidgetRoomRectBinding
            = WidgetRoomRectBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Read-only access to the inflated binding for callers outside the view.
     */
    public val mBinding get() = binding

    /**
     * Shows the symbols one after another in the banner (rectType as RoomRectAdapter takes it); a
     * text symbol's content longer than length characters is cut with an ellipsis. The banner
     * follows the owner's lifecycle when one is given.
     */
    fun bindList(list: List<DisplayUserSymbolResp>, owner: LifecycleOwner?, type: Int, length: Int = Int.MAX_VALUE) {
        // With length 3, "abcdef" becomes "abc…" on a copied item. Shorter items and the input
        // list itself are left as they are.
        val shown = list.map { if (it.content.length > length) it.copy(content = it.content.take(length) + "…") else it }
        // The binding types the banner generically, so this cast is unchecked and relies on the
        // layout's view being a Banner.
        @Suppress("UNCHECKED_CAST")
        val banner = binding.banner as Banner<DisplayUserSymbolResp, RoomRectAdapter>
        // Each call installs a new adapter, replacing the previous items.
        banner.setAdapter(RoomRectAdapter(shown, type))
        // With a null owner the banner is not bound to any lifecycle.
        owner?.let { banner.addBannerLifecycleObserver(it) }
        banner.start()
    }

    /**
     * rectType selects the image slot size for non-text items, and every holder this adapter
     * creates carries it.
     */
    class RoomRectAdapter(
        datas: List<DisplayUserSymbolResp>,
        private val rectType: Int,
    ) : BannerAdapter<DisplayUserSymbolResp, RoomRectAdapter.RoomRectViewHolder>(datas) {

        class RoomRectViewHolder(
            val binding: ItemRoomRectBinding,
            val rectType: Int,
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RoomRectViewHolder {
            val rectBinding = ItemRoomRectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RoomRectViewHolder(rectBinding,rectType)
        }

        override fun onBindView(
            holder: RoomRectViewHolder?,
            data: DisplayUserSymbolResp,
            position: Int,
            size: Int,
        ) {
            // A null holder is skipped without binding.
            if (holder == null) {
                return
            }
            val width: Int
            val height: Int
            // Type 1 uses the text-and-icon row; any other type shows the sized image.
            val isRec = data.type == 1
            holder.binding.apply {

                if (isRec) {
                    tvSubscriptNickName.text = data.content
                    Glide.with(root).load(ImageUtils2.toFullUrl(data.icon)).into(ivSubscriptIcon)
                }else{
                // rectType 1 gives a 60x16 dp slot; 0 and any other value give 75x20 dp.
                when(holder.rectType){
                    0 -> {
                        width = ViewUtils.dpToPx(75)
                        height = ViewUtils.dpToPx(20)
                    }
                    1 -> {
                        width = ViewUtils.dpToPx(60)
                        height = ViewUtils.dpToPx(16)
                    }
                    else -> {
                        width = ViewUtils.dpToPx(75)
                        height = ViewUtils.dpToPx(20)
                    }
                }


                // An already stored label is reused; otherwise it is parsed from the icon and
                // saved to data.label. A null parse result leaves the label null, so parsing runs
                // again on the next bind.
                var label: Label? = (data.label
                    ?: CommonUtils2.instance.parseImageTag(data.icon))
                    .apply { data.label = this }
                // Keeps the label's aspect ratio at the slot height, e.g. a 300x100 label with
                // height 60 px gives 180x60; a label without a height keeps the slot's size.
                var percentSize = if (label == null || label.height == 0) null else Pair(label.width * height / label.height , height)

                // When percentSize exists, the slot width is ignored and only its height is kept.
                val layoutParams = ivIcon.layoutParams.apply {
                    when {
                        percentSize != null -> {
                            this.width = percentSize.first
                            this.height = percentSize.second
                        }
                        else -> {
                            this.width = width
                            this.height = height
                        }
                    }
                }
                ivIcon.layoutParams = layoutParams
                // The label's URL is used when present; otherwise the raw icon is used.
                Glide.with(root).load(ImageUtils2.toFullUrl(label ?.url ?: data.icon)).into(ivIcon)
                }
            }
            // Both children are toggled on every bind, so a recycled holder shows the correct
            // layout for the new item's type.
            holder.binding.consRec.visibility = if (isRec) View.VISIBLE else View.GONE
            holder.binding.ivIcon.visibility = if (isRec) View.GONE else View.VISIBLE
        }
    }
}
