/*
 * Binds drawer banner items into rows that show either a looping PAG animation or a static Glide
 * image, plus an optional label and a click action. convert first hides rows that have neither a
 * resource icon nor a URL, and clears the PAG, Glide, label and listener state that a recycled
 * holder may still carry. A URL ending in ".pag" is loaded as a file from the PAG directory; if
 * that throws, the row falls back to a static image through loadIcon. The companion helpers
 * stopPag and loadIcon are shared by these paths, and every visible row ends with exactly one of
 * the two icon views shown.
 */
package com.ixleto.live.adapter.party

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemPartyBannerDrawerBinding
import com.ixleto.live.resp.bean.PartyBannerDrawerItem
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageLoader
import org.libpag.PAGFile
import org.libpag.PAGImageView
import ui.ViewUtils
import android.widget.ImageView

class PartyBannerDrawerAdapter : BaseBindingAdapter<Any, ItemPartyBannerDrawerBinding>() {

    override fun convert(holder: VBViewHolder<ItemPartyBannerDrawerBinding>, item: Any) {
        val vbHolder = holder
        val itemData = item as PartyBannerDrawerItem
        val binding = vbHolder.binding

        //过滤掉没有有效图标的数据（iconRes为0且iconUrl为空）
        val hasValidIconRes = itemData.iconRes != NO_ICON
        val hasValidIconUrl = !itemData.iconUrl.isNullOrBlank()
        // For example, iconRes 0 with iconUrl " " counts as empty and the whole row is hidden
        // rather than removed from the list.
        if (!hasValidIconRes && !hasValidIconUrl) {
            // Holders are reused, so an earlier item's running animation, pending Glide request,
            // label and listener would otherwise stay on this hidden row.
            binding.root.visibility = View.GONE
            //清理旧状态
            stopPag(binding.ivPagIcon)
            Glide.with(binding.ivIcon).clear(binding.ivIcon)
            binding.ivIcon.setImageDrawable(null)
            binding.tvLabel.visibility = View.GONE
            binding.root.setOnClickListener(null)
            return
        }
        // Needed because a recycled root may have been set to GONE by an earlier empty item.
        binding.root.visibility = View.VISIBLE

        val iconUrl = itemData.iconUrl

        // 使用文件扩展名判断
        val isPag = iconUrl?.endsWith(".pag", ignoreCase = true) == true

        if (isPag) {
            // PAG 动画资源（PAGImageView）
            if (binding.ivIcon.visibility == View.VISIBLE) {
                Glide.with(binding.ivIcon).clear(binding.ivIcon)
                binding.ivIcon.visibility = View.GONE
            }
            // iconUrl cannot be null here, since isPag is only true for a non-null string; it is
            // joined onto getPagDir() as a relative file name.
            val file = FileUtils2.joinPath(FileUtils2.getPagDir(), iconUrl!!)
            // Any exception from loading or playing turns into false, so a missing or broken PAG
            // file falls back to the static image instead of failing the bind.
            val loaded = runCatching {
                binding.ivPagIcon.composition = PAGFile.Load(file)
                binding.ivPagIcon.repeatCount = -1
                // play() is skipped when the view already reports that it is playing.
                if (!binding.ivPagIcon.isPlaying) {
                    binding.ivPagIcon.play()
                }
                true
            }.getOrElse {

                stopPag(binding.ivPagIcon)
                false
            }
            if (loaded) {
                binding.ivPagIcon.visibility = View.VISIBLE
            } else {
                binding.ivPagIcon.visibility = View.GONE
                // The fallback passes the ".pag" URL itself, so unless iconRes is set, Glide is
                // asked to load that URL as an image.
                loadIcon(binding.ivIcon, itemData.iconRes, iconUrl)
                binding.ivIcon.visibility = View.VISIBLE
            }
        } else {
            if (binding.ivPagIcon.visibility == View.VISIBLE) {
                stopPag(binding.ivPagIcon)
                binding.ivPagIcon.visibility = View.GONE
            }
            loadIcon(binding.ivIcon, itemData.iconRes, iconUrl)
            binding.ivIcon.visibility = View.VISIBLE
        }
        // A null label leaves tvLabel as a recycled holder had it; only a blank label hides it.
        itemData.label?.let { label ->
            if (label.isBlank()) {
                binding.tvLabel.visibility = View.GONE
            } else {
                binding.tvLabel.text = label
                binding.tvLabel.visibility = View.VISIBLE
            }
        }

        // This replaces any earlier listener on every bind; when action is null, a tap does
        // nothing.
        binding.root.setOnClickListener { itemData.action?.invoke() }
    }

    companion object {
        const val NO_ICON = 0 //没有图标资源

        /**
         * Pauses the animation and detaches the composition, swallowing any exception so that
         * cleanup cannot break a bind.
         */
        private fun stopPag(ivPagIcon: PAGImageView) {
            runCatching {
                if (ivPagIcon.isPlaying) ivPagIcon.pause()
                ivPagIcon.composition = null
            }
        }

        /**
         * iconRes takes priority over iconUrl. A nonzero resource is loaded with 9dp rounded
         * corners and a gray placeholder; otherwise a non-empty URL goes through
         * loadWithGrayPlaceholder, then the same corners and placeholder; with neither, the image
         * is cleared.
         */
        private fun loadIcon(ivIcon: ImageView, iconRes: Int, iconUrl: String?) {
            val ctx = ivIcon.context

            if (iconRes != NO_ICON) {
                val baseRequest = Glide.with(ctx)
                    .load(iconRes)
                ImageLoader
                    .applyRoundedCorners(baseRequest, ViewUtils.dpToPx(9))
                    .let { ImageLoader.applyGrayPlaceholder(it) }
                    .into(ivIcon)
            } else if (!iconUrl.isNullOrEmpty()) {
                val baseRequest = Glide.with(ctx)
                ImageLoader
                    .applyRoundedCorners(ImageLoader.loadWithGrayPlaceholder(baseRequest, iconUrl), ViewUtils.dpToPx(9))
                    .let { ImageLoader.applyGrayPlaceholder(it) }
                    .into(ivIcon)
            } else {
                ivIcon.setImageDrawable(null)
            }
            // Only GONE is changed here, so an INVISIBLE view stays invisible.
            if (ivIcon.visibility == View.GONE) {
                ivIcon.visibility = View.VISIBLE
            }
        }
    }

}
