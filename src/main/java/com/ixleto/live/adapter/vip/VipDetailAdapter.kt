/*
 * Shows one VIP detail record per row: the level icon, a level line with an experience-card suffix
 * for trial records, the source text, the creation time and the number of days added.
 */
package com.ixleto.live.adapter.vip

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterVipDetailBinding
import com.ixleto.live.resp.back_resp.UserVipDetailResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2

/**
 * Rows are built from AdapterVipDetailBinding, the binding named in the class header; convert
 * fills its views.
 */
class VipDetailAdapter : BaseBindingAdapter<UserVipDetailResp, AdapterVipDetailBinding>() {

    override fun convert(holder: VBViewHolder<AdapterVipDetailBinding>, item: UserVipDetailResp) {
        with(holder.binding) {
            this as AdapterVipDetailBinding
            Glide.with(context)
                .load(ImageUtils2.toFullUrl(item.icon))
                .into(levelImg)
            val message = StringUtils.getString(R.string.vip_level, item.level)
            // The bracketed suffix is added only when CommonUtils2.isLongEqualToOne(item.trial) is
            // true; otherwise the level message stands alone.
            val type = if (CommonUtils2.isLongEqualToOne(item.trial)) "(${StringUtils.getString(R.string.experience_card)})" else ""
            messageTv.text = message + type
            sourceTv.text = item.sourceText
            // createTime goes through toLong() and TimeUtils.millis2String, so it must hold epoch
            // milliseconds, not seconds, to give the right date.
            timeTv.text = TimeUtils.millis2String(item.createTime.toLong(), "yyyy.MM.dd HH:mm:ss")
            daysTv.text = StringUtils.getString(R.string.vip_details_add_days, item.days)
        }
    }

}
