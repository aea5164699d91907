/*
 * Shows a mixed home list in which each element is a user entry, a banner block or a region block.
 * getDefItemViewType maps each element's runtime class to a view type constant,
 * onCreateDefViewHolder inflates the matching binding and holder for that type, and convert fills
 * the holder from the element. convert checks both the holder's class and the item's class, so a
 * mismatched pair is simply left unbound. Region rows read the adapter's listener through a lambda
 * each time they are tapped, so a listener assigned after the holders exist still receives those
 * taps.
 */
package com.ixleto.live.adapter.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.adapter.home.FriendShipRegionSelectAdapter
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterHomeLiveItemBinding
import com.ixleto.live.databinding.AdapterHomeLiveRegionBinding
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.back_resp.RegionDataResp
import com.ixleto.live.ui.main.live.ItemEventListener
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.loadWithErrorDrawable
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import app.userprofile.PartyPkConfig

/**
 * The item type is Any because the list mixes three unrelated classes; an element of any other
 * class makes getDefItemViewType throw.
 */
class HomeLiveAdapter : BaseAdapter<Any, BaseViewHolder>(0) {

        /**
         * Holder for DisplayUserBean rows; convert reaches its views through the generated
         * AdapterHomeLiveItemBinding.
         */
        class NormalManViewHolder(binding: AdapterHomeLiveItemBinding) : BaseBindingViewHolder<AdapterHomeLiveItemBinding, DisplayUserBean>(binding)

        /**
         * supplier is called when a region is tapped, not when the holder is built, so it returns
         * whatever listener the adapter holds at that moment, possibly null.
         */
        class RegionViewHolder(
                binding: AdapterHomeLiveRegionBinding,
                val supplier: () -> ItemEventListener?
        ) : BaseBindingViewHolder<AdapterHomeLiveRegionBinding, RegionDataResp>(binding)

        /**
         * Receives gotoRegion calls from region rows; while it is null, region taps do nothing
         * because of the safe call in convert.
         */
        var listener: ItemEventListener? = null

        /**
         * Set by the list fragment: asks it to handle the row at the given position as if it had
         * been tapped.
         */
        var requestCallHomeLive: ((position: Int) -> Unit)? = null

        /**
         * Every type that getDefItemViewType can return needs a branch here; any other value
         * throws. Inflating with attachToRoot false leaves attaching the row to RecyclerView.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return when (viewType) {
                        TYPE_NORMAL_MAN -> {
                                val binding = AdapterHomeLiveItemBinding.inflate(inflater, parent, false)
                                NormalManViewHolder(binding)
                        }

                        TYPE_BANNER -> {
                                val binding = AdapterListBannerBinding.inflate(inflater, parent, false)
                                BannerViewHolder(binding, 8)
                        }

                        TYPE_REGION -> {
                                val binding = AdapterHomeLiveRegionBinding.inflate(inflater, parent, false)
                                // The lambda captures the adapter rather than the listener's
                                // current value, so `listener` is read again on every call.
                                RegionViewHolder(binding) { listener }
                        }

                        else -> throw IllegalArgumentException("Invalid view type: $viewType")
                }
        }

        /**
         * Example: a RegionDataResp at position 3 gives TYPE_REGION (5), which
         * onCreateDefViewHolder turns into a RegionViewHolder; any other class, including a null
         * element, throws.
         */
        override fun getDefItemViewType(position: Int): Int {
                return when (data[position]) {
                        is DisplayUserBean -> TYPE_NORMAL_MAN
                        is ListWithBannerBean -> TYPE_BANNER
                        is RegionDataResp -> TYPE_REGION
                        else -> throw IllegalArgumentException("Unknown item type: ${data[position]}")

                }
        }

        /**
         * If the item's class does not match the holder, nothing is bound and the views keep what
         * they last showed.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
                if (holder is NormalManViewHolder) {
                        if (item is DisplayUserBean) {
                                holder.binding.let {
                                        // Three separate Glide requests fill the frame mark, cover
                                        // and room tag, each tied to the row's context.
                                        Glide.with(it.root.context)
                                                .load(ImageUtils2.toFullUrl(item.liveFrame))
                                                .into(it.ivLiveMark)
                                        Glide.with(it.root.context)
                                                .loadWithErrorDrawable(item.cover)
                                                .into(it.userCover)
                                        Glide.with(it.root.context)
                                                .load(CommonUtils2.getDirectionalImagePath(item.roomMark))
                                                .into(it.roomTag)
                                        // Party PK live types get a state built from the user
                                        // data. Other types get a fixed state id: liveType 6
                                        // passes 9, and every other value, for example 3, passes
                                        // 5.
                                        if (PartyPkConfig.isPartyPkMode(item.liveType)) {
                                                it.widgetState.setUserState(item.base, item, null)
                                        } else when (item.liveType) {
                                                6 -> it.widgetState.setStateInfo(9, null, null, null)
                                                else -> it.widgetState.setStateInfo(5, null, null, null)
                                        }
                                        it.vUserLabel.updateUser(1301, item.base)
                                        it.nickName.text = item.base.nickname
                                        it.widgetSubscript.setSymbols(item.symbols)
                                        it.widgetInteraction.setInteractionImage(2, 1, item.liveInteractionType)
                                        it.tvUserNum.text = "${item.stayUser}"
                                }
                        }
                } else if (holder is BannerViewHolder) {
                        if (item is ListWithBannerBean) {
                                holder.bindBanner(item)
                        }
                } else if (holder is RegionViewHolder) {
                        if (item is RegionDataResp) {
                                holder.binding.let {
                                        // The nested region list is built only on a holder's first
                                        // bind, while rvRegion has no adapter; later binds of the
                                        // same holder leave it as it is.
                                        if (it.rvRegion.adapter == null) {
                                                val adapter = FriendShipRegionSelectAdapter()
                                                it.rvRegion.apply {
                                                        layoutManager = LinearLayoutManager(it.root.context)
                                                        this.adapter = adapter
                                                }
                                                if (adapter.data.isEmpty()) {
                                                        // The inner list holds exactly one element, the
                                                        // region item itself.
                                                        adapter.setList(listOf(item))
                                                }
                                                // The click is registered on the inner adapter's
                                                // regionAdapter and forwards the tapped view and
                                                // position to the listener current at click time.
                                                adapter.regionAdapter.setOnItemClickListener { _, v, p ->
                                                        holder.supplier()?.gotoRegion(v, p)
                                                }
                                        }
                                }
                        }
                }
        }

        companion object {
                // 定义布局类型变量
                private const val TYPE_BANNER = 0
                /**
                 * These values only need to be distinct within this adapter and must match the
                 * branches in onCreateDefViewHolder.
                 */
                private const val TYPE_NORMAL_MAN = 1
                private const val TYPE_REGION = 5
        }
}
