/*
 * Binds the name and value rows shown at the end of a call, with a currency icon whose visibility
 * follows needShowBeans.
 */
package com.ixleto.live.adapter

import android.view.View
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGainCallEndBinding
import com.ixleto.live.resp.bean.CallEndBeansBean
import account.UserSession

class GainCallEndAdapter : BaseBindingAdapter<CallEndBeansBean, AdapterGainCallEndBinding>() {
    override fun convert(holder: VBViewHolder<AdapterGainCallEndBinding>, item: CallEndBeansBean) {
        val viewBinding = holder.binding
        viewBinding.itemGainName.text = item.name
        viewBinding.itemGainValues.text = item.values
        if (item.needShowBeans){
            viewBinding.itemGainImg.visibility = View.VISIBLE
        }else{
            viewBinding.itemGainImg.visibility = View.GONE
        }
        // For a super host the icon is swapped to gems; otherwise the image from the layout is
        // left unchanged.
        if (UserSession.isSuperHost()){
            viewBinding.itemGainImg.setImageResource(R.drawable.ic_gems)
        }
    }
}
