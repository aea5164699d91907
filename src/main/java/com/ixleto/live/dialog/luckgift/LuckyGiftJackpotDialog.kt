/*
 * Shows a full-width centered popup that lists lucky-gift jackpot winners, with an image behind it
 * that rotates without end. The caller supplies the winner list and three optional callbacks.
 * Tapping a winner row, the confirm button or the close icon dismisses the popup and fires the
 * matching callback. onCreate fills the list and starts the rotation, and it keeps the animator in
 * glowAnimator so that dismissal or removal from the window can stop it.
 */
package com.ixleto.live.dialog.luckgift

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.luckgift.LuckyGiftJackpotWinnerAdapter
import com.ixleto.live.databinding.DialogLuckyGiftJackpotBinding
import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem
import com.lxj.xpopup.util.XPopupUtils

class LuckyGiftJackpotDialog(
    context: FragmentActivity,
    private val mWinners: List<LuckyGiftJackpotWinnerItem>,
    private val primaryCallback: (() -> Unit)?,
    @JvmField val secondaryCallback: (() -> Unit)?,
    private val onWinnerClick: ((LuckyGiftJackpotWinnerItem, Int) -> Unit)?
) : CenterPopupView(context) {

    private lateinit var binding: DialogLuckyGiftJackpotBinding
    private lateinit var adapter: LuckyGiftJackpotWinnerAdapter
    private var glowAnimator: ObjectAnimator? = null
    private val animDuration = 20_000L

    /**
     * Returns the app width as the maximum, so the MATCH_PARENT width set in onCreate can span the
     * whole screen.
     */
    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(context)

    override fun onCreate() {
        centerPopupContainer.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        centerPopupContainer.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        popupContentView.setBackgroundResource(R.color.transparent_black)

        binding = DialogLuckyGiftJackpotBinding.bind(popupImplView)
        // This path dismisses the popup before onWinnerClick runs, while the confirm and close
        // paths invoke their callback first.
        adapter = LuckyGiftJackpotWinnerAdapter { item, position ->
            dismiss()
            // A row without a known position reports -1.
            onWinnerClick?.invoke(item, position ?: -1)
        }
        binding.rvLuckyGiftJackpotWinnerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LuckyGiftJackpotDialog.adapter
            setHasFixedSize(true)
        }
        adapter.setList(mWinners)

        binding.btnLuckyGiftJackpotConfirm.setOnClickListener {
            primaryCallback?.invoke()
            dismiss()
        }
        binding.ivLuckyGiftJackpotClose.setOnClickListener {
            secondaryCallback?.invoke()
            dismiss()
        }

        // Stops any animator left from an earlier onCreate, so two animators never rotate the glow
        // at the same time.
        glowAnimator?.cancel()
        binding.ivLuckyGiftJackpotGlow.let { glow ->
            // Normalize the current rotation into [0, 360) before spinning a full turn
            val start = (glow.rotation % 360f + 360f) % 360f
            // For example, a rotation of -90 gives a start of 270, so each 20-second cycle turns
            // from 270 to 630 degrees. RESTART then jumps back to 270, which is the same visible
            // angle as 630.
            val animator = ObjectAnimator.ofFloat(glow, "rotation", start, start + 360f).apply {
                duration = animDuration
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
            animator.start()
            glowAnimator = animator
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_lucky_gift_jackpot

    /**
     * Both teardown paths use null-safe calls and clear the field, so running both, in either
     * order, does no harm.
     */
    override fun onDismiss() {
        super.onDismiss()
        glowAnimator?.cancel()
        glowAnimator?.removeAllListeners()
        glowAnimator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        glowAnimator?.cancel()
        glowAnimator?.removeAllListeners()
        glowAnimator = null
    }
}
