/*
 * Binds rows of a contribution ranking: rank number, avatar, name, formatted score and a user
 * label whose type depends on the rankType given at construction. The currency icon beside the
 * score comes from beansIcon, which callers may set before binding. The avatar reports both taps
 * and long presses.
 */
package com.ixleto.live.adapter

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterExpertRoomContributionBinding
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.utils.CommonUtils2
import xds.discovery.NumberFormatter

class ExpertRoomContributionAdapter(val rankType: Int) : BaseBindingAdapter<Rank, AdapterExpertRoomContributionBinding>() {
    var beansIcon: Int? = null
    init {
        addChildClickViewIds(R.id.av_head)
        addChildLongClickViewIds(R.id.av_head)
    }

    override fun convert(holder: VBViewHolder<AdapterExpertRoomContributionBinding>, item: Rank) {
        val viewBinding = holder.binding
        viewBinding.tvRank.text = item.rank.toString()
        viewBinding.avHead.loadAvatar(item.user.userId,item.user.avatar)
        viewBinding.tvUserName.text = item.user.nickname
        viewBinding.tvBeans.text = NumberFormatter.format(item.score)
        // rankType 1 and 2 select their own label types; any other value falls back to the default
        // one.
        val userLabelType = when(rankType){
            1 -> 2008
            2 -> 2007
            else -> 2005
        }

        viewBinding.vUserLabel.updateUser(userLabelType, item.user)
        CommonUtils2.setCurrencyIcon(beansIcon, viewBinding.ivBeans)
    }

}
