/*
 * An entry banner, 320×70dp, for a user entering a live room. It shows a PAG animation or a static
 * image behind the user's avatar, frame, label and nickname. The view starts INVISIBLE. setData
 * fills it from a LiveEffectBean and offsets it by one banner width, using the right margin for
 * Arabic and the left margin otherwise. For Arabic the PAG view is also mirrored and right-to-left
 * backgrounds are used. animatorSet and clickListener are only stored here, as public fields.
 */
package com.ixleto.live.widget

import com.blankj.utilcode.util.FileUtils
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.databinding.LayoutLiveEntryBinding
import com.ixleto.live.resp.bean.LiveEffectBean
import com.ixleto.live.resp.bean.toUserBasic
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import frame.FrameUtils
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import ui.ViewUtils

class LiveEntryScreenItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: LayoutLiveEntryBinding =
        LayoutLiveEntryBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField var effectBean: LiveEffectBean? = null
    @JvmField var animatorSet: AnimatorSet? = null
    @JvmField var clickListener: ((LiveEffectBean?) -> Unit)? = null

    init {
        visibility = View.INVISIBLE

        // 检查当前语言是否为阿拉伯语（包括 ar 和 ar_ 开头的语言）
        val currentLanguage = MultiLanguages.getAppLanguage().language
        val isArabic = currentLanguage == "ar" || currentLanguage.startsWith("ar_")

        if (isArabic) {
            // A negative scaleX mirrors the PAG animation horizontally for Arabic.
            binding.pagView.scaleX = -1f
            binding.bgLl.setBackgroundResource(R.drawable.r20_back_51000000_000000_rtl)
            binding.bgLlBottom.setBackgroundResource(R.drawable.r20_back_51000000_000000_rtl)
        }
    }

    fun setData(bean: LiveEffectBean) {
        this.effectBean = bean
        // The cast expects ConstraintLayout params on the inflated root and throws if they are of
        // another type.
        val layoutParams = binding.root.layoutParams as LayoutParams

        val currentLanguage = MultiLanguages.getAppLanguage().language
        val isArabic =
            currentLanguage == "ar" || currentLanguage.startsWith("ar_")
        if (isArabic) {
            // A 320dp margin equals the banner width, so the banner starts fully outside its
            // normal position on the side where it enters.
            layoutParams.rightMargin = ViewUtils.dpToPx(320)
        } else {
            layoutParams.leftMargin = ViewUtils.dpToPx(320)
        }

        layoutParams.width = ViewUtils.dpToPx(320)
        layoutParams.height = ViewUtils.dpToPx(70)
        binding.root.layoutParams = layoutParams

        if (bean.isPag) {
            // 加载 PAG 动画
            val pagPath = FileUtils2.joinPath(FileUtils2.getPagDir(), bean.data.url)
            // If the PAG file is not on disk yet, nothing is loaded into pagView and no image
            // fallback is used.
            if (FileUtils.isFileExists(pagPath)) {
                val composition = PAGFile.Load(pagPath)
                binding.pagView.setScaleMode(PAGScaleMode.Zoom)
                binding.pagView.setComposition(composition)

                binding.pagView.setRepeatCount(-1)
                binding.pagView.play()
            }
        } else {
            // 加载图片
            Glide.with(context)
                .load(ImageUtils2.toFullUrl(bean.data.url))
                .centerCrop()
                .into(binding.image)
        }

        // 设置用户信息
        val layoutParams1 = binding.avFv.layoutParams as LinearLayout.LayoutParams
        if (!bean.avatarFrame.isNullOrEmpty()) {
            // A framed avatar sits closer to the start (7dp) than a plain one (15dp).
            layoutParams1.marginStart = ViewUtils.dpToPx(7)
        } else {
            layoutParams1.marginStart = ViewUtils.dpToPx(15)
        }
        // 确保LayoutParams已应用到视图
        binding.avFv.layoutParams = layoutParams1
        binding.vUserLabel.updateUser(2009, bean.toUserBasic())

        binding.avFv.setFrameImage(FrameUtils.getFrameImage(bean.avatarFrame))
        binding.avatar.loadAvatar(null, bean.avatar)
        binding.userName.text = bean.nickname
    }

    fun setOnEntryScreenAnimationEnd(click: (LiveEffectBean?) -> Unit) {
        // This only stores the callback; setting it starts no animation.
        this.clickListener = click
    }
}
