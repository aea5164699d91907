/*
 * Binds one prompt banner page. It shows an optional icon and text whose highlighted parts are
 * made clickable through RouterUtils. Text color, weight, slant and background come from the
 * response, with defaults when the color strings are absent or invalid. Every page uses the same
 * layout.
 */
package com.ixleto.live.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.resp.back_resp.BannerPromptResp
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerPromptAdapter : BaseBannerAdapter<BannerPromptResp>() {

    @SuppressLint("UseKtx")
    override fun bindData(
        holder: BaseViewHolder<BannerPromptResp>,
        data: BannerPromptResp,
        position: Int,
        pageSize: Int
    ) {
        val flLayout = holder.findViewById<View>(R.id.fl_layout)
        val ivIcon = holder.findViewById<ImageView>(R.id.iv_icon)
        val tvText = holder.findViewById<TextView>(R.id.tv_text)

        // A null or empty icon hides the image. Otherwise the address is turned into a full one
        // with ImageUtils2 before loading.
        if (data.icon.isNullOrEmpty()) {
            ivIcon.visibility = View.GONE
        } else {
            ivIcon.visibility = View.VISIBLE
            Glide.with(ivIcon).load(ImageUtils2.toFullUrl(data.icon)).into(ivIcon)
        }

        val contentText = data.content
        // Each highlight is turned into its route form with toRouter, and a null list is passed as
        // an empty one.
        val highlights = data.highlight?.map { it.toRouter() } ?: emptyList()
        RouterUtils.setClickableHighlights(
            tvText,
            contentText,
            highlights,
            emptyMap()
        )
        //字体颜色，默认color_fa3a9e
        val colorStr = data.color
        // A null, empty or malformed color falls back to the default.
        val textColor = colorStr?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ColorUtils.getColor(com.ixleto.live.common.R.color.color_fa3a9e)
        tvText.setTextColor(textColor)

        val isBold = data.bold ?: false     //加粗
        val isItalic = data.italic ?: false //斜体
        // The two flags combine into one style, e.g. bold true with italic null gives BOLD, and
        // both true give BOLD_ITALIC.
        val typeFace = when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // With a null typeface, Android uses the default family in the chosen style.
        tvText.setTypeface(null, typeFace)

        //背景颜色，默认color_1afa3a9e
        val backColorStr = data.bgColor
        // Same rule as the text color: a null, empty or malformed string uses the default.
        val backgroundColor = backColorStr?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ColorUtils.getColor(R.color.color_1afa3a9e)

        flLayout.setBackgroundColor(backgroundColor)


    }

    /**
     * position is ignored. All pages share item_prompt_abs, which must contain fl_layout, iv_icon
     * and tv_text for the lookups in bindData.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_prompt_abs
    }


}
