/*
 * Shows a centred popup announcing a reward, built entirely in onCreate from constructor values.
 * The title and subtitle fall back to string resources when they are null or empty. The subtitle
 * gets a gold gradient sized to its measured width, and the reward line has its number coloured
 * and bolded. The go button runs the optional callback and then dismisses, while the close icon
 * only dismisses.
 */
package com.ixleto.live.dialog.luckybag

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogLuckyGiftComingBinding
import com.ixleto.live.translation.R.string
import ui.ViewUtils

class SuperLuckyBoostGiftComingDialog(
    context: Context,
    private val titleText: String?,
    private val roomName: String?,
    private val ownerName: String?,
    private val rewardAmount: Int,
    private var subtitleText: String?,
    private val onGo: (() -> Unit)?,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_lucky_gift_coming

    override fun onCreate() {
        val binding = DialogLuckyGiftComingBinding.bind(popupImplView)
        // 标题
        if (titleText.isNullOrEmpty()) {
            binding.tvTitle.text = StringUtils.getString(string.lucky_coming_title)
        } else {
            binding.tvTitle.text = titleText
        }
        // 副标题（渐变色文字）
        if (subtitleText.isNullOrEmpty()) {
            subtitleText = StringUtils.getString(string.lucky_coming_subtitle)
        }
        val tvSubTitle = binding.tvSubTitle
        // The non-null assertion holds because the check above has already replaced a null or
        // empty value.
        val subtitle = subtitleText!!
        val subtitleSpan = SpannableString(subtitle)
        // The gradient runs from x 0 to the subtitle's measured width in the view's own paint, so
        // the gold start and end colours sit at the ends of the text. CLAMP repeats the end
        // colours beyond that range.
        val gradient = LinearGradient(
            0f, 0f, tvSubTitle.paint.measureText(subtitle), 0f,
            intArrayOf(
                ContextCompat.getColor(tvSubTitle.context, R.color.color_text_gradient_gold_start),
                ContextCompat.getColor(tvSubTitle.context, R.color.color_text_gradient_gold_end)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        subtitleSpan.setSpan(GradientTextStyle(gradient), 0, subtitleSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSubTitle.text = subtitleSpan
        // 奖励（数字高亮）
        val rewardText = StringUtils.getString(string.lucky_coming_reward, rewardAmount)
        val highlightText = rewardAmount.toString()
        val highlightColor = Color.parseColor("#FFD700")
        val rewardSpan = SpannableString(rewardText)
        // Only the first occurrence of the number is highlighted. For example, with 50 and "Get 50
        // coins", start is 4 and end is 6. If the formatted text does not contain the plain
        // digits, start is -1 and the text is shown without highlight spans.
        val start = rewardText.indexOf(highlightText)
        if (start >= 0) {
            val end = start + highlightText.length
            rewardSpan.setSpan(ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            rewardSpan.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvRewardTip.text = rewardSpan
        // 房间信息
        binding.tvRoomInfo.text = StringUtils.getString(string.lucky_coming_room_info, ownerName, roomName)
        // 前往
        ViewUtils.setOnSingleClick(binding.btnGo, 500) {
            onGo?.invoke()
            dismiss()
        }
        // 关闭
        ViewUtils.setOnSingleClick(binding.ivClose, 500) { dismiss() }
    }
}
