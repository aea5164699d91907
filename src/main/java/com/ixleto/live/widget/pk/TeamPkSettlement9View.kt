/*
 * Shows a nine-per-side team PK result card and follows the same flow as the six-slot card with
 * larger slot lists. The view begins at alpha 0 and fades in when attached. showResult picks the
 * win, lose or draw badges from pkWinerType and binds each side's users, sorted by
 * LevelComparator(13), into that side's nine slot views. A click on a filled slot passes that
 * user's id to mListener.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTeamPkSsettlement9Binding
import com.ixleto.live.im.sfs.core.LevelComparator
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import com.ixleto.live.resp.back_resp.PkResultUserBean

class TeamPkSettlement9View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PkResultBinder {

    /**
     * Inflation attaches the layout's children straight to this view.
     */
    private val binding = WidgetTeamPkSsettlement9Binding.inflate(LayoutInflater.from(context), this)
    var mListener: ((Long) -> Unit)? = null

    /**
     * Index order here decides placement: the first sorted user lands in suRedUser1 and the ninth
     * in suRedUser9.
     */
    private val redUsers = listOf(
        binding.suRedUser1, binding.suRedUser2, binding.suRedUser3,
        binding.suRedUser4, binding.suRedUser5, binding.suRedUser6,
        binding.suRedUser7, binding.suRedUser8, binding.suRedUser9
    )

    private val blueUsers = listOf(
        binding.suBlueUser1, binding.suBlueUser2, binding.suBlueUser3,
        binding.suBlueUser4, binding.suBlueUser5, binding.suBlueUser6,
        binding.suBlueUser7, binding.suBlueUser8, binding.suBlueUser9
    )

    init {
        // The view starts invisible so the attach animation can fade it in.
        alpha = 0f
    }

    override fun showResult(result: PartyPkResultResp) {
        // Winner type 0 is a draw, 1 is a red win and 2 is a blue win; any other value leaves the
        // badges unchanged.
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
        // A null side becomes an empty list. Only the first nine sorted users are shown, and slots
        // without a user are skipped, so they keep their earlier content and click listener.
        val list = source.orEmpty().sortedWith(LevelComparator(13))
        targets.forEachIndexed { index, infoView ->
            val userBean = list.getOrNull(index)
            if (userBean != null) {
                infoView.apply {
                    setUserBean(userBean)
                    setOnClickListener {
                        // mListener is read at click time, so replacing it later affects clicks on
                        // slots that are already bound.
                        mListener?.invoke(userBean.userId)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fades from alpha 0 to 1 over 500 ms each time the view is attached.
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
