/*
 * Lists the badges on a user's nameplate wall. Each row shows the badge image, its remaining
 * lifetime, its name and a use or remove button. The button text follows the badge's slot, and the
 * button only shows when the wall belongs to the session user. Taps on the image and on the button
 * go to the item child click listener.
 */
package com.ixleto.live.adapter

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.databinding.AdapterUserNameplateWallBinding
import com.ixleto.live.resp.back_resp.UserBadgeResp
import ui.ViewUtils
import account.UserSession
import java.util.concurrent.TimeUnit

class UserNameplateWallAdapter(private val lifecycleScope: LifecycleCoroutineScope,val userId: Long) : BaseBindingAdapter<UserBadgeResp, AdapterUserNameplateWallBinding>() {

    init {
        // Listeners registered for child clicks must tell the image view apart from the use button
        // by id.
        addChildClickViewIds(R.id.piv_view, R.id.tv_use)
    }

    override fun convert(holder: VBViewHolder<AdapterUserNameplateWallBinding>, item: UserBadgeResp) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterUserNameplateWallBinding
        val entity: UserBadgeResp = item as UserBadgeResp

        itemBinding.pivView.loadUrl(entity.photoUrl, ViewUtils.dpToPx(38), lifecycleScope)

        // A null expiry time means the badge never expires, so the permanent text is shown.
        itemBinding.tvTime.text = if (entity.expiredTime == null){
            StringExt.getResString(com.ixleto.live.translation.R.string.permanent)
        }else{
            // 剩余有效期，只显示最大的时间单位
            val remaining = entity.expiredTime - CacheUtil.getCurrentServerTime()
            val unit = TimeUnit.MILLISECONDS
            val seconds = unit.toSeconds(remaining)
            val minutes = unit.toMinutes(remaining)
            val hours = unit.toHours(remaining)
            val days = unit.toDays(remaining)
            // Only the largest non-zero unit is shown. For example, 90,000,000 ms gives 25 hours
            // and 1 day, so the text is 1Days. For 5,400,000 ms, days is 0 and hours is 1, so the
            // text is 1Hr. A year is counted as 365 days, so 400 days shows 1Year.
            val years = days / 365
            when {
                years > 0L -> "${years}Year"
                days > 0L -> "${days}Days"
                hours > 0L -> "${hours % 24}Hr"
                minutes > 0L -> "${minutes % 60}Min"
                else -> "${seconds % 60}s"
            }
        }

        itemBinding.tvName.text = entity.name

        // A null slot is treated like -1, meaning the badge is not mounted, so the button offers
        // to use it; any other slot value offers to remove it.
        if ((entity.slot?:-1)==-1){
            itemBinding.tvUse.text = StringUtils.getString(com.ixleto.live.translation.R.string.use)
            itemBinding.tvUse.setBackgroundResource(R.drawable.nameplate_user_back)
        }else{
            itemBinding.tvUse.text = StringUtils.getString(com.ixleto.live.translation.R.string.remove)
            itemBinding.tvUse.setBackgroundResource(R.drawable.nameplate_unmount_back)
        }

        // On another user's wall the button is INVISIBLE rather than GONE, so the row keeps the
        // same layout space.
        if (userId == UserSession.getUserId2()){
            itemBinding.tvUse.visibility = View.VISIBLE
        }else{
            itemBinding.tvUse.visibility = View.INVISIBLE
        }
    }
}
