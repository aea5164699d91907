/*
 * Renders a party game's settlement list, one PartyGameSettlementResp per row. The adapter is
 * built with layout id 0, and onCreateDefViewHolder inflates AdapterPartyGamePlayBinding and wraps
 * it in PartyGamePlayHolder. convert then casts the holder back to that type to reach the binding,
 * so both methods must keep using the same holder class. Each row shows the player's name and
 * colour, rank, coin result, framed avatar and a game label.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterPartyGamePlayBinding
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import com.ixleto.live.utils.image.ImageUtils2
import frame.FrameUtils

class PartyGamePlayAdapter : BaseAdapter<PartyGameSettlementResp, BaseViewHolder>(0) {


    override fun convert(holder: BaseViewHolder, item: PartyGameSettlementResp) {
        holder as PartyGamePlayHolder
        val ext = item as PartyGameSettlementResp
        val base = ext.base
        with(holder.binding) {
            name.text = base.nickname
            name.setNicknameColor(CommonR.color.color_202028, base.nicknameColor)

            // Ranks 1, 2 and 3 swap the text for a medal image; any other rank, including 0, is
            // written as a number in rankTv.
            when (ext.rank) {
                1L -> {
                    rankImg.visibility = VISIBLE
                    rankTv.visibility = GONE
                    rankImg.setImageResource(R.drawable.party_game_no1)
                }

                2L -> {
                    rankImg.visibility = VISIBLE
                    rankTv.visibility = GONE
                    rankImg.setImageResource(R.drawable.party_game_no2)
                }

                3L -> {
                    rankImg.visibility = VISIBLE
                    rankTv.visibility = GONE
                    rankImg.setImageResource(R.drawable.party_game_no3)
                }

                else -> {
                    rankImg.visibility = GONE
                    rankTv.visibility = VISIBLE
                    rankTv.text = ext.rank.toString()
                }
            }

            val coin = ext.coin
            // A zero coin amount hides the amount row and shows the free image instead; the asset
            // icon is only loaded when there is an amount.
            if (coin == 0L) {
                endLl.visibility = GONE
                freeImg.visibility = VISIBLE
            } else {
                endLl.visibility = VISIBLE
                freeImg.visibility = GONE

                // The sign follows the layout direction of money: with coin 50 a winner reads "+
                // 50" in left-to-right layouts and "50 +" in right-to-left ones, and a loser reads
                // "- 50" or "50 -".
                val isLTR = ViewCompat.getLayoutDirection(money) ==
                        ViewCompat.LAYOUT_DIRECTION_LTR
                if (isLTR) {
                    if (ext.winner) {
                        money.text = "+ $coin"
                    } else {
                        money.text = "- $coin"
                    }
                } else {
                    if (ext.winner) {
                        money.text = "$coin +"
                    } else {
                        money.text = "$coin -"
                    }
                }

                Glide.with(context)
                    .load(ImageUtils2.toFullUrl(ext.assetIcon))
                    .into(diamond)
            }

            acFv.setFrameImage(FrameUtils.getFrameImage(base.avatarFrame))
            // The avatar uses the 120 thumbnail URL and is circle-cropped, while acFv draws the
            // frame image that FrameUtils returns for avatarFrame.
            Glide.with(context)
                .load(ImageUtils2.getThumb120Url(base.avatar))
                .transform(CircleCrop())
                .into(avater)

            vUserLabel.updateUser(2102, base, ext.gameLevel, ext.gameType, true)

        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mBinding = AdapterPartyGamePlayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PartyGamePlayHolder(mBinding)
    }

    inner class PartyGamePlayHolder(val binding: AdapterPartyGamePlayBinding) :
        BaseViewHolder(binding.root) {
    }

}
