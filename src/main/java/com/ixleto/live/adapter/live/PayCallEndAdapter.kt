/*
 * Lists call-end entries as name and value rows, adding a diamond icon only to entries whose
 * needShowBeans flag is set.
 */
package com.ixleto.live.adapter.live

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGainCallEndBinding
import com.ixleto.live.resp.bean.CallEndBeansBean

class PayCallEndAdapter : BaseBindingAdapter<CallEndBeansBean, AdapterGainCallEndBinding>() {

    override fun convert(holder: VBViewHolder<AdapterGainCallEndBinding>, item: CallEndBeansBean) {
        val beans = item
        holder.binding.apply {
            itemGainName.setText(beans.name)
            itemGainValues.setText(beans.values)
            if (beans.needShowBeans) {
                itemGainImg.visibility = View.VISIBLE
                itemGainImg.setImageResource(R.drawable.ic_diamond1)
            } else {
                // When the icon is hidden, its image resource is also cleared to 0, so a reused
                // row does not keep the diamond drawable.
                itemGainImg.visibility = View.GONE
                itemGainImg.setImageResource(0)
            }
        }
    }
}
