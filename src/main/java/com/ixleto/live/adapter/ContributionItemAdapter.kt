/*
 * Renders ranked contributors from fourth place down. Each row shows an avatar with its frame, a
 * user label, a formatted score with a currency icon chosen by rankType, and a presence marker.
 * The call state from CallStateUtils decides whether the small state dot (vState) or the activity
 * icon (ivStateLive) is shown; for any other value both are hidden. Holders wrap a view binding
 * inflated in onCreateDefViewHolder. Long presses on the avatar are registered as child long
 * clicks for the owning screen.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterContributionItemBinding
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import xds.discovery.NumberFormatter
import frame.FrameUtils
import state.CallStateUtils

class ContributionItemAdapter :
    BaseAdapter<Rank, ContributionItemAdapter.GamePlayWinHolder>(0) {
    /**
     * Passed straight to setCurrencyIcon on every bind, so set it before data arrives or refresh
     * the list after changing it.
     */
    var rankType: Int? = null

    init {
        addChildLongClickViewIds(R.id.avater)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GamePlayWinHolder {
        val binding = AdapterContributionItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return GamePlayWinHolder(binding)
    }

    inner class GamePlayWinHolder(val binding: AdapterContributionItemBinding) :
        BaseViewHolder(binding.root)

    override fun convert(holder: GamePlayWinHolder, item: Rank) {
        val binding = holder.binding
        /**
         * The rank is the position plus 4, so position 0 shows "4" and ranks one to three never
         * appear in this list.
         */
        binding.levelTv.text = (holder.absoluteAdapterPosition + 4).toString()
        binding.name.text = item.user.nickname
        binding.money.text = NumberFormatter.formatNumber(item.score)

        val frame = FrameUtils.getFrameImage(item.user.avatarFrame)
        binding.acFv.setFrameImage(frame)
        /**
         * Loads the 120-size thumbnail URL and circle-crops it into the avatar view.
         */
        Glide.with(context).load(ImageUtils2.getThumb120Url(item.user.avatar))
            .transform(CircleCrop()).into(binding.avater)
        binding.vUserLabel.updateUser(2006,item.user)
        CommonUtils2.setCurrencyIcon(rankType, textView = binding.money)
        val state = CallStateUtils.getCallState(item.user)
        /**
         * States 0, 1 and 2 show only the dot, with a different background each. States 3, 4, 5, 6
         * and 10 show only the icon.
         */
        when (state) {
            0, 1, 2 -> {
                binding.vState.isVisible = true
                binding.ivStateLive.isVisible = false
                when (state) {
                    0 -> binding.vState.setBackgroundResource(R.drawable.ic_user_space)
                    1 -> binding.vState.setBackgroundResource(R.drawable.shape_session_state_offline)
                    else -> binding.vState.setBackgroundResource(R.drawable.shape_session_state_busy)
                }
            }
            3, 4, 5, 6, 10 -> {
                binding.vState.isVisible = false
                binding.ivStateLive.isVisible = true
                when (state) {
                    3 -> binding.ivStateLive.setImageResource(null)
                    4 -> binding.ivStateLive.setImageResource(R.drawable.icon_list_match)
                    5 -> binding.ivStateLive.setImageResource(R.drawable.icon_party)
                    6 -> binding.ivStateLive.setImageResource(R.drawable.icon_list_gameing)
                    10 -> binding.ivStateLive.setImageResource(R.drawable.icon_list_onle_live)
                }
            }
            else -> {
                binding.vState.isVisible = false
                binding.ivStateLive.isVisible = false
            }
        }

    }
}
