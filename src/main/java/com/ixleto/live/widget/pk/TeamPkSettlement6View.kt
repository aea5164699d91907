/*
 * Shows a six-per-side team PK result card. It starts fully transparent and fades in once attached
 * to a window. showResult sets each side's win, lose or draw badge from pkWinerType, then fills
 * the red and blue slot views from the result lists. Each side's users are sorted with
 * LevelComparator and placed into the slots in that order. Every filled slot reports a click as
 * the user's id to mListener, which is read at click time, so it can be set before or after
 * binding.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTeamPkSsettlement6Binding
import com.ixleto.live.im.sfs.core.LevelComparator
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import com.ixleto.live.resp.back_resp.PkResultUserBean

class TeamPkSettlement6View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PkResultBinder {
    /**
     * The layout is inflated with this view as its parent, so its children attach directly to this
     * ConstraintLayout.
     */
    private val binding = WidgetTeamPkSsettlement6Binding.inflate(LayoutInflater.from(context), this)
    var mListener: ((Long) -> Unit)? = null

    /**
     * The list order is the display order: index 0 gets the first user after sorting, index 5 the
     * sixth.
     */
    private val redUsers: List<SettlementUserInfoView> = listOf(
        binding.suRedUser1, binding.suRedUser2, binding.suRedUser3,
        binding.suRedUser4, binding.suRedUser5, binding.suRedUser6
    )
    private val blueUsers: List<SettlementUserInfoView> = listOf(
        binding.suBlueUser1, binding.suBlueUser2, binding.suBlueUser3,
        binding.suBlueUser4, binding.suBlueUser5, binding.suBlueUser6
    )

    init {
        // The view stays hidden until onAttachedToWindow fades it in.
        alpha = 0f
    }

    override fun showResult(result: PartyPkResultResp) {
        // Any winner type other than 0, 1 or 2 leaves both badges as they were.
        when (result.pkWinerType) {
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
        bindUsers(result.redResult, redUsers)
        bindUsers(result.blueResult, blueUsers)
    }

    private fun bindUsers(source: List<PkResultUserBean>?, targets: List<SettlementUserInfoView>) {
        // A null list is treated as empty. Slots past the end of the sorted list are not touched
        // and keep whatever they showed before; for example, with three users, slots 4 to 6 are
        // left alone.
        val list = source.orEmpty().sortedWith(LevelComparator(12))
        targets.forEachIndexed { index, infoView ->
            val userBean = list.getOrNull(index)
            if (userBean != null) {
                infoView.apply {
                    setUserBean(userBean)
                    setOnClickListener {
                        // The listener is looked up when the click happens, so one set after
                        // showResult still receives it.
                        mListener?.invoke(userBean.userId)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Animates alpha from the 0 set in init to 1 over 500 ms, easing in and out.
        animate()
            .alpha(1f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    fun setUserClickListener(listener: (Long) -> Unit) {
        this.mListener = listener
    }
}
