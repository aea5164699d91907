/*
 * Shows a cross-room PK title and a mm:ss countdown to a server end time, and reports the whole
 * seconds left to timeListener during the active stages. updatePkState stores the status values
 * and picks the title. It then either hides the time or replaces any running countdown with a new
 * one launched on CoroutineScopeManager.ioScope2, whose ticks switch to the main dispatcher before
 * touching views. The stored pkStatus, phase and subStatus fields are read at every tick to decide
 * whether the listener fires. reset, also run on detach, restores the idle title and cancels the
 * countdown.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withCountdown
import com.ixleto.live.databinding.WidgetRoomPkTimeBinding
import com.ixleto.live.translation.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class CrossPkTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Kept so a new update or reset can cancel the countdown; on timeout it is cleared only while
     * it still refers to that coroutine.
     */
    private var countdownJob: Job? = null
    private val binding = WidgetRoomPkTimeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 means no state has been received; reset puts all three back to -1.
     */
    private var pkStatus = -1
    private var phase = -1
    private var subStatus = -1
    /**
     * Receives whole seconds left, rounded up, only while pkStatus is 1 and either phase is 1, or
     * phase is 2 with subStatus 1.
     */
    var timeListener: ((Int) -> Unit)? = null

    fun reset() {
        pkStatus = -1
        phase = -1
        subStatus = -1
        binding.tvTime.text = ""
        binding.tvTime.visibility = GONE
        binding.tvName.text = StringUtils.getString(R.string.cross_room_pk)
        countdownJob?.cancel()
        countdownJob = null
    }

    fun updatePkState(
        pkStatus: Int,
        phase: Int,
        round: Int?,
        subStatus: Int?,
        endTimeMillis: Long
    ) {
        this.pkStatus = pkStatus
        this.phase = phase
        // A null subStatus is stored as -1, but the title check below reads the raw parameter,
        // where null is not 2 and so gives the round title.
        this.subStatus = subStatus ?: -1
        when (pkStatus) {
            2 -> {
                // Battle is over, regardless of phase
                binding.tvName.text = StringUtils.getString(R.string.cross_pk_end)
            }

            else -> {
                // Phases other than 1 and 2 leave the title unchanged.
                when (phase) {
                    1 -> binding.tvName.text = StringUtils.getString(R.string.cross_pk_in)
                    2 -> {
                        if (subStatus != 2) {
                            // A null round is shown as round 0.
                            binding.tvName.text = StringUtils.getString(R.string.cross_pk_round, "${round ?: 0}")
                        } else {
                            binding.tvName.text = StringUtils.getString(R.string.cross_pk_in)
                        }
                    }
                }
            }
        }
        val remainingTime = endTimeMillis - CacheUtil.getCurrentServerTime()
        if (remainingTime > 0) {
            // Pre-format initial time
            val minutes = (remainingTime / 1000) / 60
            // Truncates, so 125_400 ms gives 125 s and shows 02:05; minutes are not capped, so
            // 6_000 s shows 100:00.
            val seconds = (remainingTime / 1000) % 60
            binding.tvTime.text = String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
            binding.tvTime.visibility = VISIBLE

            // Cancel the previous countdown first so two coroutines never write the same TextView.
            countdownJob?.cancel()
            countdownJob = CoroutineScopeManager.ioScope2.launch { withCountdown(
                remainingTime,
                1_000L,
                onTick = { millisUntilFinished ->
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        if (binding.tvTime.visibility != VISIBLE) {
                            binding.tvTime.visibility = VISIBLE
                        }
                        // Round up to whole seconds
                        val secondsUntilFinished =
                            (millisUntilFinished + 999L) / 1000L
                        val m = secondsUntilFinished / 60
                        val s = secondsUntilFinished % 60
                        binding.tvTime.text = String.format(Locale.ROOT, "%02d:%02d", m, s)
                        // These are the view's fields, not the captured parameters, so the values
                        // from the latest updatePkState decide whether the listener fires.
                        if (this@CrossPkTimeView.pkStatus == 1) {
                            when (this@CrossPkTimeView.phase) {
                                1 -> {
                                    timeListener?.invoke(secondsUntilFinished.toInt())
                                }

                                2 -> {
                                    if (this@CrossPkTimeView.subStatus == 1) {
                                        timeListener?.invoke(secondsUntilFinished.toInt())
                                    }
                                }
                            }
                        }
                    }

                },
                onTimeout = { _ ->
                    launch {
                        // Hiding the time runs in a child coroutine on the main dispatcher while
                        // the job bookkeeping below continues.
                        withContext(CoroutineScopeManager.mainDispatcher) {
                            binding.tvTime.text = ""
                            binding.tvTime.visibility = GONE
                        }
                    }
                    if (countdownJob == coroutineContext[Job]) {
                        // The field is cleared only if it still holds this coroutine's Job,
                        // because a later updatePkState may already have stored a newer countdown
                        // that must stay cancellable.
                        countdownJob = null
                    }
                }
            ) }
        } else {
            binding.tvTime.text = ""
            binding.tvTime.visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the countdown so no tick updates a detached view.
        reset()
    }
}
