/*
 * Binds one invited-host row. It fills the avatar, country, level, language and VIP views from the
 * item's userBasic, then sets the nickname.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterInviteUserItemBinding
import com.ixleto.live.resp.back_resp.UserInviteHostListResp
import com.ixleto.live.translation.R as TranslationR

class AgencyInviteAdapter :
    BaseBindingAdapter<UserInviteHostListResp, AdapterInviteUserItemBinding>() {
    public override fun convert(
        holder: VBViewHolder<AdapterInviteUserItemBinding>,
        item: UserInviteHostListResp
    ) {
        val userBasic = item.userBasic
        holder.binding.run {
            itemAvatarView.loadAvatar(null, userBasic.avatar)
            itemCountryView.setCountry(userBasic.country)
            itemLevelView.setLevel(
                userBasic.sex, userBasic.richs, userBasic.charms
            )
            lvLanguage.bindLanguageDefault(userBasic.secondLanguage)
            vipView.setLevelWithDefaultSize(userBasic.vipLevel)
            itemUserNickName.text = userBasic.nickname
            // With an agency, nickname N and agency A show as "N(<family>: A)". Without one, the
            // plain nickname set above stays.
            if (item.agencyBasic != null) {
                itemUserNickName.text =
                    userBasic.nickname + "(${StringUtils.getString(TranslationR.string.family)}: " + item.agencyBasic.agencyName + ")"
            }
        }
    }
}
