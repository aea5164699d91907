/*
 * Binds the row of seat heads for gift sending. Each seated user's avatar loads as a circle, then
 * a seat number or a badge is shown, and background rings reflect whether the head is selected.
 * Selection is stored on each SeatHeadBean; setSwitchAll changes all of them and redraws the list.
 * ownerId is compared with the seated user's id to choose the owner badge. convert does nothing
 * for a seat with no user.
 */
package com.ixleto.live.adapter.gift

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGiftHeadBinding
import com.ixleto.live.utils.image.applyAvatarPlaceholder
import com.ixleto.live.utils.image.loadImage
import seat.SeatHeadBean

class GiftHeadAdapter : BaseBindingAdapter<SeatHeadBean, AdapterGiftHeadBinding>() {
    /**
     * Compared with the seated user's userId using ==, so the default -1 matches only a user whose
     * id is -1.
     */
    var ownerId: Long? = -1

    /** Selects or deselects every head. */
    fun setSwitchAll(selected: Boolean) {
        // Changes the items in place and redraws every row, since selecting all can change any
        // row's rings.
        data.forEach { it.isSelected = selected }
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<AdapterGiftHeadBinding>, item: SeatHeadBean) {
        item.seat.user?.let {
            applyAvatarPlaceholder(
                Glide.with(context).loadImage(it.avatar)
                    .transform(CircleCrop())
            ).into(holder.binding.avatar)

            // A non-null seat type uses per-type colors; a null type uses the plain red and grey
            // scheme in the last branch.
            val seatType = item.seat.type
            val seatIndex = item.seat.index
            if (seatType != null) {
                // On a type 0 seat, the owner gets the owner badge together with the flag, and any
                // other user gets the host badge without the flag.
                if (seatType == 0) {
                    if (ownerId == item.seat.user?.userId) {
                        holder.binding.tvSeatId.visibility = View.GONE
                        holder.binding.ivHomeOwner.visibility = View.VISIBLE
                        holder.binding.ivHomeHost.visibility = View.GONE
                        holder.binding.llFlag.visibility = View.VISIBLE
                    } else {
                        holder.binding.ivHomeHost.visibility = View.VISIBLE
                        holder.binding.llFlag.visibility = View.GONE
                    }
                } else {
                    holder.binding.tvSeatId.visibility = View.VISIBLE
                    holder.binding.ivHomeOwner.visibility = View.GONE
                    holder.binding.ivHomeHost.visibility = View.GONE
                    holder.binding.llFlag.visibility = View.VISIBLE
                }
                // Seat numbers are one-based, so index 0 shows "1".
                holder.binding.tvSeatId.text = (seatIndex + 1).toString()
                if (item.isSelected) {
                    // Selected heads use solid colors for each type: red for 0, the ff3282 pair
                    // for 1 and the 28a4ff pair for 2.
                    when (seatType) {
                        0 -> {
                            holder.binding.avatar.setBackgroundResource(R.drawable.oval_back_red)
                            holder.binding.llFlag.setBackgroundResource(R.drawable.oval_back_red)
                        }

                        1 -> {
                            holder.binding.llFlag.setBackgroundResource(R.drawable.oval_back_ff3282)
                            holder.binding.avatar.setBackgroundResource(R.drawable.oval_stroke_back_ff3282)
                        }

                        2 -> {
                            holder.binding.llFlag.setBackgroundResource(R.drawable.oval_back_28a4ff)
                            holder.binding.avatar.setBackgroundResource(R.drawable.oval_stroke_back_28a4ff)
                        }
                    }
                } else {
                    // Unselected heads use grey strokes for type 0 and the faded variants with the
                    // 40 suffix for types 1 and 2.
                    when (seatType) {
                        0 -> {
                            holder.binding.avatar.setBackgroundResource(R.drawable.oval_stroke_back_a7a8ad)
                            holder.binding.llFlag.setBackgroundResource(R.drawable.oval_stroke_back_a7a8ad)
                        }

                        1 -> {
                            holder.binding.llFlag.setBackgroundResource(R.drawable.oval_back_ff3282_40)
                            holder.binding.avatar.setBackgroundResource(R.drawable.oval_stroke_back_ff3282_40)
                        }

                        2 -> {
                            holder.binding.llFlag.setBackgroundResource(R.drawable.oval_back_28a4ff_40)
                            holder.binding.avatar.setBackgroundResource(R.drawable.oval_stroke_back_28a4ff_40)
                        }
                    }
                }
            } else {
                // Without a seat type, only the owner-versus-other check decides between the owner
                // badge and the seat number.
                if (ownerId == item.seat.user?.userId) {
                    holder.binding.ivHomeOwner.visibility = View.VISIBLE
                    holder.binding.tvSeatId.visibility = View.GONE
                } else {
                    holder.binding.tvSeatId.visibility = View.VISIBLE
                    holder.binding.ivHomeOwner.visibility = View.GONE
                }
                holder.binding.tvSeatId.text = (seatIndex + 1).toString()
                if (item.isSelected) {
                    holder.binding.llFlag.setBackgroundResource(R.drawable.oval_back_red)
                    holder.binding.avatar.setBackgroundResource(R.drawable.oval_stroke_back_red)
                } else {
                    holder.binding.llFlag.setBackgroundResource(R.drawable.oval_back_a7a8ad)
                    holder.binding.avatar.setBackgroundResource(R.drawable.oval_stroke_back_a7a8ad)
                }
            }

        }
    }
}
