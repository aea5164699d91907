package com.ixleto.live.dialog.luckybag

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogLuckyBoostGiftRuleBinding
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils

/**
 * A bottom sheet that shows a fixed set of rule images, with a close icon that dismisses it.
 */
class SuperLuckyBoostGiftRuleDialog(context: Context) : BottomPopupView(context) {
    /**
     * This is assigned only in onCreate, so reading it before the popup is created throws.
     */
    private lateinit var binding: DialogLuckyBoostGiftRuleBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_lucky_boost_gift_rule

    override fun onCreate() {
        binding = DialogLuckyBoostGiftRuleBinding.bind(popupImplView)
        ViewUtils.setOnSingleClick(binding.ivClose, 500) { dismiss() }
        // Each of the seven icons loads the image whose number is its position plus one. For
        // example, ivDetailIcon3 at index 2 gets bg_user_level_rule_3.png. Each relative path goes
        // through ImageUtils2.toFullUrl before loading.
        binding.includeRuleContent.let { content ->
            listOf(
                content.ivDetailIcon1,
                content.ivDetailIcon2,
                content.ivDetailIcon3,
                content.ivDetailIcon4,
                content.ivDetailIcon5,
                content.ivDetailIcon6,
                content.ivDetailIcon7
            ).forEachIndexed { i, iv ->
                val picName = "/static/gift-super/rule/bg_user_level_rule_${i + 1}.png"
                // Glide.with(context) ties each request to the context's lifecycle.
                Glide.with(context)
                    .load(ImageUtils2.toFullUrl(picName))
                    .into(iv)
            }
        }
    }
}
