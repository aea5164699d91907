/*
 * Shows a party list that mixes user entries with banner blocks, using the same path: class to
 * view type, view type to holder, then convert binds the holder. A user row loads a cover that is
 * cropped with rounded corners, hides the country view when no country is set, fills the state,
 * count, seated users and badges, and shows a game icon only when three conditions hold together.
 * Every visibility change has an explicit else branch, so a recycled row never keeps the previous
 * row's state.
 */
package com.ixleto.live.adapter.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterHomeLiveListBinding
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.loadWithErrorDrawable
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

/**
 * Only DisplayUserBean and ListWithBannerBean elements are accepted; any other element throws in
 * getDefItemViewType.
 */
class HomePartyAdapter : BaseAdapter<Any, BaseViewHolder>(0) {

    class NormalManViewHolder(binding: AdapterHomeLiveListBinding) :
        BaseBindingViewHolder<AdapterHomeLiveListBinding, DisplayUserBean>(binding)


    /**
     * Only the two types from getDefItemViewType are handled; any other value throws.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_NORMAL_MAN -> {
                val binding = AdapterHomeLiveListBinding.inflate(inflater, parent, false)
                NormalManViewHolder(binding)
            }

            TYPE_BANNER -> {
                val binding = AdapterListBannerBinding.inflate(inflater, parent, false)
                BannerViewHolder(binding, null)
            }


            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun getDefItemViewType(position: Int): Int {
       return when (data[position]) {
            is DisplayUserBean -> TYPE_NORMAL_MAN
            is ListWithBannerBean -> TYPE_BANNER
            else -> throw IllegalArgumentException("Unknown item type: ${data[position]}")
        }
    }

    /**
     * Both the holder and the item are type-checked, so a mismatched pair is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        if (holder is NormalManViewHolder) {
            if (item is DisplayUserBean) {
                holder.binding.let {
                    // The transforms run in order: the image is center-cropped first, then its
                    // corners are rounded with a 2 dp radius converted to pixels.
                    Glide.with(it.root.context)
                        .loadWithErrorDrawable(item.cover)
                        .transform(CenterCrop(), RoundedCorners(ui.ViewUtils.dpToPxInt(2)))
                        .into(it.userCover)
                    it.nickName.text = item.base.nickname
                    // TextUtils.isEmpty is true for both null and "", so either value hides the
                    // country view.
                    if (TextUtils.isEmpty(item.base.country)) {
                        it.userCountry.visibility = View.GONE
                    } else {
                        it.userCountry.visibility = View.VISIBLE
                        it.userCountry.setCountry(item.base.country)
                    }
                    it.svState.setUserState(item.base, item, null)
                    it.tvUserCount.text = "${item.stayUser}"
                    it.headList.setList(item.siteUsers)
                    // Only partyGameType's nullness matters below; its value is never examined.
                    val isPartyGame = item.base.partyGameType
                    val isLiveing = item.base.living
                    // living counts only when it is non-null and CommonUtils2.isEqualToOne accepts
                    // it.
                    val isPartyLiving = isLiveing != null && CommonUtils2.isEqualToOne(isLiveing)
                    // Example: living accepted, liveType 5 and partyGameType set makes the icon
                    // visible; the same row with liveType 4 hides it.
                    val isPartGame = isPartyLiving && item.liveType == 5 && isPartyGame != null
                    if (isPartGame) {
                        it.ivGameType.run {
                            // Glide is bound to the ImageView itself here rather than to the row's
                            // root context.
                            Glide.with(this)
                                .load(ImageUtils2.toFullUrl(item.gameIcon))
                                .into(this)
                            visibility = View.VISIBLE
                        }
                    } else {
                        it.ivGameType.visibility = View.GONE
                    }
                    it.widgetSubscript.setSymbols(item.symbols)
                    it.widgetInteraction.setInteractionImage(2, 2, item.liveInteractionType)
                }
            }
        } else if (holder is BannerViewHolder) {
            if (item is ListWithBannerBean) {
                holder.bindBanner(item)
            }
        }
    }

    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_NORMAL_MAN = 1
    }
}
