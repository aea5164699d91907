/*
 * Fills a three-page guide banner. The page position, not the data string, selects the title,
 * button text, centre image and which secondary views show. Both buttons report the page position
 * through startLiveListener and cancelListener, so the caller decides what each page's action
 * does. The layout comes from getLayoutId, and the ids looked up in bindData must exist in it.
 */
package com.ixleto.live.adapter.level

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.translation.R as TranslationR
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ui.setOnSingleClick

class NewGuideBannerAdapter : BaseBannerAdapter<String>() {

    /**
     * Receives the position of the page whose start button was tapped.
     */
    var startLiveListener: ((Int) -> Unit)? = null
    /**
     * Receives the position of the page whose cancel button was tapped.
     */
    var cancelListener: ((Int) -> Unit)? = null

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int,
    ) {
        // A null holder is skipped, so nothing is bound or made clickable.
        if (holder != null) {
            val title = holder.findViewById<View>(R.id.tv_title) as TextView
            val center = holder.findViewById<View>(R.id.iv_center) as ImageView
            val startLive = holder.findViewById<View>(R.id.tv_start_live) as TextView
            val cancel = holder.findViewById<View>(R.id.tv_cancel) as TextView
            val bottom = holder.findViewById<View>(R.id.iv_bottom) as ImageView

            // Only positions 0 to 2 are handled; any other position leaves text and visibility as
            // an earlier bind set them.
            when (position) {
                0 -> {
                    title.text = StringUtils.getString(TranslationR.string.now_start_live)
                    startLive.text = StringUtils.getString(TranslationR.string.start_to_just_live)
                    center.setImageResource(R.drawable.img_tanchuang1)
                    // On page 0, isInvisible hides the cancel button while keeping its space, so
                    // the layout does not shift; isGone on pages 1 and 2 removes the bottom image
                    // entirely.
                    cancel.isInvisible = true
                    bottom.isVisible = true
                }

                1 -> {
                    title.text = StringUtils.getString(TranslationR.string.win_beans_level_up)
                    startLive.text = StringUtils.getString(TranslationR.string.look_anchor_level)
                    cancel.text = StringUtils.getString(TranslationR.string.start_to_just_live)
                    center.setImageResource(R.drawable.img_jiantou)
                    // Every branch sets both cancel and bottom visibility because a holder bound
                    // for page 0 may later be reused for page 1 or 2.
                    cancel.isVisible = true
                    bottom.isGone = true
                }

                2 -> {
                    title.text = StringUtils.getString(TranslationR.string.get_beans_to_first)
                    startLive.text = StringUtils.getString(TranslationR.string.look_my_beans)
                    cancel.text = StringUtils.getString(TranslationR.string.start_to_just_live)
                    center.setImageResource(R.drawable.img_jinzhu)
                    cancel.isVisible = true
                    bottom.isGone = true
                }
            }

            // Handlers are replaced on every bind so the reported position matches the page now
            // shown; repeat taps within 500 ms are ignored.
            startLive.setOnSingleClick(500) {
                startLiveListener?.invoke(position)
            }
            cancel.setOnSingleClick(500) {
                cancelListener?.invoke(position)
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_level_up_banner
    }
}
