/*
 * Binds one login-reward tile with its name, icon, count text and locked state.
 */
package com.ixleto.live.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterLoginRewardBinding
import com.ixleto.live.resp.back_resp.UserReward
import com.ixleto.live.utils.image.ImageUtils2

class LoginRewardAdapter : BaseBindingAdapter<UserReward, AdapterLoginRewardBinding>() {
    override fun convert(holder: VBViewHolder<AdapterLoginRewardBinding>, item: UserReward) {
        val bean = item
        val binding = holder.binding
        binding.rewardName.text = bean.displayText
        Glide.with(binding.rewardImg.context).load(ImageUtils2.toFullUrl(bean.icon)).into(binding.rewardImg)
        binding.rewardCount.text = bean.text
        // A locked value of null or false counts as unlocked. Both branches reset visibility and
        // alpha so that a reused tile does not keep a dimmed icon.
        if(bean.locked == true){
            binding.rewardLocked.visibility = View.VISIBLE
            binding.rewardImg.setAlpha(0.7f)
        }else{
            binding.rewardLocked.visibility = View.GONE
            binding.rewardImg.setAlpha(1f)
        }


    }
}
