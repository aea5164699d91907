/*
 * Loads each pager page with a blurred cover image from its bean and hides the overlay view only
 * on the page equal to selectedPosition. DragFragment changes selectedPosition and then calls
 * notifyDataSetChanged, so the new visibility shows only after that rebind.
 */
package com.ixleto.live.ui.live.fragment.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.ui.live.bean.DragBean
import com.ixleto.live.ui.live.fragment.base.pager.BaseRecyclerPagerAdapter
import com.ixleto.live.utils.image.loadWithGrayPlaceholder
import jp.wasabeef.glide.transformations.BlurTransformation
import viewholder.ViewHolder

class DragAdapter <D : DragBean>(context: Context) :
    BaseRecyclerPagerAdapter<D, DragAdapter.ImageViewHolder>(context) {

    /**
     * Page whose overlay is hidden; -1 matches no page, so startLoading uses it to show the
     * overlay on every page.
     */
    var selectedPosition: Int = 0

    override fun bindItem(holder: ViewHolder, position: Int) {
        holder as ImageViewHolder
        if (selectedPosition == position) {
            holder.view.visibility = View.GONE
        } else {
            holder.view.visibility = View.VISIBLE
        }
        // Skipping the transition keeps a full rebind from re-animating every cover;
        // BlurTransformation takes radius 25 and sampling 4.
        Glide.with(context)
            .loadWithGrayPlaceholder(items[position].coverUrl)
            .transition(GenericTransitionOptions<Drawable>().dontTransition())
            .transform(BlurTransformation(25, 4))
            .into(holder.image)
    }

    override fun createViewHolder(container: ViewGroup): ImageViewHolder {
        // attachToRoot is false because the pager adds the view itself; the container only
        // supplies layout params.
        return ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.live_item_drag, container, false))
    }

    class ImageViewHolder(view: View) : ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.image)
        val view = view.findViewById<View>(R.id.view)
    }
}
