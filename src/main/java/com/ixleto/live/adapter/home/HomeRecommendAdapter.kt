/*
 * Binds recommended users into cards that can carry a live video preview, and coordinates playback
 * with the HomeRecommendFragment passed in as the constructor callback. That callback is cast to
 * the fragment to reach its playHelper, so any other BannerCallback throws ClassCastException on
 * the first bind. convert fills the card through setHomeStream, then starts playback at position 0
 * once, then sets the busy overlay. Only the position playHelper reports as playing keeps its
 * video card visible after a bind.
 */
package com.ixleto.live.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.AdapterHomeRecommendBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.main.fragment.HomeRecommendFragment
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.pag.PagHelper
import com.ixleto.live.utils.zego.listener.OnLivePlayViewAlphaImpl
import ui.ViewUtils
import state.CallStateUtils

class HomeRecommendAdapter(val firstPlayTopStream: BannerCallback) :
    BaseQuickAdapter<DisplayUserBean, HomeRecommendAdapter.PlayViewHolder>(R.layout.adapter_home_recommend) {


    /**
     * This flag is cleared after the first autoplay, so later binds of position 0, such as
     * scrolling back, do not call playAt again. Setting it to true re-arms the autoplay.
     */
    var firstPlayPending = true

    init {
        // Taps on the card background, the call background and the video area go to the child
        // click listener.
        addChildClickViewIds(R.id.bg, R.id.bg_call,R.id.video)
    }

    override fun convert(holder: PlayViewHolder, item: DisplayUserBean) {
        // setHomeStream runs before the autoplay check, so it hides videoCard for a non-playing
        // position before playAt is called for position 0.
        setHomeStream(holder, item)

    // 获取 Fragment 实例并访问其 mPlayHelper
        val fragment = firstPlayTopStream as HomeRecommendFragment
        val playHelper = fragment.playHelper

        // 第一个 Item 第一次绑定时自动播放
        if (holder.layoutPosition == 0 && firstPlayPending) {
            playHelper.playAt(0, holder, item)
            firstPlayPending = false
        }

        if (CallStateUtils.getBusyStatus(item.base) == 1) {
            // Only busy status 1 shows the overlay; every other value hides it so a recycled card
            // drops the previous state.
            holder.binding.bgCall.visibility = View.VISIBLE
        } else {
            holder.binding.bgCall.visibility = View.GONE
        }
    }

    private fun setHomeStream(holder: PlayViewHolder, item: DisplayUserBean) {
        holder.binding.run {
            // The cover URL is made full by ImageUtils2 and loaded with a gray placeholder. The
            // rounded-corner wrapper is applied last, with 8dp radius.
            ImageLoader.applyRoundedCorners(
                ImageLoader.applyGrayPlaceholder(
                    Glide.with(root.context)
                        .load(ImageUtils2.toFullUrl(item.cover))
                ),
                ViewUtils.dpToPxInt(8)
            ).into(bg)
            vUserLabel.updateUser(1204,item.base)
            val svState = this.svState
            svState.setUserState(
                item.base,
                item,
                fontSize = 14f
            )

            nickname.text = item.base.nickname
            // The price shows only when hasSexSet returns true and callPrice is non-null; for
            // example, callPrice 20 shows "20/min". Either check failing hides the row.
            if (ErrorHandler2.hasSexSet()){
                if (item.base.callPrice!=null){
                    tvCallPrice.text = "${item.base.callPrice}/min"
                    llCallPrice.visibility = View.VISIBLE
                }else{
                    llCallPrice.visibility = View.GONE
                }
            }else{
                llCallPrice.visibility = View.GONE
            }

            pagView.path = "assets://home_free_call.pag"
            pagView.repeatCount = -1
            pagView.play()
            // This position is captured for comparison with the position that playHelper reports
            // as playing.
            val playingPosition = holder.layoutPosition

            // Same styling as the man list: 0 and any unlisted value get the paid style with no
            // icon, while 1 and 2 play an image inside the icon's animation.
            when (item.callButton) {
                0 -> {
                    call.setBackgroundResource(R.drawable.btn_call_pay)
                    callIcon.visibility=View.GONE
                }

                1 -> {
                    //免费
                    call.setBackgroundResource(R.drawable.btn_call_free)
                    PagHelper.replacePagImageAndPlay(callIcon, R.drawable.ic_call_free)
                    callIcon.visibility=View.VISIBLE
                }

                2 -> {
                    //特殊身份
                    PagHelper.replacePagImageAndPlay(callIcon, R.drawable.ic_supper_host_call)
                    call.setBackgroundResource(R.drawable.btn_supper_host_call_pay)
                    callIcon.visibility=View.VISIBLE
                }

                else -> {
                    call.setBackgroundResource(R.drawable.btn_call_pay)
                    callIcon.visibility=View.GONE
                }
            }
            // 获取 Fragment 实例并访问其 mPlayHelper
            val fragment = firstPlayTopStream as HomeRecommendFragment
            val playHelper = fragment.playHelper
            // The preview is hidden for non-playing positions so a recycled holder never shows
            // another user's stream. Nothing here sets it visible; that is left to playHelper.
            if (playHelper.playingPosition != playingPosition) {
                videoCard.visibility = View.GONE
            }

        }
    }

    /**
     * The adapter has a single view type, so every holder is inflated from the same binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PlayViewHolder {
        return PlayViewHolder(
            AdapterHomeRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    class PlayViewHolder(
        val binding: AdapterHomeRecommendBinding
    ) : BaseViewHolder(
        binding.root
    ) {
        /**
         * Each holder gets its own alpha controller over its video card.
         */
        val videoCardAlpha = OnLivePlayViewAlphaImpl(
            binding.videoCard,
            true
        )
    }
}
