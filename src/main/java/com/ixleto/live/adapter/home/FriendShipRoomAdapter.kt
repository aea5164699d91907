/*
 * Shows a mixed home list of user cards, top rooms, games, banners and honor marquees.
 * getDefItemViewType maps each item's class to a numeric code, and onCreateDefViewHolder builds
 * the holder for that code, so the two mappings must agree. convert then dispatches on the
 * holder's class and binds only when the item has the class that holder expects. Holders that run
 * coroutines receive the lifecycleScope given to the adapter. Two nested holders bind the honor
 * marquee and the three-room top row, and setRoomTag turns a room type into a tag icon.
 */
package com.ixleto.live.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.adapter.home.FriendShipAdapter.FriendShipViewHolder
import com.ixleto.live.adapter.live.BannerViewHolder
import com.ixleto.live.adapter.view_holder.HomeListGameViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterFriendShipBinding
import com.ixleto.live.databinding.AdapterFriendShipHonorBinding
import com.ixleto.live.databinding.AdapterFriendTopRoomBinding
import com.ixleto.live.databinding.AdapterHomeListGameBinding
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.back_resp.HonorRankBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.bean.FriendTopBean
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import com.ixleto.live.widget.marqueen.setData
import ui.ViewUtils

class FriendShipRoomAdapter(val lifecycleScope: LifecycleCoroutineScope) :
    BaseAdapter<Any, BaseViewHolder>(0) {
    /**
     * Handed to every FriendShipViewHolder created here.
     */
    val pageId: Int = 1305

    init {
        // Registering these ids sends clicks on those child views to the adapter's child click
        // listener instead of the whole item.
        addChildClickViewIds(R.id.view_please_holder, R.id.cons_room_1, R.id.cons_room_2,R.id.cons_room_3)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // If the holder and item classes do not match, nothing is bound and the holder keeps
        // whatever it showed before.
        when (holder) {
            is FriendShipViewHolder -> {
                if (item is DisplayUserBean) {
                    holder.bind(item)
                }
            }

            is FriendTopRoomViewHolder -> {
                if (item is FriendTopBean) {
                    holder.bind(item)
                }
            }

            is HomeListGameViewHolder -> {
                if (item is GameVo) {
                    holder.bind(item)
                }
            }

            is BannerViewHolder -> {
                if (item is ListWithBannerBean) {
                    holder.bindBanner(item)
                }
            }

            is FriendHonorBannerViewHolder -> {
                if (item is HonorRankBean) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // Codes used are 0 banner, 1 user, 3 top rooms, 4 game and 6 honor. Any other class in
        // data throws here, so only these five item types may be added.
        return when (data[position]) {
            is DisplayUserBean -> 1
            is FriendTopBean -> 3
            is GameVo -> 4
            is ListWithBannerBean -> 0
            is HonorRankBean -> 6
            else -> throw IllegalArgumentException("Unknown item type: ${data[position]}")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must match a code from getDefItemViewType: for example, a GameVo gives 4,
        // which builds a HomeListGameViewHolder. Any other code throws.
        return when (viewType) {
            4 -> HomeListGameViewHolder(
                AdapterHomeListGameBinding.inflate(inflater, parent, false),
                lifecycleScope,
            )

            // Banner holder receives indicatorColor = 8, the same value HomeBannerAdapter passes.
            0 -> BannerViewHolder(
                AdapterListBannerBinding.inflate(
                    inflater, parent, false
                ), indicatorColor = 8
            )

            1 -> FriendShipViewHolder(
                AdapterFriendShipBinding.inflate(
                    inflater, parent, false
                ), pageId
            )


            6 -> FriendHonorBannerViewHolder(
                AdapterFriendShipHonorBinding.inflate(inflater, parent, false), lifecycleScope
            )

            3 -> FriendTopRoomViewHolder(AdapterFriendTopRoomBinding.inflate(inflater, parent, false))

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Binds a HonorRankBean into a marquee that runs in the adapter's lifecycleScope.
     */
    class FriendHonorBannerViewHolder(
        binding: AdapterFriendShipHonorBinding, val lifecycleScope: LifecycleCoroutineScope
    ) : BaseBindingViewHolder<AdapterFriendShipHonorBinding, HonorRankBean>(binding) {

        override fun bind(item: HonorRankBean) {
            // With honors, it feeds the marquee and shows the row; with none, it hides the row and
            // stops flipping, so a recycled holder does not keep animating old entries.
            if (item.honor.isNotEmpty()) {
                binding.actMarquee.setData(lifecycleScope, item.honor)
                binding.root.isVisible = true
                return
            }
            binding.root.isVisible = false
            binding.actMarquee.stopFlipping()
        }
    }

    class FriendTopRoomViewHolder(binding: AdapterFriendTopRoomBinding) :
        BaseBindingViewHolder<AdapterFriendTopRoomBinding, FriendTopBean>(binding) {

        /**
         * Reads all three rooms without checks, so every FriendTopBean must carry three rooms. The
         * three slots are filled the same way, except that the first cover gets a crop with
         * rounded corners and a longer symbol length.
         */
        override fun bind(item: FriendTopBean) {
            val oneUserRoom = item.oneUserRoom
            val twoUserRoom = item.twoUserRoom
            val threeUserRoom = item.threeUserRoom
            binding.apply {
                // Only the first cover is center-cropped with 8 dp rounded corners; the other two
                // covers are loaded without a transform.
                Glide.with(root.context).load(ImageUtils2.toFullUrl(oneUserRoom.cover)).transform(
                    CenterCrop(), RoundedCorners(ViewUtils.dpToPx(8))
                ).into(itemRoomImage1)
                itemRoomName1.text = oneUserRoom.roomName
                tvUserNum.text = oneUserRoom.stayUser.toString()
                // The same 1303 is passed for all three user labels.
                vUserLabel1.updateUser(1303, oneUserRoom.base)
                // The first slot passes length 10, while slots two and three pass 8.
                widetListSub1.setSymbols(
                    symbols = oneUserRoom.symbols, roomType = 8, length = 10
                )
                setRoomTag(oneUserRoom.roomType, roomTag1)
                itemRoomPag1.setRoomFrame(oneUserRoom.roomFrame)
                widgetInteraction1.setInteractionImage(3, 1, oneUserRoom.liveInteractionType)
                Glide.with(root.context).load(ImageUtils2.toFullUrl(twoUserRoom.cover))
                    .into(itemRoomImage2)
                itemRoomName2.text = twoUserRoom.roomName
                tvUserNum2.text = twoUserRoom.stayUser.toString()
                vUserLabel2.updateUser(1303, twoUserRoom.base)
                widetListSub2.setSymbols(
                    symbols = twoUserRoom.symbols, roomType = 8, length = 8
                )
                setRoomTag(twoUserRoom.roomType, roomTag2)
                itemRoomPag2.setRoomFrame(twoUserRoom.roomFrame)
                widgetInteraction2.setInteractionImage(3, 1, twoUserRoom.liveInteractionType)
                Glide.with(root.context).load(ImageUtils2.toFullUrl(threeUserRoom.cover))
                    .into(itemRoomImage3)
                itemRoomName3.text = threeUserRoom.roomName
                tvUserNum3.text = threeUserRoom.stayUser.toString()
                vUserLabel3.updateUser(1303, threeUserRoom.base)
                widetListSub3.setSymbols(
                    symbols = threeUserRoom.symbols, roomType = 8, length = 8
                )
                setRoomTag(threeUserRoom.roomType, roomTag3)
                itemRoomPag3.setRoomFrame(threeUserRoom.roomFrame)
                widgetInteraction3.setInteractionImage(3, 1, threeUserRoom.liveInteractionType)
            }
        }

        companion object {
            /**
             * Example: 2 shows sala_tag, 1 shows family_tag, and 0, null or any other value clears
             * the image and makes the view invisible.
             */
            fun setRoomTag(roomType: Int?, view: ImageView) {
                when (roomType) {
                    2 -> {
                        view.apply {
                            isVisible = true
                            setImageResource(R.drawable.sala_tag)
                        }
                    }

                    0 -> {
                        view.apply {
                            // Invisible rather than gone, so the tag keeps its space and the row
                            // layout does not shift between room types.
                            isInvisible = true
                            setImageResource(0)
                        }
                    }

                    1 -> {
                        view.apply {
                            isVisible = true
                            setImageResource(R.drawable.family_tag)
                        }
                    }

                    else -> {
                        view.apply {
                            isInvisible = true
                            setImageResource(0)
                        }
                    }
                }
            }
        }

    }

}
