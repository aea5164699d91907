/*
 * Renders a list that mixes user cards with banner rows. Its data holds Any, getDefItemViewType
 * maps the item's class to a view type, and onCreateDefViewHolder turns that type into the
 * matching holder. convert dispatches on the holder class and checks the item's class again before
 * binding. User cards show a rounded cover, a price, a status and a call button styled by
 * callButton. The busy check runs last, so it can hide the call icon that the callButton branch
 * just showed.
 */
package com.ixleto.live.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterHotListManBinding
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.pag.PagHelper
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import ui.ViewUtils
import state.CallStateUtils

//男列表
class HomeManAdapter : BaseAdapter<Any, BaseViewHolder>(0) {

    init {
        // Taps on the call background and on the cover reach the adapter's child click listener
        // instead of counting as an item click.
        addChildClickViewIds(R.id.bg_call,R.id.user_cover)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is NormalManViewHolder -> {
                 if (item is DisplayUserBean) {
                    holder.binding.run {
                        // CenterCrop comes before RoundedCorners, so the 8dp corners are cut on
                        // the already cropped image.
                        ImageLoader.loadWithErrorDrawable(Glide.with(root.context), item.cover)
                            .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPxInt(8)))
                            .into(userCover)
                        nickName.text = item.base.nickname

                        vUserLabel.updateUser(
                            1201,
                            item.base
                        )
                        // A price of 30 shows as "30/min". A null price hides the whole price row,
                        // so a recycled card keeps no old value visible.
                        if (item.base.callPrice != null) {
                            tvCallPrice.text = "${item.base.callPrice}/min"
                            llCallPrice.visibility = View.VISIBLE
                        } else {
                            llCallPrice.visibility = View.GONE
                        }
                        svState.setUserState(
                            item.base,
                            item,
                            fontSize = null
                        )



                        // The path is set and play() is called on every bind, so a recycled card
                        // restarts this animation.
                        pagView.path = "assets://home_free_call.pag"
                        pagView.repeatCount = -1
                        pagView.play()
                        // Every branch sets both the background and the icon visibility, so a
                        // recycled card never keeps the previous user's style. Value 0 and any
                        // unlisted value get the paid style with no icon. Values 1 and 2 play an
                        // image inside the icon's animation.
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


                        // Any busy status other than 1 hides the call icon too. For example,
                        // callButton 1 with status 0 first makes the icon visible and then hides
                        // it here.
                        if (CallStateUtils.getBusyStatus(item.base) == 1) {
                            bgCall.visibility = View.VISIBLE
                        } else {
                            callIcon.visibility = View.GONE
                            bgCall.visibility = View.GONE
                        }
                    }
                }
            }
            is BannerViewHolder -> {
                // A holder whose item has a different class is left showing whatever it was bound
                // to before.
                if (item is ListWithBannerBean) {
                    holder.bind(item)
                }
            }
        }


    }

    /**
     * These numbers must match the cases in onCreateDefViewHolder. Any other class in data throws,
     * so only these two classes may be added to the list.
     */
    override fun getDefItemViewType(position: Int): Int {
        return when (val item = data[position]) {

            is DisplayUserBean -> 1
            is ListWithBannerBean -> 0
            else -> throw IllegalArgumentException("Unknown item type: $item")
        }

    }

    /**
     * The binding is inflated with the parent but not attached to it, because RecyclerView
     * attaches item views itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> NormalManViewHolder(
                AdapterHotListManBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            0 -> BannerViewHolder(
                AdapterListBannerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Holder for user cards; convert reaches its views through binding.
     */
    class NormalManViewHolder(binding: AdapterHotListManBinding) :
        BaseBindingViewHolder<AdapterHotListManBinding, DisplayUserBean>(binding)

    companion object

}
