/*
 * Draws one ranking seat for a PK team: a red or blue placeholder seat when empty, or a loaded
 * avatar with a team-coloured ring and a rank badge. The team colour comes from showType, read
 * from the room_pk_team attribute and changeable later. The rank comes from the fixed
 * room_pk_top_number attribute. Setting showType restores the empty look, so setAvatar must be
 * called again after it.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetRoomPkRankingAvatarBinding

class RoomPkRankingAvatarView : ConstraintLayout {
    private val mBinding: WidgetRoomPkRankingAvatarBinding

    /**
     * Any value other than 0 counts as blue for the seat and ring.
     */
    var showType: Int = 0
        set(value) {
            field = value
            refreshViews()
        }

    private val topNumber: Int

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated before showType is assigned below, because its setter calls refreshViews, which
        // needs mBinding.
        mBinding =
            WidgetRoomPkRankingAvatarBinding.inflate(LayoutInflater.from(context), this)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoomPkRankingAvatarView, 0, 0
        )
        // Defaults to 0, which shows rank "1".
        topNumber = a.getInt(R.styleable.RoomPkRankingAvatarView_room_pk_top_number, 0)
        showType = a.getInt(R.styleable.RoomPkRankingAvatarView_room_pk_team, 0)
        // The typed array is recycled once both values are read.
        a.recycle()

        refreshViews()
    }


    /**
     * Empty state: team seat image, no ring background and the badge hidden.
     */
    private fun refreshViews() {
        mBinding.avView.setImageResource(if (showType == 0) R.drawable.team_pk_red_seat else R.drawable.team_pk_blue_seat)
        mBinding.flShape.setBackgroundResource(0)
        mBinding.ivNumber.visibility = GONE
    }

    fun setAvatar(url: String?) {
        // A null or empty url resets the seat to its empty state.
        if (url.isNullOrEmpty()) {
            refreshViews()
        } else {
            mBinding.avView.loadAvatar(null, url)
            mBinding.flShape.setBackgroundResource(if (showType == 0) R.drawable.pk_ranking_layer_red else R.drawable.pk_ranking_layer_blue)
            // topNumber is zero-based: 1 shows "2", 2 shows "3" and anything else "1".
            mBinding.ivNumber.text = when (topNumber) {
                1 -> "2"
                2 -> "3"
                else -> "1"
            }
            mBinding.ivNumber.setBackgroundResource(
                when (showType) {
                    0 -> R.drawable.room_pk_ranking_red
                    1 -> R.drawable.room_pk_ranking_blue
                    else -> R.drawable.room_pk_ranking_red
                }
            )
            mBinding.ivNumber.visibility = VISIBLE
        }
    }
}
