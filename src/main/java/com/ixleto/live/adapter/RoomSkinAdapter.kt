/*
 * Renders the user's room theme skins with a name, an in-use highlight, a rounded cover image and
 * an expiry label. Skins that are not activated are covered by a mask and show "0" as their time.
 * Activated skins show permanent when expireTime is null, and otherwise the time remaining from
 * the cached server time.
 */
package com.ixleto.live.adapter

import android.support.v4.media.StringConcat
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterRoomSkinBinding
import com.ixleto.live.resp.back_resp.UserRoomThemeVo
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.common.util.DateUtils
import ui.ViewUtils

class RoomSkinAdapter : BaseBindingAdapter<UserRoomThemeVo, AdapterRoomSkinBinding>() {
    override fun convert(holder: VBViewHolder<AdapterRoomSkinBinding>, item: UserRoomThemeVo) {
        val vbHolder = holder as VBViewHolder<*>
        val data = item as UserRoomThemeVo

        (vbHolder.binding as AdapterRoomSkinBinding).apply {

            // Only an exactly empty name gets the default label. A null name does not match this
            // check and is passed to concatNonNullFirst.
            tvName.text = if (data.name == "") StringUtils.getString(com.ixleto.live.translation.R.string.default_string) else StringConcat.concatNonNullFirst("VIP", data.name)

            if (CommonUtils2.isEqualToOne(data.useStatus)) {
                consBack.setBackgroundResource(R.drawable.back_pack_select_back)
                tvUsering.visibility = View.VISIBLE
            } else {
                consBack.setBackgroundResource(R.drawable.r8_back_ffffff)
                tvUsering.visibility = View.GONE
            }
            // A null or empty url falls back to the bundled default party background. Both
            // branches round the cover corners by the same 4 dp.
            if (data.url.isNullOrEmpty()) {
                ImageLoader.applyRoundedCorners(Glide.with(context).load(R.drawable.default_party_bg), ViewUtils.dpToPx(4))
                    .into(ivCover)
            } else {
                ImageLoader.loadWithGrayPlaceholder(
                    Glide.with(context),
                    data.url
                )
                .transform(RoundedCorners(ViewUtils.dpToPx(4)))
                .into(ivCover)
            }

            if (data.activated) {
                if (data.expireTime == null) {
                    tvTime.text = StringUtils.getString(com.ixleto.live.translation.R.string.permanent)
                } else {
                    val expireTime = data.expireTime?.toLong()
                    // The remaining span is expireTime minus server time. RoomKickListAdapter
                    // passes milliseconds to the same formatRemainingNumber, so, for example, an
                    // expiry 3,600,000 ahead of server time passes 3,600,000.
                    tvTime.text = expireTime?.minus(CacheUtil.getCurrentServerTime())?.let { DateUtils.formatRemainingNumber(it) }
                }
                consMask.visibility = View.GONE
            } else {
                // The mask and the literal "0" together mark a skin the user has not activated.
                consMask.visibility = View.VISIBLE
                tvTime.text = "0"
            }
        }
    }
}
