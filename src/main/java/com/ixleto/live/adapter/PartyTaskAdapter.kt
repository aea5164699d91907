/*
 * Binds UserTaskVo rows for a task list: the description, reward text and two Glide images, a
 * current/total progress line, and an action button whose look depends on completion. Taps on that
 * button reach the adapter's child-click listener, since its id is registered in init.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterPartyTaskBinding
import com.ixleto.live.resp.back_resp.UserTaskVo
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.image.ImageUtils2

class PartyTaskAdapter : BaseBindingAdapter<UserTaskVo, AdapterPartyTaskBinding>() {

    init {
        addChildClickViewIds(R.id.go_to_router)
    }

    override fun convert(holder: VBViewHolder<AdapterPartyTaskBinding>, item: UserTaskVo) {
        holder as VBViewHolder<*>
        item as UserTaskVo
        val binding = holder.binding as AdapterPartyTaskBinding
        binding.tvContent.text = item.content
        // The current count is dimmed when it is 0. The "/total" part is always dimmed, so with
        // taskCurrent 3 and taskTotal 10 the text reads 3/10 with only the 3 in full white.
        val colorCurrent = if (item.taskCurrent == 0L) {
            ColorUtils.getColor(R.color.color_ffffff_30)
        } else {
            ColorUtils.getColor(R.color.white)
        }
        // Completion changes only the button's background and label; the button stays registered
        // for child clicks either way.
        if (item.completed) {
            binding.goToRouter.setBackgroundResource(R.drawable.r26_back_fff_10)
            binding.goToRouter.text = StringUtils.getString(TranslationR.string.ps_completed)
        } else {
            binding.goToRouter.setBackgroundResource(CommonR.drawable.r26_radient)
            binding.goToRouter.text = StringUtils.getString(TranslationR.string.go_to_finish)
        }
        binding.taskProgress.text = SpanUtils.with(binding.taskProgress)
            .append(item.taskCurrent.toString())
            .setForegroundColor(colorCurrent)
            .append("/" + item.taskTotal)
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffffff_30)
            ).create()
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.rewardPhotoUrl))
            .into(binding.itemDetailImg)
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.photoUrl))
            .into(binding.itemImg)

        binding.tvRewardCount.text = item.rewardContent

        // The beans icon is shown only for coin tasks.
        if (item.coinTask) {
            binding.ivBeans.visibility = View.VISIBLE
        } else {
            binding.ivBeans.visibility = View.GONE
        }

    }
}
