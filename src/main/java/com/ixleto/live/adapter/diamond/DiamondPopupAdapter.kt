/*
 * Binds a list of selectable detail-type options, loading each row's icon through the loadImage
 * extension and showing its label. Only the row whose position equals selectedPosition shows
 * shapeShowBack. Setting selectedPosition does not notify the adapter, so callers must rebind the
 * affected rows.
 */
package com.ixleto.live.adapter.diamond

import android.view.View
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterDiamondPopupBinding
import com.ixleto.live.resp.back_resp.BeansDetailTypeResp
import com.ixleto.live.utils.image.loadImage

class DiamondPopupAdapter : BaseBindingAdapter<BeansDetailTypeResp, AdapterDiamondPopupBinding>() {

    var selectedPosition: Int = 0

    override fun convert(holder: VBViewHolder<AdapterDiamondPopupBinding>, item: BeansDetailTypeResp) {
        Glide.with(context).loadImage(item.icon).into(holder.binding.itemImg)
        holder.binding.itemText.text = item.label
        if (selectedPosition == holder.absoluteAdapterPosition) {
            holder.binding.shapeShowBack.visibility = View.VISIBLE
        } else {
            holder.binding.shapeShowBack.visibility = View.GONE
        }
    }

}
