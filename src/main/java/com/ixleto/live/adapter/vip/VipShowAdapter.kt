/*
 * Binds VIP list rows that hold either a UserVipIdentity or a UserVipPrivilege, and styles every
 * row from the theme chosen by styleId. Each branch of convert picks a title, a description and
 * optional highlight ranges. It then sets the image size and the visibility of the play icon and
 * the dressing button. A shared tail writes the title and the description. isMine selects the
 * description text and decides whether the dressing button is touched at all, and items of any
 * other type get only the theme with an empty title and description.
 */
package com.ixleto.live.adapter.vip

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemVipShowBinding
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import com.ixleto.live.popup.PreviewCommodityPopup
import com.ixleto.live.resp.back_resp.UserVipIdentity
import com.ixleto.live.resp.back_resp.UserVipPrivilege
import com.ixleto.live.translation.R as translationR
import com.ixleto.live.utils.VipThemes
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import ui.ViewUtils

class VipShowAdapter(
    private val isMine: Boolean,
    private val styleId: Long
) : BaseBindingAdapter<Any, ItemVipShowBinding>() {

    init {
        // Registers the dressing button for child clicks; no handler for it is set in this class.
        addChildClickViewIds(R.id.dressing_tv)
    }

    override fun convert(holder: VBViewHolder<ItemVipShowBinding>, item: Any) {
        val binding = holder.binding
        // The theme comes from the constructor's styleId, so every row in one adapter shares the
        // same background and button style.
        val style = VipThemes.getTheme(styleId)
        binding.root.setBackgroundResource(style.background)
        binding.dressingTv.setBackgroundResource(style.buyBackground)
        // These defaults stay empty and null for items of neither type, so the tail still clears
        // recycled text.
        var title = ""
        var content = ""
        var highlight: List<RouterHighlight>? = null
        if (item is UserVipIdentity) {
            title = item.name ?: ""
            // 判断是否为自己的
            if (isMine) {
                content = item.explainMine ?: ""
                if (item.explainMineHighlights != null) {
                    highlight = item.explainMineHighlights!!.highlight
                }
            } else {
                content = item.explain ?: ""
                if (item.explainHighlights != null) {
                    highlight = item.explainHighlights!!.highlight
                }
            }
            binding.rwCl.visibility = View.VISIBLE
            // 判断是否显示播放按钮
            if (item.decorationType == null)
                if (item.displayEffectUrl.isNullOrEmpty()) {
                    binding.playImg.visibility = View.GONE
                } else {
                    binding.playImg.visibility = View.VISIBLE
                }
            else
                when (item.decorationType) {
                    2L -> {
                        binding.playImg.visibility = View.GONE
                    }

                    else -> {
                        if (item.decorationType == null) {
                            binding.playImg.visibility = View.GONE
                        } else {
                            binding.playImg.visibility = View.VISIBLE
                        }
                    }
                }
            // 设置图片的大小
            if (item.width == null || item.width!! <= 0 || item.height == null || item.height!! <= 0) {
                // Reached when width or height is missing or not positive, e.g. width 120 with
                // height 0, and then the fixed 240x166 dp size is used.
                binding.itemImg.layoutParams = binding.itemImg.layoutParams.apply {
                    width = ui.ViewUtils.dpToPx(240)
                    height = ui.ViewUtils.dpToPx(166)
                }
            }else{
                binding.itemImg.layoutParams = binding.itemImg.layoutParams.apply {
                    // Both sides are valid dp values, e.g. 120x80 dp, and are converted to pixels
                    // for this device.
                    width = ui.ViewUtils.dpToPx(item.width!!)
                    height = ui.ViewUtils.dpToPx(item.height!!)
                }
            }
            Glide.with(context).load(ImageUtils2.toFullUrl(item.icon)).into(binding.itemImg)
            //播放图片点击，效果预览
                ViewUtils.setOnSingleClick(binding.playImg, 500) {
                    // Shows the preview popup for this same identity item.
                    PreviewCommodityPopup.show(context, item)
                }
            if (isMine) {
                // The default button state comes from backpackId: non-null shows the wear label,
                // and null hides the button and clears its text.
                if (item.backpackId != null){
                    binding.dressingTv.visibility = View.VISIBLE
                    binding.dressingTv.text = StringUtils.getString(translationR.string.wear)
                }else{
                    binding.dressingTv.visibility = View.GONE
                    binding.dressingTv.text = ""
                }
                // 判断是否显示装扮
                if (item.router != null && item.router!!.router != null) {
                    // The router string can override that default: containing vipNicknameColorWear
                    // forces the wear label, vipNicknameColorUnload forces the remove label, and
                    // any other router keeps the backpackId result.
                    val router = item.router!!.router
                    if (router!!.contains("vipNicknameColorWear")) {
                        binding.dressingTv.visibility = View.VISIBLE
                        binding.dressingTv.text = StringUtils.getString(translationR.string.wear)
                    } else if (router.contains("vipNicknameColorUnload")) {
                        binding.dressingTv.visibility = View.VISIBLE
                        binding.dressingTv.text = StringUtils.getString(translationR.string.remove)
                    }
                }
            }
        } else if (item is UserVipPrivilege) {
            title = item.name ?: ""
            // 判断是否为自己的
            if (isMine) {
                content = item.explainMine ?: ""
                if (item.explainMineHighlights != null) {
                    highlight = item.explainMineHighlights!!.highlight
                }
            } else {
                content = item.explain ?: ""
                if (item.explainHighlights != null) {
                    highlight = item.explainHighlights!!.highlight
                }
            }
            binding.rwCl.visibility = View.VISIBLE
            // Privileges never show the play icon and always use the fixed 240x166 dp image size.
            binding.playImg.visibility = View.GONE
            // 设置图片的大小
            binding.itemImg.layoutParams = binding.itemImg.layoutParams.apply {
                width = ui.ViewUtils.dpToPx(240)
                height = ui.ViewUtils.dpToPx(166)
            }
            Glide.with(context).load(ImageUtils2.toFullUrl(item.displayUrl)).into(binding.itemImg)
            if (isMine) {
                // For the owner, the button shows the router's title as given, or is hidden and
                // cleared when there is no title.
                if (item.router?.title != null){
                    binding.dressingTv.visibility = View.VISIBLE
                    binding.dressingTv.text = item.router!!.title
                }else{
                    binding.dressingTv.visibility = View.GONE
                    binding.dressingTv.text = ""
                }
            }
        }
        binding.nameTv.text = title
        // With highlight ranges, the description is colored through RouterUtils; otherwise it is
        // set as plain text.
        if (highlight != null) {
            RouterUtils.setColoredHighlights(
                binding.contentTv,
                content,
                highlight
            )
        } else {
            binding.contentTv.text = content
        }
    }
}
