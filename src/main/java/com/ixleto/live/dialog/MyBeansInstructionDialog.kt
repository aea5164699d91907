/*
 * Builds two tip texts. In each, a localized phrase is turned into a PolicyLinkSpan(0) wherever it
 * appears in its tip string. The texts go into tvIncome and tvReward with LinkMovementMethod so
 * that the spans receive taps. onCreate sets both views to GONE, so neither text shows unless
 * their visibility is changed later.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.color
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogMyBeansInstructionBinding
import com.ixleto.live.translation.R.string

class MyBeansInstructionDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogMyBeansInstructionBinding

    /**
     * This single span instance is attached to both the income text and the reward text.
     */
    private val linkSpan = PolicyLinkSpan(0)

    override fun getImplLayoutId(): Int {
        return layout.dialog_my_beans_instruction

    }

    override fun onCreate() {
        binding = DialogMyBeansInstructionBinding.bind(popupImplView)

        val text = context.getString(string.withdraw_income_tip)
        val spannable = SpannableStringBuilder(text)

        val highlightText = context.getString(string.withdraw_income)
        // indexOf gives -1 when the translated tip does not contain the phrase, and the text is
        // then shown without a link. For a tip "See income details" with phrase "income", the span
        // covers indices 4 up to 10.
        val startIndex = text.indexOf(highlightText)
        if (startIndex != -1) {
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the
            // span, while text inserted at its end does not.
            spannable.setSpan(
                linkSpan,
                startIndex,
                startIndex + highlightText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvIncome.apply {
            highlightColor = ColorUtils.getColor(color.color_767678)
            // LinkMovementMethod is what lets spans in the text react to taps; highlightColor
            // tints the tapped range.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable)
        }
        binding.tvReward.visibility=View.GONE
        binding.tvIncome.visibility=View.GONE
        val text2 = context.getString(string.withdraw_reward_tip)
        val spannable2 = SpannableStringBuilder(text2)
        val highlightTex2t = context.getString(string.withdraw_reward)
        // The same -1 check applies to the reward phrase within the reward tip.
        val startInde2x = text2.indexOf(highlightTex2t)
        if (startInde2x != -1) {
            spannable2.setSpan(
                linkSpan,
                startInde2x,
                startInde2x + highlightTex2t.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvReward.apply {
            highlightColor = ColorUtils.getColor(color.color_767678)
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable2)
        }
    }
}
