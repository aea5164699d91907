/*
 * Shows a cross-room PK result card for one side: a result banner, that side's main user and three
 * contributor slots. bindResult picks the banner background from winningCamp and side, selects the
 * red or blue data by side, and fills the slots in order. Taps on filled slots go to mListener.
 * The view starts transparent and fades in once it is attached.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetPkSsettlementBinding
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import com.ixleto.live.resp.back_resp.LivePkContributorVo
import com.ixleto.live.translation.R.string
import ui.ViewUtils

class PkSettlementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mBinding = WidgetPkSsettlementBinding.inflate(LayoutInflater.from(context), this)

    var mListener: OnUserClickListener? = null

    init {
        // Start transparent for fade-in animation
        alpha = 0f
    }

    /**
     * A side of 0 selects the red data, and any other value selects blue.
     */
    fun bindResult(side: Int, mPartyPkResult: CrossRoomPkResultResp) {
        // 1. Set Winner Title Background
        val winnerBgRes = when (mPartyPkResult.winningCamp) {
            // For example, winningCamp 2L with side 1 gives bg_pk_tips_blue and with side 0 gives
            // bg_pk_tips_lose; a camp value not listed falls back to the red background.
            0L -> if (side == 0) R.drawable.bg_pk_tips_red else R.drawable.bg_pk_tips_blue
            1L -> if (side == 0) R.drawable.bg_pk_tips_red else R.drawable.bg_pk_tips_lose
            2L -> if (side == 0) R.drawable.bg_pk_tips_lose else R.drawable.bg_pk_tips_blue
            else -> R.drawable.bg_pk_tips_red
        }
        mBinding.tvPkTips1.setBackgroundResource(winnerBgRes)

        // 2. Resolve Data based on Team Side
        val (teamUser, topUsers) = if (side == 0) {
            mPartyPkResult.redUser to mPartyPkResult.redTopThree
        } else {
            mPartyPkResult.blueUser to mPartyPkResult.blueTopThree
        }
        // 3. Bind team user
        mBinding.avPkAv1.loadAvatar(userId = null, url = teamUser.avatar)
        mBinding.tvPkName1.text = teamUser.nickname

        // 4. Bind top three contributors
        // We match top users starting from index 0 to index 2
        val topCandidates: List<LivePkContributorVo?> =
            (0..2).map { idx -> topUsers?.getOrNull(idx) }


        // Map views for contributors
        val avatars = listOf(mBinding.avPkAv2, mBinding.avPkAv3, mBinding.avPkAv4)
        // topCandidates always has exactly three entries: a null or short list is padded with null
        // and entries past index 2 are ignored, so indexing these three view lists stays in range.
        val names = listOf(mBinding.tvPkName2, mBinding.tvPkName3, mBinding.tvPkName4)
        val counts = listOf(mBinding.tvPkCount1, mBinding.tvPkCount2, mBinding.tvPkCount3)

        topCandidates.forEachIndexed { index, candidate ->
            val avatarView = avatars[index]
            val nameView = names[index]
            val countView = counts[index]

            if (candidate != null) {
                // Only filled slots get a click handler; it passes that contributor's user to
                // mListener and does nothing while no listener is set.
                ViewUtils.setOnSingleClick(avatarView, 500) {
                    mListener?.onUserSelected(candidate.user)
                }
                avatarView.loadAvatar(userId = null, url = candidate.user.avatar)
                nameView.text = candidate.user.nickname
                countView.text = "${candidate.pkValue}"
            } else {
                // An empty slot shows the default avatar, the vacant text and a count of 0.
                avatarView.setImageResource(R.drawable.ic_default_avatar)
                nameView.text = StringUtils.getString(string.tv_keep_position_vacant_someone)
                countView.text = "0"
            }
        }
    }

    override fun onAttachedToWindow() {
        // Animates from the alpha of 0 set in init to fully opaque over 500 ms.
        super.onAttachedToWindow()
        // Fade-in animation
        animate()
            .alpha(1f)
            .setDuration(500L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    fun setUserClickListener(l: OnUserClickListener) {
        // Has the same effect as assigning mListener directly.
        this.mListener = l
    }
}
