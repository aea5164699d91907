/*
 * Lists GameRankResp winners, one row per entry, with the user's nickname, the formatted amount
 * with a plus sign, the avatar frame from FrameUtils, a circle-cropped 120 thumbnail of the avatar
 * and a user label. Rows are inflated from AdapterGamePlayWinBinding in onCreateDefViewHolder and
 * wrapped in GamePlayWinHolder, and convert reads the binding back from that holder.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterGamePlayWinBinding
import com.ixleto.live.resp.back_resp.GameRankResp
import com.ixleto.live.utils.image.ImageUtils2
import xds.discovery.NumberFormatter
import frame.FrameUtils

class GamePlayWinAdapter : BaseAdapter<GameRankResp, GamePlayWinAdapter.GamePlayWinHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GamePlayWinHolder {
        // The parent is passed so the XML root's layout params are resolved, while attachToParent
        // stays false because the RecyclerView adds the row itself.
        val binding = AdapterGamePlayWinBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return GamePlayWinHolder(binding)
    }

    class GamePlayWinHolder(val binding: AdapterGamePlayWinBinding) :
        BaseViewHolder(binding.root)

    override fun convert(holder: GamePlayWinHolder, item: GameRankResp) {
        val binding = holder.binding
        binding.name.text = item.userBasic.nickname
        /**
         * The sign side follows the layout direction: for a formatted amount X, RTL gives "X+" and
         * LTR gives "+X".
         */
        binding.money.text = if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            "${NumberFormatter.format(item.amount)}+"
        } else {
            "+${NumberFormatter.format(item.amount)}"
        }
        binding.acFv.setFrameImage(FrameUtils.getFrameImage(item.userBasic.avatarFrame))
        Glide.with(context).load(ImageUtils2.getThumb120Url(item.userBasic.avatar)).transform(CircleCrop()).into(binding.avater)
        binding.vUserLabel.updateUser(2004, item.userBasic)
    }
}
