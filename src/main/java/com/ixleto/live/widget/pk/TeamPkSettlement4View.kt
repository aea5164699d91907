/*
 * Shows the end-of-match result of a team PK with four players per side. It sets the win, lose or
 * draw badge for each team from pkWinerType, then sorts each team's players with LevelComparator
 * and fills up to four SettlementUserInfoView slots in order. Each slot reports its player's
 * userId to mListener when clicked. The view starts transparent and fades in over 500 ms on
 * attach.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTeamPkSsettlement4Binding
import com.ixleto.live.im.sfs.core.LevelComparator
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import com.ixleto.live.resp.back_resp.PkResultUserBean

class TeamPkSettlement4View : ConstraintLayout, PkResultBinder {

    private val binding: WidgetTeamPkSsettlement4Binding
    private val redViews: List<SettlementUserInfoView>
    private val blueViews: List<SettlementUserInfoView>
    /**
     * The click lambdas read this at click time, so the listener can be set before or after
     * showResult.
     */
    var mListener: ((Long) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetTeamPkSsettlement4Binding.inflate(LayoutInflater.from(context), this)
        alpha = 0f      //设置透明

        // The slot order here decides where each sorted player appears.
        redViews = binding.run {
            listOf(suRedUser1, suRedUser2, suRedUser3, suRedUser4)
        }
        blueViews = binding.run {
            listOf(suBlueUser1, suBlueUser2, suBlueUser3, suBlueUser4)
        }
    }

    override fun showResult(pkResult: PartyPkResultResp) {
        // A pkWinerType outside 0, 1 and 2 matches no branch and leaves both badges as they were.
        pkResult.pkWinerType.apply {
            when (this) {
                0L -> {
                    binding.ivRedState.setImageResource(R.drawable.pk_draw)
                    binding.ivBlueState.setImageResource(R.drawable.pk_draw)
                }

                1L -> {
                    binding.ivRedState.setImageResource(R.drawable.pk_win)
                    binding.ivBlueState.setImageResource(R.drawable.pk_lose)
                }

                2L -> {
                    binding.ivRedState.setImageResource(R.drawable.pk_lose)
                    binding.ivBlueState.setImageResource(R.drawable.pk_win)
                }
            }
        }


        bindUsers(pkResult.redResult, redViews)
        bindUsers(pkResult.blueResult, blueViews)

    }

    /**
     * Binds at most four players; a fifth or later player is ignored. A shorter list leaves the
     * remaining slots as they were, and a null list changes nothing.
     */
    fun bindUsers(
        users: List<PkResultUserBean>?,
        settlementUserInfoViews: List<SettlementUserInfoView>
    ) {
        // Sorts a new list and leaves pkResult's list in its original order.
        users?.sortedWith(LevelComparator(10))?.forEachIndexed { index, bean ->
            settlementUserInfoViews.getOrNull(index)?.let { userInfo ->
                userInfo.setUserBean(bean)
                // Each listener keeps its own bean, so the slot reports the userId of the player
                // shown in it.
                userInfo.setOnClickListener { mListener?.invoke(bean.userId) }
            }
        }
    }

    /**
     * The fade starts from the current alpha, which is 0 only on the first attach unless something
     * resets it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //开启渐变的动画
        animate()
            .alpha(1f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    fun setUserClickListener(listener: (Long) -> Unit) {
        this.mListener = listener
    }

    companion object {
        const val ZERO_VALUE = 0
    }

}
