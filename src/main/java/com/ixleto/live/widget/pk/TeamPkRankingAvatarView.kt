/*
 * Shows one of the top-three seats in a team PK ranking. The seat is either an empty team-coloured
 * seat image, or a loaded avatar with a coloured ring and a crown for its rank. topNumber is fixed
 * from XML. teamType also comes from XML and can be changed later, but the change shows only on
 * the next refresh. setAvatar chooses between the empty state, through refresh, and the filled
 * state, depending on whether a URL is given.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTeamPkRankingAvatarBinding
import ui.ViewUtils

class TeamPkRankingAvatarView : ConstraintLayout {
    private val binding: WidgetTeamPkRankingAvatarBinding
    private val topNumber: Int
    /**
     * Changed by setTeamType and read only by refresh.
     */
    private var teamType: Int

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetTeamPkRankingAvatarBinding.inflate(LayoutInflater.from(context), this)

        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.TeamPkRankingAvatarView, 0, 0)
        topNumber =
            ta.getInt(R.styleable.TeamPkRankingAvatarView_top_number, 0)// 排名，0、1、2 分别对应前三名
        teamType =
            ta.getInt(R.styleable.TeamPkRankingAvatarView_team, 0)// 0 红队 1 蓝队
        ta.recycle()
        // The view starts in the empty state.
        refresh()
    }

    /**
     * Empty state: the team seat image, a transparent 0 dp stroke so no ring shows, and a cleared
     * crown set to GONE.
     */
    fun refresh() {
        binding.apply {
            // teamType 0 gives the red seat, and any other value gives the blue one.
            avView.setImageResource(if (teamType == 0) R.drawable.team_pk_red_seat else R.drawable.team_pk_blue_seat)
            flShape.shapeDrawableBuilder.apply {
                setStrokeColor(ColorUtils.getColor(R.color.color_transparent))
                setStrokeSize(ViewUtils.dpToPx(0))
                intoBackground()
            }
            ivCrown.setImageResource(0)
            ivCrown.visibility = GONE
        }
    }

    /**
     * A null or empty URL falls back to the empty seat. Otherwise the avatar is loaded, and the
     * ring colour and crown are chosen from topNumber.
     */
    fun setAvatar(url: String?) {
        if (url.isNullOrEmpty()) {
            refresh()
        } else {
            binding.apply {
                // Only the URL is passed; no user id goes to loadAvatar.
                avView.loadAvatar(null, url)
                flShape.shapeDrawableBuilder.apply {
                    setStrokeColor(
                        ColorUtils.getColor(
                            when (topNumber) {
                                1 -> R.color.color_579AFF
                                2 -> R.color.color_E19158
                                else -> R.color.color_FFD757
                            }
                        )
                    )
                    setStrokeSize(ViewUtils.dpToPx(1))
                    intoBackground()
                }
                ivCrown.setImageResource(
                    when (topNumber) {
                        1 -> R.drawable.team_pk_av_top2
                        2 -> R.drawable.team_pk_av_top3
                        else -> R.drawable.team_pk_av_top1
                    }
                )
                ivCrown.visibility = VISIBLE
            }
        }
    }

    /**
     * Only stores the value. Call refresh, or setAvatar with an empty URL, to change the seat
     * image.
     */
    fun setTeamType(teamType: Int) {
        this.teamType = teamType
    }
}
