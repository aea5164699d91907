/*
 * Shows a mixed list of room cards and banner rows. getDefItemViewType maps DisplayUserBean to
 * type 1 and ListWithBannerBean to type 0, onCreateDefViewHolder builds the matching holder, and
 * convert passes each item to it. Any other item class throws when its type is requested, and an
 * unknown type throws when a holder is built. pageType is handed to each room holder for its user
 * label.
 */
package com.ixleto.live.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterFriendShipBinding
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.ListSubscriptView
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import ui.ViewUtils

class FriendShipAdapter(private val pageType: Int = 1301) :
    BaseAdapter<Any, BaseViewHolder>(0) {
    /**
     * Dispatch goes by holder class and then checks the item class, so a mismatched pair is
     * skipped without binding.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is FriendShipViewHolder -> {
                if (item is DisplayUserBean) {
                    holder.bind(item)
                }
            }

            is com.ixleto.live.adapter.live.BannerViewHolder -> {
                if (item is ListWithBannerBean) {
                    holder.bindBanner(item)
                }

            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return when (data[position]) {
            is DisplayUserBean -> 1
            is ListWithBannerBean->0
            else -> throw IllegalArgumentException("Unknown item type: ${data[position]}")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val binding = AdapterListBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // This is the BannerViewHolder from the live package, not the one in this package,
                // and it is built with 8 as its second argument.
                com.ixleto.live.adapter.live.BannerViewHolder(binding, 8)
            }
            1 -> {
                val binding = AdapterFriendShipBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FriendShipViewHolder(binding, pageType)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    /**
     * Binds one room card from a DisplayUserBean. pageType defaults to 1301, like the adapter's,
     * and is used only by vUserLabel.
     */
    class FriendShipViewHolder(
        binding: AdapterFriendShipBinding,
        private val pageType: Int = 1301
    ) :
        BaseBindingViewHolder<AdapterFriendShipBinding, DisplayUserBean>(binding) {

        override fun bind(mItem: DisplayUserBean) {
            with(binding) {
                // The cover is center-cropped and then given 8 dp rounded corners. The state
                // background below gets the corners without cropping.
                Glide.with(ivUserCover.context).load(ImageUtils2.toFullUrl(mItem.cover))
                    .transform(
                        CenterCrop(), RoundedCorners(
                            ViewUtils.dpToPx(8)
                        )
                    ).into(
                        ivUserCover
                    )
                Glide.with(ivRoomTypeCover.context)
                    .load(ImageUtils2.toFullUrl(mItem.stateBackground))
                    .transform(RoundedCorners(ViewUtils.dpToPx(8)))
                    .into(ivRoomTypeCover)

                tvNickName.text = mItem.roomName
                pagView.setRoomFrame(mItem.roomFrame)
                // A null welcome speech becomes a single space rather than empty text.
                tvUserDetail.text = mItem.roomWelcomeSpeech ?: " "
                // stayUser is shown as plain digits with no formatting.
                tvUserNum.text = mItem.stayUser.toString()


                // Badge size type 0, text badges up to 10 characters; no symbols keeps the space
                // (INVISIBLE).
                binding.widgetSubscript.setSymbols(mItem.symbols, 0, 10, View.INVISIBLE)
                widgetInteraction.setInteractionImage(
                    3,
                    1,
                    mItem.liveInteractionType
                )

                Glide.with(root.context)
                    .load(CommonUtils2.getDirectionalImagePath(mItem.roomMark))
                    .into(roomTag)

                // The label is made visible after updateUser on every bind, so any hiding done
                // inside updateUser is undone here.
                vUserLabel.updateUser(pageType, mItem.base, mItem.gameLevel, mItem.gameType)
                vUserLabel.visibility = View.VISIBLE

                mavAvatar.setAvatars(mItem.siteUsers)

            }
        }
    }
}
