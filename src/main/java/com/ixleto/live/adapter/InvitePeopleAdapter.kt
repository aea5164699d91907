/*
 * Lists invited users, each row showing the avatar with its frame, the nickname, the date the user
 * was bound and the total reward earned. The date is formatted from epoch milliseconds, passed
 * through StringExt.convertDigits and inserted into the binding_date template.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.databinding.AdapterInvitePeopleBinding
import com.ixleto.live.resp.back_resp.ListResultUserInviteGuestResp
import com.ixleto.live.translation.R

class InvitePeopleAdapter :
    BaseBindingAdapter<ListResultUserInviteGuestResp, AdapterInvitePeopleBinding>() {
    override fun convert(
        holder: VBViewHolder<AdapterInvitePeopleBinding>,
        item: ListResultUserInviteGuestResp
    ) {
        val resp: ListResultUserInviteGuestResp = item
        val userBasic = resp.userBasic
        // setFrameString and loadAvatar read from userBasic, so it must be present for every item.
        holder.binding.avFv.setFrameString(userBasic.avatarFrame)
        holder.binding.avatarImg.loadAvatar(userBasic.userId, userBasic.avatar)
        holder?.binding?.tvInviteRewardName?.text = userBasic.nickname
        holder?.binding?.tvInviteRewardTime?.text =
            StringUtils.getString(
                R.string.binding_date,
                StringExt.convertDigits(
                    TimeUtils.millis2String(
                        resp.createTime,
                        "yyyy-MM-dd HH:mm"
                    )
                )
            )
        // hisBeans is inserted into the total_reward template through toString, so it appears
        // without grouping or formatting.
        holder?.binding?.tvInvitePeopleTotalReward?.text =
            StringUtils.getString(R.string.total_reward, resp.hisBeans.toString())
    }
}
