/*
 * Shows the lucky bag rules as eight images, loaded by Glide into a bottom popup that closes from
 * the left control of bvView.
 */
package com.ixleto.live.dialog.luckybag

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogLuckyBagDescBinding
import com.ixleto.live.utils.image.ImageUtils2

/**
 * Bottom dialog that shows the lucky bag rule images
 */
class LuckyBagDescDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_lucky_bag_desc

    override fun onCreate() {
        // The binding stays local because no other method here touches the views.
        val binding = DialogLuckyBagDescBinding.bind(popupImplView)

        // Rule images
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_1.png"))
            .into(binding.ivDetailIcon1)
        // Each relative path goes through ImageUtils2.toFullUrl before Glide loads it, from rule_1
        // into ivDetailIcon1 up to rule_8 into ivDetailIcon8. A new rule image therefore needs
        // both a view in the layout and a matching call here.
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_2.png"))
            .into(binding.ivDetailIcon2)
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_3.png"))
            .into(binding.ivDetailIcon3)
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_4.png"))
            .into(binding.ivDetailIcon4)
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_5.png"))
            .into(binding.ivDetailIcon5)
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_6.png"))
            .into(binding.ivDetailIcon6)
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_7.png"))
            .into(binding.ivDetailIcon7)
        Glide.with(context).load(ImageUtils2.toFullUrl("/static/recharge/luckybag/lucky_bag_rule_8.png"))
            .into(binding.ivDetailIcon8)

        // Cancel
        binding.bvView.setOnLeftClientListener {
            // Dismissing is all the left control does, and nothing is reported back to the caller.
            dismiss()
        }
    }
}
