/*
 * Binds one level-config row per item: a wealth or charm badge chosen by displayMode, the score as
 * text, and a freshly built list of reward views, one per entry in item.rewards. displayMode is
 * only read while a row binds, so it must be set before the list is filled or refreshed. Taps on a
 * reward view go through rewardClickListener, which is looked up at tap time.
 */
package com.ixleto.live.adapter.level

import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMeRichCharmBinding
import com.ixleto.live.databinding.LayoutMeRichCharmItemBinding
import com.ixleto.live.resp.back_resp.UserRichCharmLevelConfigVo
import com.ixleto.live.resp.back_resp.UserRichCharmLevelRewardExplainVo
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils
import ui.setOnSingleClick

class MeRichCharmAdapter: BaseBindingAdapter<UserRichCharmLevelConfigVo, AdapterMeRichCharmBinding>() {

    /**
     * Receives the tapped reward. While it is null, taps do nothing; it can be set after binding
     * because each click reads it anew.
     */
    var rewardClickListener: ((UserRichCharmLevelRewardExplainVo) -> Unit)? = null

    //2为财富，其他为魅力
    var displayMode = 2

    /**
     * Both badge branches pass the same 2 and 16 dp arguments; only the badge lookup differs, so a
     * row bound with displayMode 2 and level 5 shows the wealth badge for 5.
     */
    override fun convert(
        holder: VBViewHolder<AdapterMeRichCharmBinding>,
        item: UserRichCharmLevelConfigVo,
    ) {
        // The holder is cast back to reach the concrete binding type for this row layout.
        val binding = (holder as VBViewHolder<*>).binding as AdapterMeRichCharmBinding

        //等级view
        if (displayMode == 2) {
            //财富
            binding.levelView.showBadge(
                LevelUtils.getWealthBadge(item.level),
                2,
                ViewUtils.dpToPx(16)
            )
        } else {
            //魅力
            binding.levelView.showBadge(
                LevelUtils.getCharmBadge(item.level),
                2,
                ViewUtils.dpToPx(16)
            )
        }

        //钻石数量
        binding.tvDiamond.text = item.score.toString()

        //礼物列表
        val beans = item.rewards
        // Rows are recycled, so reward views left from the previous item are removed first;
        // without this they would pile up on every rebind.
        binding.itemLl.removeAllViews()
        // With an empty reward list the container is left cleared.
        if (beans.isNotEmpty()) {
            beans.forEach { reward ->
                val itemBinding = LayoutMeRichCharmItemBinding.inflate(LayoutInflater.from(context), null, false)

                // Repeat taps within 500 ms are ignored; the lambda captures this reward, so each
                // view reports its own entry.
                itemBinding.root.setOnSingleClick(500) {
                    rewardClickListener?.invoke(reward)
                }

                // Example: rewardType 0 shows title and hides the image; any other value, such as
                // 1, hides the text and loads photoUrl. Each view is newly inflated, so no earlier
                // state needs resetting.
                if (reward.rewardType == 0L) {
                    //文本
                    itemBinding.tvMessage.text = reward.title
                    itemBinding.image.isVisible = false
                } else {
                    //礼物
                    itemBinding.tvMessage.isGone = true
                    Glide.with(context)
                        .load(ImageUtils2.toFullUrl(reward.photoUrl))
                        .into(itemBinding.image)

                }

                // Views are added in list order, so on-screen order matches item.rewards.
                binding.itemLl.addView(itemBinding.root)
            }
        }
    }
}
